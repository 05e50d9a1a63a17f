// Stand-in for com.flyco.tablayout's OnTabSelectListener (no registry here serves it), written from this app's calls.
package com.flyco.tablayout.listener;

/** Told which tab was tapped: a new one (onTabSelect) or the one already selected (onTabReselect). */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
