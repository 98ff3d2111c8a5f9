/*
 * Builds the personal page. The name view reflects whether a token is stored, and a list of fixed
 * menu entries opens pages or copies the service mail. A counter shows how many distinct days have
 * bills, and the budget and statistics views open their activities. Login state is read from the
 * stored "token" key in onStart and on every tap of the name or avatar; logging out removes that
 * key. initView wires clicks, builds the list and counts bills once, while onStart refreshes the
 * name each time the fragment starts.
 */
package com.zq.lovers_tally.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.activity.budget.BudgetActivity;
import com.zq.lovers_tally.activity.statistical.YearsStatisticalActivity;
import com.zq.lovers_tally.activity.user.LoginActivity;
import com.zq.lovers_tally.activity.user.OtherActivity;
import com.zq.lovers_tally.basic.BasicFrament;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.basic.MyApplication;
import com.zq.lovers_tally.databinding.Frament4Binding;
import com.zq.lovers_tally.sql.Bill;
import com.zq.lovers_tally.tools.constant.Constant;
import com.zq.lovers_tally.tools.net.HttpCallBack;
import com.zq.lovers_tally.tools.net.bean.RecyBean;
import com.zq.lovers_tally.tools.net.entity.Entity;
import com.zq.lovers_tally.tools.other.AppSharedUtil;
import com.zq.lovers_tally.tools.other.DataCleanManager;
import com.zq.lovers_tally.tools.other.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

public class MainFragment4 extends BasicFrament<Frament4Binding> {
    private BaseQuickAdapter<RecyBean, BaseViewHolder> adapter;

    @Override
    protected Frament4Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Frament4Binding.inflate(inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check runs in onStart rather than initView, so the name updates after returning from
        // the login page.
        if (AppSharedUtil.contains(MyApplication.getContext(), "token")) {
            vb.name.setText(Information.getUserName());
        } else {
            vb.name.setText("登录/注册");

        }

    }

    @Override
    protected void initView() {
        setClick();
        setRecycler();
        getSQLData();

    }

    /**
     * 设置 个人详情RecyclerView
     */
    private void setRecycler() {

        List<RecyBean> list = new ArrayList<>();
        // Each MeList entry becomes one row carrying its title and icon resource, in the order
        // getList returns.
        for (MeList value : MeList.getList()) {
            list.add(new RecyBean(value.str, value.res));
        }
        adapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_me_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, RecyBean bean) {
                baseViewHolder.setText(R.id.title, bean.getStr1());
                baseViewHolder.setImageResource(R.id.icon, bean.getI1());
                if (bean.getStr1().equals("清除缓存")) {
                    try {
                        baseViewHolder.setText(R.id.text, DataCleanManager.getTotalCacheSize(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For users who are not VIP, the contact row shows the customer service mail as
                // its trailing text.
                if(bean.getStr1().equals("联系客服")&&!Information.isVip()){
                    baseViewHolder.setText(R.id.text,Information.getCustomerServiceMail());
                }
            }
        };
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.setItemAnimator(new DefaultItemAnimator());
        vb.recycler.setNestedScrollingEnabled(false);
        vb.recycler.setAdapter(adapter);
        adapter.setList(list);
        // Rows are told apart by their title text, so renaming a MeList title changes which branch
        // it takes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (list.get(position).getStr1().equals("清除缓存")) {
                if (DataCleanManager.clearAllCache(mContext)) {
                    try {
                        Toast.makeText(mContext, "清除成功", Toast.LENGTH_SHORT).show();
                        this.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }

            } else if(list.get(position).getStr1().equals("联系客服")&&!Information.isVip()){
                // Non-VIP users get the mail copied instead of a new page; VIP users fall through
                // to OtherActivity like the other rows.
                ClipboardUtils.copyText(Information.getCustomerServiceMail());
                ToastUtils.make().show("成功复制至剪贴板");
            } else {
                // OtherActivity receives the row title as the "title" extra.
                startActivity(new Intent(mContext, OtherActivity.class)
                        .putExtra("title", list.get(position).getStr1()));
            }

        });
        vb.recycler.setFocusable(false);

    }

    /**
     * 从SQL获取数据
     */
    private void getSQLData() {
        // Loads every bill into memory to count distinct days.
        List<Bill> all = LitePal.findAll(Bill.class);
        List<String> list = new ArrayList<>();
        outer:
        for (Bill bill : all) {
            // Keeps the first ten characters of each bill date as the day key, e.g. "2024-03-05
            // 12:00" becomes "2024-03-05"; a date shorter than ten characters makes substring
            // throw.
            String date = bill.getDate().substring(0,10);
            Log.i(TAG, "getSQLData: "+date);
            // Linear search of the days already seen; a match skips the bill, so two bills on one
            // day count once.
            for (String s : list) {
                if (date.equals(s)) {
                    //如果重复continue外层循环终止本次循环
                    continue outer;
                }
            }
            list.add(date);
        }
        // Shows the count of distinct day keys, not the number of bills.
        vb.billNum.setText(String.valueOf(list.size()));
    }

    private void setClick() {
        vb.name.setOnClickListener(v -> toLogin());
        vb.head.setOnClickListener(v -> toLogin());
        vb.billImg.setOnClickListener(v -> toActivity(YearsStatisticalActivity.class));
        vb.billText.setOnClickListener(view -> toActivity(YearsStatisticalActivity.class));
        // Year, month and spending are computed once when the clicks are wired and captured by
        // both budget listeners, so they stay fixed until initView runs again.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        // Same zero-padded month pattern as the other pages: March 2024 gives "2024-03%", summing
        // bills of type "2".
        double spending = LitePal.where("date like ? and type = ?",year+"-"+(month < 10 ? "0"+month : month)+"%","2")
                .sum(Bill.class,"money", double.class);
        vb.budgetImg.setOnClickListener(view -> startActivity(new Intent(getActivity(), BudgetActivity.class)
                .putExtra("year",year)
                .putExtra("month",month)
                .putExtra("spending",spending)));
        vb.budgetText.setOnClickListener(view -> startActivity(new Intent(getActivity(), BudgetActivity.class)
                .putExtra("year",year)
                .putExtra("month",month)
                .putExtra("spending",spending)));

    }



    /**
     * 点击头像登录或注销
     */
    private void toLogin() {
        //当未登录时，跳转至登录界面
        if (!AppSharedUtil.contains(MyApplication.getContext(), "token")) {
            // Without a stored token the tap opens the login page; with one it asks to confirm
            // logout.
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {//登录后 点击则提示注销
            Log.i(TAG, "登录没有 ");
            //退出登录提示
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("确定退出登录?")
                    .setPositiveButton("确定", (dialog, which) -> logout())
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .create();
            alertDialog.show();
            // getButton is called after show because AlertDialog creates its buttons only when it
            // is shown.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#419DE4"));
        }
    }



    private void logout() {
        logout(getActivity());
        // The label is set directly because onStart, which sets it from the token, does not run
        // again here.
        vb.name.setText("个人中心");
    }

    /**
     * Logs out on the server and locally; the settings page logs out through this too.
     */
    public static void logout(Activity activity) {
        // The request is asynchronous. The token parameter is read here, before the local token is
        // removed below, and the callbacks only show a toast with the outcome.
        OkGo.<Entity>post(Constant.SERVICE_HOST + "//app/sso/logout")
                .params("app_sso_token", Information.getToken())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity data) {
                        ToastUtil.showToast(activity, "退出登录成功");
                    }

                    @Override
                    public void onError(Entity data) {
                        ToastUtil.showToast(activity, data.getMsg());
                    }
                });

        // Local logout does not wait for the server reply, so the token and member flag are
        // cleared even if the request fails.
        AppSharedUtil.remove(activity, "token");

        Information.setMemberFlag("0");
    }


    //用来管理列表名字以及其对应图标


    public enum MeList {
        YSTK(R.drawable.icon_me_ystk, "隐私条款"),
        YHXY(R.drawable.icon_me_yhxy, "用户协议"),
        BZFK(R.drawable.icon_me_bzfk, "帮助反馈"),
        LXKF(R.drawable.icon_me_lxkf, "联系客服"),
        WDSZ(R.drawable.icon_me_xtsz, "系统设置"),

        ;

        /**
         * res is the drawable id for the row icon; str is the row title, which is shown and also
         * matched in the click handler.
         */
        MeList(int res, String str) {
            this.res = res;
            this.str = str;
        }

        public int res;
        public String str;

        /**
         * Returns a new array on each call with the five entries in display order.
         */
        public static MeList[] getList() {
            return new MeList[]{YSTK, YHXY, BZFK, LXKF, WDSZ};
        }
    }
}
