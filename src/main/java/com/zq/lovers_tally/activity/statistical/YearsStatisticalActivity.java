/*
 * Shows a year's income, spending and balance month by month in a table, for the current year or
 * for one picked from a year-only wheel. initView wires the clicks and creates the adapter before
 * getSQLData runs. getSQLData makes two sum queries per month, fills the year totals and hands
 * thirteen rows to the adapter. Picking a year stores it in the year field and reruns getSQLData,
 * which resets the totals first.
 */
package com.zq.lovers_tally.activity.statistical;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityBillYearsBinding;
import com.zq.lovers_tally.sql.Bill;
import com.zq.lovers_tally.tools.net.bean.RecyBean;

import java.util.ArrayList;
import java.util.Calendar;

import org.litepal.LitePal;

public class YearsStatisticalActivity extends BasicActivity<ActivityBillYearsBinding> {

    private BaseQuickAdapter<RecyBean, BaseViewHolder> adapter;
    /**
     * Year totals, reset at the start of every getSQLData call so that rerunning it for another
     * year does not add to the previous year's figures.
     */
    private double spending = 0, income;
    private int year;

    @Override
    protected ActivityBillYearsBinding getViewBinding() {
        return ActivityBillYearsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setClick();
        setRecycler();
        getSQLData();
    }

    private void setClick(){
        year = Calendar.getInstance().get(Calendar.YEAR);
        vb.year.setText(year + "年");
        vb.exit.setOnClickListener(v ->finish());
        vb.year.setOnClickListener(v ->{
            DatePicker datePicker = new DatePicker(activity);
            DateWheelLayout wheelLayout = datePicker.getWheelLayout();
            wheelLayout.setDateMode(DateMode.YEAR_MONTH);
            // Hiding the month wheel and its label leaves only the year selectable; the month and
            // day passed to the listener are ignored.
            wheelLayout.getMonthWheelView().setVisibility(View.GONE);
            wheelLayout.getMonthLabelView().setVisibility(View.GONE);
            // The selectable range runs from 2021-10-01 to 2050-12-31, with today preselected.
            wheelLayout.setRange(DateEntity.target(2021, 10, 1),
                    DateEntity.target(2050, 12, 31),
                    DateEntity.today());
            wheelLayout.setResetWhenLinkage(false);
            datePicker.setOnDatePickedListener((pickYear, month, day) -> {
                this.year = pickYear;
                vb.year.setText(pickYear + "年");
                getSQLData();
            });
            datePicker.show();
        });
    }

    private void getSQLData(){
        ArrayList<RecyBean> beans = new ArrayList<>();
        spending = 0;
        income = 0;
        // This empty bean is a placeholder that convert renders as the header row at position 0.
        beans.add(new RecyBean());
        // Counts down so that December comes first under the header; each month is zero-padded for
        // the prefix match, e.g. year 2022 and i 3 give "2022-03%".
        for (int i = 12; i > 0; i--) {
            String date = year + "-" + (i < 10 ? "0" + i : i) + "%";
            Log.e(TAG, "getSQLData: " + date);
            // Bills of type "2" are summed as spending and type "1" as income; RecyBean receives
            // spending as d1 and income as d2.
            double sum2 = LitePal.where("date like ? and type = ?", date, "2").sum(Bill.class, "money", double.class);
            spending += sum2;
            double sum1 = LitePal.where("date like ? and type = ?", date, "1").sum(Bill.class, "money", double.class);
            income += sum1;
            beans.add(new RecyBean(i + "月", sum2, sum1));
        }
        vb.income.setText(String.valueOf(income));
        vb.spending.setText(String.valueOf(spending));
        // The balance is income minus spending, e.g. 5000 and 3200 give 1800.0.
        vb.num.setText(String.valueOf(income - spending));
        adapter.setList(beans);
    }

    private void setRecycler() {
        adapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_statistical_year) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, RecyBean recyBean) {
                //计算LinearLayout的宽度然后每一个组件的宽度都一样，方便排列
                LinearLayout view = baseViewHolder.getView(R.id.layout);
                int width = view.getWidth() / 4;
                ((TextView) baseViewHolder.getView(R.id.item1)).setWidth(width);
                ((TextView) baseViewHolder.getView(R.id.item2)).setWidth(width);
                ((TextView) baseViewHolder.getView(R.id.item3)).setWidth(width);
                ((TextView) baseViewHolder.getView(R.id.item4)).setWidth(width);
                // Position 0 holds the placeholder bean, so it gets column titles instead of data.
                if (baseViewHolder.getLayoutPosition() == 0){
                    baseViewHolder.setText(R.id.item1, "月份")
                            .setText(R.id.item2, "收入")
                            .setText(R.id.item3, "支出")
                            .setText(R.id.item4, "结余");
                } else {
                    // The columns are month, income (d2), spending (d1) and income minus spending.
                    baseViewHolder.setText(R.id.item1, recyBean.getStr1())
                            .setText(R.id.item2, String.valueOf(recyBean.getD2()))
                            .setText(R.id.item3, String.valueOf(recyBean.getD1()))
                            .setText(R.id.item4, String.valueOf(recyBean.getD2() - recyBean.getD1()));
                }

            }
        };
        vb.recy.setAdapter(adapter);
        vb.recy.setLayoutManager(new LinearLayoutManager(this));
    }

}
