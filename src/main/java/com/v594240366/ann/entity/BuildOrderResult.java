package com.v594240366.ann.entity;

/**
 * Answer to building an order: status and message plus the order number, its title and the amount.
 */
public class BuildOrderResult {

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

        private String order_sn;
        private String title;
        /**
         * The amount is kept as text exactly as sent; this class does no number parsing.
         */
        private String amount;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }
}
