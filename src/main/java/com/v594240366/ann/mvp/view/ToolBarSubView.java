/*
 * Adds nothing to SubscriptionView, so implementers supply the same three callbacks.
 */
package com.v594240366.ann.mvp.view;

public interface ToolBarSubView extends SubscriptionView {
}
