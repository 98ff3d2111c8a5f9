/*
 * Wraps the TTAdSdk ad SDK. The static init sets up the SDK with the app id. open shows a splash
 * ad inside the given layouts and always ends by opening MainActivity and finishing the activity
 * when the ad fails, times out, is skipped or runs out. cp loads a portrait full-screen video ad
 * only when Information reports the ad switch on and no membership, and shows it once it is
 * cached. An empty code id makes either method return at once.
 */
package com.zq.lovers_tally.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.tools.other.ToastUtil;

public class Csj {
    private final String TAG = "穿山甲";
    /**
     * These ids are read when init, open and cp run; an empty string makes open or cp return
     * without requesting anything.
     */
    public static String CSJID = "YOUR_CSJ_APP_ID";//项目id
    public static String CSJKP = "YOUR_CSJ_SPLASH_CODE_ID";//开屏
    public static String CSJCP_H = "YOUR_CSJ_HORIZONTAL_INTERSTITIAL_CODE_ID";//横版插屏
    public static String CSJCP = "YOUR_CSJ_VERTICAL_INTERSTITIAL_CODE_ID";//竖版插屏
    /**
     * Milliseconds, passed as the last argument of loadSplashAd.
     */
    private final int AD_TIME_OUT = 4000;//等待超时4s



    /**
     * open and cp both get their ad manager from TTAdSdk.getAdManager(), which relies on the SDK
     * having been set up here. asyncInit(true) lets setup finish in the background, and both
     * callbacks are empty, so nothing records whether it succeeded.
     */
    public static void init(Context context){
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(CSJID)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("ddz")
                .titleBarTheme(1)//落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)  //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .asyncInit(true) //异步初始化
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    //开屏
    public void open(Activity activity,LinearLayout mSplashHalfSizeLayout,FrameLayout mSplashSplashContainer){
        // With no splash code id nothing else happens here: no ad is requested and the activity is
        // neither finished nor forwarded.
        if(CSJKP.length() == 0){
            return;
        }
        //适配全面屏手机的状态栏/底部导航栏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = activity.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The screen size in pixels is passed as the accepted image size, so the splash image is
        // requested at full screen.
        int mWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int mHeight = activity.getResources().getDisplayMetrics().heightPixels;

        //申请开屏广告
        ttAdNative.loadSplashAd(new AdSlot.Builder().setCodeId(CSJKP)
                .setImageAcceptedSize(mWidth,mHeight).build(), new TTAdNative.SplashAdListener() {

            // Error, timeout, skip and time-over all leave the same way: open MainActivity and
            // finish this activity, so the splash screen never stays on the back stack.
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, s);
                ToastUtil.showToast(activity, s);
                activity.startActivity(new Intent(activity,MainActivity.class));
                activity.finish();
            }

            @Override
            public void onTimeout() {
                ToastUtil.showToast(activity, "加载超时");
                activity.startActivity(new Intent(activity,MainActivity.class));
                activity.finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad returns without opening MainActivity.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad is shown only if it has a view, the container exists and the activity is
                // not finishing; otherwise the user goes straight to MainActivity.
                if (view != null && mSplashSplashContainer!= null && !activity.isFinishing()){
                    mSplashHalfSizeLayout.setVisibility(View.VISIBLE);
                    mSplashSplashContainer.setVisibility(View.VISIBLE);
                    //把SplashView 添加到ViewGroup中
                    mSplashSplashContainer.removeAllViews();
                    mSplashSplashContainer.addView(view);
                } else {
                    activity.startActivity(new Intent(activity,MainActivity.class));
                    activity.finish();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        activity.startActivity(new Intent(activity,MainActivity.class));
                        activity.finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        activity.startActivity(new Intent(activity,MainActivity.class));
                        activity.finish();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // hasShow turns true on the first download progress callback and stays
                        // true; the other download callbacks are empty.
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }


    //插屏
    private TTFullScreenVideoAd mttFullVideoAd;
    public  void  hcp(Activity activity){

    }

    /**
     * Instance field shared by every cp call on this object; it turns true at the first download
     * progress and is never reset.
     */
    boolean mHasShowDownloadActive = false;
    //竖版插屏
    public void cp(Activity activity){
        if(CSJCP.length() == 0){
            return;
        }
        Log.i(TAG, "cp: " + Information.getAdvertisingSwitch() + "  会员? " + Information.getMemberFlag());
        //是否开启广告,会员都不开
        if(Information.getAdvertisingSwitch().equals("1") && Information.getMemberFlag().equals("0")){
            TTAdNative  mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            // The 500 by 500 express size is passed to the AdSlot below.
            int mExpressWidth = 500;
            int mExpressHeight = 500;
            //配置插屏
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CSJCP)
                    .setExpressViewAcceptedSize(mExpressWidth,mExpressHeight)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();
            // onError is empty, so a failed load does nothing further.
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                //网络请求回调
                @Override
                public void onError(int i, String s) {
                }



                //视频资源加载回调
                @Override
                public void onFullScreenVideoCached() {
                    // This overload shows the ad stored in mttFullVideoAd, so it relies on
                    // onFullScreenVideoAdLoad having run first.
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }

                //视频资源加载回调。收到广告资源数据，如视频url 等
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    mttFullVideoAd = ttFullScreenVideoAd;
                    // Every interaction callback is empty; showing or closing the ad triggers no
                    // app logic.
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    mttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }


                //视频加载完成，可以播放时的回调
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    //播放广告
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            });
        }
    }

}
