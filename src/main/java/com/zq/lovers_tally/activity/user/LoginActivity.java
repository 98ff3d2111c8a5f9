/*
 * Runs the login screen: the login button checks the phone field for exactly 11 characters, a
 * non-empty password and the ticked agreement box, then posts them to the login endpoint. On
 * success the returned token is stored in shared preferences and in Information, and is passed to
 * a second request that fetches the member's details into Information before the screen closes.
 * The two requests run one after the other and share the progressDialog field, each showing a new
 * dialog that its own callbacks dismiss. Other controls open LogonActivity in registration or
 * reset mode, or OtherActivity with a title extra.
 */
package com.zq.lovers_tally.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.databinding.ActivityLoginBinding;
import com.zq.lovers_tally.tools.constant.Constant;
import com.zq.lovers_tally.tools.net.HttpCallBack;
import com.zq.lovers_tally.tools.net.entity.Entity;
import com.zq.lovers_tally.tools.net.entity.LoginEntity;
import com.zq.lovers_tally.tools.net.entity.UserEntity;
import com.zq.lovers_tally.tools.other.AppSharedUtil;
import com.zq.lovers_tally.tools.other.MaskUtil;

/**
 * 登录界面
 */
public class LoginActivity extends BasicActivity<ActivityLoginBinding> {
    private int state = 1;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap reveals
     * it.
     */
    private boolean isShown;
    private boolean isShown2;
    /**
     * Holds whichever dialog was shown last; toLogin and getInf each replace it before their
     * request, and their callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitleOrLeftFinish("登录",true,0,null);

        setClick();
    }

    public void setClick(){
        //跳至注册
        vb.zc.setOnClickListener(view -> {
            // LogonActivity treats "zc" as registration and any other value, such as the "mm"
            // below, as password reset.
            startActivity(new Intent(LoginActivity.this, LogonActivity.class).putExtra("key","zc"));
        });

        //跳至重置
        vb.wjmm.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, LogonActivity.class).putExtra("key","mm"));
        });

        //监听密码是否显示
        vb.see.setOnClickListener(view -> {
            // Each tap swaps the icon and the transformation together.
            if (!isShown){
                isShown = true;
                vb.see.setImageResource(R.drawable.icon_login_display);
                vb.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                isShown = false;
                vb.see.setImageResource(R.drawable.icon_login_hide);
                vb.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            vb.password.setSelection(vb.password.length());
        });

        //跳至用户协议
        vb.yhxy.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, OtherActivity.class).putExtra("title","用户协议"));
        });

        //跳至隐私条约
        vb.ysty.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, OtherActivity.class).putExtra("title","隐私条款"));
        });

        //点击登录
        vb.login.setOnClickListener(view -> {
           toLogin();
        });
    }

    /**
     * The checks run in order and the first one that fails shows a toast and returns with no
     * request sent. For example, a 10-character phone number stops at the first check even if the
     * password is also empty. Only the phone number's length is checked.
     */
    private void toLogin(){
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();

        if (phone.length() != 11){
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length()==0){
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!vb.checkBox.isChecked()){
            Toast.makeText(this, "请勾选 同意用户协议和隐私条约", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown before the request so that either callback has a dialog to dismiss.
        progressDialog = MaskUtil.showProgressDialog("登录中", this);

        PostRequest<LoginEntity> postRequest = OkGo.<LoginEntity>post(Constant.HOST + "//app/sso/login")
                .params("appCode",Information.getAppCode())
                .params("phonenumber",phone)
                .params("password",password);
        postRequest.execute(new HttpCallBack<LoginEntity>(LoginEntity.class) {
            @Override
            public void onDataSuccess(LoginEntity data) {
                progressDialog.dismiss();
                Log.i(TAG, "登录成功");
                // The token goes to shared preferences under "token" and into Information before
                // getInf runs, so it is in place for the follow-up request.
                AppSharedUtil.put(LoginActivity.this,"token",data.getData().getApp_sso_token());
                Information.setToken(data.getData().getApp_sso_token());
                // The login dialog has already been dismissed; getInf shows its own dialog for
                // this second step.
                getInf(data.getData().getApp_sso_token());
            }

            @Override
            public void onError(Entity data) {
                // The server's message is shown to the user and its code is logged; the screen
                // stays open for another try.
                ToastUtils.make().show(data.getMsg());
                Log.e(TAG, "code:"+data.getCode()+"   msg:"+data.getMsg());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Second step of login, run only from a successful login callback with the token it returned.
     */
    private void getInf(String token){
        progressDialog = MaskUtil.showProgressDialog("获取用户信息", this);

        PostRequest<UserEntity> postRequest = OkGo.<UserEntity>post(Constant.HOST + "//app/member/getMemberInfo")
                .params("app_sso_token",token);
        postRequest.execute(new HttpCallBack<UserEntity>(UserEntity.class) {
            @Override
            public void onDataSuccess(UserEntity data) {
                progressDialog.dismiss();
                // Four fields of the member record are copied into Information before the screen
                // closes.
                Information.setUserName(data.getData().getUserName());
                Information.setMemberFlag(data.getData().getMemberFlag());
                Information.setVipExpirationTime(data.getData().getVipExpirationTime());
                Information.setPhonenumber(data.getData().getPhonenumber());

                Log.i(TAG, "获取用户信息  : "+ data.getData().toString());

                // Closes only on success. On error the dialog goes away, the message shows and the
                // screen stays open.
                finish();
            }

            @Override
            public void onError(Entity data) {
                progressDialog.dismiss();
                ToastUtils.make().show(data.getMsg());
            }
        });
    }
}
