/*
 * Application subclass whose onCreate stores the application context statically, fills Information
 * with the app name, version, channel and any saved token, then starts MultiDex, LitePal, the
 * Umeng pre-init, Bugly, OkGo and Constant. initAppInf must run first because the Umeng pre-init
 * reads the channel and the Bugly and Umeng keys from Information.
 */
package com.zq.lovers_tally.basic;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.zq.lovers_tally.tools.constant.Constant;
import com.zq.lovers_tally.tools.other.AppSharedUtil;
import com.zq.lovers_tally.tools.str.Md5Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

    private static Context context;
    private final String TAG = "MyApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initAppInf because the version and name helpers read this static context, not
        // this.
        context = getApplicationContext();

        //初始化app信息
        initAppInf();

        //MultiDex初始化
        MultiDex.install(this);

        //LitePal：数据库初始化
        LitePal.initialize(this);

        //友盟预初始化
        UMConfigure.preInit(this, Information.getUmengKey(),Information.getChannel());

        //BUGLY：Bug 收集上报
        CrashReport.initCrashReport(getApplicationContext(), Information.getBuglyID(), false);

        //OKGO：网络请求器初始化
        final String accessTokenT = Md5Utils.hash("YOUR_TOKEN_SALT" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // The header value is an MD5 of a fixed prefix plus today's yyyy-MM-dd date, worked out
        // once at process start and attached to every OkGo request.
        HttpHeaders headers = new HttpHeaders();
        headers.put("app_check_token", accessTokenT);
        OkGo.getInstance().init(this).addCommonHeaders(headers);

        //全局常量初始化  资源初始化 方便访问
        Constant.initConstant(this);
    }

    /**
     *  初始化app信息  Infomation
     */
    private void initAppInf(){
        Information.setAppName(getAppName());
        Information.setVersionCode(getVersionCode());
        Information.setVersionName(getVersionName());
        // The channel is fixed here and handed to UMConfigure.preInit in onCreate.
        Information.setChannel("huawei");
        //判断本地是否有token
        if(AppSharedUtil.contains(this,"token")){
            Information.setToken(AppSharedUtil.get(this,"token",""));
        }
    }

    public static Context getContext() {
        return context;
    }

    public String getVersionName() {
        String versionName = "";
        try {
            // Returns "" if the package lookup throws NameNotFoundException.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public String getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The int code becomes a string; a failed lookup gives "0".
        return  versionCode + "";
    }

    private String getAppName() {
        try {
            // Any Throwable is swallowed and null is returned, which initAppInf then stores as the
            // app name.
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
        }
        return  null;
    }

}
