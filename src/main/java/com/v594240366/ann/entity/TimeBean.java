/*
 * Holds one point of a series as three floats, time, volumn and value, set together in the
 * constructor; because time is a float, whole values above 16,777,216 can no longer all be
 * represented exactly.
 */
package com.v594240366.ann.entity;

public class TimeBean {

    private float time;
    private float volumn;
    private float value;

    public TimeBean(float time, float volumn, float value) {
        this.time = time;
        this.volumn = volumn;
        this.value = value;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getVolumn() {
        return volumn;
    }

    public void setVolumn(float volumn) {
        this.volumn = volumn;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
