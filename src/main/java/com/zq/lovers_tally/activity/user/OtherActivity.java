/*
 * Hosts several small pages in one layout, picked by the "title" extra. A web view loads a bundled
 * HTML file for the two agreements. A feedback form posts through OkGo and HttpCallBack, and the
 * activity closes on code 200. A customer-service page copies the mail address to the clipboard. A
 * settings page shows the version and a logout button while a token is stored. Each page's views
 * are hidden until its case makes them visible, so the layout can hold all of them at once.
 */
package com.zq.lovers_tally.activity.user;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.zq.lovers_tally.activity.MainFragment4;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.databinding.ActivityOtherBinding;
import com.zq.lovers_tally.tools.constant.Constant;
import com.zq.lovers_tally.tools.net.HttpCallBack;
import com.zq.lovers_tally.tools.net.entity.Entity;
import com.zq.lovers_tally.tools.other.AppSharedUtil;

/**
 * The pages behind the me tab's rows and the agreement links, chosen by the "title" extra:
 * 隐私条款, 用户协议, 帮助反馈, 联系客服 and 系统设置. Only that page's views are shown.
 */
public class OtherActivity extends BasicActivity<ActivityOtherBinding> {

    @Override
    protected ActivityOtherBinding getViewBinding() {
        return ActivityOtherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The title must be non-null, because a switch on a null String throws
        // NullPointerException. Any title not listed shows only the title bar.
        String title = getIntent().getStringExtra("title");
        // Passing 0 and null shows no right-hand icon or text and sets no right-hand listener, and
        // true shows the left arrow that closes this screen.
        setTitleOrLeftFinish(title, true, 0, null);
        switch (title) {
            case "隐私条款":
                showWeb("privacy.html");
                break;
            case "用户协议":
                showWeb("agreement.html");
                break;
            case "帮助反馈":
                vb.bzLayout.setVisibility(View.VISIBLE);
                vb.bzBut.setOnClickListener(v -> feedback());
                break;
            case "联系客服":
                vb.kfLayout.setVisibility(View.VISIBLE);
                vb.tips.setText(Information.getCustomerServiceMail());
                vb.kfBut.setOnClickListener(v -> {
                    ClipboardUtils.copyText(Information.getCustomerServiceMail());
                    ToastUtils.make().show("成功复制至剪贴板");
                });
                break;
            case "系统设置":
                vb.set.setVisibility(View.VISIBLE);
                vb.version.setText("当前版本 " + Information.getVersionName());
                // The button shows only while a "token" key is stored, so a logged-out user never
                // sees it.
                vb.logout.setVisibility(AppSharedUtil.contains(this, "token") ? View.VISIBLE : View.GONE);
                vb.logout.setOnClickListener(v -> {
                    MainFragment4.logout(this);
                    // The button is hidden right after MainFragment4.logout is called, without
                    // waiting on anything that call may start.
                    vb.logout.setVisibility(View.GONE);
                });
                break;
        }
    }

    private void showWeb(String page) {
        vb.web.setVisibility(View.VISIBLE);
        vb.web.loadUrl("file:///android_asset/" + page);
    }

    private void feedback() {
        // The text is trimmed first, so input made only of spaces counts as empty and sends
        // nothing.
        String content = vb.bzEdit.getText().toString().trim();
        if (content.length() == 0) {
            ToastUtils.make().show("请填写反馈内容");
            return;
        }
        // The email is sent as typed and may be empty, because only the content is checked.
        OkGo.<Entity>post(Constant.HOST + "//app/resources/feedback")
                .params("appCode", Information.getAppCode())
                .params("content", content)
                .params("email", vb.bzEmail.getText().toString())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity data) {
                        ToastUtils.make().show("提交成功");
                        // The screen closes only when the server answers with code 200.
                        finish();
                    }

                    @Override
                    public void onError(Entity data) {
                        // Any other server code shows the server's msg. A failed request arrives
                        // here as code -1 with the exception's message.
                        ToastUtils.make().show(data.getMsg());
                    }
                });
    }
}
