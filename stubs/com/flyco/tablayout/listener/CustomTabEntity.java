// Stand-in for com.flyco.tablayout's CustomTabEntity (no registry here serves it), written from this app's calls.
package com.flyco.tablayout.listener;

/** A tab's title and its selected and unselected icons. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
