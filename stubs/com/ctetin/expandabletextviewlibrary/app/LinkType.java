// Stand-in for com.ctetin.expandabletextviewlibrary's LinkType (no registry here serves it), written from this app's calls.
package com.ctetin.expandabletextviewlibrary.app;

/** What kind of link was tapped in an ExpandableTextView: here only web links are made. */
public enum LinkType {
    /**
     * The library's enum also has MENTION_TYPE and SELF.
     */
    LINK_TYPE
}
