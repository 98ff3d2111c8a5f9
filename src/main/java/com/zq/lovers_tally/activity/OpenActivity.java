/*
 * Launch screen that shows the version name, sets up Csj and asks it to fill the two splash views,
 * then goes straight to MainActivity and closes itself when Csj.CSJKP is empty.
 */
package com.zq.lovers_tally.activity;

import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.basic.Csj;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.databinding.ActivityOpenBinding;

/**
 * 启动页：显示版本，请求开屏广告，之后进入主页
 */
public class OpenActivity extends BasicActivity<ActivityOpenBinding> {

    @Override
    protected ActivityOpenBinding getViewBinding() {
        return ActivityOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        vb.edition.setText("版本 " + Information.getVersionName());
        Csj.init(this);
        new Csj().open(this, vb.splashHalfSizeLayout, vb.splashContainerHalfSize);
        // Csj.open returns at once without a splash code ID, and then nothing else moves on.
        if (Csj.CSJKP.length() == 0) {
            toActivity(MainActivity.class);
            // finish() takes the launch screen off the back stack, so Back from MainActivity does
            // not land here again.
            finish();
        }
    }
}
