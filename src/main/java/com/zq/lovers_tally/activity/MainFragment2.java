/*
 * Shows the budget for one year-month. getData sums that month's bills of type "2" as spending,
 * looks up the month's Budget row, and shows budget, remainder and remaining percentage on a
 * circular progress view. The edit dialog updates or creates that month's Budget and redraws the
 * same figures. The month picker changes the shared year and month fields and reruns getData.
 * Spending must therefore be loaded by getData before a budget save computes its remainder.
 * initView sets the current month, configures the progress view and then loads.
 */
package com.zq.lovers_tally.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.eralp.circleprogressview.ProgressAnimationListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zq.lovers_tally.basic.BasicFrament;
import com.zq.lovers_tally.databinding.Frament2Binding;
import com.zq.lovers_tally.databinding.PopEditBudgetBinding;
import com.zq.lovers_tally.sql.Bill;
import com.zq.lovers_tally.sql.Budget;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 预算
 */
public class MainFragment2 extends BasicFrament<Frament2Binding> {

    /**
     * year and month start as today's calendar values in initView and later take whatever the
     * picker returns; month is 1-based.
     */
    private int year;//年
    private int month;//月
    private double spending;//月的支出
    /**
     * Remaining share of the budget in percent, e.g. budget 2000 and spending 500 give 1500 / 2000
     * * 100 = 75.0.
     */
    private float progress;

    @Override
    protected Frament2Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Frament2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added; in March this gives 3.
        month = (Calendar.getInstance().get(Calendar.MONTH)+1);
        setClick();
        // The progress view and its animation listener are configured before getData starts the
        // first animation.
        setCircleProgress();
        getData();
    }

    /**
     * 设置所有点击事件
     */
    private void setClick() {
        //设置预算点击事件
        vb.edit.setOnClickListener(view -> {
            PopEditBudgetBinding binding = PopEditBudgetBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(binding.getRoot());
            binding.title.setText(year + "年" + month + "月" + "总预算");

            binding.cancel.setOnClickListener(view1 -> dialog.dismiss());
            // Parses the amount and rejects zero. It then updates the month's existing Budget or
            // creates one, saves it, and redraws the figures from the spending last loaded by
            // getData.
            binding.confirm.setOnClickListener(view1 -> {
                double d;
                try {
                    //防止输入非double类型导致的崩溃
                   d = Double.parseDouble(binding.edit.getText().toString());
                } catch (Exception e) {
                    // On unparsable input, such as an empty field, the dialog closes without
                    // saving.
                    ToastUtils.make().show("格式错误");
                    dialog.dismiss();
                    dialog.cancel();
                    return;
                }


                if (d == 0) {
                    // Zero is rejected because the amount becomes the divisor of the percentage;
                    // the dialog stays open because the method returns before dismiss.
                    ToastUtils.make().show("不允许为0");
                    return;
                } else {
                    Budget budget;

                    // Budget rows are keyed by an unpadded year-month string such as "2024-3", the
                    // same key getData queries; only the first match is updated.
                    List<Budget> query = LitePal.where("date like ?", year+"-"+month).find(Budget.class);
                    if (query.size() > 0) {
                        budget = query.get(0);
                        budget.setMoney(d);
                    }else {
                        budget = new Budget();
                        budget.setDate(year + "-" + month);
                        budget.setMoney(d);

                    }
                    if (budget.save()){
                        ToastUtils.make().show("保存成功");
                        double budgetMoney = budget.getMoney();
                        double remaining = budgetMoney - spending;
                        progress = (float) (remaining / budgetMoney * 100);

                        // The animation listener rewrites this text with a rounded value while the
                        // animation runs.
                        vb.percentage.setText("剩余 " + progress + "%");
                        vb.budget.setText(String.valueOf(budgetMoney));
                        vb.sum.setText(String.valueOf(remaining));
                        vb.circleProgress.setProgressWithAnimation(progress, 2000);
                    }else {
                        ToastUtils.make().show("保存失败");
                    }

                }
                dialog.dismiss();
                dialog.cancel();
            });

            dialog.show();

        });

        //设置月份选择
        vb.month.setOnClickListener(view -> {
            DatePicker picker = new DatePicker(Objects.requireNonNull(getActivity()));
            DateWheelLayout dateWheelLayout = picker.getWheelLayout();
            dateWheelLayout.setDateMode(DateMode.YEAR_MONTH);
            // The wheel allows dates from October 2021 to the end of 2050 and starts on today.
            dateWheelLayout.setRange(DateEntity.target(2021,10,1),
                    DateEntity.target(2050,12,31),
                    DateEntity.today());
            dateWheelLayout.setResetWhenLinkage(false);
            // The day argument is not used because the wheel is in year-month mode.
            picker.setOnDatePickedListener((y, m, d) -> {
                if (m < 10) {
                    vb.month.setText(y + "-0" + m);
                } else {
                    vb.month.setText(y + "-" + m);
                }
                year = y;
                month = m;

                getData();
            });
            picker.show();
        });
    }


    /**
     * 月份变更后更新数据
     */
    private void getData() {
        vb.month.setText(year+"-"+month);
        vb.editText.setText(year+ "年" +month+  "月总预算");
        // Bill dates are matched by a zero-padded prefix, so March 2024 becomes the LIKE pattern
        // "2024-03%"; the sum covers only rows whose type is "2".
        spending = LitePal.where("date like ? and type = ?",year+"-"+(month < 10 ? "0"+month : month)+"%","2")
                .sum(Bill.class,"money", double.class);
        vb.spending.setText(String.valueOf(spending));

        // With no Budget row, the view shows 100% remaining and zero amounts.
        List<Budget> query = LitePal.where("date like ?", year+"-"+month).find(Budget.class);
        if (query.size() > 0) {
            Budget budget = query.get(0);
            double budgetMoney = budget.getMoney();

            double remaining = budgetMoney - spending;
            // Negative when spending exceeds the budget, e.g. budget 1000 and spending 1200 give
            // -20.0.
            progress = (float) (remaining / budgetMoney * 100);

            vb.percentage.setText("剩余 " + progress + "%");
            vb.budget.setText(String.valueOf(budgetMoney));
            // Unlike the dialog's save path, the remainder is rounded to a whole number here.
            vb.sum.setText(String.valueOf(Math.round(remaining)));
        } else {
            progress = 100;
            vb.percentage.setText("剩余 100%");
            vb.sum.setText("0.00");
            vb.budget.setText("0.00");
        }
        // Animates over 2000 ms to the new value in both branches.
        vb.circleProgress.setProgressWithAnimation(progress, 2000);

    }

    /**
     * 预算剩余进度条
     */
    private void setCircleProgress() {
        vb.circleProgress.setTextEnabled(false);
        vb.circleProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        // -90 degrees starts the arc at the top of the circle.
        vb.circleProgress.setStartAngle(-90);
        vb.circleProgress.addAnimationListener(new ProgressAnimationListener() {
            @Override
            public void onValueChanged(float value) {
                // Each animation step shows the current value rounded to a whole percent,
                // replacing the exact text set by the callers.
                vb.percentage.setText("剩余" + Math.round(value) + "%");
            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

}
