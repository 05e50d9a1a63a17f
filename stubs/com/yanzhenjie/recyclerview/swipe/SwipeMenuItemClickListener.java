// Stand-in for com.yanzhenjie.recyclerview.swipe's SwipeMenuItemClickListener (no registry here serves it), written from this app's calls.
package com.yanzhenjie.recyclerview.swipe;

/** Told when an item of an open swipe menu is tapped. */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
