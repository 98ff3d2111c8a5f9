/*
 * Shows one month's budget against the spending passed in by the caller, and lets the user set
 * that month's budget. initView reads year, month and spending from the intent, configures the
 * progress ring, and then calls getData. getData loads any stored Budget row keyed by year and
 * month, fills the labels and sets the progress field. The edit dialog saves or updates that row
 * and recomputes the same figures, and onResume animates the ring to whatever progress currently
 * holds.
 */
package com.zq.lovers_tally.activity.budget;

import android.app.Dialog;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.eralp.circleprogressview.ProgressAnimationListener;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityBudgetBinding;
import com.zq.lovers_tally.databinding.PopEditBudgetBinding;
import com.zq.lovers_tally.sql.Budget;

import java.util.List;

import org.litepal.LitePal;

public class BudgetActivity extends BasicActivity<ActivityBudgetBinding> {
    /**
     * These stay at zero when the intent lacks year or month; spending is only the figure passed
     * in and is never queried here.
     */
    private double spending;
    private int year, month;
    private float progress;

    @Override
    protected ActivityBudgetBinding getViewBinding() {
        return ActivityBudgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Both year and month must be present before any extra is read; spending falls back to 0
        // when its own extra is absent.
        if (getIntent().hasExtra("year") && getIntent().hasExtra("month")){
            year = getIntent().getIntExtra("year", 2021);
            month = getIntent().getIntExtra("month", 1);
            spending = getIntent().getDoubleExtra("spending", 0);
        }
        vb.editText.setText(year + "年" + month + "月总预算");
        setClick();
        setCircleProgress();
        getData();
    }

    private void setClick() {
        vb.but.setOnClickListener(v -> finish());
        vb.edit.setOnClickListener(v -> {
            PopEditBudgetBinding pop = PopEditBudgetBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(pop.getRoot());
            pop.title.setText(year + "年" + month + "月总预算");
            pop.cancel.setOnClickListener(v1 -> dialog.dismiss());
            pop.confirm.setOnClickListener(v1 -> {
                double edit;
                try {
                    edit = Double.parseDouble(pop.edit.getText().toString());
                } catch (Exception e) {
                    ToastUtils.make().show("格式错误");
                    dialog.dismiss();
                    dialog.cancel();
                    return;
                }
                // Zero is rejected because the budget is the divisor of the remaining percentage;
                // in this branch the dialog stays open so the user can enter another value.
                if (edit == 0){
                    ToastUtils.make().show("不允许为0");
                } else {
                    // The key is "year-month" without zero padding, e.g. 2021 and 3 give "2021-3";
                    // the first match is updated, otherwise a new row is created with that key.
                    List<Budget> budgets = LitePal.where("date like ?", year + "-" + month).find(Budget.class);
                    Budget entity;
                    if (budgets.size() > 0){
                        entity = budgets.get(0);
                        entity.setMoney(edit);
                    } else {
                        entity = new Budget();
                        entity.setDate(year + "-" + month);
                        entity.setMoney(edit);
                    }
                    if (entity.save()){
                        ToastUtils.make().show("保存成功");
                        double budget = entity.getMoney();
                        double sum = budget - spending;
                        // Remaining share of the budget, e.g. budget 1000 and spending 250 give
                        // sum 750 and progress 75.0; spending above the budget makes both
                        // negative.
                        progress = (float) (sum / budget * 100);
                        vb.percentage.setText("剩余 " + progress + "%");
                        vb.budget.setText(String.valueOf(budget));
                        vb.sum.setText(String.valueOf(sum));
                        vb.circleProgress.setProgressWithAnimation(progress, 2000);
                    } else {
                        ToastUtils.make().show("保存失败");
                    }
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            dialog.show();
        });
    }

    private void getData(){

        vb.spending.setText(String.valueOf(spending));
        List<Budget> budgets = LitePal.where("date like ?", year + "-" + month).find(Budget.class);
        // Same calculation as the save path, except that the remaining sum shown here is rounded
        // to a whole number.
        if (budgets.size() > 0){
            Budget budget = budgets.get(0);
            double budgetMoney = budget.getMoney();
            double sum = budgetMoney - spending;
            progress = (float) (sum / budgetMoney * 100);
            vb.percentage.setText("剩余 " + progress + "%");
            vb.budget.setText(String.valueOf(budgetMoney));
            vb.sum.setText(String.valueOf(Math.round(sum)));
        } else {
            // With no stored budget the ring is full and both amounts show zero.
            progress = 100;
            vb.percentage.setText("剩余 100%");
            vb.sum.setText("0.00");
            vb.budget.setText("0.00");
        }
    }

    private void setCircleProgress(){
        vb.circleProgress.setTextEnabled(false);
        vb.circleProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        vb.circleProgress.setStartAngle(-90);
        vb.circleProgress.addAnimationListener(new ProgressAnimationListener() {
            @Override
            public void onValueChanged(float v) {
                // On each animation frame this overwrites the percentage label with the rounded
                // current value, replacing the unrounded text set before the animation.
                vb.percentage.setText("剩余" + Math.round(v) + "%");
            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the two-second animation to the latest progress each time the activity resumes.
        vb.circleProgress.setProgressWithAnimation(progress, 2000);
    }
}
