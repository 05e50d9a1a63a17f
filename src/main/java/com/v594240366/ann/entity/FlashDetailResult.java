/*
 * Plain data holder for one detail response: a status code, a message text and a single record
 * that may carry a nested block of project fields. The types only store and return values and
 * never compute anything, so whatever fills them decides every value and whether it is null. Every
 * getter and setter shown here reads or writes one field directly, with no checks and no copying.
 * Until a setter runs, the int fields read as 0 and the reference fields read as null. Nothing
 * here tells a value that was missing from a real 0, so code reading these objects must allow for
 * both.
 */
package com.v594240366.ann.entity;

/**
 * The outer wrapper holds one DataBean, not a list. That is the difference from the list-shaped
 * wrappers in the same package, so the caller reads getData() straight away and does not loop over
 * it.
 */
public class FlashDetailResult {

    /**
     * Stored as a primitive int, so an object whose status was never set reads as 0, just like one
     * that was set to 0.
     */
    private int status;
    /**
     * Kept exactly as it was set. It is null until setMessage is called, and it may also be set to
     * null.
     */
    private String message;
    /**
     * Holds the single record. It is null until setData runs, so a caller reading
     * getData().getNl_id() must check for null first.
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

    /**
     * Returns the very DataBean that was stored, not a copy, so changes made through the result
     * show up in this wrapper as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so a DataBean can be created without an outer FlashDetailResult, for
     * example new FlashDetailResult.DataBean(). FlashResult and MediaBlogListResult each declare
     * their own DataBean, so code that uses more than one of them must qualify the name.
     */
    public static class DataBean {

        /**
         * The primitive int reads as 0 when unset, so a lookup keyed on this id cannot tell a
         * missing record from one whose id really is 0.
         */
        private int nl_id;
        private int nl_newsflash_id;
        private String nl_content;
        private String nl_link_title;
        private String nl_link;
        /**
         * Declared int here, while FlashResult.DataBean declares the field of the same name as
         * long. Copying FlashResult's value into this setter needs an explicit (int) cast, which
         * keeps only the low 32 bits if the value is larger than Integer.MAX_VALUE.
         */
        private int nl_issue_time;
        private int nl_rank;
        private String nl_title;
        /**
         * This is a String, unlike the int time fields nl_issue_time and nl_newsflash_update_time
         * beside it. Any text is kept as it arrives, and a caller that wants to compare or sort by
         * it must parse it first.
         */
        private String nl_create_time;
        /**
         * A plain int. Nothing in this class links it to project_library.pl_id, so the two can
         * hold different values and neither one is checked against the other.
         */
        private int nl_pl_id;
        /**
         * An int like nl_issue_time. It defaults to 0 when unset, and nothing here compares it
         * with nl_issue_time or with the String nl_create_time.
         */
        private int nl_newsflash_update_time;
        private int nl_source;
        /**
         * Stored as an int rather than a boolean, so any int value is accepted. Callers decide for
         * themselves which values count as set.
         */
        private int nl_is_pushed;
        private int nl_virtual_like;
        private int nl_virtual_unlike;
        private int nl_default_type;
        /**
         * A nested object reference that stays null until setProject_library is called. Readers
         * that go through it to reach pl_* values must check it for null first.
         */
        private ProjectLibraryBean project_library;

        /**
         * Getter and setter names keep the underscore, for example getNl_id and setNl_id. Under
         * JavaBeans introspection the property is therefore named nl_id, the same as the field.
         */
        public int getNl_id() {
            return nl_id;
        }

        public void setNl_id(int nl_id) {
            this.nl_id = nl_id;
        }

        public int getNl_newsflash_id() {
            return nl_newsflash_id;
        }

        public void setNl_newsflash_id(int nl_newsflash_id) {
            this.nl_newsflash_id = nl_newsflash_id;
        }

        public String getNl_content() {
            return nl_content;
        }

        public void setNl_content(String nl_content) {
            this.nl_content = nl_content;
        }

        public String getNl_link_title() {
            return nl_link_title;
        }

        public void setNl_link_title(String nl_link_title) {
            this.nl_link_title = nl_link_title;
        }

        public String getNl_link() {
            return nl_link;
        }

        public void setNl_link(String nl_link) {
            this.nl_link = nl_link;
        }

        public int getNl_issue_time() {
            return nl_issue_time;
        }

        public void setNl_issue_time(int nl_issue_time) {
            this.nl_issue_time = nl_issue_time;
        }

        public int getNl_rank() {
            return nl_rank;
        }

        public void setNl_rank(int nl_rank) {
            this.nl_rank = nl_rank;
        }

        public String getNl_title() {
            return nl_title;
        }

        public void setNl_title(String nl_title) {
            this.nl_title = nl_title;
        }

        /**
         * Returns the stored text unchanged. No format or parsing is applied here.
         */
        public String getNl_create_time() {
            return nl_create_time;
        }

        public void setNl_create_time(String nl_create_time) {
            this.nl_create_time = nl_create_time;
        }

        public int getNl_pl_id() {
            return nl_pl_id;
        }

        public void setNl_pl_id(int nl_pl_id) {
            this.nl_pl_id = nl_pl_id;
        }

        public int getNl_newsflash_update_time() {
            return nl_newsflash_update_time;
        }

        public void setNl_newsflash_update_time(int nl_newsflash_update_time) {
            this.nl_newsflash_update_time = nl_newsflash_update_time;
        }

        public int getNl_source() {
            return nl_source;
        }

        public void setNl_source(int nl_source) {
            this.nl_source = nl_source;
        }

        public int getNl_is_pushed() {
            return nl_is_pushed;
        }

        public void setNl_is_pushed(int nl_is_pushed) {
            this.nl_is_pushed = nl_is_pushed;
        }

        public int getNl_virtual_like() {
            return nl_virtual_like;
        }

        public void setNl_virtual_like(int nl_virtual_like) {
            this.nl_virtual_like = nl_virtual_like;
        }

        public int getNl_virtual_unlike() {
            return nl_virtual_unlike;
        }

        public void setNl_virtual_unlike(int nl_virtual_unlike) {
            this.nl_virtual_unlike = nl_virtual_unlike;
        }

        public int getNl_default_type() {
            return nl_default_type;
        }

        public void setNl_default_type(int nl_default_type) {
            this.nl_default_type = nl_default_type;
        }

        /**
         * Returns the stored nested object itself, so setting a field on the result changes this
         * record's project data too.
         */
        public ProjectLibraryBean getProject_library() {
            return project_library;
        }

        /**
         * Replaces the whole nested object. Passing null removes it, and nothing is merged with
         * the previous value.
         */
        public void setProject_library(ProjectLibraryBean project_library) {
            this.project_library = project_library;
        }

        /**
         * A static nested holder for the fields of the project record. Its numeric fields are ints
         * that default to 0, and its text and Object fields default to null.
         */
        public static class ProjectLibraryBean {

            private int pl_id;
            /**
             * Although the name ends in _id, this field is a String while pl_id is an int, so it
             * is compared as text and not as a number.
             */
            private String pl_concept_id;
            /**
             * A String, like pl_concept_id. The content is kept exactly as set, whether or not it
             * looks like a number.
             */
            private String pl_exchange_id;
            private int pl_stage_id;
            private String pl_chinese_name;
            private String pl_pinyin_name;
            private String pl_english_name;
            private String pl_abb_name;
            private String pl_logo;
            /**
             * An int that defaults to 0. It sits next to the String fields pl_logo and pl_logo2,
             * and nothing here ties the three together.
             */
            private int pl_logo_id;
            private String pl_logo2;
            private String pl_intro;
            private String pl_one_intro;
            /**
             * The quantities and ratios from here down to pl_hard_top are all Strings. Any text is
             * kept exactly, and arithmetic on them needs parsing, which throws
             * NumberFormatException on text that is not numeric, for example Integer.parseInt("").
             */
            private String pl_token_number;
            private String pl_coin_assign;
            private String pl_common_made;
            private String pl_token_recruit_number;
            private String pl_recruit_time;
            private String pl_exchange_ratio;
            private String pl_recruit_money_assign;
            private String pl_hard_top;
            /**
             * pl_is_lock and pl_is_kyc are Strings, while pl_is_delete, pl_is_recommend and
             * pl_is_hot further down are ints. Code that tests them must compare these two as text
             * and the others as numbers.
             */
            private String pl_is_lock;
            private String pl_is_kyc;
            private String pl_rewards_made;
            /**
             * The link fields from here through pl_wei_xin are plain Strings. No URL form or other
             * format is checked on set.
             */
            private String pl_dnf_link;
            private String pl_white_book_link;
            private String pl_block_chain_link;
            private String pl_purse_link;
            private String pl_wei_xin;
            /**
             * The three pl_check_* fields are ints that default to 0. Nothing here makes
             * pl_check_time or pl_check_admin depend on pl_check_status.
             */
            private int pl_check_status;
            private int pl_check_time;
            private int pl_check_admin;
            private int pl_publish_status;
            /**
             * Declared as Object, so any type can be stored, including null. A reader must check
             * the runtime type, for example with instanceof Number, before casting it.
             */
            private Object pl_publish_time;
            /**
             * Declared as Object like pl_publish_time, while its create and update counterparts
             * below are ints. Its value has to be type-checked before any numeric use.
             */
            private Object pl_publish_admin;
            /**
             * The create and update time and admin fields are ints and default to 0. No ordering
             * between create time and update time is enforced.
             */
            private int pl_create_time;
            private int pl_create_admin;
            private int pl_update_time;
            private int pl_update_admin;
            private String pl_source;
            private String pl_partner;
            /**
             * An int flag that defaults to 0 when unset. Nothing in this class filters or hides
             * records by its value.
             */
            private int pl_is_delete;
            private int pl_is_recommend;
            private int pl_is_hot;
            private int pl_white_paper;
            /**
             * A plain int. Nothing here bounds it, and nothing stops it from being set to a
             * negative number.
             */
            private int pl_praise_count;
            /**
             * pl_niuyan_key, pl_aicoin_key and pl_hold_address are stored as text with no check on
             * length or format.
             */
            private String pl_niuyan_key;
            private String pl_aicoin_key;
            private String pl_hold_address;

            /**
             * Each pl_* getter and setter follows the same pattern, keeping the underscore in the
             * accessor name. Renaming a field without renaming its pair changes the property name
             * that introspection sees.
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
             * Returns whatever object was last set, or null. The declared type Object gives the
             * caller no compile-time help.
             */
            public Object getPl_publish_time() {
                return pl_publish_time;
            }

            /**
             * Takes any Object, so a String, a Number or null all pass unchecked.
             */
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

            public String getPl_aicoin_key() {
                return pl_aicoin_key;
            }

            public void setPl_aicoin_key(String pl_aicoin_key) {
                this.pl_aicoin_key = pl_aicoin_key;
            }

            /**
             * Returns the stored text, which is null if setPl_hold_address was never called.
             */
            public String getPl_hold_address() {
                return pl_hold_address;
            }

            public void setPl_hold_address(String pl_hold_address) {
                this.pl_hold_address = pl_hold_address;
            }
        }
    }
}
