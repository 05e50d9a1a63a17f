// Stand-in for com.chad.library's MultiItemEntity (no registry here serves it), written from this app's calls.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-item adapter which row type (layout) it takes. */
public interface MultiItemEntity {
    int getItemType();
}
