// Stand-in for the support-library flexbox's FlexDirection (the served flexbox is for androidx), written from this app's calls.
package com.google.android.flexbox;

/** Main axis of a flex layout. */
public final class FlexDirection {
    /** Items go left to right, wrapping onto new rows. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
