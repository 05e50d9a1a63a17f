/*
 * Holds a parsed response as plain data in three levels: an envelope with a status code, a message
 * and a list of groups; each group pairs a time string with a list of DataBean records. DataBean
 * is one flat bean. Its prefixed field sets (slpd_, al_, nl_, pm_, pl_, am_) and a set of
 * unprefixed fields sit side by side, so one type can carry records of different shapes. No class
 * here validates, copies or computes anything, and each accessor reads or writes exactly one
 * field. The fields are private, so whatever fills an object must go through the setters or
 * through reflection. Readers walk down by calling getData() on the envelope and then getData() on
 * each group.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * This is the outer envelope. It declares no constructor, so Java supplies a public no-argument
 * one. A new instance starts with status 0 and with message and data null until they are set. A
 * caller that reads getData() before anything has filled the object must handle null, not an empty
 * list.
 */
public class SubDataResult {

    /**
     * This is kept as a plain int, and nothing in the class interprets it. A status of 0 looks the
     * same as one that was never set, because 0 is also the default value for an int field.
     */
    private int status;
    /**
     * This is free text carried next to status. Nothing in the class ties its value to the status
     * code, so either one can be set without the other.
     */
    private String message;
    /**
     * This is the ordered list of groups. The getter and setter keep and return the same list
     * reference without copying it. A caller that edits the list returned by getData() therefore
     * edits this result's contents directly.
     */
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * This accepts null and replaces any earlier list entirely. The passed list is kept by
     * reference, so later changes the caller makes to it also show through this object.
     */
    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * This is one group: a time label and the records filed under it. It is declared static, so it
     * can be created without a SubDataResult instance. That also gives it a true no-argument
     * constructor, unlike an inner class, which needs an enclosing object.
     */
    public static class DataBeanX {

        /**
         * The time is held as a String, not a number. Ordering or comparing groups by time
         * therefore means parsing this text first, and nothing here parses it or checks its
         * format.
         */
        private String time;
        /**
         * This shares the name data with the outer class's list but holds a different element
         * type. The outer getData() returns DataBeanX groups, while this one returns DataBean
         * records, so the same call name yields different classes at each level.
         */
        private List<DataBean> data;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * This is one record. All prefixed sets live in the same object, so the fields alone do
         * not show which set an instance carries. An unset int reads 0 and an unset String or
         * Object reads null, exactly like a value set to those on purpose. It is static like
         * DataBeanX, so it can be built with no enclosing instance.
         */
        public static class DataBean {

            /**
             * The slpd_ fields come first, and four of them are ids. slpd_pm_city_id and
             * slpd_nl_pl_id contain the pm_ and nl_ tags used by sets further down. Nothing in
             * this class links their values to those sets, so keeping them consistent is up to
             * whatever fills the bean.
             */
            private int slpd_id;
            private int slpd_type;
            private int slpd_key_id;
            private int slpd_pm_city_id;
            private int slpd_nl_pl_id;
            /**
             * Time fields in this class are mixed. slpd_create_time, create_time, live_time and
             * most prefixed times are ints. nl_create_time, am_create_time and pl_recruit_time are
             * Strings, and pm_update_time and pl_publish_time are Objects. Code that compares
             * times across sets must convert them to one form first.
             */
            private int slpd_create_time;
            /**
             * The unprefixed fields from id through lc_id form their own set. This id is separate
             * from every prefixed id such as al_id or pm_id, and setting one never changes
             * another.
             */
            private int id;
            private String title;
            private String banner;
            /**
             * The spelling paltform is part of the accessor names getPaltform and
             * getPaltform_room. Renaming the field or its accessors changes the bean property
             * names that name-based mapping and callers depend on.
             */
            private String paltform;
            private String paltform_room;
            private int live_time;
            private String live_link;
            private String desc;
            private int create_time;
            /**
             * Flag-like fields here and in the sets below, such as is_delete, al_is_delete,
             * pm_is_delete and pl_is_delete, are ints rather than booleans. Nothing in the class
             * limits them to 0 or 1, so a reader treating one as a flag has to decide how any
             * other value counts.
             */
            private int is_delete;
            private int type;
            private String back_link;
            /**
             * This is an ordinary int property. getLength() reads only this field and has no tie
             * to the length of any String or list held in the bean.
             */
            private int length;
            /**
             * This is typed Object, so it holds whatever reference is assigned, of any class or
             * null. Readers must check its runtime type before casting, because a wrong cast
             * throws ClassCastException. al_lc_id in the al_ set is a String instead, so the two
             * cannot be compared without a conversion.
             */
            private Object lc_id;

            /**
             * single, visiable and logoStatus are the only fields in the file with declared
             * starting values. Their accessors come before the field declarations, which Java
             * allows because the order of members in a class body does not affect access from
             * methods.
             */
            public boolean isSingle() {
                return single;
            }

            public void setSingle(boolean single) {
                this.single = single;
            }

            /**
             * This starts true. The initializer runs on every construction before any setter can
             * run, so a new record reports isSingle() as true until setSingle(false) is called.
             */
            private boolean single=true;

            public boolean isVisiable() {
                return visiable;
            }

            public void setVisiable(boolean visiable) {
                this.visiable = visiable;
            }

            /**
             * This starts false, so a fresh record reads isVisiable() as false until it is set. As
             * a primitive boolean it can never be null, unlike the String and Object fields around
             * it.
             */
            private boolean visiable=false;



            public boolean isLogoStatus() {
                return logoStatus;
            }

            public void setLogoStatus(boolean logoStatus) {
                this.logoStatus = logoStatus;
            }

            /**
             * This starts false. Of the three flags only single starts true, so a record on which
             * nothing was ever set reads single true, visiable false and logoStatus false.
             */
            private boolean logoStatus=false;

            public int getSlpd_id() {
                return slpd_id;
            }

            public void setSlpd_id(int slpd_id) {
                this.slpd_id = slpd_id;
            }

            public int getSlpd_type() {
                return slpd_type;
            }

            public void setSlpd_type(int slpd_type) {
                this.slpd_type = slpd_type;
            }

            public int getSlpd_key_id() {
                return slpd_key_id;
            }

            public void setSlpd_key_id(int slpd_key_id) {
                this.slpd_key_id = slpd_key_id;
            }

            public int getSlpd_pm_city_id() {
                return slpd_pm_city_id;
            }

            public void setSlpd_pm_city_id(int slpd_pm_city_id) {
                this.slpd_pm_city_id = slpd_pm_city_id;
            }

            public int getSlpd_nl_pl_id() {
                return slpd_nl_pl_id;
            }

            public void setSlpd_nl_pl_id(int slpd_nl_pl_id) {
                this.slpd_nl_pl_id = slpd_nl_pl_id;
            }

            public int getSlpd_create_time() {
                return slpd_create_time;
            }

            public void setSlpd_create_time(int slpd_create_time) {
                this.slpd_create_time = slpd_create_time;
            }

            /**
             * getId reads only the unprefixed id. The prefixed ids such as al_id, nl_id, pm_id,
             * pl_id and am_id have their own accessors and are never consulted here.
             */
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

            public int getLive_time() {
                return live_time;
            }

            public void setLive_time(int live_time) {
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

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            /**
             * type and slpd_type are separate ints, and setting one leaves the other unchanged. No
             * method in the class uses either value to pick which field set applies.
             */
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

            public Object getLc_id() {
                return lc_id;
            }

            /**
             * This stores whatever reference is passed, including null, with no conversion. A
             * later getLc_id() returns that same object.
             */
            public void setLc_id(Object lc_id) {
                this.lc_id = lc_id;
            }

            //==========================================做活动里的属性

            private int al_id;
            /**
             * al_pl_id, like nl_pl_id and slpd_nl_pl_id, carries the pl_ tag used by the pl_ set
             * below. Nothing in this class relates their values to pl_id, and an unset one reads
             * 0.
             */
            private int al_pl_id;
            private String al_lc_id;
            private String al_name;
            private String al_image;
            private int al_start_time;
            private int al_end_time;
            private String al_content;
            /**
             * al_sort is a plain int with no ordering logic attached. Sorting records by it is
             * left to callers, and ties or negative values pass through unchanged.
             */
            private int al_sort;
            private int al_is_delete;
            private int al_visit_count;

            private int al_praise_count;
            private int al_create_time;
            private int al_create_admin;
            private int al_update_time;
            private int al_update_admin;
            private int al_is_recommend;
            private int al_is_hot;
            /**
             * al_visit_count and al_visit_count2, and al_praise_count and al_praise_count2 below,
             * are four independent ints. No method here sums the pairs or keeps them in step, and
             * each int tops out at 2147483647.
             */
            private int al_visit_count2;
            private int al_praise_count2;

            /**
             * Each al_ accessor reads or writes its field without any range check. Negative
             * counts, an end time before a start time, or any other combination is stored as
             * given.
             */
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

            public int getAl_start_time() {
                return al_start_time;
            }

            public void setAl_start_time(int al_start_time) {
                this.al_start_time = al_start_time;
            }

            public int getAl_end_time() {
                return al_end_time;
            }

            public void setAl_end_time(int al_end_time) {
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

            public void setAl_praise_count2(int al_praise_count2) {
                this.al_praise_count2 = al_praise_count2;
            }

            //资讯
            private int nl_id;
            private int nl_newsflash_id;
            private String nl_content;
            private String nl_link_title;
            private String nl_link;
            private int nl_issue_time;
            private int nl_rank;
            private String nl_title;
            /**
             * nl_create_time is a String, while nl_issue_time and nl_newsflash_update_time are
             * ints. Ordering nl_ records by creation needs the text parsed, but ordering by either
             * int time can compare numbers directly.
             */
            private String nl_create_time;
            private int nl_pl_id;
            private int nl_newsflash_update_time;
            private int nl_source;
            private int nl_is_pushed;
            /**
             * nl_virtual_like and nl_virtual_unlike are separate ints. Nothing here derives one
             * from the other or from any praise or visit count in another set.
             */
            private int nl_virtual_like;
            private int nl_virtual_unlike;
            private int nl_default_type;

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

            //=======================算力
            private int pm_id;
            /**
             * pm_address_id, pm_province_id and pm_city_id are three separate ints. The String
             * pm_city_name beside them is neither looked up from pm_city_id nor kept in step with
             * it, so the two can disagree if filled inconsistently.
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
            private int pm_start_time;
            private int pm_end_time;
            private int pm_is_delete;
            private int pm_create_time;
            private int pm_create_admin;
            /**
             * pm_update_time and pm_update_admin are Objects, unlike pm_create_time and
             * pm_create_admin, which are ints. The create pair reads 0 when unset, but the update
             * pair reads null, and any value in it must be type-checked before use.
             */
            private Object pm_update_time;
            private Object pm_update_admin;
            private String pm_desc;
            /**
             * pm_image_url, like the other link-like Strings in this class, is stored exactly as
             * given. Nothing checks its form or whether it is empty.
             */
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

            public int getPm_start_time() {
                return pm_start_time;
            }

            public void setPm_start_time(int pm_start_time) {
                this.pm_start_time = pm_start_time;
            }

            public int getPm_end_time() {
                return pm_end_time;
            }

            public void setPm_end_time(int pm_end_time) {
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
                this.pm_city_name = pm_city_name;
            }

            //===========================项目
            private int pl_id;///id
            /**
             * The pl_ set is the largest one. Several of its values that read like numbers or
             * yes/no answers, such as pl_token_number, pl_is_lock, pl_is_kyc and pl_partner, are
             * Strings. They must be compared as text; for example, the String "1" is not equal to
             * the int 1.
             */
            private String pl_chinese_name	;///中文名称
            private String pl_english_name	;///英文名称
            private String pl_abb_name	;///缩写名称
            private String pl_logo;///logo链接地址
            /**
             * pl_logo_id is an int, while pl_logo and pl_logo2 are Strings. The two Strings are
             * independent fields, and no getter falls back from one to the other when one is null.
             */
            private int pl_logo_id;/// logo id
            private String pl_logo2;///logo链接地址
            private String pl_intro;///介绍
            private String pl_one_intro;///一句话介绍
            private String pl_token_number;///代币数量
            private String pl_coin_assign;///代币分配
            private String pl_common_made	;///团队


            private String pl_token_recruit_number;///代币发行数量
            private String pl_recruit_time	;///发行时间
            private String pl_exchange_ratio;///汇兑比例
            private String pl_recruit_money_assign;///发行筹集金额分配
            private String pl_hard_top;///硬顶限制（CD或HC）
            private String pl_is_lock;///是否锁定
            private String pl_is_kyc;///是否实名
            private String pl_rewards_made;///空投/分红情况

            private String pl_dnf_link;///web http:// 或 https://
            private String pl_white_book_link;///白皮书链接
            private String pl_block_chain_link;///区块链网站链接
            private String pl_purse_link;///钱包链接
            private String pl_wei_xin;///微信


            private int pl_check_status;///核审状态[ 0:未核审,1:已核审 ]
            private int pl_check_time;///核审时间
            private int pl_check_admin;

            private int pl_publish_status;
            /**
             * pl_publish_time and pl_publish_admin are Objects, unlike the int check, create and
             * update fields around them. A missing value here reads null rather than 0, and a
             * present one needs its type checked before casting.
             */
            private Object pl_publish_time;
            private Object pl_publish_admin;
            private int pl_create_time;
            private int pl_create_admin;
            private int pl_update_time;
            private int pl_update_admin;
            private String pl_source;
            /**
             * This is held as a String. A reader testing it against the codes in its comment
             * compares text, as in "1".equals(getPl_partner()), which also returns false when the
             * field is null.
             */
            private String pl_partner;///0 否   1：伙伴
            private String pl_pinyin_name;///拼音

            private int pl_is_delete;
            private int pl_is_recommend;
            private int pl_is_hot;
            private int pl_white_paper;///白皮书下载数
            /**
             * pl_white_paper and pl_praise_count are int counters of the pl_ set. They are not
             * shared with al_praise_count in the al_ set, and updating one never touches the
             * other.
             */
            private int pl_praise_count;///点赞数

            /**
             * pl_niuyan_key and pl_aicoin_key are plain Strings. am_niuyan_id in the am_ set is an
             * int, so the pl_ key and the am_ id differ in type, and matching them needs a
             * conversion.
             */
            private String pl_niuyan_key;///ninyuan key   牛眼key
            private String pl_aicoin_key;///aicoin key	AICoinkey

            private  String pl_hold_address;//项目方保留地址

            public String getPl_hold_address() {
                return pl_hold_address;
            }

            public void setPl_hold_address(String pl_hold_address) {
                this.pl_hold_address = pl_hold_address;
            }

            /**
             * This returns the int pl_id. It reads 0 when no pl_ data was set, which is the same
             * value an explicit 0 would give, so 0 alone does not prove the pl_ set is present.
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

            /**
             * This id is a String, unlike most ids in the class. An unset value reads null instead
             * of 0, so callers must null-check it before comparing.
             */
            private String pl_concept_id;///概念id

            public String getPl_exchange_id() {
                return pl_exchange_id;
            }

            public void setPl_exchange_id(String pl_exchange_id) {
                this.pl_exchange_id = pl_exchange_id;
            }

            /**
             * pl_exchange_id here and am_exchange_id in the am_ set are both Strings. Nothing in
             * the class matches one against the other.
             */
            private String pl_exchange_id;///交易所Id

            public int getPl_stage_id() {
                return pl_stage_id;
            }

            public void setPl_stage_id(int pl_stage_id) {
                this.pl_stage_id = pl_stage_id;
            }

            private int pl_stage_id;//级别标签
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

            /**
             * This returns the raw int. The setter accepts any int, so values outside the two
             * listed on the field can still come back from this getter.
             */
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

            public String getPl_aicoin_key() {
                return pl_aicoin_key;
            }

            public void setPl_aicoin_key(String pl_aicoin_key) {
                this.pl_aicoin_key = pl_aicoin_key;
            }
            //===========================交易所

            private int am_id     ;//id
            /**
             * am_timestamp is an int and am_create_time is a String. They are two separate time
             * fields, and nothing here converts between them or keeps them consistent.
             */
            private int am_niuyan_id;///牛眼id
            private String am_origin_url		;///原生地址
            private String am_exchange_id		;///交易所id
            private String am_cn_name	;///简称
            private String am_en_name;///全称
            private String am_exchange_icon;///图标
            private String am_title;///标题
            private String am_content		;///内容
            /**
             * am_html_content and am_content are independent Strings. Setting one does not update
             * the other, so a reader wanting either form must check that the one it reads is not
             * null.
             */
            private String am_html_content;///网页版
            private int am_timestamp;///时间戳
            private String am_create_time;

            public int getAm_id() {
                return am_id;
            }

            public void setAm_id(int am_id) {
                this.am_id = am_id;
            }

            public int getAm_niuyan_id() {
                return am_niuyan_id;
            }

            public void setAm_niuyan_id(int am_niuyan_id) {
                this.am_niuyan_id = am_niuyan_id;
            }

            public String getAm_origin_url() {
                return am_origin_url;
            }

            public void setAm_origin_url(String am_origin_url) {
                this.am_origin_url = am_origin_url;
            }

            public String getAm_exchange_id() {
                return am_exchange_id;
            }

            public void setAm_exchange_id(String am_exchange_id) {
                this.am_exchange_id = am_exchange_id;
            }

            public String getAm_cn_name() {
                return am_cn_name;
            }

            public void setAm_cn_name(String am_cn_name) {
                this.am_cn_name = am_cn_name;
            }

            public String getAm_en_name() {
                return am_en_name;
            }

            public void setAm_en_name(String am_en_name) {
                this.am_en_name = am_en_name;
            }

            public String getAm_exchange_icon() {
                return am_exchange_icon;
            }

            public void setAm_exchange_icon(String am_exchange_icon) {
                this.am_exchange_icon = am_exchange_icon;
            }

            public String getAm_title() {
                return am_title;
            }

            public void setAm_title(String am_title) {
                this.am_title = am_title;
            }

            public String getAm_content() {
                return am_content;
            }

            public void setAm_content(String am_content) {
                this.am_content = am_content;
            }

            public String getAm_html_content() {
                return am_html_content;
            }

            public void setAm_html_content(String am_html_content) {
                this.am_html_content = am_html_content;
            }

            public int getAm_timestamp() {
                return am_timestamp;
            }

            public void setAm_timestamp(int am_timestamp) {
                this.am_timestamp = am_timestamp;
            }

            public String getAm_create_time() {
                return am_create_time;
            }

            /**
             * This is the last accessor of DataBean. Like every setter in the file, it stores the
             * given value directly, with no validation, and accepts null.
             */
            public void setAm_create_time(String am_create_time) {
                this.am_create_time = am_create_time;
            }
        }
    }
}
