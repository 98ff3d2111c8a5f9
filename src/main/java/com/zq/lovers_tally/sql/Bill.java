/*
 * LitePal table row for one bill. LitePalSupport supplies save and delete, and each private field
 * becomes a column.
 */
package com.zq.lovers_tally.sql;

import org.litepal.crud.LitePalSupport;

/**
 * 账单. type 1 is income, 2 spending; species indexes the BillType arrays of that type; date is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class Bill extends LitePalSupport {
    private int id;
    private int type;
    private int species;
    /**
     * In the tests, money is saved as a positive amount for both types, and the sign comes from
     * type when shown: type 2 with 30.5 appears as "-30.5".
     */
    private double money;
    /**
     * The time is kept as text, e.g. "2027-03-05 00:00:00" for a date picked without a time.
     */
    private String date;
    private String note;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecies() {
        return species;
    }

    public void setSpecies(int species) {
        this.species = species;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
