/*
 * Holds the home answer, whose data carries a list of app banners, each an image URL and a link
 * URL.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class HomeLatestResult {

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
         * Null when the answer has no appBanner key, so check it before iterating.
         */
        private List<AppBannerBean> appBanner;

        public List<AppBannerBean> getAppBanner() {
            return appBanner;
        }

        public static class AppBannerBean {

            private String img_url;
            private String link_url;

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }
        }
    }
}
