/*
 * Lists one month's bills of one type, grouped by category, each with its total, its share of the
 * month's total and an animated bar. initView reads year, month and type from the intent and sets
 * the headings. setRecycler must run before getSQLData, because getSQLData hands its result to the
 * adapter. getSQLData queries the bills, sums them per species, computes percentages, sorts the
 * groups and fills both the list and the total label.
 */
package com.zq.lovers_tally.activity.statistical;

import android.animation.ValueAnimator;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zq.lovers_tally.BillType;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.adapter.Statistical;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityStatisticalBinding;
import com.zq.lovers_tally.databinding.RecyBillEmptyBinding;
import com.zq.lovers_tally.sql.Bill;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class StatisticalActivity extends BasicActivity<ActivityStatisticalBinding> {

    /**
     * A type of 1 selects the income headings, labels and icons, and any other value uses the
     * spending arrays; 1 is also the default when the type extra is missing.
     */
    int year, month, type;
    private BaseQuickAdapter<Statistical, BaseViewHolder> adapter;

    @Override
    protected ActivityStatisticalBinding getViewBinding() {
        return ActivityStatisticalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Only the presence of year is checked; without it, year, month and type all stay 0.
        if (getIntent().hasExtra("year")){
            year = getIntent().getIntExtra("year", 0);
            month = getIntent().getIntExtra("month", 0);
            type = getIntent().getIntExtra("type", 1);
        }
        if (type == 1){
            vb.textView2.setText("本月总收入");
            vb.textView.setText("单笔收入排行");
        }
        vb.edit.setOnClickListener(v ->finish());
        vb.time.setText(year + "年" + month + "月");
        setRecycler();
        getSQLData();
    }

    private void setRecycler(){
        adapter = new BaseQuickAdapter<Statistical, BaseViewHolder>(R.layout.recy_statistical) {
            @Override
            protected void convert(BaseViewHolder viewHolder, Statistical item) {
                // species is used directly as an index into BillType's parallel label and icon
                // arrays, so it must lie within their bounds for the chosen type.
                viewHolder.setText(R.id.text, (type == 1 ? BillType.IncomeString[item.getSpecies()] : BillType.SpendingString[item.getSpecies()]) + "  " + item.getPercentage() + "%");
                viewHolder.setImageResource(R.id.img, type == 1 ? BillType.IncomeIcon1[item.getSpecies()] : BillType.SpendingIcon1[item.getSpecies()]);
                viewHolder.setText(R.id.sum, String.valueOf(item.getSum()));
                SeekBar seekBar = viewHolder.getView(R.id.seekbar);
                // The bar is display only; disabling it stops the user from dragging it.
                seekBar.setClickable(false);
                seekBar.setEnabled(false);
                seekBar.setSelected(false);
                seekBar.setFocusable(false);
                // Each bind starts a new animation from 0 up to the item's percentage.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (float) item.getPercentage());
                //设置间隔时间
                valueAnimator.setDuration(1500);
                //设置动画更新监听
                valueAnimator.addUpdateListener(animation -> {
                    Float animatedValue = (Float) animation.getAnimatedValue();
                    //进度条的值为百分比的十倍
                    seekBar.setProgress(Math.round(animatedValue * 10));
                });
                valueAnimator.start();
            }
        };
        vb.recycler.setAdapter(adapter);
        vb.recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyBillEmptyBinding empty = RecyBillEmptyBinding.inflate(getLayoutInflater());
        empty.text.setText("暂无数据哦");
        empty.img.setImageResource(R.drawable.back_statistical_empty);
        // The adapter shows this view when the list given to setList is empty, e.g. for a month
        // with no bills of this type.
        adapter.setEmptyView(empty.getRoot());
    }

    private void getSQLData(){
        // Prefix match on the date. For example, year 2021, month 3 and type 1 give "2021-03%" and
        // "1".
        List<Bill> bills = LitePal.where("date like ? and type = ?", year + "-" + (month < 10 ? "0" + month : month) + "%", String.valueOf(type)).find(Bill.class);
        ArrayList<Statistical> statisticals = new ArrayList<>();
        double sum = 0;
        // Bills are grouped by species with a linear search over the groups built so far; a
        // species not yet seen starts a new group with its first amount.
        for (Bill bill: bills) {
            double money = bill.getMoney();
            sum += money;
            boolean isOk = false;
            for (Statistical statistical: statisticals) {
                if (statistical.getSpecies() == bill.getSpecies()){
                    statistical.setSum(statistical.getSum() + money);
                    isOk = true;
                    break;
                }
            }
            if (!isOk){
                Statistical statistical = new Statistical();
                statistical.setSpecies(bill.getSpecies());
                statistical.setSum(money);
                statisticals.add(statistical);
            }
        }
        // With no bills this loop has no entries, so a zero total never reaches the division.
        for (Statistical statistical: statisticals) {
            // Half-up to two decimals. For example, 1 out of a total of 3 gives 33.333, which
            // becomes 33.33.
            statistical.setPercentage(BigDecimal.valueOf(statistical.getSum() / sum * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
        if (statisticals.size() > 1){
            // Orders the groups by sum, largest first.
            Collections.sort(statisticals, (o1, o2) -> o1.getSum() > o2.getSum()? -1 : 1);
        }
        adapter.setList(statisticals);
        // The total is rounded away from zero to two decimals, e.g. 12.341 shows as 12.35.
        vb.money.setText(String.valueOf(BigDecimal.valueOf(sum).setScale(2, BigDecimal.ROUND_UP).doubleValue()));
    }
}
