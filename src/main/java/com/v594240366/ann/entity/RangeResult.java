/*
 * Holds a response whose data is thirteen int counts, named gt12 down to gt2, then eq0, then lt2
 * up to lt12, plus a separate sum. Both classes are plain accessors only. No method computes or
 * checks any value, so each count reads 0 until set.
 */
package com.v594240366.ann.entity;

public class RangeResult {

    private int status;
    /**
     * Named msg rather than message as in the other result classes here, so code reading this
     * class must call getMsg().
     */
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The labels run symmetrically: six gt fields (12, 10, 8, 6, 4, 2), one eq0, and six lt
         * fields (2, 4, 6, 8, 10, 12), thirteen counts in all.
         */
        private int gt12;
        private int gt10;
        private int gt8;
        private int gt6;
        private int gt4;
        private int gt2;
        private int eq0;
        private int lt2;
        private int lt4;
        private int lt6;
        private int lt8;
        private int lt10;
        private int lt12;
        /**
         * sum is stored, not derived, and nothing checks it against the thirteen counts. For
         * example, counts adding up to 40 with sum set to 41 are accepted as they are.
         */
        private int sum;

        public int getGt12() {
            return gt12;
        }

        public void setGt12(int gt12) {
            this.gt12 = gt12;
        }

        public int getGt10() {
            return gt10;
        }

        public void setGt10(int gt10) {
            this.gt10 = gt10;
        }

        public int getGt8() {
            return gt8;
        }

        public void setGt8(int gt8) {
            this.gt8 = gt8;
        }

        public int getGt6() {
            return gt6;
        }

        public void setGt6(int gt6) {
            this.gt6 = gt6;
        }

        public int getGt4() {
            return gt4;
        }

        public void setGt4(int gt4) {
            this.gt4 = gt4;
        }

        public int getGt2() {
            return gt2;
        }

        public void setGt2(int gt2) {
            this.gt2 = gt2;
        }

        public int getEq0() {
            return eq0;
        }

        public void setEq0(int eq0) {
            this.eq0 = eq0;
        }

        public int getLt2() {
            return lt2;
        }

        public void setLt2(int lt2) {
            this.lt2 = lt2;
        }

        public int getLt4() {
            return lt4;
        }

        public void setLt4(int lt4) {
            this.lt4 = lt4;
        }

        public int getLt6() {
            return lt6;
        }

        public void setLt6(int lt6) {
            this.lt6 = lt6;
        }

        public int getLt8() {
            return lt8;
        }

        public void setLt8(int lt8) {
            this.lt8 = lt8;
        }

        public int getLt10() {
            return lt10;
        }

        public void setLt10(int lt10) {
            this.lt10 = lt10;
        }

        public int getLt12() {
            return lt12;
        }

        public void setLt12(int lt12) {
            this.lt12 = lt12;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }
}
