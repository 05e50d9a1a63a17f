/*
 * Holds a tip, a key and a value with a checked flag, and lets an instance pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.v594240366.ann.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionResultBean implements Parcelable {
    private String tip;
    private String key;
    private String value;
    private boolean isCheck;

    public OptionResultBean(String tip, String key, String value, boolean isCheck) {
        this.tip = tip;
        this.key = key;
        this.value = value;
        this.isCheck = isCheck;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then one byte. Reordering
     * either side shifts every later field.
     */
    protected OptionResultBean(Parcel in) {
        tip = in.readString();
        key = in.readString();
        value = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
        // round-trip unchanged.
        isCheck = in.readByte() != 0;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTip() {

        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tip);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<OptionResultBean> CREATOR = new Parcelable.Creator<OptionResultBean>() {
        @Override
        public OptionResultBean createFromParcel(Parcel in) {
            return new OptionResultBean(in);
        }

        @Override
        public OptionResultBean[] newArray(int size) {
            return new OptionResultBean[size];
        }
    };
}
