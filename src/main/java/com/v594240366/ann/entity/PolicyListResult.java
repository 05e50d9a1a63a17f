/*
 * Holds a page of posts as a status, a message and a list of DataBean. Each post has an id, its
 * author, text, optional images, an optional OrderInfo, counters, a praise flag and the replies
 * shown under it as ReplyListBean. The like counts and the praise flag are the only fields with
 * setters, so an entry can be changed in place after parsing. ImageBean and OrderInfo mirror the
 * classes of the same name in PolicyCommentDetailResult but are distinct types.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class PolicyListResult {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private int type;
        private String user_name;
        private String user_head;
        private String create_time;
        private String content;
        /**
         * The has_image flag and the image list are independent fields, so each must be read on
         * its own.
         */
        private int has_image;
        private List<ImageBean> image;
        private OrderInfo order_info;
        private int comment_count;
        private int forward_count;
        private int up_like;
        private int down_like;
        private int has_praise;
        /**
         * reply_list uses the top-level ReplyListBean rather than a nested type, so that class's
         * fields must stay in step with this response's reply keys.
         */
        private List<ReplyListBean> reply_list;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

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

        /**
         * These setters let a post's counts and praise flag be changed without reloading the list;
         * each one stores any int it is given, including negatives.
         */
        public void setUp_like(int up_like) {
            this.up_like = up_like;
        }

        public int getDown_like() {
            return down_like;
        }

        public void setDown_like(int down_like) {
            this.down_like = down_like;
        }

        public int getHas_praise() {
            return has_praise;
        }

        public void setHas_praise(int has_praise) {
            this.has_praise = has_praise;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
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
             * price_cny is a double, so its value is parsed as a number.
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
    }
}
