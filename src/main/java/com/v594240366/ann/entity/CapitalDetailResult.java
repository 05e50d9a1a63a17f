/*
 * Holds a response of status, message and one DataBean describing a single record: text and
 * contact fields, counters, int flags and times, plus nested beans for a highest and a lowest
 * project rate, and lists of partners, app labels and projects. Nothing here derives one value
 * from another, so projectCount, the average rate and the max and min beans are stored as given
 * and can disagree with the projects list. The rate types differ: ProjectsBean keeps a primitive
 * double that reads 0.0 when unset, while the max and min beans use a Double that can be null.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class CapitalDetailResult {

    private int status;
    private String message;
    /**
     * Null until setData runs, so any chain such as getData().getProjects() must first check this
     * field for null.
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
     * All nested beans and lists in DataBean start null and become non-null only through their
     * setters; getters return the stored references, not copies, so changes made through a
     * returned object or list are seen by every holder of this DataBean.
     */
    public static class DataBean {

        private int cl_id;
        private String cl_lc_id;
        private String cl_name;
        private String cl_image;
        private String cl_desc;
        private String cl_project;
        private String cl_email;
        private String cl_tel;
        private String cl_address;
        private String cl_url;
        private String cl_public_wx;
        private String cl_wx;
        /**
         * Unlike its numeric neighbours this one is a String, so sorting by it compares text: "10"
         * sorts before "9" unless callers parse it to a number first.
         */
        private String cl_listorder;
        /**
         * cl_is_delete, cl_is_recommend and cl_is_hot are ints rather than booleans; nothing
         * limits them to 0 and 1, so callers testing them must decide how other values count.
         */
        private int cl_is_delete;
        private int cl_visit_count;
        private int cl_praise_count;
        /**
         * Creation and update times are 32-bit ints that read 0 when unset; multiplying them by
         * 1000 as int overflows, so widen to long before such arithmetic.
         */
        private int cl_create_time;
        private int cl_create_admin;
        private int cl_update_time;
        private int cl_update_admin;
        private int cl_is_recommend;
        private int cl_is_hot;
        /**
         * Primitive double, so a missing rate reads 0.0 and looks the same as a real zero.
         */
        private double cl_earnings_rate;
        private int wp_id;
        /**
         * LabelBean declares no fields, so whatever is held here carries no data; the only thing a
         * caller can test is whether label is null.
         */
        private LabelBean label;
        /**
         * Not linked to the projects list: calling setProjects with three entries leaves
         * projectCount at whatever it was, for example 0, so callers wanting the list size should
         * use getProjects().size() after a null check.
         */
        private int projectCount;
        /**
         * The max and min beans are separate objects stored as given; nothing here checks that
         * their rates bracket the values in projects or avgProjectRresponseRate.
         */
        private MaxProjectRresponseRateBean maxProjectRresponseRate;
        private MinProjectRresponseRateBean minProjectRresponseRate;
        /**
         * Stored as a primitive double but read back through a getter declared to return Double.
         */
        private double avgProjectRresponseRate;
        /**
         * Setters keep the caller's list itself, so later additions to that list show through
         * getParnter, getAppLabel and getProjects.
         */
        private List<ParnterBean> parnter;
        private List<AppLabelBean> appLabel;
        private List<ProjectsBean> projects;

        public int getCl_id() {
            return cl_id;
        }

        public void setCl_id(int cl_id) {
            this.cl_id = cl_id;
        }

        public String getCl_lc_id() {
            return cl_lc_id;
        }

        public void setCl_lc_id(String cl_lc_id) {
            this.cl_lc_id = cl_lc_id;
        }

        public String getCl_name() {
            return cl_name;
        }

        public void setCl_name(String cl_name) {
            this.cl_name = cl_name;
        }

        public String getCl_image() {
            return cl_image;
        }

        public void setCl_image(String cl_image) {
            this.cl_image = cl_image;
        }

        public String getCl_desc() {
            return cl_desc;
        }

        public void setCl_desc(String cl_desc) {
            this.cl_desc = cl_desc;
        }

        public String getCl_project() {
            return cl_project;
        }

        public void setCl_project(String cl_project) {
            this.cl_project = cl_project;
        }

        public String getCl_email() {
            return cl_email;
        }

        public void setCl_email(String cl_email) {
            this.cl_email = cl_email;
        }

        public String getCl_tel() {
            return cl_tel;
        }

        public void setCl_tel(String cl_tel) {
            this.cl_tel = cl_tel;
        }

        public String getCl_address() {
            return cl_address;
        }

        public void setCl_address(String cl_address) {
            this.cl_address = cl_address;
        }

        public String getCl_url() {
            return cl_url;
        }

        public void setCl_url(String cl_url) {
            this.cl_url = cl_url;
        }

        public String getCl_public_wx() {
            return cl_public_wx;
        }

        public void setCl_public_wx(String cl_public_wx) {
            this.cl_public_wx = cl_public_wx;
        }

        public String getCl_wx() {
            return cl_wx;
        }

        public void setCl_wx(String cl_wx) {
            this.cl_wx = cl_wx;
        }

        public String getCl_listorder() {
            return cl_listorder;
        }

        public void setCl_listorder(String cl_listorder) {
            this.cl_listorder = cl_listorder;
        }

        public int getCl_is_delete() {
            return cl_is_delete;
        }

        public void setCl_is_delete(int cl_is_delete) {
            this.cl_is_delete = cl_is_delete;
        }

        public int getCl_visit_count() {
            return cl_visit_count;
        }

        public void setCl_visit_count(int cl_visit_count) {
            this.cl_visit_count = cl_visit_count;
        }

        public int getCl_praise_count() {
            return cl_praise_count;
        }

        public void setCl_praise_count(int cl_praise_count) {
            this.cl_praise_count = cl_praise_count;
        }

        public int getCl_create_time() {
            return cl_create_time;
        }

        public void setCl_create_time(int cl_create_time) {
            this.cl_create_time = cl_create_time;
        }

        public int getCl_create_admin() {
            return cl_create_admin;
        }

        public void setCl_create_admin(int cl_create_admin) {
            this.cl_create_admin = cl_create_admin;
        }

        public int getCl_update_time() {
            return cl_update_time;
        }

        public void setCl_update_time(int cl_update_time) {
            this.cl_update_time = cl_update_time;
        }

        public int getCl_update_admin() {
            return cl_update_admin;
        }

        public void setCl_update_admin(int cl_update_admin) {
            this.cl_update_admin = cl_update_admin;
        }

        public int getCl_is_recommend() {
            return cl_is_recommend;
        }

        public void setCl_is_recommend(int cl_is_recommend) {
            this.cl_is_recommend = cl_is_recommend;
        }

        public int getCl_is_hot() {
            return cl_is_hot;
        }

        public void setCl_is_hot(int cl_is_hot) {
            this.cl_is_hot = cl_is_hot;
        }

        public double getCl_earnings_rate() {
            return cl_earnings_rate;
        }

        public void setCl_earnings_rate(double cl_earnings_rate) {
            this.cl_earnings_rate = cl_earnings_rate;
        }

        public int getWp_id() {
            return wp_id;
        }

        public void setWp_id(int wp_id) {
            this.wp_id = wp_id;
        }

        public LabelBean getLabel() {
            return label;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public int getProjectCount() {
            return projectCount;
        }

        public void setProjectCount(int projectCount) {
            this.projectCount = projectCount;
        }

        public MaxProjectRresponseRateBean getMaxProjectRresponseRate() {
            return maxProjectRresponseRate;
        }

        public void setMaxProjectRresponseRate(MaxProjectRresponseRateBean maxProjectRresponseRate) {
            this.maxProjectRresponseRate = maxProjectRresponseRate;
        }

        public MinProjectRresponseRateBean getMinProjectRresponseRate() {
            return minProjectRresponseRate;
        }

        public void setMinProjectRresponseRate(MinProjectRresponseRateBean minProjectRresponseRate) {
            this.minProjectRresponseRate = minProjectRresponseRate;
        }

        /**
         * Boxes the primitive field into a new Double, so the result is never null and reads 0.0
         * when never set; comparing two results with == compares objects rather than values, so
         * use equals or unbox first.
         */
        public Double getAvgProjectRresponseRate() {
            return avgProjectRresponseRate;
        }

        public void setAvgProjectRresponseRate(double avgProjectRresponseRate) {
            this.avgProjectRresponseRate = avgProjectRresponseRate;
        }

        public List<ParnterBean> getParnter() {
            return parnter;
        }

        public void setParnter(List<ParnterBean> parnter) {
            this.parnter = parnter;
        }

        public List<AppLabelBean> getAppLabel() {
            return appLabel;
        }

        public void setAppLabel(List<AppLabelBean> appLabel) {
            this.appLabel = appLabel;
        }

        public List<ProjectsBean> getProjects() {
            return projects;
        }

        public void setProjects(List<ProjectsBean> projects) {
            this.projects = projects;
        }

        /**
         * Empty type: an instance carries no values, and any value that would fill it has nowhere
         * to go.
         */
        public static class LabelBean {
        }

        /**
         * Has the same field names as MinProjectRresponseRateBean and ProjectsBean but is a
         * separate type, so one cannot be passed where another is expected and values must be
         * copied field by field.
         */
        public static class MaxProjectRresponseRateBean {

            private int pl_id;
            private String pl_chinese_name;
            private String pl_english_name;
            private String pl_abb_name;
            /**
             * Object here but String in the min and project beans, so code copying between them
             * must check the runtime type and convert.
             */
            private Object pl_one_intro;
            /**
             * Nullable Double: assigning the getter's result to a double when the field is unset
             * unboxes null and throws NullPointerException, so check for null first.
             */
            private Double pl_response_rate;
            private String pl_logo;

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

            public Object getPl_one_intro() {
                return pl_one_intro;
            }

            public void setPl_one_intro(Object pl_one_intro) {
                this.pl_one_intro = pl_one_intro;
            }

            /**
             * May return null; it is never replaced by 0.0 here.
             */
            public Double getPl_response_rate() {
                return pl_response_rate;
            }

            public void setPl_response_rate(Double pl_response_rate) {
                this.pl_response_rate = pl_response_rate;
            }

            public String getPl_logo() {
                return pl_logo;
            }

            public void setPl_logo(String pl_logo) {
                this.pl_logo = pl_logo;
            }
        }

        /**
         * Matches the max bean field for field except that pl_one_intro is a String, so its getter
         * needs no cast.
         */
        public static class MinProjectRresponseRateBean {

            private int pl_id;
            private String pl_chinese_name;
            private String pl_english_name;
            private String pl_abb_name;
            private String pl_one_intro;
            /**
             * Also a nullable Double, so the same null check applies before unboxing.
             */
            private Double pl_response_rate;
            private String pl_logo;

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

            public String getPl_one_intro() {
                return pl_one_intro;
            }

            public void setPl_one_intro(String pl_one_intro) {
                this.pl_one_intro = pl_one_intro;
            }

            public Double getPl_response_rate() {
                return pl_response_rate;
            }

            public void setPl_response_rate(Double pl_response_rate) {
                this.pl_response_rate = pl_response_rate;
            }

            public String getPl_logo() {
                return pl_logo;
            }

            public void setPl_logo(String pl_logo) {
                this.pl_logo = pl_logo;
            }
        }

        /**
         * A pair of an int id and one String; values holds a single String, not a collection.
         */
        public static class AppLabelBean {

            private int id;
            private String values;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }
        }

        /**
         * Same field names as the max and min beans, but the rate below is primitive, so the three
         * types cannot share handling code without conversion.
         */
        public static class ProjectsBean {

            private int pl_id;
            private String pl_chinese_name;
            private String pl_english_name;
            private String pl_abb_name;
            private String pl_one_intro;
            /**
             * Primitive double, so a project whose rate was never set reads 0.0, unlike the max
             * and min beans where the same field stays null; a 0.0 here cannot be told from a
             * missing value.
             */
            private double pl_response_rate;
            private String pl_logo;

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

            public String getPl_one_intro() {
                return pl_one_intro;
            }

            public void setPl_one_intro(String pl_one_intro) {
                this.pl_one_intro = pl_one_intro;
            }

            public double getPl_response_rate() {
                return pl_response_rate;
            }

            public void setPl_response_rate(double pl_response_rate) {
                this.pl_response_rate = pl_response_rate;
            }

            public String getPl_logo() {
                return pl_logo;
            }

            public void setPl_logo(String pl_logo) {
                this.pl_logo = pl_logo;
            }
        }

        /**
         * ParnterBean holds several int ids, name, position, intro, an avatar as both a String and
         * an int id, and creation fields; each field is independent and unset ints read 0.
         */
        public static class ParnterBean {
            private int pm_id;
            private int pm_pl_id;
            private int pm_cl_id;
            private int pm_dl_id;

            /**
             * pm_avatar and pm_avatar_id are set separately, so changing one leaves the other as
             * it was and they can fall out of step.
             */
            private String pm_avatar;
            private int pm_avatar_id;
            private String pm_name;
            private String pm_position;
            private String pm_intro;
            /**
             * 32-bit int like the other times in this file, with the same overflow limit if
             * multiplied as int.
             */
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
    }
}
