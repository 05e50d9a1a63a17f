/*
 * Holds a list response: a status, a message, and a List of DataBean records. Each record has
 * pl_-prefixed fields plus stage_name, ps_score, concept_name and type. Every member is a plain
 * accessor without logic or toString override. type is the only field with a declared starting
 * value, 2, and every other field starts at its Java default.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ProjectListResult {

    private int status;
    private String message;
    /**
     * Null when never set and distinct from an empty list, so code that iterates over it must
     * check for null first.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int pl_id;
        /**
         * The Chinese, English and abbreviated names are three separate fields, and nothing fills
         * one from another.
         */
        private String pl_chinese_name;
        private String pl_english_name;
        private String pl_abb_name;
        private String pl_logo;
        /**
         * pl_concept_id is a single String while concept_name is a List<String>, and nothing here
         * links the two.
         */
        private String pl_concept_id;
        /**
         * pl_is_hot and pl_is_recommend are ints rather than booleans, so any int value is held
         * unchanged.
         */
        private int pl_is_hot;
        private int pl_is_recommend;
        /**
         * The two key fields are independent Strings, null until set.
         */
        private String pl_niuyan_key;
        private String pl_aicoin_key;
        private String stage_name;
        /**
         * ps_score is a String, so numeric use needs parsing by the caller. A non-numeric value
         * fails at that parse, not in this class.
         */
        private String ps_score;
        private List<String> concept_name;
        /**
         * Starts at 2 whenever an instance is built through its constructor, and setType replaces
         * it. The getter and setter for type are placed before the other accessors, which has no
         * effect on behaviour.
         */
        private int type = 2;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPl_id() {
            return pl_id;
        }

        public void setPl_id(int pl_id) {
            this.pl_id = pl_id;
        }

        public String getPl_chinese_name() {
            return pl_chinese_name;
        }

        public void setPl_chinese_name(String pl_chinese_name) {
            this.pl_chinese_name = pl_chinese_name;
        }

        public String getPl_english_name() {
            return pl_english_name;
        }

        public void setPl_english_name(String pl_english_name) {
            this.pl_english_name = pl_english_name;
        }

        public String getPl_abb_name() {
            return pl_abb_name;
        }

        public void setPl_abb_name(String pl_abb_name) {
            this.pl_abb_name = pl_abb_name;
        }

        public String getPl_logo() {
            return pl_logo;
        }

        public void setPl_logo(String pl_logo) {
            this.pl_logo = pl_logo;
        }

        public String getPl_concept_id() {
            return pl_concept_id;
        }

        public void setPl_concept_id(String pl_concept_id) {
            this.pl_concept_id = pl_concept_id;
        }

        public int getPl_is_hot() {
            return pl_is_hot;
        }

        public void setPl_is_hot(int pl_is_hot) {
            this.pl_is_hot = pl_is_hot;
        }

        public int getPl_is_recommend() {
            return pl_is_recommend;
        }

        public void setPl_is_recommend(int pl_is_recommend) {
            this.pl_is_recommend = pl_is_recommend;
        }

        public String getPl_niuyan_key() {
            return pl_niuyan_key;
        }

        public void setPl_niuyan_key(String pl_niuyan_key) {
            this.pl_niuyan_key = pl_niuyan_key;
        }

        public String getPl_aicoin_key() {
            return pl_aicoin_key;
        }

        public void setPl_aicoin_key(String pl_aicoin_key) {
            this.pl_aicoin_key = pl_aicoin_key;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getPs_score() {
            return ps_score;
        }

        public void setPs_score(String ps_score) {
            this.ps_score = ps_score;
        }

        public List<String> getConcept_name() {
            return concept_name;
        }

        public void setConcept_name(List<String> concept_name) {
            this.concept_name = concept_name;
        }
    }
}
