/*
 * Pairs an int image resource with a tip text; both are fixed by the constructor.
 */
package com.v594240366.ann.entity;

public class MainBannerItemBean {

    private int img;
    private String tip;

    public MainBannerItemBean(int img, String tip) {
        this.img = img;
        this.tip = tip;
    }

    public int getImg() {
        return img;
    }

    public String getTip() {
        return tip;
    }
}
