// Stand-in for com.chad.library's SectionEntity (no registry here serves it), written from this app's calls.
package com.chad.library.adapter.base.entity;

/** A row of a sectioned list: either a header with its text, or an item t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
