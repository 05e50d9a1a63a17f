// Stand-in for com.yanzhenjie.recyclerview.swipe's SwipeMenuBridge (no registry here serves it), written from this app's calls.
package com.yanzhenjie.recyclerview.swipe;

/** Given to the click listener: which row's menu was tapped, and a way to close it. */
public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView recyclerView;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.adapterPosition = adapterPosition;
    }

    public void closeMenu() {
        recyclerView.closeMenu();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
