/*
 * Holds a share card response in nested levels: the outer status and message, then DataBeanX with
 * time bounds and untyped content, then ContentBean or ListBean once the caller converts it.
 */
package com.v594240366.ann.entity;

/**
 * Content for a share card. data.data is a list of ListBean for most card types and a single
 * ContentBean for a flash card, so it is kept untyped and converted by the caller.
 */
public class ShareContentResult {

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

        /**
         * startTime and endTime are camel-case, while the nested beans use start_time and
         * end_time; the spellings differ between levels and each must stay as it is.
         */
        private int startTime;
        private int endTime;
        /**
         * Kept as Object so either parsed shape fits here without a type mismatch; the caller's
         * conversion decides which bean class applies.
         */
        private Object data;

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public Object getData() {
            return data;
        }

        public static class ContentBean {

            private int start_time;
            private String title;
            private String content;
            private String head_image;

            public int getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getHead_image() {
                return head_image;
            }
        }

        public static class ListBean {

            private String title;
            private String address;
            /**
             * The times are ints, so they arrive as numbers, and nothing here formats them.
             */
            private int start_time;
            private int end_time;
            private String image;
            private String pl_name;
            /**
             * A decimal number as text; the rating card parses it as a float.
             */
            private String score;

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public String getImage() {
                return image;
            }

            public String getPl_name() {
                return pl_name;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
