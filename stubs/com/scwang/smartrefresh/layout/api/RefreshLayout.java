// Stand-in for com.scwang.smartrefresh's RefreshLayout (no registry here serves it), written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners receive it (the app calls nothing on it). */
public interface RefreshLayout {
}
