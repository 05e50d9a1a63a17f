/*
 * Filled through setters only, with no getters, so the object is never read back here. It is
 * turned into JSON text, with the field names becoming the keys, and that text goes to
 * fetchWxloginResult as its data argument.
 */
package com.v594240366.ann.entity;

/**
 * WeChat profile sent as JSON to the WeChat login request; the field names are its keys.
 */
public class WxLoginRequestData {

    /**
     * Renaming any field changes its JSON key and so what the server receives.
     */
    private String openid;
    private String unionid;
    private String nickname;
    /**
     * 1 male, 0 otherwise.
     */
    private int sex;
    private String headimgurl;
    private String province;
    private String city;
    private String country;
    private String language;
    private boolean status;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Callers must map the source's value to 1 or 0 themselves, because any other int is sent
     * exactly as given.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
