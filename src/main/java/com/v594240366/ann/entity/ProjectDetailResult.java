/*
 * Holds one project-detail response as plain mutable, serializable beans that contain no logic of
 * their own. The outer object carries a status code, a message and one DataBeanX. DataBeanX
 * carries the project's scalar values, several single nested objects (trade, infolink, average
 * score, coin info, days) and lists of small records such as stages, concepts, exchanges, scores,
 * links, events, members and news. Values enter only through setters or by reflective field
 * access, and leave through getters. No method reads another field, validates, converts or copies,
 * so no call order is required, and any field never set keeps its Java default.
 */
package com.v594240366.ann.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope around the payload. It implements Serializable but declares no
 * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or retyping a
 * field therefore changes that value, and Java-serialized copies made from the old shape then fail
 * with InvalidClassException. The same holds for every nested class below. No method synchronizes,
 * so if one thread calls setters while others read the same instance, the callers must coordinate
 * that access themselves.
 */
public class ProjectDetailResult implements Serializable {

    /**
     * Starts null, and getData returns null until setData is called. A chained read such as
     * getData().getTrade() therefore throws NullPointerException on a result whose payload was
     * never stored.
     */
    private DataBeanX data;
    /**
     * Primitive int, so a status that was never set reads as 0 and cannot be told apart from a
     * stored 0.
     */
    private int status;
    /**
     * Null until set. The setter stores the text exactly as given, with no trimming and no
     * default.
     */
    private String message;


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
     * Returns the stored DataBeanX reference itself, not a copy, so changes made through it are
     * seen by every holder of this result.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Payload of the envelope. Because it is a static nested class it needs no enclosing instance:
     * new ProjectDetailResult.DataBeanX() works on its own. Its implicit public no-arg constructor
     * leaves every reference field null, every int 0 and is_subscribe false. None of the classes
     * here override equals, hashCode or toString. Two beans with identical contents are therefore
     * unequal, they hash by identity, and printing one shows only the class name and a hash.
     */
    public static class DataBeanX implements Serializable {
        /**
         * The accessors keep the underscores of the field names, and bean introspection derives
         * property names from the accessors. For getPl_id it drops get, leaving Pl_id; because the
         * second letter is lower case, it lowers the first letter, giving pl_id, the field's own
         * name. Renaming a field without its accessors, or the reverse, breaks that match for any
         * name-based mapping.
         */
        private int pl_id;
        /**
         * Held as a String, unlike the int pl_id. A value such as 12 is therefore kept as text,
         * and any numeric use needs an explicit parse by the caller.
         */
        private String pl_concept_id;
        private String pl_exchange_id;
        /**
         * This int sits beside the stage_name String and the stage list. Nothing here keeps the
         * three consistent, so updating one through its setter leaves the others as they were.
         */
        private int pl_stage_id;
        private String pl_chinese_name;
        private String pl_english_name;
        private String pl_abb_name;
        /**
         * Three logo fields coexist here: pl_logo, pl_logo_id and pl_logo2. Each is stored on its
         * own, and no setter derives one from another.
         */
        private String pl_logo;
        private int pl_logo_id;
        private String pl_intro;
        /**
         * From here on, amounts, ratios and times are Strings, so they keep whatever text was
         * stored, including any formatting. Arithmetic on them needs parsing, and
         * Double.parseDouble throws NumberFormatException on text that is not a number.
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
         * Flag-like values are Strings rather than booleans, so any test must compare the text
         * itself. Neither null nor unexpected text is mapped to true or false here.
         */
        private String pl_is_lock;
        private String pl_is_kyc;
        private String pl_rewards_made;
        /**
         * The link fields are plain Strings with no URL checking, so a null or malformed value is
         * stored exactly as given.
         */
        private String pl_dnf_link;
        private String pl_white_book_link;
        private String pl_block_chain_link;
        private String pl_purse_link;
        private String pl_wei_xin;
        private String pl_partner;
        private String pl_niuyan_key;
        private String pl_aicoin_key;
        private String pl_logo2;
        private String pl_one_intro;
        private String pl_hold_address;
        /**
         * Text name kept apart from pl_stage_id. Its setter does not look anything up in the stage
         * list.
         */
        private String stage_name;
        /**
         * A String score at this level. ScoreBean has its own ps_score and AverageScoreBean holds
         * a float, and this class computes none of the three from the others.
         */
        private String ps_score;
        /**
         * Single nested object, null until set. Every nested-bean field below behaves the same
         * way.
         */
        private TradeBean trade;
        /**
         * Typed Object, so this class does not bind it to FlowBean, and getFlow returns whatever
         * was stored. A caller that expects a FlowBean needs an instanceof check before casting,
         * or a ClassCastException follows. Java-serializing this DataBeanX throws
         * NotSerializableException if the stored object is not Serializable.
         */
        private Object flow;
        /**
         * Same as flow: typed Object, with no tie in this class to the FiveExchangeBean type
         * declared further down.
         */
        private Object fiveExchange;
        private InfolinkBean infolink;
        private AverageScoreBean average_score;
        /**
         * Primitive boolean, so an unset value reads false and looks the same as an explicit
         * false.
         */
        private boolean is_subscribe;
        private CoinInfoBean coinInfo;
        private DaysBean days;
        /**
         * Boxed Double, unlike the int fields, so null means never set and is distinct from 0.0.
         * Unboxing a null from getPl_response_rate into a double throws NullPointerException.
         */
        private Double pl_response_rate;

        public Double getPl_response_rate() {
            return pl_response_rate;
        }

        public void setPl_response_rate(Double pl_response_rate) {
            this.pl_response_rate = pl_response_rate;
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

        public String getPl_intro() {
            return pl_intro;
        }

        public void setPl_intro(String pl_intro) {
            this.pl_intro = pl_intro;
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

        public String getPl_partner() {
            return pl_partner;
        }

        public void setPl_partner(String pl_partner) {
            this.pl_partner = pl_partner;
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

        public String getPl_logo2() {
            return pl_logo2;
        }

        public void setPl_logo2(String pl_logo2) {
            this.pl_logo2 = pl_logo2;
        }

        public String getPl_one_intro() {
            return pl_one_intro;
        }

        public void setPl_one_intro(String pl_one_intro) {
            this.pl_one_intro = pl_one_intro;
        }

        public String getPl_hold_address() {
            return pl_hold_address;
        }

        public void setPl_hold_address(String pl_hold_address) {
            this.pl_hold_address = pl_hold_address;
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


        /**
         * Returns the stored TradeBean reference, so edits to it are visible through this
         * DataBeanX without calling setTrade again.
         */
        public TradeBean getTrade() {
            return trade;
        }

        public void setTrade(TradeBean trade) {
            this.trade = trade;
        }

        /**
         * Returns the raw Object that was stored. Its runtime type is whatever the writer
         * supplied.
         */
        public Object getFlow() {
            return flow;
        }

        public void setFlow(Object flow) {
            this.flow = flow;
        }

        public Object getFiveExchange() {
            return fiveExchange;
        }

        public void setFiveExchange(Object fiveExchange) {
            this.fiveExchange = fiveExchange;
        }

        public InfolinkBean getInfolink() {
            return infolink;
        }

        public void setInfolink(InfolinkBean infolink) {
            this.infolink = infolink;
        }

        public AverageScoreBean getAverage_score() {
            return average_score;
        }

        public void setAverage_score(AverageScoreBean average_score) {
            this.average_score = average_score;
        }

        /**
         * Boolean getter named with the is prefix plus the field name. Introspection strips is,
         * leaving Is_subscribe, and lowers the first letter to give is_subscribe, the same name as
         * the field.
         */
        public boolean isIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public CoinInfoBean getCoinInfo() {
            return coinInfo;
        }

        public void setCoinInfo(CoinInfoBean coinInfo) {
            this.coinInfo = coinInfo;
        }

        public DaysBean getDays() {
            return days;
        }

        public void setDays(DaysBean days) {
            this.days = days;
        }
        /**
         * These list fields are declared after the accessors above, and Java ignores member order.
         * Each starts null rather than empty, so getStage and the other list getters return null
         * until their setters are called.
         */
        private List<StageBean> stage;
        private List<ConceptBean> concept;
        private List<ExchangeBean> exchange;
        private List<ScoreBean> score;
        /**
         * Wildcard element type. setComment accepts a list of any element type and getComment
         * hands it back as List<?>, so elements come out as Object and nothing but null can be
         * added through that view.
         */
        private List<?> comment;
        private List<LinksBean> links;
        private List<ProjectEventBean> project_event;
        /**
         * Same wildcard typing as comment: elements read as Object, and only null can be added
         * through the returned view.
         */
        private List<?> project_comment;
        private List<ProjectMemberBean> project_member;
        private List<ProjectNewsBean> project_news;

        /**
         * Returns the stored list itself, so adding or removing through it changes this object.
         * setStage stores the caller's list reference without copying, so later changes the caller
         * makes also show up here. All the list accessors in this file work the same way.
         */
        public List<StageBean> getStage() {
            return stage;
        }

        public void setStage(List<StageBean> stage) {
            this.stage = stage;
        }

        public List<ConceptBean> getConcept() {
            return concept;
        }

        public void setConcept(List<ConceptBean> concept) {
            this.concept = concept;
        }

        public List<ExchangeBean> getExchange() {
            return exchange;
        }

        public void setExchange(List<ExchangeBean> exchange) {
            this.exchange = exchange;
        }

        public List<ScoreBean> getScore() {
            return score;
        }

        public void setScore(List<ScoreBean> score) {
            this.score = score;
        }

        public List<?> getComment() {
            return comment;
        }

        public void setComment(List<?> comment) {
            this.comment = comment;
        }

        public List<LinksBean> getLinks() {
            return links;
        }

        public void setLinks(List<LinksBean> links) {
            this.links = links;
        }

        public List<ProjectEventBean> getProject_event() {
            return project_event;
        }

        public void setProject_event(List<ProjectEventBean> project_event) {
            this.project_event = project_event;
        }

        public List<?> getProject_comment() {
            return project_comment;
        }

        public void setProject_comment(List<?> project_comment) {
            this.project_comment = project_comment;
        }

        public List<ProjectMemberBean> getProject_member() {
            return project_member;
        }

        public void setProject_member(List<ProjectMemberBean> project_member) {
            this.project_member = project_member;
        }

        public List<ProjectNewsBean> getProject_news() {
            return project_news;
        }

        public void setProject_news(List<ProjectNewsBean> project_news) {
            this.project_news = project_news;
        }


        /**
         * One news item. No code here checks pn_pl_id against the enclosing DataBeanX's pl_id, so
         * a news entry can be built and stored with any value.
         */
        public static class ProjectNewsBean implements Serializable {

            private int pn_id;
            private int pn_pl_id;
            private String pn_title;
            private String pn_link;
            /**
             * A 32-bit int, so it ranges from -2147483648 to 2147483647 and reads 0 when unset. A
             * larger number cannot be held here. The same range applies to pm_create_time,
             * publishtime and now_time.
             */
            private int pn_create_time;
            private int pn_create_admin;

            public int getPn_id() {
                return pn_id;
            }

            public void setPn_id(int pn_id) {
                this.pn_id = pn_id;
            }

            public int getPn_pl_id() {
                return pn_pl_id;
            }

            public void setPn_pl_id(int pn_pl_id) {
                this.pn_pl_id = pn_pl_id;
            }

            public String getPn_title() {
                return pn_title;
            }

            public void setPn_title(String pn_title) {
                this.pn_title = pn_title;
            }

            public String getPn_link() {
                return pn_link;
            }

            public void setPn_link(String pn_link) {
                this.pn_link = pn_link;
            }

            public int getPn_create_time() {
                return pn_create_time;
            }

            public void setPn_create_time(int pn_create_time) {
                this.pn_create_time = pn_create_time;
            }

            public int getPn_create_admin() {
                return pn_create_admin;
            }

            public void setPn_create_admin(int pn_create_admin) {
                this.pn_create_admin = pn_create_admin;
            }
        }

        /**
         * Name and link pair with the same shape as InfolinkBean.LinkBean but a separate type. A
         * list of one cannot be assigned to a list of the other without building new objects.
         */
        public static class LinksBean implements Serializable {
            private String name;
            private String link;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * One score entry. ps_score is text, so sorting entries by it as Strings orders "10"
         * before "9": comparing the first characters, '1' sorts below '9'. Parse the values first
         * for a numeric order.
         */
        public static class ScoreBean implements Serializable {
            /**
             * Numeric id kept as an int, so an unset entry reads 0.
             */
            private int ps_psc_id;
            private String ps_score;
            private String name;
            private String ps_desc;

            public int getPs_psc_id() {
                return ps_psc_id;
            }

            public void setPs_psc_id(int ps_psc_id) {
                this.ps_psc_id = ps_psc_id;
            }

            public String getPs_score() {
                return ps_score;
            }

            public void setPs_score(String ps_score) {
                this.ps_score = ps_score;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPs_desc() {
                return ps_desc;
            }

            public void setPs_desc(String ps_desc) {
                this.ps_desc = ps_desc;
            }
        }

        /**
         * One exchange record holding an int id, a name and a link. Nothing here checks that ids
         * in the exchange list are unique.
         */
        public static class ExchangeBean implements Serializable {

            private int id;
            private String name;
            private String link;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Same id and name shape as StageBean but a distinct type, so neither can stand in for the
         * other in a typed list.
         */
        public static class ConceptBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same shape as ConceptBean. Its id is an int, while DataBeanX.pl_stage_id is a separate
         * int that no code here compares with it.
         */
        public static class StageBean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Five separate String slots rather than a list, so code that walks them must call getDay1
         * through getDay5 by name. FlowBean has its own day1 to day5 fields, and the two sets are
         * not linked.
         */
        public static class DaysBean implements Serializable {
            private String day1;
            private String day2;
            private String day3;
            private String day4;
            private String day5;

            public String getDay1() {
                return day1;
            }

            public void setDay1(String day1) {
                this.day1 = day1;
            }

            public String getDay2() {
                return day2;
            }

            public void setDay2(String day2) {
                this.day2 = day2;
            }

            public String getDay3() {
                return day3;
            }

            public void setDay3(String day3) {
                this.day3 = day3;
            }

            public String getDay4() {
                return day4;
            }

            public void setDay4(String day4) {
                this.day4 = day4;
            }

            public String getDay5() {
                return day5;
            }

            public void setDay5(String day5) {
                this.day5 = day5;
            }
        }

        /**
         * Market data for one coin. Every field is a String, including numeric-looking ones such
         * as rank, price_usd and the percent changes, so values keep the stored text and need
         * parsing before any comparison or arithmetic.
         */
        public static class CoinInfoBean implements Serializable {
            private String available_supply;
            private String cn_name;
            private String coin_id;
            private String en_name;
            private String explorer;
            private String icon;
            private String market_cap_usd;
            private String max_price_24h;
            private String max_supply;
            private String min_price_24h;
            /**
             * Percent changes are stored as text, so whether a sign or percent mark is present
             * depends only on what was stored.
             */
            private String percent_change_1h;
            private String percent_change_24h;
            private String percent_change_7d;
            private String price_btc;
            private String price_usd;
            /**
             * Text rank. Sorting by it as a String puts "10" before "2", so parse it to an int
             * first for a numeric order.
             */
            private String rank;
            private String symbol;
            private String total_market_cap_usd;
            private String total_supply;
            private String volume_rank;
            private String volume_usd_24h;
            private String websites;
            private String white_paper;

            public String getAvailable_supply() {
                return available_supply;
            }

            public void setAvailable_supply(String available_supply) {
                this.available_supply = available_supply;
            }

            public String getCn_name() {
                return cn_name;
            }

            public void setCn_name(String cn_name) {
                this.cn_name = cn_name;
            }

            public String getCoin_id() {
                return coin_id;
            }

            public void setCoin_id(String coin_id) {
                this.coin_id = coin_id;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public String getExplorer() {
                return explorer;
            }

            public void setExplorer(String explorer) {
                this.explorer = explorer;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getMarket_cap_usd() {
                return market_cap_usd;
            }

            public void setMarket_cap_usd(String market_cap_usd) {
                this.market_cap_usd = market_cap_usd;
            }

            public String getMax_price_24h() {
                return max_price_24h;
            }

            public void setMax_price_24h(String max_price_24h) {
                this.max_price_24h = max_price_24h;
            }

            public String getMax_supply() {
                return max_supply;
            }

            public void setMax_supply(String max_supply) {
                this.max_supply = max_supply;
            }

            public String getMin_price_24h() {
                return min_price_24h;
            }

            public void setMin_price_24h(String min_price_24h) {
                this.min_price_24h = min_price_24h;
            }

            public String getPercent_change_1h() {
                return percent_change_1h;
            }

            public void setPercent_change_1h(String percent_change_1h) {
                this.percent_change_1h = percent_change_1h;
            }

            public String getPercent_change_24h() {
                return percent_change_24h;
            }

            public void setPercent_change_24h(String percent_change_24h) {
                this.percent_change_24h = percent_change_24h;
            }

            public String getPercent_change_7d() {
                return percent_change_7d;
            }

            public void setPercent_change_7d(String percent_change_7d) {
                this.percent_change_7d = percent_change_7d;
            }

            public String getPrice_btc() {
                return price_btc;
            }

            public void setPrice_btc(String price_btc) {
                this.price_btc = price_btc;
            }

            public String getPrice_usd() {
                return price_usd;
            }

            public void setPrice_usd(String price_usd) {
                this.price_usd = price_usd;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getTotal_market_cap_usd() {
                return total_market_cap_usd;
            }

            public void setTotal_market_cap_usd(String total_market_cap_usd) {
                this.total_market_cap_usd = total_market_cap_usd;
            }

            public String getTotal_supply() {
                return total_supply;
            }

            public void setTotal_supply(String total_supply) {
                this.total_supply = total_supply;
            }

            public String getVolume_rank() {
                return volume_rank;
            }

            public void setVolume_rank(String volume_rank) {
                this.volume_rank = volume_rank;
            }

            public String getVolume_usd_24h() {
                return volume_usd_24h;
            }

            public void setVolume_usd_24h(String volume_usd_24h) {
                this.volume_usd_24h = volume_usd_24h;
            }

            public String getWebsites() {
                return websites;
            }

            public void setWebsites(String websites) {
                this.websites = websites;
            }

            public String getWhite_paper() {
                return white_paper;
            }

            public void setWhite_paper(String white_paper) {
                this.white_paper = white_paper;
            }
        }


        /**
         * Holds a single float score.
         */
        public static class AverageScoreBean implements Serializable {

            /**
             * Unset reads 0.0f, so a missing average and a real zero look the same. A float keeps
             * about seven significant decimal digits, so 3.14159265 is held as roughly 3.1415927.
             */
            private float score;

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }
        }

        /**
         * A second descriptive block for the project, with its own scalar fields and four typed
         * lists, all independent of the DataBeanX fields beside it. id and publishtime are
         * primitive ints that read 0 when unset; everything else starts null.
         */
        public static class InfolinkBean implements Serializable {

            private int id;
            private String name;
            private String abbr_name;
            private int publishtime;
            private String publish_price;
            private String publish_amount;
            private String supply_value;
            private String algorithm;
            private String consensus;
            private String country;
            private String describe;
            private String ico_amount;
            private String ico_price;
            private String ico_time;
            /**
             * Typed Object like flow, so getInvestor returns whatever was stored, and Java
             * serialization of this bean fails if that object is not Serializable.
             */
            private Object investor;
            /**
             * Four typed lists, each null until set and stored by reference without copying.
             */
            private List<LinkBean> link;
            private List<DistributionBean> distribution;
            private List<TeamBean> team;
            private List<DevelopBean> develop;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAbbr_name() {
                return abbr_name;
            }

            public void setAbbr_name(String abbr_name) {
                this.abbr_name = abbr_name;
            }

            public int getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(int publishtime) {
                this.publishtime = publishtime;
            }

            public String getPublish_price() {
                return publish_price;
            }

            public void setPublish_price(String publish_price) {
                this.publish_price = publish_price;
            }

            public String getPublish_amount() {
                return publish_amount;
            }

            public void setPublish_amount(String publish_amount) {
                this.publish_amount = publish_amount;
            }

            public String getSupply_value() {
                return supply_value;
            }

            public void setSupply_value(String supply_value) {
                this.supply_value = supply_value;
            }

            public String getAlgorithm() {
                return algorithm;
            }

            public void setAlgorithm(String algorithm) {
                this.algorithm = algorithm;
            }

            public String getConsensus() {
                return consensus;
            }

            public void setConsensus(String consensus) {
                this.consensus = consensus;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getIco_amount() {
                return ico_amount;
            }

            public void setIco_amount(String ico_amount) {
                this.ico_amount = ico_amount;
            }

            public String getIco_price() {
                return ico_price;
            }

            public void setIco_price(String ico_price) {
                this.ico_price = ico_price;
            }

            public String getIco_time() {
                return ico_time;
            }

            public void setIco_time(String ico_time) {
                this.ico_time = ico_time;
            }

            public Object getInvestor() {
                return investor;
            }

            public void setInvestor(Object investor) {
                this.investor = investor;
            }

            public List<LinkBean> getLink() {
                return link;
            }

            public void setLink(List<LinkBean> link) {
                this.link = link;
            }

            public List<DistributionBean> getDistribution() {
                return distribution;
            }

            public void setDistribution(List<DistributionBean> distribution) {
                this.distribution = distribution;
            }

            public List<TeamBean> getTeam() {
                return team;
            }

            public void setTeam(List<TeamBean> team) {
                this.team = team;
            }

            public List<DevelopBean> getDevelop() {
                return develop;
            }

            public void setDevelop(List<DevelopBean> develop) {
                this.develop = develop;
            }

            /**
             * Name and link pair nested inside InfolinkBean. It is a separate type from the
             * DataBeanX-level LinksBean even though the fields match.
             */
            public static class LinkBean implements Serializable {

                private String name;
                private String link;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * Two String shares per entry. The accessors list ico before foundation, the reverse
             * of the field order, which has no effect because Java binds accessors by name, not
             * position.
             */
            public static class DistributionBean implements Serializable {

                private String foundation;
                private String ico;

                public String getIco() {
                    return ico;
                }

                public void setIco(String ico) {
                    this.ico = ico;
                }

                public String getFoundation() {
                    return foundation;
                }

                public void setFoundation(String foundation) {
                    this.foundation = foundation;
                }
            }

            /**
             * One team entry holding a name and a job as text. Nothing here links it to
             * ProjectMemberBean entries.
             */
            public static class TeamBean implements Serializable {

                private String name;
                private String job;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getJob() {
                    return job;
                }

                public void setJob(String job) {
                    this.job = job;
                }
            }

            /**
             * One development entry. sort holds text, so ordering develop entries by it as Strings
             * compares character by character and puts "10" before "2".
             */
            public static class DevelopBean implements Serializable {

                private String time;
                private String event;
                private String sort;
                private String thing;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getEvent() {
                    return event;
                }

                public void setEvent(String event) {
                    this.event = event;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getThing() {
                    return thing;
                }

                public void setThing(String thing) {
                    this.thing = thing;
                }
            }
        }

        /**
         * Envelope with the same outline as the outer result, but with code and msg instead of
         * status and message. No field elsewhere in this file is declared with this type, because
         * fiveExchange is typed Object.
         */
        public static class FiveExchangeBean implements Serializable {

            /**
             * Primitive int, so an unset code reads 0.
             */
            private int code;
            private DataBean data;
            private String msg;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            /**
             * Inner data holder. count is a boxed Integer, null until set, while volume is a
             * primitive double that reads 0.0 until set.
             */
            public static class DataBean  implements Serializable{

                private Integer count;
                private double volume;
                /**
                 * Rows are kept as lists of Strings next to a separate fields list. The class
                 * enforces no relation between the length of a row and the size of fields, and
                 * both lists start null.
                 */
                private List<List<String>> data;
                private List<String> fields;

                public Integer getCount() {
                    return count;
                }

                public void setCount(Integer count) {
                    this.count = count;
                }

                public double getVolume() {
                    return volume;
                }

                public void setVolume(double volume) {
                    this.volume = volume;
                }

                public List<List<String>> getData() {
                    return data;
                }

                public void setData(List<List<String>> data) {
                    this.data = data;
                }

                public List<String> getFields() {
                    return fields;
                }

                public void setFields(List<String> fields) {
                    this.fields = fields;
                }
            }
        }

        /**
         * Three size bands, big, mid and little, each with inflow, outflow and net flow held as
         * separate Strings. The net value is stored, not computed, so nothing here keeps it equal
         * to inflow minus outflow.
         */
        public static class FlowBean implements Serializable {

            private int id;
            private String name;
            private String big_inflow;
            private String big_outflow;
            private String big_net_flow;
            private String mid_inflow;
            private String mid_outflow;
            private String mid_net_flow;
            private String little_inflow;
            private String little_outflow;
            private String little_net_flow;
            /**
             * Its own five day slots, independent of DaysBean, which has fields with the same
             * names.
             */
            private String day1;
            private String day2;
            private String day3;
            private String day4;
            private String day5;
            /**
             * Primitive int, so an unset value reads 0 and values above 2147483647 cannot be held.
             */
            private int now_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBig_inflow() {
                return big_inflow;
            }

            public void setBig_inflow(String big_inflow) {
                this.big_inflow = big_inflow;
            }

            public String getBig_outflow() {
                return big_outflow;
            }

            public void setBig_outflow(String big_outflow) {
                this.big_outflow = big_outflow;
            }

            public String getBig_net_flow() {
                return big_net_flow;
            }

            public void setBig_net_flow(String big_net_flow) {
                this.big_net_flow = big_net_flow;
            }

            public String getMid_inflow() {
                return mid_inflow;
            }

            public void setMid_inflow(String mid_inflow) {
                this.mid_inflow = mid_inflow;
            }

            public String getMid_outflow() {
                return mid_outflow;
            }

            public void setMid_outflow(String mid_outflow) {
                this.mid_outflow = mid_outflow;
            }

            public String getMid_net_flow() {
                return mid_net_flow;
            }

            public void setMid_net_flow(String mid_net_flow) {
                this.mid_net_flow = mid_net_flow;
            }

            public String getLittle_inflow() {
                return little_inflow;
            }

            public void setLittle_inflow(String little_inflow) {
                this.little_inflow = little_inflow;
            }

            public String getLittle_outflow() {
                return little_outflow;
            }

            public void setLittle_outflow(String little_outflow) {
                this.little_outflow = little_outflow;
            }

            public String getLittle_net_flow() {
                return little_net_flow;
            }

            public void setLittle_net_flow(String little_net_flow) {
                this.little_net_flow = little_net_flow;
            }

            public String getDay1() {
                return day1;
            }

            public void setDay1(String day1) {
                this.day1 = day1;
            }

            public String getDay2() {
                return day2;
            }

            public void setDay2(String day2) {
                this.day2 = day2;
            }

            public String getDay3() {
                return day3;
            }

            public void setDay3(String day3) {
                this.day3 = day3;
            }

            public String getDay4() {
                return day4;
            }

            public void setDay4(String day4) {
                this.day4 = day4;
            }

            public String getDay5() {
                return day5;
            }

            public void setDay5(String day5) {
                this.day5 = day5;
            }

            public int getNow_time() {
                return now_time;
            }

            public void setNow_time(int now_time) {
                this.now_time = now_time;
            }
        }

        /**
         * Market figures for the project. id is a primitive int that reads 0 when unset, while
         * coin_supply_rank is a boxed Integer that stays null; the rest are Strings.
         */
        public static class TradeBean implements Serializable {

            private int id;
            private String name;
            private String coin_show;
            private String mc_value;
            private Integer coin_supply_rank;
            private String all_total_supply;
            private String mc_rate;
            private String supply_amount;
            private String total_amount;
            private String supply_rate;
            private String vol_24;
            private String trade_24;
            private String turnover_rate;
            private String deg_24hour;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoin_show() {
                return coin_show;
            }

            public void setCoin_show(String coin_show) {
                this.coin_show = coin_show;
            }

            public String getMc_value() {
                return mc_value;
            }

            public void setMc_value(String mc_value) {
                this.mc_value = mc_value;
            }

            /**
             * Assigning this result to an int unboxes it and throws NullPointerException if no
             * rank was set.
             */
            public Integer getCoin_supply_rank() {
                return coin_supply_rank;
            }

            public void setCoin_supply_rank(Integer coin_supply_rank) {
                this.coin_supply_rank = coin_supply_rank;
            }

            public String getAll_total_supply() {
                return all_total_supply;
            }

            public void setAll_total_supply(String all_total_supply) {
                this.all_total_supply = all_total_supply;
            }

            public String getMc_rate() {
                return mc_rate;
            }

            public void setMc_rate(String mc_rate) {
                this.mc_rate = mc_rate;
            }

            public String getSupply_amount() {
                return supply_amount;
            }

            public void setSupply_amount(String supply_amount) {
                this.supply_amount = supply_amount;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getSupply_rate() {
                return supply_rate;
            }

            public void setSupply_rate(String supply_rate) {
                this.supply_rate = supply_rate;
            }

            public String getVol_24() {
                return vol_24;
            }

            public void setVol_24(String vol_24) {
                this.vol_24 = vol_24;
            }

            public String getTrade_24() {
                return trade_24;
            }

            public void setTrade_24(String trade_24) {
                this.trade_24 = trade_24;
            }

            public String getTurnover_rate() {
                return turnover_rate;
            }

            public void setTurnover_rate(String turnover_rate) {
                this.turnover_rate = turnover_rate;
            }

            public String getDeg_24hour() {
                return deg_24hour;
            }

            public void setDeg_24hour(String deg_24hour) {
                this.deg_24hour = deg_24hour;
            }
        }

        /**
         * One team member. The int id fields all read 0 when unset, so a missing id cannot be told
         * apart from a stored 0.
         */
        public static class ProjectMemberBean implements Serializable {

            private int pm_id;
            private int pm_pl_id;
            private int pm_cl_id;
            private int pm_dl_id;
            /**
             * The avatar text and the numeric avatar id are stored on their own, and neither
             * setter updates the other.
             */
            private String pm_avatar;
            private int pm_avatar_id;
            private String pm_name;
            private String pm_position;
            private String pm_intro;
            private int pm_create_time;
            private int pm_create_admin;

            public int getPm_id() {
                return pm_id;
            }

            public void setPm_id(int pm_id) {
                this.pm_id = pm_id;
            }

            public int getPm_pl_id() {
                return pm_pl_id;
            }

            public void setPm_pl_id(int pm_pl_id) {
                this.pm_pl_id = pm_pl_id;
            }

            public int getPm_cl_id() {
                return pm_cl_id;
            }

            public void setPm_cl_id(int pm_cl_id) {
                this.pm_cl_id = pm_cl_id;
            }

            public int getPm_dl_id() {
                return pm_dl_id;
            }

            public void setPm_dl_id(int pm_dl_id) {
                this.pm_dl_id = pm_dl_id;
            }

            public String getPm_avatar() {
                return pm_avatar;
            }

            public void setPm_avatar(String pm_avatar) {
                this.pm_avatar = pm_avatar;
            }

            public int getPm_avatar_id() {
                return pm_avatar_id;
            }

            public void setPm_avatar_id(int pm_avatar_id) {
                this.pm_avatar_id = pm_avatar_id;
            }

            public String getPm_name() {
                return pm_name;
            }

            public void setPm_name(String pm_name) {
                this.pm_name = pm_name;
            }

            public String getPm_position() {
                return pm_position;
            }

            public void setPm_position(String pm_position) {
                this.pm_position = pm_position;
            }

            public String getPm_intro() {
                return pm_intro;
            }

            public void setPm_intro(String pm_intro) {
                this.pm_intro = pm_intro;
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
        }

        /**
         * One event entry. pe_sort is an int, so unlike DevelopBean.sort it compares numerically.
         * The project_event list keeps whatever order it was stored in, and nothing here sorts it
         * by pe_sort.
         */
        public static class ProjectEventBean implements Serializable {

            private int pe_id;
            private int pe_pl_id;
            /**
             * Free text stored exactly as given, with no length limit or escaping applied here.
             */
            private String pe_content;
            private int pe_sort;

            public int getPe_id() {
                return pe_id;
            }

            public void setPe_id(int pe_id) {
                this.pe_id = pe_id;
            }

            public int getPe_pl_id() {
                return pe_pl_id;
            }

            public void setPe_pl_id(int pe_pl_id) {
                this.pe_pl_id = pe_pl_id;
            }

            public String getPe_content() {
                return pe_content;
            }

            public void setPe_content(String pe_content) {
                this.pe_content = pe_content;
            }

            public int getPe_sort() {
                return pe_sort;
            }

            public void setPe_sort(int pe_sort) {
                this.pe_sort = pe_sort;
            }
        }
    }
}
