/*
 * Shows one stored bill found by the "id" extra: a title for its type, its category icon and name,
 * amount, date and note. The delete button confirms in a dialog, removes the row and closes the
 * screen. The edit button opens AddActivity with the id under request code 1, and a RESULT_OK
 * reply reloads the view through getSQLData.
 */
package com.zq.lovers_tally.activity.bill;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.zq.lovers_tally.BillType;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityBillBinding;
import com.zq.lovers_tally.databinding.PopBillDelBinding;
import com.zq.lovers_tally.sql.Bill;

import org.litepal.LitePal;

public class BillActivity extends BasicActivity<ActivityBillBinding> {

    /**
     * Stays 0 without an "id" extra; a lookup with no matching row then fails in getSQLData and
     * the screen closes.
     */
    private int id;

    @Override
    protected ActivityBillBinding getViewBinding() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (getIntent().hasExtra("id")) {
            id = getIntent().getIntExtra("id", 0);
        }
        setCilck();
        getSQLData();
    }

    private void getSQLData() {
        // Any failure, such as get(0) on an empty result or a species past the end of the BillType
        // arrays, logs the id, shows a toast and finishes; an empty note is shown as the
        // placeholder text.
        try {
            //要获取数据
            Bill bill = LitePal.where("id = ?", String.valueOf(id)).find(Bill.class).get(0);
            vb.title.setText(bill.getType() == 1 ? "收入" : "支出");
            vb.img.setImageResource(bill.getType() == 1 ? BillType.IncomeIcon1[bill.getSpecies()] : BillType.SpendingIcon1[bill.getSpecies()]);
            vb.species.setText(bill.getType() == 1 ? BillType.IncomeString[bill.getSpecies()] : BillType.SpendingString[bill.getSpecies()]);
            vb.money.setText(String.valueOf(bill.getMoney()));
            vb.time.setText(String.valueOf(bill.getDate()));
            vb.note.setText(bill.getNote().length() == 0 ? "暂无备注" : bill.getNote());
        } catch (Exception e) {
            Log.e(TAG, "getSQLData: " + id);
            Log.e(TAG, "getSQLData: " + e.getLocalizedMessage());
            ToastUtils.make().show("账单获取异常");
            finish();
        }
    }

    private void setCilck() {
        vb.quit.setOnClickListener(v -> finish());//退出
        vb.del.setOnClickListener(v -> {//删除
            // The dialog is centred and sized to its content by the window attributes set below.
            Dialog dialog = new Dialog(activity, R.style.DialogActivityTheme);//参数activity就是该对话框依附的activity
            //下面对话框本身进行设置
            PopBillDelBinding binding = PopBillDelBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            binding.cancel.setOnClickListener(v1 -> dialog.dismiss());
            binding.confirm.setOnClickListener(v1 -> {
                //先删除，再关闭页面
                LitePal.delete(Bill.class, id);
                dialog.dismiss();

                finish();
            });
            dialog.show();
        });
        // Request code 1 must match the check in onActivityResult for the reload to happen.
        vb.but.setOnClickListener(v -> startActivityForResult(new Intent(activity, AddActivity.class).putExtra("billId", id), 1));//编辑
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getSQLData();
        }
    }
}
