/*
 * Declares no members of its own; every callback comes from SubNewsView.
 */
package com.v594240366.ann.mvp.view;

public interface MainView extends SubNewsView {
}
