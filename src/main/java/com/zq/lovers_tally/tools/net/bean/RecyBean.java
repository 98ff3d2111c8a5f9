/*
 * Plain holder for list rows. Each constructor fills only its own fields, and the rest stay null,
 * 0 or false, so which constructor built a row decides which getters mean something.
 */
package com.zq.lovers_tally.tools.net.bean;

/**
 * General row for the app's lists: a text, two numbers, two icons and a selected flag.
 */
public class RecyBean {
    private String str1;
    private double d1;
    private double d2;
    private int i1;
    private int i2;
    /**
     * bl1 is the only field with a setter, so a selected flag can change after construction while
     * the rest stay fixed.
     */
    private boolean bl1;

    /**
     * Leaves every field at its default, with str1 null.
     */
    public RecyBean() {
    }

    public RecyBean(String str1, double d1, double d2) {
        this.str1 = str1;
        this.d1 = d1;
        this.d2 = d2;
    }

    public RecyBean(String str1, int i1) {
        this.str1 = str1;
        this.i1 = i1;
    }

    public RecyBean(String str1, int i1, int i2, boolean bl1) {
        this.str1 = str1;
        this.i1 = i1;
        this.i2 = i2;
        this.bl1 = bl1;
    }

    public String getStr1() {
        return str1;
    }

    public double getD1() {
        return d1;
    }

    public double getD2() {
        return d2;
    }

    public int getI1() {
        return i1;
    }

    public int getI2() {
        return i2;
    }

    public boolean isBl1() {
        return bl1;
    }

    public void setBl1(boolean bl1) {
        this.bl1 = bl1;
    }
}
