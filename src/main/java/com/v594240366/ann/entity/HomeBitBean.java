/*
 * Holds two values as text, the price and the 24-hour change rate, so callers parse them before
 * any arithmetic.
 */
package com.v594240366.ann.entity;

/**
 * BTC price info. The fields sit at the top level of the answer, not under a data key.
 */
public class HomeBitBean {

    private String cnyPrice;
    private String changeRate24H;

    public String getCnyPrice() {
        return cnyPrice;
    }

    public String getChangeRate24H() {
        return changeRate24H;
    }
}
