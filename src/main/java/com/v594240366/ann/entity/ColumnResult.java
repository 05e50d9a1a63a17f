/*
 * Holds a response of status, message and one DataBean with three lists, each of its own nested
 * bean type. The three bean types have identical fields and accessors but are unrelated classes,
 * so code handling all three must repeat itself or copy values between them. Nothing here computes
 * or validates anything; getters return exactly what setters stored.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ColumnResult {

    private int status;
    private String message;
    /**
     * Null until setData runs, so callers must check it before reaching any of the three lists.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the three lists starts null and is set independently; a null list and an empty list
     * are different states and a caller must handle both.
     */
    public static class DataBean {
        private List<YanjiuyuanBean> yanjiuyuan;
        private List<DaobidioBean> daobidio;
        private List<ZhoubaoBean> zhoubao;

        public List<YanjiuyuanBean> getYanjiuyuan() {
            return yanjiuyuan;
        }

        public void setYanjiuyuan(List<YanjiuyuanBean> yanjiuyuan) {
            this.yanjiuyuan = yanjiuyuan;
        }

        public List<DaobidioBean> getDaobidio() {
            return daobidio;
        }

        public void setDaobidio(List<DaobidioBean> daobidio) {
            this.daobidio = daobidio;
        }

        public List<ZhoubaoBean> getZhoubao() {
            return zhoubao;
        }

        public void setZhoubao(List<ZhoubaoBean> zhoubao) {
            this.zhoubao = zhoubao;
        }

        /**
         * sc_id is declared before its accessors and the other fields after; declaration order in
         * the source does not change what the getters return.
         */
        public static class ZhoubaoBean {

            private int sc_id;

            public int getSc_id() {
                return sc_id;
            }

            public void setSc_id(int sc_id) {
                this.sc_id = sc_id;
            }

            private String sc_title;
            /**
             * sc_key_id and sc_type are plain ints that read 0 when unset; nothing here gives
             * meaning to particular values.
             */
            private int sc_key_id;
            private int sc_type;
            /**
             * A String, unlike the int times in CapitalDetailResult, so sorting by it compares
             * text rather than numbers, and whether text order matches time order depends on the
             * format the producer uses.
             */
            private String sc_create_time;
            /**
             * Plain int like the other numeric fields; 0 when never set.
             */
            private int sc_source;

            public String getSc_title() {
                return sc_title;
            }

            public void setSc_title(String sc_title) {
                this.sc_title = sc_title;
            }

            public int getSc_key_id() {
                return sc_key_id;
            }

            public void setSc_key_id(int sc_key_id) {
                this.sc_key_id = sc_key_id;
            }

            public int getSc_type() {
                return sc_type;
            }

            public void setSc_type(int sc_type) {
                this.sc_type = sc_type;
            }

            public String getSc_create_time() {
                return sc_create_time;
            }

            public void setSc_create_time(String sc_create_time) {
                this.sc_create_time = sc_create_time;
            }

            public int getSc_source() {
                return sc_source;
            }

            public void setSc_source(int sc_source) {
                this.sc_source = sc_source;
            }
        }

        /**
         * Same fields as ZhoubaoBean and YanjiuyuanBean; a field added or retyped in one is not
         * added to the others, so edits must be made in all three to keep them in step.
         */
        public static class DaobidioBean {

            private int sc_id;

            public int getSc_id() {
                return sc_id;
            }

            public void setSc_id(int sc_id) {
                this.sc_id = sc_id;
            }

            private String sc_title;
            private int sc_key_id;
            private int sc_type;
            private String sc_create_time;
            /**
             * Plain int like sc_type; an unset value reads 0.
             */
            private int sc_source;

            public String getSc_title() {
                return sc_title;
            }

            public void setSc_title(String sc_title) {
                this.sc_title = sc_title;
            }

            public int getSc_key_id() {
                return sc_key_id;
            }

            public void setSc_key_id(int sc_key_id) {
                this.sc_key_id = sc_key_id;
            }

            public int getSc_type() {
                return sc_type;
            }

            public void setSc_type(int sc_type) {
                this.sc_type = sc_type;
            }

            public String getSc_create_time() {
                return sc_create_time;
            }

            public void setSc_create_time(String sc_create_time) {
                this.sc_create_time = sc_create_time;
            }

            public int getSc_source() {
                return sc_source;
            }

            public void setSc_source(int sc_source) {
                this.sc_source = sc_source;
            }
        }

        /**
         * Third copy of the same shape; instances of this type cannot be put into the other two
         * lists without copying field by field.
         */
        public static class YanjiuyuanBean {

            private int sc_id;

            public int getSc_id() {
                return sc_id;
            }

            public void setSc_id(int sc_id) {
                this.sc_id = sc_id;
            }

            private String sc_title;
            private int sc_key_id;
            private int sc_type;
            private String sc_create_time;
            /**
             * Plain int like its counterparts in the other two beans; 0 when unset.
             */
            private int sc_source;

            public String getSc_title() {
                return sc_title;
            }

            public void setSc_title(String sc_title) {
                this.sc_title = sc_title;
            }

            public int getSc_key_id() {
                return sc_key_id;
            }

            public void setSc_key_id(int sc_key_id) {
                this.sc_key_id = sc_key_id;
            }

            public int getSc_type() {
                return sc_type;
            }

            public void setSc_type(int sc_type) {
                this.sc_type = sc_type;
            }

            public String getSc_create_time() {
                return sc_create_time;
            }

            public void setSc_create_time(String sc_create_time) {
                this.sc_create_time = sc_create_time;
            }

            public int getSc_source() {
                return sc_source;
            }

            public void setSc_source(int sc_source) {
                this.sc_source = sc_source;
            }
        }
    }
}
