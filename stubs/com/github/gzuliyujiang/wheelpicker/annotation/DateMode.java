/*
 * Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * here serves: the members this app calls, written from those calls, over the platform's NumberPicker.
 */
package com.github.gzuliyujiang.wheelpicker.annotation;

/**
 * Which wheels DateWheelLayout shows.
 */
public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
}
