/*
 * Gson builds this tree from the reply to fetchSquareHomeResult: a list of posts, each carrying
 * optional images, an optional order block and replies. Every field takes its value from the JSON
 * key with exactly the same name. After parsing, the vote counts and the user's own vote are the
 * only parts with setters, so they are the only part a screen can change in place; everything else
 * stays as the server sent it.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * One page of a user's square posts. type is 1 for a text/image post and 2 for an order post.
 */
public class SquareHomeResult {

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

    /**
     * One post. A key missing from the JSON leaves an int field at 0 and an object or list field
     * at null, since Gson keeps Java defaults for absent keys.
     */
    public static class DataBean {

        private int id;
        private int user_id;
        private int type;
        private int platform_type;
        private String create_time;
        private String content;
        private int has_image;
        /**
         * Null when the reply has no image key, so iterate only after a null check, even when
         * has_image is set.
         */
        private List<ImageBean> image;
        private int comment_count;
        private int forward_count;
        private int up_like;
        private int down_like;
        /**
         * 1 liked, -1 disliked, 0 neither.
         */
        private int has_praise;
        /**
         * Null when the reply has no order_info key; read it only after checking for null.
         */
        private OrderInfo order_info;
        /**
         * Null, not empty, when the key is absent from the reply.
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

        public int getPlatform_type() {
            return platform_type;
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
         * These three setters change only this parsed copy and nothing ties them together, so a
         * caller that changes has_praise must also adjust up_like and down_like itself, or the
         * shown counts and the shown vote disagree.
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

        public OrderInfo getOrder_info() {
            return order_info;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        /**
         * Each image entry is an object wrapping one image string, so the list maps JSON shaped as
         * an array of {"image": ...} objects.
         */
        public static class ImageBean {

            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * The order attached to a post. Its type uses its own buy/sell scale, separate from the
         * post's 1/2 type.
         */
        public static class OrderInfo {

            private int pl_id;
            /**
             * 1 buy, 2 sell.
             */
            private int type;
            private String coin;
            private String logo;
            private double price_cny;
            /**
             * Change as a fraction, e.g. -0.0123 for -1.23%.
             */
            private double zhang_die;

            public int getPl_id() {
                return pl_id;
            }

            public int getType() {
                return type;
            }

            public String getCoin() {
                return coin;
            }

            public String getLogo() {
                return logo;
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
