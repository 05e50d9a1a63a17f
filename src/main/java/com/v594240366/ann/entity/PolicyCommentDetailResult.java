/*
 * Holds the detail of one post as a status, a message and a single DataBean. The post carries its
 * author, text, optional images, an optional OrderInfo, counters, a list of user heads and two
 * flags. Unlike the list entries in PolicyListResult, no field here has a setter and the post has
 * no id field, so a shown detail cannot be updated in place from this object. OrderInfo and
 * ImageBean repeat PolicyListResult's nested types but are separate classes, so values must be
 * copied field by field between them.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class PolicyCommentDetailResult {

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

        private int type;
        private String user_name;
        private String user_head;
        private String create_time;
        private String content;
        /**
         * has_image is a separate int, and nothing here ties it to whether image is null or empty.
         */
        private int has_image;
        private List<ImageBean> image;
        /**
         * Null whenever the response carries no order_info key.
         */
        private OrderInfo order_info;
        private int comment_count;
        private int forward_count;
        private int up_like;
        private int down_like;
        /**
         * sum_user is its own count, and nothing here ties it to the size of user_list.
         */
        private int sum_user;
        private List<UserListBean> user_list;
        private int has_care;
        private int has_praise;

        public int getType() {
            return type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public int getHas_image() {
            return has_image;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public OrderInfo getOrder_info() {
            return order_info;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getForward_count() {
            return forward_count;
        }

        public int getUp_like() {
            return up_like;
        }

        public int getDown_like() {
            return down_like;
        }

        public int getSum_user() {
            return sum_user;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public int getHas_care() {
            return has_care;
        }

        public int getHas_praise() {
            return has_praise;
        }

        public static class ImageBean {

            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class OrderInfo {

            private int pl_id;
            private int type;
            private String logo;
            private String coin;
            /**
             * price_cny and zhang_die are doubles, so they arrive as numbers, while coin and logo
             * stay text.
             */
            private double price_cny;
            private double zhang_die;

            public int getPl_id() {
                return pl_id;
            }

            public int getType() {
                return type;
            }

            public String getLogo() {
                return logo;
            }

            public String getCoin() {
                return coin;
            }

            public double getPrice_cny() {
                return price_cny;
            }

            public double getZhang_die() {
                return zhang_die;
            }
        }

        public static class UserListBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
