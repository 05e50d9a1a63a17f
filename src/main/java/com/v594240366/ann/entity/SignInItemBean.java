/*
 * Describes one day of a sign-in sequence: the day number, whether that day is signed in, and a
 * sugarNumber amount, all set together through the constructor and changeable afterwards by
 * setters.
 */
package com.v594240366.ann.entity;

public class SignInItemBean {

    private int days;
    private boolean signiIn;
    private int sugarNumber;

    public SignInItemBean(int days, boolean signiIn, int sugarNumber) {
        this.days = days;
        this.signiIn = signiIn;
        this.sugarNumber = sugarNumber;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isSigniIn() {
        return signiIn;
    }

    public void setSigniIn(boolean signiIn) {
        this.signiIn = signiIn;
    }

    public int getSugarNumber() {
        return sugarNumber;
    }

    public void setSugarNumber(int sugarNumber) {
        this.sugarNumber = sugarNumber;
    }
}
