/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served here and
 * is not rebuilt: the types and members the app's Csj uses. Init reports success; every ad request
 * answers "no ad" through its listener's onError.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdNative {
    public static final int NO_AD = 20001;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        Log.d("TTAdNative", "splash ad requested: no ad");
        main.post(() -> listener.onError(NO_AD, "暂无广告"));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        Log.d("TTAdNative", "full screen video ad requested: no ad");
        main.post(() -> listener.onError(NO_AD, "暂无广告"));
    }
}
