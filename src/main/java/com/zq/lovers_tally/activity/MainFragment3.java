/*
 * Shows yearly income and spending. getSQLData runs two sum queries per month for the selected
 * year and totals them into three summary views. It then hands the adapter a list of one header
 * row plus twelve month rows. The year field starts as the current year in setClick and is changed
 * by the picker, which reloads the data. setRecycler must run before getSQLData because the load
 * writes to the adapter.
 */
package com.zq.lovers_tally.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicFrament;
import com.zq.lovers_tally.databinding.Frament3Binding;
import com.zq.lovers_tally.sql.Bill;
import com.zq.lovers_tally.tools.net.bean.RecyBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

/**
 * 统计
 */
public class MainFragment3 extends BasicFrament<Frament3Binding> {

    /**
     * Created in setRecycler; getSQLData replaces its whole list on every load.
     */
    private BaseQuickAdapter<RecyBean, BaseViewHolder> adapter;
    private double spending = 0;//年度总支出
    private double income ;//年度总收入
    private int year; //当前页面显示的年份

    @Override
    protected Frament3Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Frament3Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setClick();
        setRecycler();
        getSQLData();
    }

    /**
     * 年份选择
     */
    private void setClick() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        vb.year.setText(year + "年");
        vb.year.setOnClickListener(view -> {
            DatePicker picker = new DatePicker(getActivity());
            DateWheelLayout dateWheelLayout = picker.getWheelLayout();
            dateWheelLayout.setDateMode(DateMode.YEAR_MONTH);
            // Hiding the month wheel and its label leaves only the year selectable; the picked
            // month and day are ignored.
            dateWheelLayout.getMonthWheelView().setVisibility(View.GONE);
            dateWheelLayout.getMonthLabelView().setVisibility(View.GONE);
            dateWheelLayout.setRange(DateEntity.target(2021,10,1),
                    DateEntity.target(2050,12,31),
                    DateEntity.today());
            dateWheelLayout.setResetWhenLinkage(false);

            picker.setOnDatePickedListener((y, m, d) -> {
                year = y;
                vb.year.setText(y + "年");
                getSQLData();
            });
            picker.show();
        });
    }


    /**
     * 从SQL获取数据
     */
    private void getSQLData() {
        List<RecyBean> list = new ArrayList<>();
        // Both totals are reset on each call so a reload does not add onto the previous year's
        // sums.
        spending=0;
        income = 0;

        // Empty placeholder at position 0, which convert renders as the column header instead of
        // reading its values.
        list.add(new RecyBean());
        // Months run from 12 down to 1, so December is listed first.
        for (int i = 12; i > 0; i--) {
            // Months are zero-padded and a wildcard appended, e.g. year 2024 and i = 3 give the
            // LIKE pattern "2024-03%".
            String date = year +"-"+ (i < 10 ? "0"+i : i) + "%";
            Log.e(TAG, "getSQLData: "+date);
            // Rows with type "2" are summed as spending and rows with type "1" as income.
            double d = LitePal.where("date like ? and type = ?",date,"2")
                    .sum(Bill.class,"money", double.class);
            spending += d;
            double inc = LitePal.where("date like ? and type = ?",date,"1")
                    .sum(Bill.class,"money", double.class);
            income += inc;
            list.add(new RecyBean(i + "月", d, inc));
        }
        vb.income.setText(String.valueOf(income));
        vb.spending.setText(String.valueOf(spending));
        // Balance is income minus spending and may be negative.
        vb.num.setText(String.valueOf(income-spending));
        adapter.setList(list);
    }

    /**
     * 设置年度明细RecyclerView
     */
    private void setRecycler() {
        adapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_statistical_year) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, RecyBean bean) {
                LinearLayout layout = baseViewHolder.getView(R.id.layout);
                int width = layout.getWidth();
                // Each of the four columns gets a quarter of the row layout's current width in
                // pixels.
                int itemWidth = width / 4;
                ((TextView)baseViewHolder.getView(R.id.item1)).setWidth(itemWidth);
                ((TextView)baseViewHolder.getView(R.id.item2)).setWidth(itemWidth);
                ((TextView)baseViewHolder.getView(R.id.item3)).setWidth(itemWidth);
                ((TextView)baseViewHolder.getView(R.id.item4)).setWidth(itemWidth);

                // Position 0 is the header placeholder; its bean carries no data.
                if (baseViewHolder.getLayoutPosition()==0){
                    baseViewHolder.setText(R.id.item1,"月份")
                            .setText(R.id.item2,"收入")
                            .setText(R.id.item3,"支出")
                            .setText(R.id.item4,"结余");
                }else {
                    // getD2 fills the income column and getD1 the spending column; the balance
                    // column is their difference.
                    baseViewHolder.setText(R.id.item1,bean.getStr1())
                            .setText(R.id.item2,String.valueOf(bean.getD2()))
                            .setText(R.id.item3,String.valueOf(bean.getD1()))
                            .setText(R.id.item4, String.valueOf(bean.getD2()-bean.getD1()));
                }
            }
        };
        vb.recy.setAdapter(adapter);
        vb.recy.setLayoutManager(new LinearLayoutManager(mContext));

    }
}
