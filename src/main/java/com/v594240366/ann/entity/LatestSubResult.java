/*
 * Holds a result as plain mutable data: an int status, a message string and one nested data object
 * that groups four independent sections, each pairing a subscription flag with a list of records.
 * Every type here only stores and returns values through get and set pairs; there is no parsing,
 * validation, derived value or call order to respect. Whoever fills an instance decides what each
 * field holds, and whoever reads it must cope with any part being left unset. A fresh object reads
 * 0 for each int, false for each boolean and null for each reference, until a setter or a
 * population step writes something else.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Top-level holder with exactly three fields; it does not check that status and message agree with
 * each other or that data is present when status suggests success.
 */
public class LatestSubResult {

    /**
     * A plain int with no range check, so 0 from a new instance cannot be told apart from an
     * explicit 0 that was set.
     */
    private int status;
    /**
     * Stored as given, including null; nothing trims or defaults it.
     */
    private String message;
    /**
     * Reference to the four-section body; it stays null until setData or a population step assigns
     * it.
     */
    private DataBeanXXXX data;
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
     * Returns the stored reference itself, not a copy, so callers must null-check before reaching
     * any section, for example getData().getActLibrary() throws NullPointerException when data was
     * never set.
     */
    public DataBeanXXXX getData() {
        return data;
    }

    /**
     * Replaces the whole body at once; passing null clears every section reachable from this
     * result.
     */
    public void setData(DataBeanXXXX data) {
        this.data = data;
    }

    /**
     * Groups four sections that share no state and no code; any one of them may be null while the
     * others are filled, so each needs its own null check.
     */
    public static class DataBeanXXXX {

        /**
         * Only this field starts with a lower-case letter; the other three start with a capital,
         * matching their class-like spelling.
         */
        private ActLibraryBean actLibrary;
        /**
         * The field is spelled with a leading capital while its getter is getLiveLibrary; code
         * that maps by field name binds to the capitalised spelling, code that maps by accessor
         * sees the usual lower-case property, so renaming the field changes which one matches.
         */
        private LiveLibraryBean LiveLibrary;
        /**
         * Same capitalised field spelling as LiveLibrary; keep the getter and setter names in step
         * if the field is renamed.
         */
        private ProjectMeetingBean ProjectMeeting;
        /**
         * Same capitalised spelling again; this section is the one whose subscription flag is
         * typed Object rather than boolean.
         */
        private ProjectLibraryBean ProjectLibrary;
        /**
         * Returns the section reference or null; no empty section is created on demand.
         */
        public ActLibraryBean getActLibrary() {
            return actLibrary;
        }
        /**
         * Stores whatever is passed, including null, replacing any earlier section.
         */
        public void setActLibrary(ActLibraryBean actLibrary) {
            this.actLibrary = actLibrary;
        }
        public LiveLibraryBean getLiveLibrary() {
            return LiveLibrary;
        }

        /**
         * The parameter has the same name as the field, so the this qualifier is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself.
         */
        public void setLiveLibrary(LiveLibraryBean LiveLibrary) {
            this.LiveLibrary = LiveLibrary;
        }

        public ProjectMeetingBean getProjectMeeting() {
            return ProjectMeeting;
        }

        /**
         * Same shadowing as the other capitalised setters: this.ProjectMeeting is the field,
         * ProjectMeeting alone is the parameter.
         */
        public void setProjectMeeting(ProjectMeetingBean ProjectMeeting) {
            this.ProjectMeeting = ProjectMeeting;
        }

        public ProjectLibraryBean getProjectLibrary() {
            return ProjectLibrary;
        }

        /**
         * Same shadowing pattern; a value passed here is returned unchanged by getProjectLibrary.
         */
        public void setProjectLibrary(ProjectLibraryBean ProjectLibrary) {
            this.ProjectLibrary = ProjectLibrary;
        }

        /**
         * Section holding a flag and a list of records that combine two field groups, one prefixed
         * nl_ and one prefixed pl_, in a single flat object.
         */
        public static class ProjectLibraryBean {

            /**
             * Declared as Object, unlike the boolean flag in the other three sections, so its
             * runtime type is whatever was stored; a reader must test it, for instance with
             * instanceof Boolean, before casting, or a ClassCastException follows.
             */
            private Object is_subscribel;
            private List<DataBeanXXX> data;
            /**
             * Named with the get prefix rather than is because the type is Object; code that reads
             * the flag from all four sections cannot call one accessor shape for every section.
             */
            public Object getIs_subscribel() {
                return is_subscribel;
            }
            /**
             * Accepts any object or null with no conversion, so the stored value keeps its
             * original type.
             */
            public void setIs_subscribel(Object is_subscribel) {
                this.is_subscribel = is_subscribel;
            }
            /**
             * Returns the same list instance that was stored, so adding or removing elements
             * through it changes this section; null and an empty list are distinct states a reader
             * must handle separately.
             */
            public List<DataBeanXXX> getData() {
                return data;
            }
            /**
             * Keeps the caller's list reference without copying, so later changes the caller makes
             * to that list show up here.
             */
            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            /**
             * One record mixing fields prefixed nl_ and pl_; both nl_pl_id and pl_id are stored as
             * separate ints, and nothing in this class checks that they match or links one to the
             * other.
             */
            public static class DataBeanXXX {

                /**
                 * Start of the nl_ group; ints here read 0 when never set, which looks the same as
                 * a real 0.
                 */
                private int nl_id;
                private int nl_newsflash_id;
                /**
                 * Free text stored as given, with no length limit or escaping applied here.
                 */
                private String nl_content;
                private String nl_link_title;
                private String nl_link;
                /**
                 * Held as a String, as is nl_create_time, while nl_newsflash_update_time is an
                 * int, so time values in one record need different handling depending on the
                 * field.
                 */
                private String nl_issue_time;
                /**
                 * Plain int with no range rule; any ordering by this value is up to the reader.
                 */
                private int nl_rank;
                private String nl_title;
                private String nl_create_time;
                /**
                 * An int reference field kept alongside pl_id in the same record; their equality
                 * is not enforced.
                 */
                private int nl_pl_id;
                /**
                 * Stored as an int, so it cannot exceed 2147483647; a larger incoming number could
                 * not be held in this field.
                 */
                private int nl_newsflash_update_time;
                private int nl_source;
                private int nl_is_pushed;
                /**
                 * nl_virtual_like and nl_virtual_unlike are independent ints with no lower bound,
                 * so negative values are accepted and nothing keeps them in any relation.
                 */
                private int nl_virtual_like;
                private int nl_virtual_unlike;
                /**
                 * Int flag or code whose allowed values are not restricted by this class.
                 */
                private int nl_default_type;
                /**
                 * Start of the pl_ group inside the same record; it sits beside the nl_ fields
                 * rather than in a nested object.
                 */
                private int pl_id;
                /**
                 * pl_concept_id and pl_exchange_id are Strings while pl_id and pl_stage_id are
                 * ints, so identifier fields are not uniformly typed.
                 */
                private String pl_concept_id;
                private String pl_exchange_id;
                private int pl_stage_id;
                private String pl_chinese_name;
                private String pl_pinyin_name;
                private String pl_english_name;
                private String pl_abb_name;
                /**
                 * pl_logo is a String and pl_logo_id an int; the class stores both without tying
                 * one to the other.
                 */
                private String pl_logo;
                private int pl_logo_id;
                private String pl_logo2;
                private String pl_intro;
                private String pl_one_intro;
                /**
                 * Values that read like amounts or counts, such as pl_token_number and
                 * pl_token_recruit_number, are Strings, so arithmetic needs parsing first, and a
                 * non-numeric text makes Integer.parseInt or similar throw NumberFormatException.
                 */
                private String pl_token_number;
                private String pl_coin_assign;
                private String pl_common_made;
                private String pl_token_recruit_number;
                private String pl_recruit_time;
                /**
                 * Kept as text, so a ratio written as, say, 1:100 stays a string and is not split
                 * or computed here.
                 */
                private String pl_exchange_ratio;
                private String pl_recruit_money_assign;
                private String pl_hard_top;
                /**
                 * pl_is_lock and pl_is_kyc are Strings while pl_is_delete, pl_is_recommend and
                 * pl_is_hot are ints, so flag-like fields in the same record need different
                 * comparisons.
                 */
                private String pl_is_lock;
                private String pl_is_kyc;
                private String pl_rewards_made;
                /**
                 * Link fields from here to pl_purse_link are plain Strings; nothing checks their
                 * format.
                 */
                private String pl_dnf_link;
                private String pl_white_book_link;
                private String pl_block_chain_link;
                private String pl_purse_link;
                private String pl_wei_xin;
                /**
                 * pl_check_status, pl_check_time and pl_check_admin are ints that default to 0 and
                 * are set independently of each other.
                 */
                private int pl_check_status;
                private int pl_check_time;
                private int pl_check_admin;
                private int pl_publish_status;
                /**
                 * pl_publish_time and pl_publish_admin are Object while the check and create
                 * fields beside them are ints, so readers must inspect the runtime type of these
                 * two before use.
                 */
                private Object pl_publish_time;
                private Object pl_publish_admin;
                /**
                 * pl_create_time and pl_update_time are ints; nothing here requires the update
                 * value to be at or after the create value.
                 */
                private int pl_create_time;
                private int pl_create_admin;
                private int pl_update_time;
                private int pl_update_admin;
                /**
                 * pl_source is a String in this group, whereas nl_source earlier in the same
                 * record is an int.
                 */
                private String pl_source;
                private String pl_partner;
                /**
                 * Int flags from here to pl_is_hot carry 0 when unset, so an unset flag and an
                 * explicit 0 read the same.
                 */
                private int pl_is_delete;
                private int pl_is_recommend;
                private int pl_is_hot;
                private int pl_white_paper;
                /**
                 * pl_praise_count is an int with no lower bound; nothing increments it here, it
                 * only holds what is set.
                 */
                private int pl_praise_count;
                private String pl_niuyan_key;
                private String pl_aicoin_key;
                /**
                 * Last field of the record; stored as plain text with no format check.
                 */
                private String pl_hold_address;

                /**
                 * Accessors in this record only read or write one field each, with no validation,
                 * copying or side effects.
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

                public String getNl_issue_time() {
                    return nl_issue_time;
                }

                public void setNl_issue_time(String nl_issue_time) {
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
                 * Returns Object, so a caller must check for null and test the runtime type before
                 * using the value as a number or text.
                 */
                public Object getPl_publish_time() {
                    return pl_publish_time;
                }

                /**
                 * Accepts any object; the value keeps whatever type it was given.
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

                /**
                 * Reads the int as stored; this class does not filter out records by this value.
                 */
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

                /**
                 * Final setter of this record; like the others it overwrites the field even with
                 * null.
                 */
                public void setPl_hold_address(String pl_hold_address) {
                    this.pl_hold_address = pl_hold_address;
                }
            }
        }

        /**
         * Section with a boolean flag, an areaName string and a list of meeting-style records; it
         * is the only one of the four sections that carries an areaName.
         */
        public static class ProjectMeetingBean {

            /**
             * Primitive boolean, so a never-set flag reads false and is indistinguishable from an
             * explicit false.
             */
            private boolean is_subscribel;
            /**
             * Stored independently of the list; nothing checks that areaName agrees with the city
             * names inside the records.
             */
            private String areaName;
            /**
             * List reference that may be null or empty; each case needs its own handling by the
             * reader.
             */
            private List<DataBeanXX> data;

            /**
             * Uses the is prefix because the field is a primitive boolean, unlike the Object flag
             * in the project section.
             */
            public boolean isIs_subscribel() {
                return is_subscribel;
            }

            public void setIs_subscribel(boolean is_subscribel) {
                this.is_subscribel = is_subscribel;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            /**
             * Returns the stored list itself, so changes through it are visible to every holder of
             * this section.
             */
            public List<DataBeanXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXX> data) {
                this.data = data;
            }

            /**
             * Record with pm_-prefixed fields; each is stored as set, with no cross-field checks.
             */
            public static class DataBeanXX {

                private int pm_id;
                /**
                 * pm_address_id, pm_province_id and pm_city_id are ints held beside the text
                 * pm_city_name, and nothing here keeps the id and the name consistent.
                 */
                private int pm_address_id;
                private int pm_province_id;
                private int pm_city_id;
                private String pm_name;
                private String pm_address;
                private String pm_apply;
                private String pm_ticket;
                private String pm_guest;
                private String pm_schedule;
                private String pm_content;
                /**
                 * pm_start_time and pm_end_time are Strings, so no ordering between them is
                 * enforced and comparing them needs parsing first.
                 */
                private String pm_start_time;
                private String pm_end_time;
                /**
                 * Int flag defaulting to 0; this class keeps every record regardless of its value.
                 */
                private int pm_is_delete;
                /**
                 * pm_create_time and pm_create_admin are ints while pm_update_time and
                 * pm_update_admin are Object, so the create and update pairs need different
                 * handling.
                 */
                private int pm_create_time;
                private int pm_create_admin;
                /**
                 * Object-typed, so the runtime value may be null or any type that was stored; test
                 * before casting.
                 */
                private Object pm_update_time;
                private Object pm_update_admin;
                private String pm_desc;
                private String pm_image_url;
                private String pm_city_name;

                public int getPm_id() {
                    return pm_id;
                }

                public void setPm_id(int pm_id) {
                    this.pm_id = pm_id;
                }

                public int getPm_address_id() {
                    return pm_address_id;
                }

                public void setPm_address_id(int pm_address_id) {
                    this.pm_address_id = pm_address_id;
                }

                public int getPm_province_id() {
                    return pm_province_id;
                }

                public void setPm_province_id(int pm_province_id) {
                    this.pm_province_id = pm_province_id;
                }

                public int getPm_city_id() {
                    return pm_city_id;
                }

                public void setPm_city_id(int pm_city_id) {
                    this.pm_city_id = pm_city_id;
                }

                public String getPm_name() {
                    return pm_name;
                }

                public void setPm_name(String pm_name) {
                    this.pm_name = pm_name;
                }

                public String getPm_address() {
                    return pm_address;
                }

                public void setPm_address(String pm_address) {
                    this.pm_address = pm_address;
                }

                public String getPm_apply() {
                    return pm_apply;
                }

                public void setPm_apply(String pm_apply) {
                    this.pm_apply = pm_apply;
                }

                public String getPm_ticket() {
                    return pm_ticket;
                }

                public void setPm_ticket(String pm_ticket) {
                    this.pm_ticket = pm_ticket;
                }

                public String getPm_guest() {
                    return pm_guest;
                }

                public void setPm_guest(String pm_guest) {
                    this.pm_guest = pm_guest;
                }

                public String getPm_schedule() {
                    return pm_schedule;
                }

                public void setPm_schedule(String pm_schedule) {
                    this.pm_schedule = pm_schedule;
                }

                public String getPm_content() {
                    return pm_content;
                }

                public void setPm_content(String pm_content) {
                    this.pm_content = pm_content;
                }

                public String getPm_start_time() {
                    return pm_start_time;
                }

                public void setPm_start_time(String pm_start_time) {
                    this.pm_start_time = pm_start_time;
                }

                public String getPm_end_time() {
                    return pm_end_time;
                }

                public void setPm_end_time(String pm_end_time) {
                    this.pm_end_time = pm_end_time;
                }

                public int getPm_is_delete() {
                    return pm_is_delete;
                }

                public void setPm_is_delete(int pm_is_delete) {
                    this.pm_is_delete = pm_is_delete;
                }

                public int getPm_create_time() {
                    return pm_create_time;
                }

                public void setPm_create_time(int pm_create_time) {
                    this.pm_create_time = pm_create_time;
                }

                public int getPm_create_admin() {
                    return pm_create_admin;
                }

                public void setPm_create_admin(int pm_create_admin) {
                    this.pm_create_admin = pm_create_admin;
                }

                /**
                 * Returns the stored Object unchanged; a caller expecting a number must check the
                 * type first.
                 */
                public Object getPm_update_time() {
                    return pm_update_time;
                }

                public void setPm_update_time(Object pm_update_time) {
                    this.pm_update_time = pm_update_time;
                }

                public Object getPm_update_admin() {
                    return pm_update_admin;
                }

                public void setPm_update_admin(Object pm_update_admin) {
                    this.pm_update_admin = pm_update_admin;
                }

                public String getPm_desc() {
                    return pm_desc;
                }

                public void setPm_desc(String pm_desc) {
                    this.pm_desc = pm_desc;
                }

                public String getPm_image_url() {
                    return pm_image_url;
                }

                public void setPm_image_url(String pm_image_url) {
                    this.pm_image_url = pm_image_url;
                }

                public String getPm_city_name() {
                    return pm_city_name;
                }

                public void setPm_city_name(String pm_city_name) {
                    // Final setter of the record; it stores the city name without relating it to
                    // pm_city_id.
                    this.pm_city_name = pm_city_name;
                }
            }
        }

        /**
         * Section with a boolean flag and a list of records whose field names carry no prefix,
         * unlike the other three sections.
         */
        public static class LiveLibraryBean {

            /**
             * Primitive boolean defaulting to false when never set.
             */
            private boolean is_subscribel;
            private List<DataBeanX> data;

            public boolean isIs_subscribel() {
                return is_subscribel;
            }

            public void setIs_subscribel(boolean is_subscribel) {
                this.is_subscribel = is_subscribel;
            }

            /**
             * Returns the list reference as stored; callers must handle both null and empty.
             */
            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            /**
             * Record whose fields have plain names such as id and title, so they do not collide
             * with the prefixed names used in the sibling records.
             */
            public static class DataBeanX {

                private int id;
                private String title;
                private String banner;
                /**
                 * Field and accessor keep this exact spelling, as does paltform_room; renaming
                 * either field changes the property name any name-based mapping relies on.
                 */
                private String paltform;
                private String paltform_room;
                /**
                 * live_time and create_time are Strings here, while other sections keep some times
                 * as ints.
                 */
                private String live_time;
                private String live_link;
                private String desc;
                private String create_time;
                /**
                 * is_delete and type are ints that default to 0; no allowed set of values is
                 * checked.
                 */
                private int is_delete;
                private int type;
                private String back_link;
                /**
                 * Int with no unit or range check; any value, including negative, is accepted.
                 */
                private int length;
                /**
                 * Object-typed, whereas the similar al_lc_id in the act records is a String, so
                 * readers must check the runtime type here.
                 */
                private Object lc_id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getBanner() {
                    return banner;
                }

                public void setBanner(String banner) {
                    this.banner = banner;
                }

                /**
                 * Accessor name follows the field spelling exactly.
                 */
                public String getPaltform() {
                    return paltform;
                }

                public void setPaltform(String paltform) {
                    this.paltform = paltform;
                }

                public String getPaltform_room() {
                    return paltform_room;
                }

                public void setPaltform_room(String paltform_room) {
                    this.paltform_room = paltform_room;
                }

                public String getLive_time() {
                    return live_time;
                }

                public void setLive_time(String live_time) {
                    this.live_time = live_time;
                }

                public String getLive_link() {
                    return live_link;
                }

                public void setLive_link(String live_link) {
                    this.live_link = live_link;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getIs_delete() {
                    return is_delete;
                }

                public void setIs_delete(int is_delete) {
                    this.is_delete = is_delete;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getBack_link() {
                    return back_link;
                }

                public void setBack_link(String back_link) {
                    this.back_link = back_link;
                }

                public int getLength() {
                    return length;
                }

                public void setLength(int length) {
                    this.length = length;
                }

                /**
                 * Returns the stored Object unchanged; test its type before use.
                 */
                public Object getLc_id() {
                    return lc_id;
                }

                public void setLc_id(Object lc_id) {
                    this.lc_id = lc_id;
                }
            }
        }

        /**
         * Section with a boolean flag and a list of al_-prefixed records.
         */
        public static class ActLibraryBean {

            /**
             * Primitive boolean, read as false until set.
             */
            private boolean is_subscribel;
            private List<DataBean> data;

            public boolean isIs_subscribel() {
                return is_subscribel;
            }

            public void setIs_subscribel(boolean is_subscribel) {
                this.is_subscribel = is_subscribel;
            }

            /**
             * Returns the stored list itself, so edits through it affect this section and any
             * other holder of the same list.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Record of al_-prefixed fields; values are stored as set with no checks between them.
             */
            public static class DataBean {

                private int al_id;
                /**
                 * Int reference held as a number; the class does not resolve it to any project
                 * record.
                 */
                private int al_pl_id;
                /**
                 * String here, unlike the Object-typed lc_id in the live records.
                 */
                private String al_lc_id;
                private String al_name;
                private String al_image;
                /**
                 * al_start_time and al_end_time are Strings with no ordering check, while
                 * al_create_time and al_update_time are ints.
                 */
                private String al_start_time;
                private String al_end_time;
                private String al_content;
                /**
                 * Int sort value; this class does not sort the list by it.
                 */
                private int al_sort;
                private int al_is_delete;
                /**
                 * al_visit_count and al_praise_count are independent of al_visit_count2 and
                 * al_praise_count2; nothing derives one pair from the other or keeps them equal.
                 */
                private int al_visit_count;
                private int al_praise_count;
                /**
                 * Int time fields, capped at 2147483647 like every int, defaulting to 0 when
                 * unset.
                 */
                private int al_create_time;
                private int al_create_admin;
                private int al_update_time;
                private int al_update_admin;
                /**
                 * al_is_recommend and al_is_hot are int flags defaulting to 0, with no range
                 * check.
                 */
                private int al_is_recommend;
                private int al_is_hot;
                /**
                 * Second visit counter set only through its own setter; reading it does not
                 * combine it with al_visit_count.
                 */
                private int al_visit_count2;
                private int al_praise_count2;

                public int getAl_id() {
                    return al_id;
                }

                public void setAl_id(int al_id) {
                    this.al_id = al_id;
                }

                public int getAl_pl_id() {
                    return al_pl_id;
                }

                public void setAl_pl_id(int al_pl_id) {
                    this.al_pl_id = al_pl_id;
                }

                public String getAl_lc_id() {
                    return al_lc_id;
                }

                public void setAl_lc_id(String al_lc_id) {
                    this.al_lc_id = al_lc_id;
                }

                public String getAl_name() {
                    return al_name;
                }

                public void setAl_name(String al_name) {
                    this.al_name = al_name;
                }

                public String getAl_image() {
                    return al_image;
                }

                public void setAl_image(String al_image) {
                    this.al_image = al_image;
                }

                public String getAl_start_time() {
                    return al_start_time;
                }

                public void setAl_start_time(String al_start_time) {
                    this.al_start_time = al_start_time;
                }

                public String getAl_end_time() {
                    return al_end_time;
                }

                public void setAl_end_time(String al_end_time) {
                    this.al_end_time = al_end_time;
                }

                public String getAl_content() {
                    return al_content;
                }

                public void setAl_content(String al_content) {
                    this.al_content = al_content;
                }

                public int getAl_sort() {
                    return al_sort;
                }

                public void setAl_sort(int al_sort) {
                    this.al_sort = al_sort;
                }

                public int getAl_is_delete() {
                    return al_is_delete;
                }

                public void setAl_is_delete(int al_is_delete) {
                    this.al_is_delete = al_is_delete;
                }

                public int getAl_visit_count() {
                    return al_visit_count;
                }

                public void setAl_visit_count(int al_visit_count) {
                    this.al_visit_count = al_visit_count;
                }

                public int getAl_praise_count() {
                    return al_praise_count;
                }

                public void setAl_praise_count(int al_praise_count) {
                    this.al_praise_count = al_praise_count;
                }

                public int getAl_create_time() {
                    return al_create_time;
                }

                public void setAl_create_time(int al_create_time) {
                    this.al_create_time = al_create_time;
                }

                public int getAl_create_admin() {
                    return al_create_admin;
                }

                public void setAl_create_admin(int al_create_admin) {
                    this.al_create_admin = al_create_admin;
                }

                public int getAl_update_time() {
                    return al_update_time;
                }

                public void setAl_update_time(int al_update_time) {
                    this.al_update_time = al_update_time;
                }

                public int getAl_update_admin() {
                    return al_update_admin;
                }

                public void setAl_update_admin(int al_update_admin) {
                    this.al_update_admin = al_update_admin;
                }

                public int getAl_is_recommend() {
                    return al_is_recommend;
                }

                public void setAl_is_recommend(int al_is_recommend) {
                    this.al_is_recommend = al_is_recommend;
                }

                public int getAl_is_hot() {
                    return al_is_hot;
                }

                public void setAl_is_hot(int al_is_hot) {
                    this.al_is_hot = al_is_hot;
                }

                public int getAl_visit_count2() {
                    return al_visit_count2;
                }

                public void setAl_visit_count2(int al_visit_count2) {
                    this.al_visit_count2 = al_visit_count2;
                }

                public int getAl_praise_count2() {
                    return al_praise_count2;
                }

                /**
                 * Last setter in the file; it overwrites the field with whatever int is passed.
                 */
                public void setAl_praise_count2(int al_praise_count2) {
                    this.al_praise_count2 = al_praise_count2;
                }
            }
        }
    }
}
