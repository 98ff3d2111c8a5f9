/*
 * Renders each BillBean as one day's group: a header with its date and its net sum labelled as
 * income or spending, plus a nested RecyclerView listing that day's Bill entries. Each bind builds
 * a fresh inner adapter over the bean's list, and a tap on an inner row sends that bill's id to
 * the OnClickInt callback given to the constructor.
 */
package com.zq.lovers_tally.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zq.lovers_tally.BillType;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.sql.Bill;
import com.zq.lovers_tally.tools.callback.Cilck;

import java.text.SimpleDateFormat;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
    /**
     * Appended to the bean's time so a date-only "yyyy-MM-dd" string gets a midnight clock part
     * before TimeUtils.string2Date parses it.
     */
    private String dateStr = " 00:00:00";
    private SimpleDateFormat yyyyMMddE = new SimpleDateFormat("yyyy-MM-dd E");
    private Cilck.OnClickInt click;
    public BillAdapter(int layoutResId,Cilck.OnClickInt click) {
        super(layoutResId);
        this.click = click;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BillBean billBean) {
        baseViewHolder.setText(R.id.time,yyyyMMddE.format(TimeUtils.string2Date(billBean.getTime() + dateStr)));
        // Only a positive sum is labelled income; zero and negative sums are labelled spending,
        // and the sign is dropped, so a sum of -35 shows as spending 35.
        baseViewHolder.setText(R.id.sum,(billBean.getSum()>0?"收入: ":"支出: ")+Math.abs(billBean.getSum()));
        // A new inner adapter is made on every bind and captures this billBean, so row positions
        // are checked against this day's list only.
        BaseQuickAdapter<Bill, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<Bill, BaseViewHolder>(R.layout.recy_bill_item){
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, Bill bill) {
                // species is an index into the BillType arrays. Type 1 uses the income tables
                // and any other type uses the spending tables.
                baseViewHolder.setText(R.id.title,bill.getType() == 1 ? BillType.IncomeString[bill.getSpecies()] : BillType.SpendingString[bill.getSpecies()]);
                // Picks the icon with the same species index and type rule as the title, so both
                // arrays must cover every species index in use.
                baseViewHolder.setImageResource(R.id.img,bill.getType() == 1 ? BillType.IncomeIcon1[bill.getSpecies()] : BillType.SpendingIcon1[bill.getSpecies()]);
                // Type 1 gets "+" and any other type gets "-", with the money value printed as
                // stored.
                baseViewHolder.setText(R.id.num,(bill.getType() == 1 ? "+" : "-")+bill.getMoney());
                // Hides the divider under the last entry; with three bills, the row at position 2
                // loses its line.
                if(baseViewHolder.getLayoutPosition() == billBean.getList().size() - 1) baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
            }
        };
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
        recyclerView.setAdapter(baseQuickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseQuickAdapter.setList(billBean.getList());
        // The click position indexes the same list passed to setList, so the callback receives the
        // id of the tapped bill.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> click.onCilck(billBean.getList().get(position).getId()));

    }
}
