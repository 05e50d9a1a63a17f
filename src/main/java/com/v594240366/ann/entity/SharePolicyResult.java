/*
 * Holds a post for its share card two levels deep: DataBeanX wraps DataBean, so reading it takes
 * getData().getData(), and either level is null if its key is missing. The post has its author,
 * time, text and images and, for order posts, an OrderInfoBean with only type, coin and price.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * A square post fetched for its share card; the post itself is data.data.
 */
public class SharePolicyResult {

    private int status;
    private String message;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * 1 for a text/image post, 2 for an order post.
             */
            private int type;
            /**
             * create_time is kept as text, with no parsing here.
             */
            private String create_time;
            private String user_name;
            /**
             * has_image and the image list are separate fields, and neither is derived from the
             * other here.
             */
            private int has_image;
            private List<ImageBean> image;
            private String content;
            /**
             * order_info stays null when its key is absent, for example for a type 1 post whose
             * response omits it.
             */
            private OrderInfoBean order_info;

            public int getType() {
                return type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getHas_image() {
                return has_image;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public String getContent() {
                return content;
            }

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public static class ImageBean {

                private String image;

                public String getImage() {
                    return image;
                }
            }

            public static class OrderInfoBean {

                /**
                 * 1 buy, 2 sell.
                 */
                private int type;
                private String coin;
                /**
                 * price_cny is a double while coin is text, so the price is already numeric when
                 * read.
                 */
                private double price_cny;

                public int getType() {
                    return type;
                }

                public String getCoin() {
                    return coin;
                }

                public double getPrice_cny() {
                    return price_cny;
                }
            }
        }
    }
}
