package com.v594240366.ann.mvp;

/**
 * What every screen that a presenter serves is. Presenters tell the screens apart by the view
 * interfaces that extend this one.
 */
public interface BaseView {
}
