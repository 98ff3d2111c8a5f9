/*
 * LitePal row holding one month's budget amount. date is matched as exact text, so "2027-3" and
 * "2027-03" are different months.
 */
package com.zq.lovers_tally.sql;

import org.litepal.crud.LitePalSupport;

/**
 * 月预算. date is "year-month", e.g. "2027-3".
 */
public class Budget extends LitePalSupport {
    private String date;
    private double money;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
