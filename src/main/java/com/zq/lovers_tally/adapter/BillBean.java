package com.zq.lovers_tally.adapter;

import com.zq.lovers_tally.sql.Bill;

import java.util.List;

/**
 * One day of bills: the day ("yyyy-MM-dd"), its signed sum and its bills.
 */
public class BillBean {
    private String time;
    private double sum;
    private List<Bill> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public List<Bill> getList() {
        return list;
    }

    public void setList(List<Bill> list) {
        this.list = list;
    }
}
