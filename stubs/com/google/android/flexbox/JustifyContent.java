// Stand-in for the support-library flexbox's JustifyContent (the served flexbox is for androidx), written from this app's calls.
package com.google.android.flexbox;

/** Placement of items along a row. */
public final class JustifyContent {
    /** Items packed to the row's start. */
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
