/*
 * Built in code rather than from JSON: the constructor sets all three fields, and only name can
 * change afterwards, through setName.
 */
package com.v594240366.ann.entity;

/**
 * One site tile of a project: icon resource, label and link.
 */
public class IntroWebItemBean {

    private int imgSrc;
    private String name;
    private String link;

    public IntroWebItemBean(int imgSrc, String name, String link) {
        this.imgSrc = imgSrc;
        this.name = name;
        this.link = link;
    }

    public int getImgSrc() {
        return imgSrc;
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
}
