// Stand-in for com.yanzhenjie.recyclerview.swipe's SwipeMenuCreator (no registry here serves it), written from this app's calls.
package com.yanzhenjie.recyclerview.swipe;

/** Fills the menus of the row at an adapter position. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
