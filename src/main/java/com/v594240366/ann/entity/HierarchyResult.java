/*
 * Holds invitation counts read from JSON two nested beans deep, so a caller reads them through
 * getData().getData().
 */
package com.v594240366.ann.entity;

/**
 * Invitation counts; the numbers sit one level deeper, under data.data.
 */
public class HierarchyResult {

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
         * Either level may be null when its key is absent, so both are checked before a count is
         * read.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * The five counts are ints and read 0 when missing, which looks the same as a real
             * zero.
             */
            private int m1_number;
            private int m1_sum;
            private int m2_number;
            private int m2_sum;
            private int ws_sum;

            public int getM1_number() {
                return m1_number;
            }

            public int getM1_sum() {
                return m1_sum;
            }

            public int getM2_number() {
                return m2_number;
            }

            public int getM2_sum() {
                return m2_sum;
            }

            public int getWs_sum() {
                return ws_sum;
            }
        }
    }
}
