/*
 * Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * here serves: the members this app calls, written from those calls, over the platform's NumberPicker.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /**
     * @param month 1 to 12
     */
    void onDatePicked(int year, int month, int day);
}
