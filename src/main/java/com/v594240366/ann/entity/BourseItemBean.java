/*
 * Stores one record of text fields (exchange id, names and icon, base and quote coin ids and
 * symbols) and numeric fields for price, volume, volume in another unit, a timestamp and a daily
 * change. There is no logic beyond getters and setters that return exactly what was stored, so any
 * rounding, formatting or unit conversion of these numbers happens in callers.
 */
package com.v594240366.ann.entity;

public class BourseItemBean {

    private String exchange_id;
    private String exchange_en_name;
    private String exchange_cn_name;
    private String exchange_icon;
    private String base_coin_id;
    private String quote_coin_id;
    private String base_symbol;
    private String quote_symbol;
    /**
     * price, volume and volume_usd are primitive doubles, so a record whose values were never set
     * reads 0.0 and cannot be told apart from a real zero.
     */
    private double price;
    private double volume;
    private double volume_usd;
    /**
     * Held as a 32-bit int, so it can carry values only up to 2147483647; a caller that multiplies
     * it by 1000 as an int overflows (1600000000 * 1000 wraps negative), so widen to long first.
     */
    private int timestamp;
    /**
     * Stored exactly as set with no scaling, so whether 1.5 means 1.5 or a fraction is decided by
     * whoever produced and reads the value.
     */
    private double percent_change_today;

    public String getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(String exchange_id) {
        this.exchange_id = exchange_id;
    }

    public String getExchange_en_name() {
        return exchange_en_name;
    }

    public void setExchange_en_name(String exchange_en_name) {
        this.exchange_en_name = exchange_en_name;
    }

    public String getExchange_cn_name() {
        return exchange_cn_name;
    }

    public void setExchange_cn_name(String exchange_cn_name) {
        this.exchange_cn_name = exchange_cn_name;
    }

    public String getExchange_icon() {
        return exchange_icon;
    }

    public void setExchange_icon(String exchange_icon) {
        this.exchange_icon = exchange_icon;
    }

    public String getBase_coin_id() {
        return base_coin_id;
    }

    public void setBase_coin_id(String base_coin_id) {
        this.base_coin_id = base_coin_id;
    }

    public String getQuote_coin_id() {
        return quote_coin_id;
    }

    public void setQuote_coin_id(String quote_coin_id) {
        this.quote_coin_id = quote_coin_id;
    }

    public String getBase_symbol() {
        return base_symbol;
    }

    public void setBase_symbol(String base_symbol) {
        this.base_symbol = base_symbol;
    }

    public String getQuote_symbol() {
        return quote_symbol;
    }

    public void setQuote_symbol(String quote_symbol) {
        this.quote_symbol = quote_symbol;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getVolume_usd() {
        return volume_usd;
    }

    public void setVolume_usd(double volume_usd) {
        this.volume_usd = volume_usd;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public double getPercent_change_today() {
        return percent_change_today;
    }

    public void setPercent_change_today(double percent_change_today) {
        this.percent_change_today = percent_change_today;
    }
}
