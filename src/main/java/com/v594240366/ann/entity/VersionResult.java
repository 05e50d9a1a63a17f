/*
 * Reply to fetchVersionResult, of which only the release notes under data are read. Because the
 * notes are HTML, they need to be rendered, for example with Html.fromHtml, instead of being shown
 * as raw text.
 */
package com.v594240366.ann.entity;

public class VersionResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Release notes as HTML.
         */
        private String upgrade_point;

        public String getUpgrade_point() {
            return upgrade_point;
        }
    }
}
