/*
 * Serves two flows on one screen, chosen by the "key" extra: "zc" gives registration, and any
 * other value gives a password reset. initView reads the key, AdjustmentUI hides the fields the
 * chosen flow does not use, and the main button sends the user to toRegister or toReset by the
 * same key. Each flow checks its inputs in order, shows a progress dialog, posts to its endpoint
 * and closes the screen on success. The code button asks the server to send a verification code
 * and then runs a 60-second countdown on itself. The countdown is kept in a field so that
 * onDestroy can cancel it.
 */
package com.zq.lovers_tally.activity.user;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.databinding.ActivityLogonBinding;
import com.zq.lovers_tally.tools.constant.Constant;
import com.zq.lovers_tally.tools.net.HttpCallBack;
import com.zq.lovers_tally.tools.net.entity.Entity;
import com.zq.lovers_tally.tools.other.MaskUtil;

/**
 * 注册/忘记密码页面
 */
public class LogonActivity extends BasicActivity<ActivityLogonBinding> {
    /**
     * Compared against "zc" both when the layout is chosen and on every press of the main button.
     */
    private String key;
    private boolean isShown;
    private boolean isShown2;
    private ProgressDialog progressDialog;
    /**
     * Holds the most recent countdown, so onDestroy has a timer it can cancel.
     */
    private CountDownTimer timer;

    @Override
    protected ActivityLogonBinding getViewBinding() {
        return ActivityLogonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        if (getIntent().hasExtra("key")){
            key = getIntent().getStringExtra("key");
        }
        // Must run after key is assigned, since it branches on key.
        AdjustmentUI();
        setClick();
    }

    public void  AdjustmentUI(){
        // A "zc" launch hides the code field. A launch with "mm" takes the else branch, which
        // hides the confirm-password field and the agreement.
        if (key.equals("zc")){
            setTitleOrLeftFinish("注册",true,0,null);
            vb.codeLayout.setVisibility(View.GONE);
            vb.button.setText("注 册");
        }else {
            setTitleOrLeftFinish("忘记密码",true,0,null);
            vb.password2Layout.setVisibility(View.GONE);
            vb.button.setText("立即修改");
            vb.agreement.setVisibility(View.GONE);
        }
    }

    public void setClick(){
        //跳至用户协议
        vb.yhxy.setOnClickListener(view -> {
            startActivity(new Intent(LogonActivity.this, OtherActivity.class).putExtra("title","用户协议"));
        });

        //跳至隐私条约
        vb.ysty.setOnClickListener(view -> {
            startActivity(new Intent(LogonActivity.this, OtherActivity.class).putExtra("title","隐私条款"));
        });

        //监听密码是否显示
        vb.see.setOnClickListener(view -> {
            if (!isShown){
                isShown = true;
                vb.see.setImageResource(R.drawable.icon_login_display);
                vb.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                isShown = false;
                vb.see.setImageResource(R.drawable.icon_login_hide);
                vb.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            vb.password.setSelection(vb.password.length());
        });

        //监听密码2是否显示
        vb.see2.setOnClickListener(view -> {
            if (!isShown2){
                isShown2 = true;
                vb.see2.setImageResource(R.drawable.icon_login_display);
                vb.password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                isShown2 = false;
                vb.see2.setImageResource(R.drawable.icon_login_hide);
                vb.password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            vb.password2.setSelection(vb.password2.length());
        });

        vb.button.setOnClickListener(view -> {
            if (key.equals("zc"))
                toRegister();
            else
                toReset();

        });

        // Only the phone number's length is checked before the code is requested; the request does
        // not depend on the mode.
        vb.codeBut.setOnClickListener(view -> {
            String phone = vb.phone.getText().toString();
            if (phone.length() != 11){
                ToastUtils.make().show("请正确填写手机号");
                return;
            }
            PostRequest<Entity> postRequest = OkGo.<Entity>post(Constant.HOST + "//app/resources/sendAuthCode")
                    .params("appCode",Information.getAppCode())
                    .params("phonenumber",phone);
            postRequest.execute(new HttpCallBack<Entity>(Entity.class) {
                @Override
                public void onDataSuccess(Entity data) {
                    ToastUtils.make().show("发送成功");

                    //倒计时
                    vb.codeBut.setEnabled(false);
                    // Runs for 60000 ms with a tick every 1000 ms. onTick shows whole seconds
                    // through integer division, so 59400 ms remaining displays as "59".
                    timer = new CountDownTimer(60000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            //每次循环操作的代码块
                            vb.codeBut.setText(millisUntilFinished/1000+"");
                        }
                        // Enables the button again and restores its label, so another code can be
                        // requested.
                        public void onFinish() {
                            //循环结束后，执行的代码块
                            vb.codeBut.setEnabled(true);
                            vb.codeBut.setText("获取验证码");
                        }
                    }.start();
                }

                @Override
                public void onError(Entity data) {
                    ToastUtils.make().show(data.getMsg());
                }
            });
        });
    }

    //注册
    private void toRegister(){
        // Checks run in order and stop at the first failure. The two passwords must match exactly,
        // so "abc" and "abc " are rejected.
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();
        String repassword = vb.password2.getText().toString();

        if (phone.length() != 11){
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length()==0){
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(repassword)){
            Toast.makeText(this, "再次输入密码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the registration flow checks the agreement box; AdjustmentUI hides it in reset
        // mode.
        if (!vb.agr.isChecked()){
            Toast.makeText(this, "请勾选 同意用户协议和隐私条约", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = MaskUtil.showProgressDialog("注册中", this);
        // The confirmation is sent along with the password, together with the channel and the
        // device code from Information.
        PostRequest<Entity> postRequest = OkGo.<Entity>post(Constant.HOST + "//app/sso/registered")
                .params("appCode",Information.getAppCode())
                .params("phonenumber",phone)
                .params("password",password)
                .params("repassword",repassword)
                .params("channelAbbreviation",Information.getChannel())
                .params("deviceUniqueCode",Information.getDeviceUniqueCode());
        postRequest.execute(new HttpCallBack<Entity>(Entity.class) {
            @Override
            public void onDataSuccess(Entity data) {
                progressDialog.dismiss();
                ToastUtils.make().show("注册成功");
                // Closes this screen, which returns the user to the screen that started it.
                finish();
            }

            @Override
            public void onError(Entity data) {
                progressDialog.dismiss();
                // The server's message is shown after a fixed prefix; the screen stays open for
                // another try.
                ToastUtils.make().show("注册失败:  "+data.getMsg());
            }
        });
    }

    //重置
    private void toReset(){

        // Unlike registration, this flow has no confirm-password check; instead it needs the code
        // sent by the code button.
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();
        String code = vb.code.getText().toString();

        if (phone.length() != 11){
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length()==0){
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the field's length directly, which gives the same result as checking the code
        // string read above.
        if (vb.code.length()==0){
            Toast.makeText(this, "验证码不得为空", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = MaskUtil.showProgressDialog("修改中", this);

        // The new password is sent together with the verification code the user entered.
        PostRequest<Entity> postRequest = OkGo.<Entity>post(Constant.HOST + "//app/member/forgetPassword")
                .params("appCode",Information.getAppCode())
                .params("phonenumber",phone)
                .params("password",password)
                .params("code",code);
        postRequest.execute(new HttpCallBack<Entity>(Entity.class) {
            @Override
            public void onDataSuccess(Entity data) {
                progressDialog.dismiss();
                ToastUtils.make().show("修改成功");
                finish();
            }

            @Override
            public void onError(Entity data) {
                ToastUtils.make().show("修改失败"+data.getMsg());
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown would otherwise go on updating this closed screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
