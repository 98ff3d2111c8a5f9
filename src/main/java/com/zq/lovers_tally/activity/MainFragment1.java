/*
 * First tab: lists one month's bills grouped by day and shows that month's income, spending and
 * balance. The text of vb.month, in the form year-MM, is the shared key. initView sets it from the
 * current date, the month picker rewrites it, and getData uses it as a prefix in a LitePal date
 * query. getData runs on every onResume and after each pick. It sums income and spending, builds
 * one BillBean per day with a signed day total, sorts the days newest first and hands them to the
 * adapter. The year and month fields travel as extras to StatisticalActivity.
 */
package com.zq.lovers_tally.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.activity.bill.BillActivity;
import com.zq.lovers_tally.activity.statistical.StatisticalActivity;
import com.zq.lovers_tally.activity.statistical.YearsStatisticalActivity;
import com.zq.lovers_tally.adapter.BillAdapter;
import com.zq.lovers_tally.adapter.BillBean;
import com.zq.lovers_tally.basic.BasicFrament;
import com.zq.lovers_tally.basic.Csj;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.databinding.Frament1Binding;
import com.zq.lovers_tally.sql.Bill;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 主页的第一个碎片
 */
public class MainFragment1 extends BasicFrament<Frament1Binding> {
    /**
     * Its click callback gets a bill id and opens BillActivity with it as the "id" extra.
     */
    private BillAdapter adapter;
    /**
     * Month totals, reset to zero at the start of every getData.
     */
    double spending = 0;
    double income = 0;
    /**
     * month is 1 to 12, kept in step with the vb.month label.
     */
    private int year, month;
    private SimpleDateFormat yyyyMMddE;

    @Override
    protected Frament1Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Frament1Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        adapter = new BillAdapter(R.layout.recy_bill_list, id -> {
            startActivity(new Intent(getActivity(),BillActivity.class).putExtra("id",id));
        });
        yyyyMMddE = new SimpleDateFormat("yyyy-MM-dd E");
        vb.appName.setText(Information.getAppName());
        // Calendar.MONTH counts from 0, hence the +1 on the next line.
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Pads single-digit months: month 3 gives year + "-03", and month 11 gives year + "-11".
        // This exact text becomes the query prefix in getData.
        vb.month.setText(year + "-" + (month < 10 ? "0" + month : month));
        setRecycler();
        setClick();
        new Csj().cp(getActivity());
    }


    private void setRecycler() {
        vb.recycler.setAdapter(adapter);
        vb.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown by the adapter while the list is empty, for example for a month with no bills.
        adapter.setEmptyView(R.layout.recy_bill_empty);
    }


    private void setClick() {
        vb.coin.setOnClickListener(view -> {
            toActivity(YearsStatisticalActivity.class);
        });
        vb.month.setOnClickListener(view -> {
            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // label is tapped.
            DatePicker picker = new DatePicker(Objects.requireNonNull(getActivity()));
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setDateMode(DateMode.YEAR_MONTH);
            // Only years and months inside this fixed range can be picked, and the wheels start on
            // today.
            wheelLayout.setRange(DateEntity.target(2021, 10, 1),
                    DateEntity.target(2050, 12, 31),
                    DateEntity.today());
            wheelLayout.setResetWhenLinkage(false);
            // The lambda parameters shadow the fields, hence the this. assignments. The label is
            // padded the same way as in initView so the query prefix keeps one format.
            picker.setOnDatePickedListener((year, month, day) -> {
                if (month < 10) {
                    vb.month.setText(year + "-0" + month);

                } else {
                    vb.month.setText(year + "-" + month);
                }
                this.year = year;
                this.month = month;
                getData();
            });
            picker.show();
        });
        vb.income.setOnClickListener(view -> {
            // The type extra is 1 for income and 2 for spending, matching getData, where type 1
            // counts as income.
            startActivity(new Intent(getActivity(), StatisticalActivity.class).putExtra("year", year).
                    putExtra("month", month).putExtra("type", 1));
        });
        vb.spending.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), StatisticalActivity.class).putExtra("year", year).
                    putExtra("month", month).putExtra("type", 2));
        });
    }


    /**
     * Rebuilds the list and totals for the month currently shown in vb.month.
     */
    private void getData() {
        spending = 0;
        income = 0;
        List<Bill> data = null;
        ArrayList<BillBean> list = new ArrayList<>();
        try {
            // Matches bills whose date text starts with the label, for example every date
            // beginning with year + "-03".
            data = LitePal.where("date like ?", vb.month.getText().toString() + "%").find(Bill.class);
            for (Bill bill : data) {
                if (bill.getType() == 1) {
                    income = income + bill.getMoney();
                } else {
                    spending = spending + bill.getMoney();
                }
                // The first 10 characters of the stored date are taken as the day key, so each
                // date must be at least that long and written in year-MM-dd form.
                String day = bill.getDate().substring(0, 10);
                boolean found = false;
                // Linear search for an existing group for this day; at most one group per day key
                // exists because a new one is only added when none matches.
                for (BillBean item : list) {
                    if (item.getTime().equals(day)) {
                        found = true;
                        item.getList().add(bill);
                        double sum = item.getSum();
                        // Income adds and spending subtracts. The result is rounded half up to 2
                        // decimals so double error does not pile up, for example 0.1 + 0.2 =
                        // 0.30000000000000004 becomes 0.3.
                        sum = sum + (bill.getType() == 1 ? bill.getMoney() : -bill.getMoney());
                        sum = BigDecimal.valueOf(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        item.setSum(sum);
                        break;
                    }
                }
                if (!found) {
                    BillBean bean = new BillBean();
                    bean.setTime(day);
                    // A new group starts from this bill's signed amount; rounding only happens
                    // when later bills join it.
                    double sum = bill.getType() == 1 ? bill.getMoney() : -bill.getMoney();
                    bean.setSum(sum);
                    // A fresh BillBean may have no list yet, so one is created before the first
                    // bill is added.
                    if (bean.getList() == null) {
                        bean.setList(new ArrayList<>());
                    }
                    bean.getList().add(bill);
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getData: " + e.getLocalizedMessage());
        }
        if (list.size() > 1) {
            // Every key shares the same year and month, so only the day part is compared. Larger
            // days come first, so day 05 sorts before day 03. Keys that do not split into three
            // parts compare as 0.
            Collections.sort(list, (o1, o2) -> {
                String t1 = o1.getTime();
                String t2 = o2.getTime();
                String[] parts1 = t1.split("-");
                String[] parts2 = t2.split("-");
                if (parts1.length != 3 || parts2.length != 3) {
                    return 0;
                } else {
                    return Integer.parseInt(parts1[2]) > Integer.parseInt(parts2[2]) ? -1 : 1;
                }
            });
        }
        // Replaces the adapter's whole list, or shows the empty view if no bills matched.
        adapter.setList(list);
        //更新数据
        vb.spending.setText(String.valueOf(BigDecimal.valueOf(spending).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        vb.income.setText(String.valueOf(BigDecimal.valueOf(income).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        vb.budgetNum.setText(String.valueOf(BigDecimal.valueOf(income - spending).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        ((MainActivity) mContext).showGif(list.size() < 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example when returning from BillActivity, so the list
        // re-reads the database for the month in vb.month.
        getData();
    }
}
