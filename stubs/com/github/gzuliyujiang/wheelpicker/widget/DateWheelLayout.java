/*
 * Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * here serves: the members this app calls, written from those calls, over the platform's NumberPicker.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Year, month and day wheels, each followed by its label. The month and day wheels offer only what
 * lies inside the range for the year (and month) selected.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final TextView monthLabel;
    private final NumberPicker dayWheel;
    private final TextView dayLabel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = wheel();
        label("年");
        monthWheel = wheel();
        monthLabel = label("月");
        dayWheel = wheel();
        dayLabel = label("日");
        yearWheel.setOnValueChangedListener((p, oldValue, newValue) -> linkage(resetWhenLinkage));
        monthWheel.setOnValueChangedListener((p, oldValue, newValue) -> linkage(resetWhenLinkage));
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        addView(wheel);
        return wheel;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label);
        return label;
    }

    public void setDateMode(int dateMode) {
        int visibility = dateMode == DateMode.YEAR_MONTH ? GONE : VISIBLE;
        dayWheel.setVisibility(visibility);
        dayLabel.setVisibility(visibility);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        range(yearWheel, start.getYear(), end.getYear());
        yearWheel.setValue(defaultValue.getYear());
        linkage(false);
        monthWheel.setValue(defaultValue.getMonth());
        linkage(false);
        dayWheel.setValue(defaultValue.getDay());
    }

    /**
     * Whether a change of year or month moves the wheels after it to their first value; otherwise
     * they keep their value as far as the new range allows.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public NumberPicker getYearWheelView() {
        return yearWheel;
    }

    public NumberPicker getMonthWheelView() {
        return monthWheel;
    }

    public TextView getMonthLabelView() {
        return monthLabel;
    }

    public NumberPicker getDayWheelView() {
        return dayWheel;
    }

    private void linkage(boolean reset) {
        int year = yearWheel.getValue();
        range(monthWheel, year == start.getYear() ? start.getMonth() : 1,
                year == end.getYear() ? end.getMonth() : 12);
        if (reset) {
            monthWheel.setValue(monthWheel.getMinValue());
        }
        int month = monthWheel.getValue();
        boolean startMonth = year == start.getYear() && month == start.getMonth();
        boolean endMonth = year == end.getYear() && month == end.getMonth();
        range(dayWheel, startMonth ? start.getDay() : 1, endMonth ? end.getDay()
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
        if (reset) {
            dayWheel.setValue(dayWheel.getMinValue());
        }
    }

    // The value is kept inside the new bounds by the wheel itself.
    private static void range(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
    }
}
