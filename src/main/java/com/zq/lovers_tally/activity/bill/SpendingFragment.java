/*
 * Shows the spending categories as a four-column grid inside AddActivity's spending tab. Tapping a
 * cell highlights it and calls AddActivity.showPop with type 2 and the cell's index, which opens
 * the calculator popup there, so the fragment must be hosted by AddActivity. Each item takes the
 * name, normal icon and selected icon at the same index of the SpendingString, SpendingIcon1 and
 * SpendingIcon2 arrays.
 */
package com.zq.lovers_tally.activity.bill;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zq.lovers_tally.BillType;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicFrament;
import com.zq.lovers_tally.databinding.FramentAddBinding;
import com.zq.lovers_tally.databinding.PopBillCalculatorBinding;
import com.zq.lovers_tally.tools.net.bean.RecyBean;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class SpendingFragment extends BasicFrament<FramentAddBinding> {

    private BaseQuickAdapter<RecyBean, BaseViewHolder> adapter;
    private StringBuilder sb;
    private PopupWindow pop;
    private PopBillCalculatorBinding popBinding;

    private Date date;

    @Override
    protected FramentAddBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FramentAddBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        date = new Date(System.currentTimeMillis());
        sb = new StringBuilder();
        setRecycler();
    }

    private void setRecycler() {
        adapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_bill_add) {
            // The RecyBean's bl1 flag picks the icon: the second one marks the selected cell, the
            // first is shown otherwise.
            @Override
            protected void convert(@NotNull BaseViewHolder helper, RecyBean item) {
                helper.setText(R.id.text, item.getStr1());

                if (!item.isBl1()) {
                    helper.setImageResource(R.id.img, item.getI1());
                } else {
                    helper.setImageResource(R.id.img, item.getI2());
                }
            }
        };
        vb.recy.setAdapter(adapter);
        vb.recy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Only one cell stays highlighted: every flag is cleared, the tapped one is set, and the
        // whole grid is redrawn. The grid index is passed on unchanged, so it must line up with
        // the BillType spending arrays that AddActivity reads.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //首先先取消全部选中
            for (RecyBean bean : adapter.getData()) {
                bean.setBl1(false);
            }

            adapter.getData().get(position).setBl1(true);
            adapter.notifyDataSetChanged();

            //设置pop显示
            ((AddActivity) mContext).showPop(2, position);
        });

        // Items follow the order of SpendingString, so SpendingIcon1 and SpendingIcon2 need at
        // least as many entries.
        for (int i = 0; i < BillType.SpendingString.length; i++) {
            adapter.addData(new RecyBean(BillType.SpendingString[i], BillType.SpendingIcon1[i], BillType.SpendingIcon2[i], false));
        }
    }
}
