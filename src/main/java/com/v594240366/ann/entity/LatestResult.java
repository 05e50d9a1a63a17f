/*
 * Holds a three-level tree of plain, mutable records. A LatestResult carries an int status, a
 * message and one DataBean. The DataBean carries three lists, one of LastestBean, one of HotBean
 * and one of NewAddBean records. No method computes or checks anything: each getter returns its
 * field as stored and each setter overwrites it, so a caller fills the tree by putting lists on a
 * DataBean and that DataBean on a LatestResult, in either order. Each toString nests, so printing
 * the root walks into data, then into each list, then into each element's own toString.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with status 0, message
 * null and data null. A reader cannot tell a status of 0 that was set from one that was never set.
 */
public class LatestResult {

    /**
     * Primitive int, so it has no null state; an absent value reads as 0.
     */
    private int status;
    /**
     * May stay null. toString then prints message='null', because string concatenation turns a
     * null reference into the text null, and the quotes are added around it anyway.
     */
    private String message;
    /**
     * Starts null and nothing in this class creates a DataBean, so callers must null-check
     * getData() before calling getLastest(), getHot() or getNewAdd() on it.
     */
    private DataBean data;

    /**
     * Returns the value exactly as stored, with no range check. Together with setStatus it forms
     * the JavaBean property status.
     */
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

    /**
     * Returns the same DataBean reference that setData stored, not a copy, so changes made through
     * the returned object show up in this result and in its toString.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is. Passing null clears the data and raises no error.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, and for data it calls DataBean.toString through
        // String.valueOf. A fresh instance yields LatestResult{status=0, message='null',
        // data=null}. With status 1 and message ok it yields LatestResult{status=1, message='ok',
        // data=...}.
        return "LatestResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so it needs no enclosing LatestResult instance. It can be built and
     * filled on its own before being handed to setData.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // Each list prints through its own toString, which for the standard java.util lists
            // gives the elements in brackets separated by a comma and a space, each through its
            // toString. Example: lastest empty, hot null and newAdd holding one entry with
            // bam_content x gives DataBean{lastest=[], hot=null,
            // newAdd=[NewAddBean{bam_content='x'}]}.
            return "DataBean{" +
                    "lastest=" + lastest +
                    ", hot=" + hot +
                    ", newAdd=" + newAdd +
                    '}';
        }

        /**
         * The JavaBean property derived from getLastest and setLastest is lastest. The label in
         * toString is a separate string literal, so renaming this field does not change the
         * printed text unless that literal is edited too.
         */
        private List<LastestBean> lastest;
        /**
         * Like the other two lists, it stays null until set; there is no empty-list default.
         * Iterating over getHot() needs a null check first.
         */
        private List<HotBean> hot;
        /**
         * Lists of any length are kept as given, including empty ones. A null here and an empty
         * list print differently in toString, as null and as [] respectively.
         */
        private List<NewAddBean> newAdd;

        /**
         * Returns the stored list itself, so adding to or clearing the returned list changes this
         * DataBean directly.
         */
        public List<LastestBean> getLastest() {
            return lastest;
        }

        /**
         * Keeps the caller's list reference rather than copying it. Later changes the caller makes
         * to that list are visible here, and null is accepted.
         */
        public void setLastest(List<LastestBean> lastest) {
            this.lastest = lastest;
        }

        /**
         * Same sharing as getLastest: the HotBean list comes back without a copy.
         */
        public List<HotBean> getHot() {
            return hot;
        }

        /**
         * Replaces the whole list reference. Entries held in the previous list are not merged into
         * the new one.
         */
        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        /**
         * May return null if setNewAdd was never called or was called with null.
         */
        public List<NewAddBean> getNewAdd() {
            return newAdd;
        }

        /**
         * Stores the reference unchanged. The elements are NewAddBean objects, which carry only
         * bam_content.
         */
        public void setNewAdd(List<NewAddBean> newAdd) {
            this.newAdd = newAdd;
        }

        /**
         * Holds a single string and has no id field. It declares no equals or hashCode, so list
         * contains and remove match entries by identity, not by bam_content.
         */
        public static class NewAddBean {
            @Override
            public String toString() {
                // For bam_content abc the text is NewAddBean{bam_content='abc'}. A null value
                // prints as 'null' inside the quotes.
                return "NewAddBean{" +
                        "bam_content='" + bam_content + '\'' +
                        '}';
            }

            /**
             * Null until setBam_content is called. Its JavaBean property name, taken from the
             * accessors, is bam_content with the underscore kept.
             */
            private String bam_content;

            public String getBam_content() {
                return bam_content;
            }

            public void setBam_content(String bam_content) {
                this.bam_content = bam_content;
            }
        }

        /**
         * A flat record of 50 fields with one getter and one setter for each, and no other logic.
         * It declares no equals or hashCode, so two HotBean objects with identical fields are
         * still unequal, and list lookups match by identity only.
         */
        public static class HotBean {
            @Override
            public String toString() {
                // Prints all 50 fields in declaration order. String fields are wrapped in single
                // quotes; int, boolean and Object fields are not. So pl_id 7 with pl_concept_id
                // null starts as HotBean{pl_id=7, pl_concept_id='null', ... Adding a field means
                // extending this literal chain by hand, or the new field is left out of the
                // output.
                return "HotBean{" +
                        "pl_id=" + pl_id +
                        ", pl_concept_id='" + pl_concept_id + '\'' +
                        ", pl_exchange_id='" + pl_exchange_id + '\'' +
                        ", pl_stage_id=" + pl_stage_id +
                        ", pl_chinese_name='" + pl_chinese_name + '\'' +
                        ", pl_pinyin_name='" + pl_pinyin_name + '\'' +
                        ", pl_english_name='" + pl_english_name + '\'' +
                        ", pl_abb_name='" + pl_abb_name + '\'' +
                        ", pl_logo='" + pl_logo + '\'' +
                        ", pl_logo_id=" + pl_logo_id +
                        ", pl_logo2='" + pl_logo2 + '\'' +
                        ", pl_intro='" + pl_intro + '\'' +
                        ", pl_one_intro='" + pl_one_intro + '\'' +
                        ", pl_token_number='" + pl_token_number + '\'' +
                        ", pl_coin_assign='" + pl_coin_assign + '\'' +
                        ", pl_common_made='" + pl_common_made + '\'' +
                        ", pl_token_recruit_number='" + pl_token_recruit_number + '\'' +
                        ", pl_recruit_time='" + pl_recruit_time + '\'' +
                        ", pl_exchange_ratio='" + pl_exchange_ratio + '\'' +
                        ", pl_recruit_money_assign='" + pl_recruit_money_assign + '\'' +
                        ", pl_hard_top='" + pl_hard_top + '\'' +
                        ", pl_is_lock='" + pl_is_lock + '\'' +
                        ", pl_is_kyc='" + pl_is_kyc + '\'' +
                        ", pl_rewards_made='" + pl_rewards_made + '\'' +
                        ", pl_dnf_link='" + pl_dnf_link + '\'' +
                        ", pl_white_book_link='" + pl_white_book_link + '\'' +
                        ", pl_block_chain_link='" + pl_block_chain_link + '\'' +
                        ", pl_purse_link='" + pl_purse_link + '\'' +
                        ", pl_wei_xin='" + pl_wei_xin + '\'' +
                        ", pl_check_status=" + pl_check_status +
                        ", pl_check_time=" + pl_check_time +
                        ", pl_check_admin=" + pl_check_admin +
                        ", pl_publish_status=" + pl_publish_status +
                        ", pl_publish_time=" + pl_publish_time +
                        ", pl_publish_admin=" + pl_publish_admin +
                        ", pl_create_time=" + pl_create_time +
                        ", pl_create_admin=" + pl_create_admin +
                        ", pl_update_time=" + pl_update_time +
                        ", pl_update_admin=" + pl_update_admin +
                        ", pl_source='" + pl_source + '\'' +
                        ", pl_partner='" + pl_partner + '\'' +
                        ", pl_is_delete=" + pl_is_delete +
                        ", pl_is_recommend=" + pl_is_recommend +
                        ", pl_is_hot=" + pl_is_hot +
                        ", pl_white_paper=" + pl_white_paper +
                        ", pl_praise_count=" + pl_praise_count +
                        ", pl_niuyan_key='" + pl_niuyan_key + '\'' +
                        ", pl_aicoin_key='" + pl_aicoin_key + '\'' +
                        ", pl_hold_address='" + pl_hold_address + '\'' +
                        ", like=" + like +
                        '}';
            }

            /**
             * Primitive int with default 0. Nothing in this class enforces uniqueness of this
             * value across the entries of a list.
             */
            private int pl_id;
            /**
             * Declared as String, while pl_id and pl_stage_id are int. Comparisons on this field
             * and on pl_exchange_id need equals rather than ==.
             */
            private String pl_concept_id;
            private String pl_exchange_id;
            /**
             * Primitive int, so an unset value and an explicit 0 cannot be told apart.
             */
            private int pl_stage_id;
            private String pl_chinese_name;
            private String pl_pinyin_name;
            private String pl_english_name;
            private String pl_abb_name;
            private String pl_logo;
            /**
             * The only int among the three logo fields; pl_logo and pl_logo2 are Strings. 0 is
             * both its default and a value a caller could store.
             */
            private int pl_logo_id;
            private String pl_logo2;
            private String pl_intro;
            private String pl_one_intro;
            private String pl_token_number;
            private String pl_coin_assign;
            private String pl_common_made;
            private String pl_token_recruit_number;
            /**
             * A String, unlike pl_check_time, pl_create_time and pl_update_time, which are ints.
             * No parsing or conversion of it happens in this class.
             */
            private String pl_recruit_time;
            private String pl_exchange_ratio;
            private String pl_recruit_money_assign;
            private String pl_hard_top;
            /**
             * pl_is_lock and pl_is_kyc are Strings, while pl_is_delete, pl_is_recommend and
             * pl_is_hot are ints. Flag checks on these two must use string comparison and must
             * allow for null.
             */
            private String pl_is_lock;
            private String pl_is_kyc;
            private String pl_rewards_made;
            private String pl_dnf_link;
            private String pl_white_book_link;
            private String pl_block_chain_link;
            private String pl_purse_link;
            private String pl_wei_xin;
            private int pl_check_status;
            /**
             * Plain int like the other int time-named fields. The class applies no conversion,
             * unit or time zone to it.
             */
            private int pl_check_time;
            private int pl_check_admin;
            private int pl_publish_status;
            /**
             * Typed as Object, so any value set is kept with its runtime type. Readers must check
             * with instanceof before casting, and toString prints it through its own toString, or
             * as null.
             */
            private Object pl_publish_time;
            /**
             * Object-typed like pl_publish_time, whereas pl_check_admin, pl_create_admin and
             * pl_update_admin are ints.
             */
            private Object pl_publish_admin;
            private int pl_create_time;
            private int pl_create_admin;
            private int pl_update_time;
            private int pl_update_admin;
            private String pl_source;
            private String pl_partner;
            /**
             * The int fields from here through pl_praise_count default to 0 when never set.
             */
            private int pl_is_delete;
            private int pl_is_recommend;
            private int pl_is_hot;
            private int pl_white_paper;
            /**
             * Changed only through setPl_praise_count. No method here increments it or guards
             * against negative values.
             */
            private int pl_praise_count;
            private String pl_niuyan_key;
            /**
             * A String in this class but Object in LastestBean. Code that copies values between
             * the two types must convert or cast at this field.
             */
            private String pl_aicoin_key;
            private String pl_hold_address;
            /**
             * Primitive boolean with default false. Its accessor is isLike rather than getLike,
             * which makes the JavaBean property name like.
             */
            private boolean like;

            public int getPl_id() {
                return pl_id;
            }

            public void setPl_id(int pl_id) {
                this.pl_id = pl_id;
            }

            public String getPl_concept_id() {
                return pl_concept_id;
            }

            public void setPl_concept_id(String pl_concept_id) {
                this.pl_concept_id = pl_concept_id;
            }

            public String getPl_exchange_id() {
                return pl_exchange_id;
            }

            public void setPl_exchange_id(String pl_exchange_id) {
                this.pl_exchange_id = pl_exchange_id;
            }

            public int getPl_stage_id() {
                return pl_stage_id;
            }

            public void setPl_stage_id(int pl_stage_id) {
                this.pl_stage_id = pl_stage_id;
            }

            public String getPl_chinese_name() {
                return pl_chinese_name;
            }

            public void setPl_chinese_name(String pl_chinese_name) {
                this.pl_chinese_name = pl_chinese_name;
            }

            public String getPl_pinyin_name() {
                return pl_pinyin_name;
            }

            public void setPl_pinyin_name(String pl_pinyin_name) {
                this.pl_pinyin_name = pl_pinyin_name;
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

            public int getPl_logo_id() {
                return pl_logo_id;
            }

            public void setPl_logo_id(int pl_logo_id) {
                this.pl_logo_id = pl_logo_id;
            }

            public String getPl_logo2() {
                return pl_logo2;
            }

            public void setPl_logo2(String pl_logo2) {
                this.pl_logo2 = pl_logo2;
            }

            public String getPl_intro() {
                return pl_intro;
            }

            public void setPl_intro(String pl_intro) {
                this.pl_intro = pl_intro;
            }

            public String getPl_one_intro() {
                return pl_one_intro;
            }

            public void setPl_one_intro(String pl_one_intro) {
                this.pl_one_intro = pl_one_intro;
            }

            public String getPl_token_number() {
                return pl_token_number;
            }

            public void setPl_token_number(String pl_token_number) {
                this.pl_token_number = pl_token_number;
            }

            public String getPl_coin_assign() {
                return pl_coin_assign;
            }

            public void setPl_coin_assign(String pl_coin_assign) {
                this.pl_coin_assign = pl_coin_assign;
            }

            public String getPl_common_made() {
                return pl_common_made;
            }

            public void setPl_common_made(String pl_common_made) {
                this.pl_common_made = pl_common_made;
            }

            public String getPl_token_recruit_number() {
                return pl_token_recruit_number;
            }

            public void setPl_token_recruit_number(String pl_token_recruit_number) {
                this.pl_token_recruit_number = pl_token_recruit_number;
            }

            public String getPl_recruit_time() {
                return pl_recruit_time;
            }

            public void setPl_recruit_time(String pl_recruit_time) {
                this.pl_recruit_time = pl_recruit_time;
            }

            public String getPl_exchange_ratio() {
                return pl_exchange_ratio;
            }

            public void setPl_exchange_ratio(String pl_exchange_ratio) {
                this.pl_exchange_ratio = pl_exchange_ratio;
            }

            public String getPl_recruit_money_assign() {
                return pl_recruit_money_assign;
            }

            public void setPl_recruit_money_assign(String pl_recruit_money_assign) {
                this.pl_recruit_money_assign = pl_recruit_money_assign;
            }

            public String getPl_hard_top() {
                return pl_hard_top;
            }

            public void setPl_hard_top(String pl_hard_top) {
                this.pl_hard_top = pl_hard_top;
            }

            public String getPl_is_lock() {
                return pl_is_lock;
            }

            public void setPl_is_lock(String pl_is_lock) {
                this.pl_is_lock = pl_is_lock;
            }

            public String getPl_is_kyc() {
                return pl_is_kyc;
            }

            public void setPl_is_kyc(String pl_is_kyc) {
                this.pl_is_kyc = pl_is_kyc;
            }

            public String getPl_rewards_made() {
                return pl_rewards_made;
            }

            public void setPl_rewards_made(String pl_rewards_made) {
                this.pl_rewards_made = pl_rewards_made;
            }

            public String getPl_dnf_link() {
                return pl_dnf_link;
            }

            public void setPl_dnf_link(String pl_dnf_link) {
                this.pl_dnf_link = pl_dnf_link;
            }

            public String getPl_white_book_link() {
                return pl_white_book_link;
            }

            public void setPl_white_book_link(String pl_white_book_link) {
                this.pl_white_book_link = pl_white_book_link;
            }

            public String getPl_block_chain_link() {
                return pl_block_chain_link;
            }

            public void setPl_block_chain_link(String pl_block_chain_link) {
                this.pl_block_chain_link = pl_block_chain_link;
            }

            public String getPl_purse_link() {
                return pl_purse_link;
            }

            public void setPl_purse_link(String pl_purse_link) {
                this.pl_purse_link = pl_purse_link;
            }

            public String getPl_wei_xin() {
                return pl_wei_xin;
            }

            public void setPl_wei_xin(String pl_wei_xin) {
                this.pl_wei_xin = pl_wei_xin;
            }

            public int getPl_check_status() {
                return pl_check_status;
            }

            public void setPl_check_status(int pl_check_status) {
                this.pl_check_status = pl_check_status;
            }

            public int getPl_check_time() {
                return pl_check_time;
            }

            public void setPl_check_time(int pl_check_time) {
                this.pl_check_time = pl_check_time;
            }

            public int getPl_check_admin() {
                return pl_check_admin;
            }

            public void setPl_check_admin(int pl_check_admin) {
                this.pl_check_admin = pl_check_admin;
            }

            public int getPl_publish_status() {
                return pl_publish_status;
            }

            public void setPl_publish_status(int pl_publish_status) {
                this.pl_publish_status = pl_publish_status;
            }

            /**
             * Returns the stored Object with no conversion. Callers that expect a particular type
             * must cast, and a mismatched cast throws ClassCastException.
             */
            public Object getPl_publish_time() {
                return pl_publish_time;
            }

            public void setPl_publish_time(Object pl_publish_time) {
                this.pl_publish_time = pl_publish_time;
            }

            public Object getPl_publish_admin() {
                return pl_publish_admin;
            }

            /**
             * Accepts any object, including null, and does not check its type.
             */
            public void setPl_publish_admin(Object pl_publish_admin) {
                this.pl_publish_admin = pl_publish_admin;
            }

            public int getPl_create_time() {
                return pl_create_time;
            }

            public void setPl_create_time(int pl_create_time) {
                this.pl_create_time = pl_create_time;
            }

            public int getPl_create_admin() {
                return pl_create_admin;
            }

            public void setPl_create_admin(int pl_create_admin) {
                this.pl_create_admin = pl_create_admin;
            }

            public int getPl_update_time() {
                return pl_update_time;
            }

            public void setPl_update_time(int pl_update_time) {
                this.pl_update_time = pl_update_time;
            }

            public int getPl_update_admin() {
                return pl_update_admin;
            }

            public void setPl_update_admin(int pl_update_admin) {
                this.pl_update_admin = pl_update_admin;
            }

            public String getPl_source() {
                return pl_source;
            }

            public void setPl_source(String pl_source) {
                this.pl_source = pl_source;
            }

            public String getPl_partner() {
                return pl_partner;
            }

            public void setPl_partner(String pl_partner) {
                this.pl_partner = pl_partner;
            }

            public int getPl_is_delete() {
                return pl_is_delete;
            }

            public void setPl_is_delete(int pl_is_delete) {
                this.pl_is_delete = pl_is_delete;
            }

            public int getPl_is_recommend() {
                return pl_is_recommend;
            }

            public void setPl_is_recommend(int pl_is_recommend) {
                this.pl_is_recommend = pl_is_recommend;
            }

            public int getPl_is_hot() {
                return pl_is_hot;
            }

            public void setPl_is_hot(int pl_is_hot) {
                this.pl_is_hot = pl_is_hot;
            }

            public int getPl_white_paper() {
                return pl_white_paper;
            }

            public void setPl_white_paper(int pl_white_paper) {
                this.pl_white_paper = pl_white_paper;
            }

            public int getPl_praise_count() {
                return pl_praise_count;
            }

            public void setPl_praise_count(int pl_praise_count) {
                this.pl_praise_count = pl_praise_count;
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

            public String getPl_hold_address() {
                return pl_hold_address;
            }

            public void setPl_hold_address(String pl_hold_address) {
                this.pl_hold_address = pl_hold_address;
            }

            /**
             * Boolean getters use the is prefix, so a bean-based lookup of the property like
             * resolves through this method.
             */
            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }
        }

        /**
         * Declares the same 50 fields in the same order as HotBean, with one type change:
         * pl_aicoin_key is Object here. The two classes declare no common supertype besides
         * Object, so code that handles both must treat them separately or copy fields one by one.
         */
        public static class LastestBean {
            @Override
            public String toString() {
                // Matches HotBean's format except for pl_aicoin_key, which is printed without
                // quotes. A value k shows as pl_aicoin_key=k here but as pl_aicoin_key='k' in
                // HotBean, and null shows as pl_aicoin_key=null.
                return "LastestBean{" +
                        "pl_id=" + pl_id +
                        ", pl_concept_id='" + pl_concept_id + '\'' +
                        ", pl_exchange_id='" + pl_exchange_id + '\'' +
                        ", pl_stage_id=" + pl_stage_id +
                        ", pl_chinese_name='" + pl_chinese_name + '\'' +
                        ", pl_pinyin_name='" + pl_pinyin_name + '\'' +
                        ", pl_english_name='" + pl_english_name + '\'' +
                        ", pl_abb_name='" + pl_abb_name + '\'' +
                        ", pl_logo='" + pl_logo + '\'' +
                        ", pl_logo_id=" + pl_logo_id +
                        ", pl_logo2='" + pl_logo2 + '\'' +
                        ", pl_intro='" + pl_intro + '\'' +
                        ", pl_one_intro='" + pl_one_intro + '\'' +
                        ", pl_token_number='" + pl_token_number + '\'' +
                        ", pl_coin_assign='" + pl_coin_assign + '\'' +
                        ", pl_common_made='" + pl_common_made + '\'' +
                        ", pl_token_recruit_number='" + pl_token_recruit_number + '\'' +
                        ", pl_recruit_time='" + pl_recruit_time + '\'' +
                        ", pl_exchange_ratio='" + pl_exchange_ratio + '\'' +
                        ", pl_recruit_money_assign='" + pl_recruit_money_assign + '\'' +
                        ", pl_hard_top='" + pl_hard_top + '\'' +
                        ", pl_is_lock='" + pl_is_lock + '\'' +
                        ", pl_is_kyc='" + pl_is_kyc + '\'' +
                        ", pl_rewards_made='" + pl_rewards_made + '\'' +
                        ", pl_dnf_link='" + pl_dnf_link + '\'' +
                        ", pl_white_book_link='" + pl_white_book_link + '\'' +
                        ", pl_block_chain_link='" + pl_block_chain_link + '\'' +
                        ", pl_purse_link='" + pl_purse_link + '\'' +
                        ", pl_wei_xin='" + pl_wei_xin + '\'' +
                        ", pl_check_status=" + pl_check_status +
                        ", pl_check_time=" + pl_check_time +
                        ", pl_check_admin=" + pl_check_admin +
                        ", pl_publish_status=" + pl_publish_status +
                        ", pl_publish_time=" + pl_publish_time +
                        ", pl_publish_admin=" + pl_publish_admin +
                        ", pl_create_time=" + pl_create_time +
                        ", pl_create_admin=" + pl_create_admin +
                        ", pl_update_time=" + pl_update_time +
                        ", pl_update_admin=" + pl_update_admin +
                        ", pl_source='" + pl_source + '\'' +
                        ", pl_partner='" + pl_partner + '\'' +
                        ", pl_is_delete=" + pl_is_delete +
                        ", pl_is_recommend=" + pl_is_recommend +
                        ", pl_is_hot=" + pl_is_hot +
                        ", pl_white_paper=" + pl_white_paper +
                        ", pl_praise_count=" + pl_praise_count +
                        ", pl_niuyan_key='" + pl_niuyan_key + '\'' +
                        ", pl_aicoin_key=" + pl_aicoin_key +
                        ", pl_hold_address='" + pl_hold_address + '\'' +
                        ", like=" + like +
                        '}';
            }

            /**
             * Int with default 0. A new LastestBean therefore reads as pl_id 0 until setPl_id is
             * called.
             */
            private int pl_id;
            private String pl_concept_id;
            private String pl_exchange_id;
            private int pl_stage_id;
            private String pl_chinese_name;
            private String pl_pinyin_name;
            private String pl_english_name;
            private String pl_abb_name;
            private String pl_logo;
            private int pl_logo_id;
            private String pl_logo2;
            private String pl_intro;
            private String pl_one_intro;
            private String pl_token_number;
            private String pl_coin_assign;
            private String pl_common_made;
            private String pl_token_recruit_number;
            /**
             * Kept as an uninterpreted String, the same as in HotBean.
             */
            private String pl_recruit_time;
            private String pl_exchange_ratio;
            private String pl_recruit_money_assign;
            private String pl_hard_top;
            private String pl_is_lock;
            private String pl_is_kyc;
            private String pl_rewards_made;
            private String pl_dnf_link;
            private String pl_white_book_link;
            private String pl_block_chain_link;
            private String pl_purse_link;
            private String pl_wei_xin;
            private int pl_check_status;
            private int pl_check_time;
            private int pl_check_admin;
            private int pl_publish_status;
            /**
             * Object-typed, so whatever is set here keeps its runtime type. toString prints it
             * without quotes even when it holds a String.
             */
            private Object pl_publish_time;
            private Object pl_publish_admin;
            private int pl_create_time;
            private int pl_create_admin;
            private int pl_update_time;
            private int pl_update_admin;
            private String pl_source;
            private String pl_partner;
            /**
             * Int flag with default 0, while pl_is_lock and pl_is_kyc above are Strings that
             * default to null.
             */
            private int pl_is_delete;
            private int pl_is_recommend;
            private int pl_is_hot;
            private int pl_white_paper;
            private int pl_praise_count;
            private String pl_niuyan_key;
            /**
             * Object rather than String, unlike HotBean. Any value set is kept unconverted, and
             * getPl_aicoin_key returns that same Object.
             */
            private Object pl_aicoin_key;
            private String pl_hold_address;
            /**
             * Defaults to false. isLike and setLike are its only accessors.
             */
            private boolean like;

            /**
             * Returns the stored int unchanged. No lookup or validation happens here.
             */
            public int getPl_id() {
                return pl_id;
            }

            public void setPl_id(int pl_id) {
                this.pl_id = pl_id;
            }

            public String getPl_concept_id() {
                return pl_concept_id;
            }

            public void setPl_concept_id(String pl_concept_id) {
                this.pl_concept_id = pl_concept_id;
            }

            public String getPl_exchange_id() {
                return pl_exchange_id;
            }

            public void setPl_exchange_id(String pl_exchange_id) {
                this.pl_exchange_id = pl_exchange_id;
            }

            public int getPl_stage_id() {
                return pl_stage_id;
            }

            public void setPl_stage_id(int pl_stage_id) {
                this.pl_stage_id = pl_stage_id;
            }

            public String getPl_chinese_name() {
                return pl_chinese_name;
            }

            public void setPl_chinese_name(String pl_chinese_name) {
                this.pl_chinese_name = pl_chinese_name;
            }

            public String getPl_pinyin_name() {
                return pl_pinyin_name;
            }

            public void setPl_pinyin_name(String pl_pinyin_name) {
                this.pl_pinyin_name = pl_pinyin_name;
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

            public int getPl_logo_id() {
                return pl_logo_id;
            }

            public void setPl_logo_id(int pl_logo_id) {
                this.pl_logo_id = pl_logo_id;
            }

            public String getPl_logo2() {
                return pl_logo2;
            }

            public void setPl_logo2(String pl_logo2) {
                this.pl_logo2 = pl_logo2;
            }

            public String getPl_intro() {
                return pl_intro;
            }

            public void setPl_intro(String pl_intro) {
                this.pl_intro = pl_intro;
            }

            public String getPl_one_intro() {
                return pl_one_intro;
            }

            public void setPl_one_intro(String pl_one_intro) {
                this.pl_one_intro = pl_one_intro;
            }

            public String getPl_token_number() {
                return pl_token_number;
            }

            public void setPl_token_number(String pl_token_number) {
                this.pl_token_number = pl_token_number;
            }

            public String getPl_coin_assign() {
                return pl_coin_assign;
            }

            public void setPl_coin_assign(String pl_coin_assign) {
                this.pl_coin_assign = pl_coin_assign;
            }

            public String getPl_common_made() {
                return pl_common_made;
            }

            public void setPl_common_made(String pl_common_made) {
                this.pl_common_made = pl_common_made;
            }

            public String getPl_token_recruit_number() {
                return pl_token_recruit_number;
            }

            public void setPl_token_recruit_number(String pl_token_recruit_number) {
                this.pl_token_recruit_number = pl_token_recruit_number;
            }

            public String getPl_recruit_time() {
                return pl_recruit_time;
            }

            public void setPl_recruit_time(String pl_recruit_time) {
                this.pl_recruit_time = pl_recruit_time;
            }

            public String getPl_exchange_ratio() {
                return pl_exchange_ratio;
            }

            public void setPl_exchange_ratio(String pl_exchange_ratio) {
                this.pl_exchange_ratio = pl_exchange_ratio;
            }

            public String getPl_recruit_money_assign() {
                return pl_recruit_money_assign;
            }

            public void setPl_recruit_money_assign(String pl_recruit_money_assign) {
                this.pl_recruit_money_assign = pl_recruit_money_assign;
            }

            public String getPl_hard_top() {
                return pl_hard_top;
            }

            public void setPl_hard_top(String pl_hard_top) {
                this.pl_hard_top = pl_hard_top;
            }

            public String getPl_is_lock() {
                return pl_is_lock;
            }

            public void setPl_is_lock(String pl_is_lock) {
                this.pl_is_lock = pl_is_lock;
            }

            public String getPl_is_kyc() {
                return pl_is_kyc;
            }

            public void setPl_is_kyc(String pl_is_kyc) {
                this.pl_is_kyc = pl_is_kyc;
            }

            public String getPl_rewards_made() {
                return pl_rewards_made;
            }

            public void setPl_rewards_made(String pl_rewards_made) {
                this.pl_rewards_made = pl_rewards_made;
            }

            public String getPl_dnf_link() {
                return pl_dnf_link;
            }

            public void setPl_dnf_link(String pl_dnf_link) {
                this.pl_dnf_link = pl_dnf_link;
            }

            public String getPl_white_book_link() {
                return pl_white_book_link;
            }

            public void setPl_white_book_link(String pl_white_book_link) {
                this.pl_white_book_link = pl_white_book_link;
            }

            public String getPl_block_chain_link() {
                return pl_block_chain_link;
            }

            public void setPl_block_chain_link(String pl_block_chain_link) {
                this.pl_block_chain_link = pl_block_chain_link;
            }

            public String getPl_purse_link() {
                return pl_purse_link;
            }

            public void setPl_purse_link(String pl_purse_link) {
                this.pl_purse_link = pl_purse_link;
            }

            public String getPl_wei_xin() {
                return pl_wei_xin;
            }

            public void setPl_wei_xin(String pl_wei_xin) {
                this.pl_wei_xin = pl_wei_xin;
            }

            public int getPl_check_status() {
                return pl_check_status;
            }

            public void setPl_check_status(int pl_check_status) {
                this.pl_check_status = pl_check_status;
            }

            public int getPl_check_time() {
                return pl_check_time;
            }

            public void setPl_check_time(int pl_check_time) {
                this.pl_check_time = pl_check_time;
            }

            public int getPl_check_admin() {
                return pl_check_admin;
            }

            public void setPl_check_admin(int pl_check_admin) {
                this.pl_check_admin = pl_check_admin;
            }

            public int getPl_publish_status() {
                return pl_publish_status;
            }

            public void setPl_publish_status(int pl_publish_status) {
                this.pl_publish_status = pl_publish_status;
            }

            /**
             * Hands back the stored Object as is. Callers decide how to interpret or cast it.
             */
            public Object getPl_publish_time() {
                return pl_publish_time;
            }

            public void setPl_publish_time(Object pl_publish_time) {
                this.pl_publish_time = pl_publish_time;
            }

            public Object getPl_publish_admin() {
                return pl_publish_admin;
            }

            public void setPl_publish_admin(Object pl_publish_admin) {
                this.pl_publish_admin = pl_publish_admin;
            }

            public int getPl_create_time() {
                return pl_create_time;
            }

            public void setPl_create_time(int pl_create_time) {
                this.pl_create_time = pl_create_time;
            }

            public int getPl_create_admin() {
                return pl_create_admin;
            }

            public void setPl_create_admin(int pl_create_admin) {
                this.pl_create_admin = pl_create_admin;
            }

            public int getPl_update_time() {
                return pl_update_time;
            }

            public void setPl_update_time(int pl_update_time) {
                this.pl_update_time = pl_update_time;
            }

            public int getPl_update_admin() {
                return pl_update_admin;
            }

            public void setPl_update_admin(int pl_update_admin) {
                this.pl_update_admin = pl_update_admin;
            }

            public String getPl_source() {
                return pl_source;
            }

            public void setPl_source(String pl_source) {
                this.pl_source = pl_source;
            }

            public String getPl_partner() {
                return pl_partner;
            }

            public void setPl_partner(String pl_partner) {
                this.pl_partner = pl_partner;
            }

            public int getPl_is_delete() {
                return pl_is_delete;
            }

            public void setPl_is_delete(int pl_is_delete) {
                this.pl_is_delete = pl_is_delete;
            }

            public int getPl_is_recommend() {
                return pl_is_recommend;
            }

            public void setPl_is_recommend(int pl_is_recommend) {
                this.pl_is_recommend = pl_is_recommend;
            }

            public int getPl_is_hot() {
                return pl_is_hot;
            }

            public void setPl_is_hot(int pl_is_hot) {
                this.pl_is_hot = pl_is_hot;
            }

            public int getPl_white_paper() {
                return pl_white_paper;
            }

            public void setPl_white_paper(int pl_white_paper) {
                this.pl_white_paper = pl_white_paper;
            }

            public int getPl_praise_count() {
                return pl_praise_count;
            }

            public void setPl_praise_count(int pl_praise_count) {
                this.pl_praise_count = pl_praise_count;
            }

            public String getPl_niuyan_key() {
                return pl_niuyan_key;
            }

            public void setPl_niuyan_key(String pl_niuyan_key) {
                this.pl_niuyan_key = pl_niuyan_key;
            }

            /**
             * Returns Object, so callers that expect a String must check with instanceof before
             * casting. A cast of a non-String value throws ClassCastException.
             */
            public Object getPl_aicoin_key() {
                return pl_aicoin_key;
            }

            /**
             * Accepts a value of any type, including null, and stores it without conversion.
             * Copying this value into HotBean.setPl_aicoin_key needs an explicit String conversion
             * or cast.
             */
            public void setPl_aicoin_key(Object pl_aicoin_key) {
                this.pl_aicoin_key = pl_aicoin_key;
            }

            public String getPl_hold_address() {
                return pl_hold_address;
            }

            public void setPl_hold_address(String pl_hold_address) {
                this.pl_hold_address = pl_hold_address;
            }

            /**
             * Same is-prefixed boolean accessor as in HotBean, giving the bean property like.
             */
            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }
        }


    }
}
