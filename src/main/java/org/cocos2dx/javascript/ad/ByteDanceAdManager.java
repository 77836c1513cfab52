/*
 * Drives the ad SDK's reward video, full-screen video, splash and banner ads from static entry
 * points, and reports each outcome as an event name and value through ADCallBack.AdListen.
 * initTTAdSDK must finish first: on the UI thread it initializes the SDK, requests runtime
 * permissions, creates the shared TTAdNative loader and sets initSdk, which several load and show
 * methods check before doing anything. Each format works as load then show: a load callback stores
 * the ad object in a static field, and the matching show method later reads it on the UI thread.
 * Splash and banner ads first add a RelativeLayout container to the activity, using the ad id
 * string parsed as its view id, and reuse that container on later loads.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MIConst;

public class ByteDanceAdManager {
    /**
     * Rendered banner view, set only by onRenderSuccess and cleared by loadBannerAd and
     * closeBannerAd; showBannerAd treats null as nothing to show.
     */
    private static View bannerAdView;
    /**
     * True once loadBannerAd has added the banner container and looked up mExpressContainer; later
     * loads reuse that container instead of adding another.
     */
    private static boolean initBannerLayout = false;

    /**
     * Plays the same role as initBannerLayout, for the splash container held in mSplashContainer.
     */
    private static boolean initSplashLayout = false;
    /**
     * Last reward video delivered by onRewardVideoAdLoad; showAd shows it, and it stays set after
     * showing until a later load replaces it.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Last full-screen video from loadInterAd, shown by showInterAd; like the reward video it is
     * only replaced, never cleared.
     */
    private static TTFullScreenVideoAd mttFullScreenVideoAd;

    /**
     * Loader shared by every load method; it is created near the end of initialization, so it is
     * null until initSdk becomes true.
     */
    private static TTAdNative ttAdNative;

    /**
     * Set only inside the UI-thread runnable posted by initTTAdSDK, so initTTAdSDK returns before
     * it turns true; a load made right after that call can still find it false and return without
     * a request.
     */
    private static boolean initSdk = false;
    /**
     * Set by the first onDownloadActive after an onIdle and cleared again by onIdle, both from the
     * reward video's download listener.
     */
    private static boolean mHasShowDownloadActive = false;

    /**
     * Splash ad from the latest successful loadSplashAdMain; showSplashAd dereferences it, so a
     * splash ad must have loaded before any show.
     */
    private static TTSplashAd mSplashAd;
    /**
     * Container found by the numeric id passed to loadSplashAd; splash views are added to and
     * removed from it only on the UI thread.
     */
    private static RelativeLayout mSplashContainer;

    /**
     * Banner container, null until the first loadBannerAd runnable runs; closeBannerAd guards
     * against null, and showBannerAd only reaches it once bannerAdView is set, which needs a prior
     * load.
     */
    private static RelativeLayout mExpressContainer = null;
    /**
     * Express banner ad currently rendering or shown, taken as the first element of the loaded
     * list.
     */
    private static TTNativeExpressAd mTTAd;



    /**
     * Initializes the SDK and reports InitSDK "1" on success or "0" if any step throws; callers
     * must wait for that event, not for this method to return. The initSdk guard only covers calls
     * made after a successful runnable has finished, in which case "1" is reported again at once.
     */
    public static void initTTAdSDK(String appId, String appName) {
        if (initSdk) {
            // 已经执行过初始化了
            ADCallBack.AdListen("InitSDK", "1");
            return;
        }
        Log.v(MIConst.DDZTag, "ttAdAppId = " + appId + "; ttAdAppName = " + appName);
        AppActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Permissions are requested and the loader created only after TTAdSdk.init
                    // returns; if init throws, initSdk stays false and later guarded calls keep
                    // returning early.
                    TTAdSdk.init(
                            AppActivity.Get(),
                            new TTAdConfig.Builder()
                                    .appId(appId)
                                    .useTextureView(false) // 使用TextureView控件播放视频,默认为SurfaceView
                                    .appName(appName)
                                    .titleBarTheme(1) // 落地页主题
                                    .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                                    .allowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
                                    .debug(false) // 关闭debug
                                    .directDownloadNetworkType(4, 3) // 允许直接下载的网络状态集合
                                    .supportMultiProcess(false) // 禁止多进程
                                    .build()
                    );
                    Log.v(MIConst.DDZTag, "tomas init method invoke complete");
                    if (Build.VERSION.SDK_INT > 19) {
                        RequestPermissions();
                    } else {
                        RequestPermissions();
                    }
                    Log.v(MIConst.DDZTag, "tomas init method invoke complete 111");
                    // Created after the permission request is issued; requestPermissions does not
                    // wait for the user's answer, so the loader exists whatever the user decides.
                    ttAdNative = TTAdSdk.getAdManager().createAdNative(AppActivity.getContext());
                    Log.v(MIConst.DDZTag, "tomas init method invoke complete 222");
                    // Set only after every earlier step succeeded, so initSdk being true implies
                    // ttAdNative is non-null.
                    initSdk = true;
                    ADCallBack.AdListen("InitSDK", "1");
                } catch (Exception e) {
                    ADCallBack.AdListen("InitSDK", "0");
                    Log.e(MIConst.DDZTag, "initByteDanceSdk error:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Shows the stored reward video on the UI thread; when none has loaded it only logs, so
     * calling before onRewardVideoAdLoad produces no event at all.
     */
    public static void showAd() {
        Log.v(MIConst.DDZTag, "native showAd invoke");
        if (!initSdk) {
            return;
        }
        Log.v(MIConst.DDZTag, "native showAd invoke initsdk is true");
        AppActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mttRewardVideoAd == null) {
                        Log.v(MIConst.DDZTag, "showAd mttRewardVideoAd is null");
                        return;
                    }
                    Log.v(MIConst.DDZTag, "native showAd mttRewardVideoAd is not null");
                    // From here on, the listener attached in loadAd reports onAdShow, onAdClose,
                    // completion and the reward verification.
                    mttRewardVideoAd.showRewardVideoAd(AppActivity.Get());
                } catch (Exception e) {
                    Log.e(MIConst.DDZTag, "ByteDanceAdManager showAd:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Requests a reward video for the given code id. Readiness comes in two steps: the ad object
     * arrives in onRewardVideoAdLoad, then onAdLoaded with "Cached" once the video file is stored
     * locally; showAd only needs the first.
     */
    public static void loadAd(String codeId) {
        try {
            if (!initSdk) {
                return;
            }
            // The same slot settings are repeated for splash and full-screen requests; only the
            // code id passed in differs.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(2) //期望视频的播放方向
                    .build();
            //请求广告
            ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Both values go into one string, e.g. code 5 with message "x" becomes
                    // "code:5,message:x".
                    ADCallBack.AdListen("onError", "code:" + code + ",message:" + message);
                }

                //视频资源缓存到本地的回调
                @Override
                public void onRewardVideoCached() {
                    ADCallBack.AdListen("onAdLoaded", "Cached");
                }

                //视频广告素材加载到，不包括视频文件
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stored before the listeners are attached; any previously loaded reward ad is
                    // dropped, and showAd will show this one.
                    mttRewardVideoAd = ad;
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            ADCallBack.AdListen("onAdShow", "onAdShow");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            ADCallBack.AdListen("onAdVideoBarClick", "onAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            ADCallBack.AdListen("onAdClose", "1");
                        }

                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            ADCallBack.AdListen("onVideoComplete", "onVideoComplete");
                        }

                        @Override
                        public void onVideoError() {
                            ADCallBack.AdListen("onVideoError", "onVideoError");
                        }

                        //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            // The payload has no separator before rewardName, e.g. true, 3 and 金币
                            // give "rewardVerify:true,rewardAmount:3rewardName:金币".
                            ADCallBack.AdListen("onRewardVerify", "rewardVerify:" + rewardVerify + ",rewardAmount:" + rewardAmount + "rewardName:" + rewardName);
                        }

                        @Override
                        public void onSkippedVideo() {
                            ADCallBack.AdListen("onSkippedVideo", "onSkippedVideo");
                        }
                    });
                    // The download listener only logs and updates mHasShowDownloadActive; none of
                    // its callbacks reports to ADCallBack.
                    mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            mHasShowDownloadActive = false;
                            Log.v(MIConst.DDZTag, "TTadManager onIdle");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.v(MIConst.DDZTag, "TTadManager onDownloadActive");
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.v(MIConst.DDZTag, "TTadManager onDownloadPaused");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.v(MIConst.DDZTag, "TTadManager onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.v(MIConst.DDZTag, "TTadManager onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.v(MIConst.DDZTag, "TTadManager onInstalled");
                        }
                    });
                }

            });
        } catch (Exception e) {
            // Failures while building or sending the request are only logged; no onError event is
            // sent for them.
            Log.e(MIConst.DDZTag, "ByteDanceAdManager loadAd error:" + e.getMessage());
        }
    }

    /**
     * Loads a splash ad whose id string serves twice: parsed as the integer view id of the splash
     * container and passed unchanged as the ad code id. The first call adds the container, later
     * calls clear it before loading. There is no initSdk check, so initTTAdSDK must have finished
     * or ttAdNative is null.
     */
    public static void loadSplashAd(String adid) {
        if (initSplashLayout) {
            AppActivity.Get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSplashContainer.removeAllViews();
                    loadSplashAdMain(adid);
                }
            });
        } else {
            AppActivity.Get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(MIConst.compositeTag,"loadSplashAd initAd loadAd()");
                    // Integer.parseInt throws NumberFormatException for a non-numeric id such as
                    // "abc", and nothing in this runnable catches it.
                    int splashAdContainerId = Integer.parseInt(adid);
                    AppActivity.Get().addSplashAdContainer(splashAdContainerId);
                    // Looked up after addSplashAdContainer so the new view can be found by the
                    // same id; initSplashLayout is set only after that lookup.
                    mSplashContainer = (RelativeLayout) AppActivity.Get().findViewById(splashAdContainerId);
                    initSplashLayout = true;
                    loadSplashAdMain(adid);
                }
            });
        }
    }

    /**
     * Public and callable directly, but it relies on ttAdNative from initialization and on
     * loadSplashAd having set mSplashContainer for the later show.
     */
    public static void loadSplashAdMain(String splashAdId) {
        Log.d(MIConst.DDZTag, "loadSplashAdMain:" + splashAdId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(2) //期望视频的播放方向
                .build();
        // Error and timeout both send the same OnSplashAdError event, so the receiver cannot tell
        // them apart; a successful load only stores the ad, and showSplashAd displays it.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(MIConst.DDZTag, "SplashAd error " + message + "code " + code);
                ADCallBack.AdListen(ADConst.OnSplashAdError, ADConst.OnSplashAdError);
            }

            @Override
            public void onTimeout() {
                Log.d(MIConst.DDZTag, "SplashAd timeout ");
                ADCallBack.AdListen(ADConst.OnSplashAdError, ADConst.OnSplashAdError);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                Log.d(MIConst.DDZTag, "SplashAd Load ");
                // Replaces any earlier splash ad; its interaction listener is attached later, in
                // showSplashAd.
                mSplashAd = splashAd;
                ADCallBack.AdListen(ADConst.OnSplashAdLoaded, ADConst.OnSplashAdLoaded);
            }
        });

    }

    /**
     * Puts the loaded splash view into the container on the UI thread and attaches the listener
     * that reports show and close events. It requires a loaded mSplashAd, which is read without a
     * null check both in the runnable and in the listener call below.
     */
    public static void showSplashAd() {
        AppActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View splashView = mSplashAd.getSplashView();
                if (splashView == null) {
                    return;
                }
                if (mSplashContainer != null) {
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(splashView);
                }
            }
        });
        // Attached on the calling thread, apart from the posted runnable, so the listener is set
        // even when the runnable returns early for a null splash view.
        mSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            // Clicks are only logged and send no event.
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(MIConst.DDZTag, "SplashAd onAdClicked ");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(MIConst.DDZTag, "SplashAd onAdShow ");
                ADCallBack.AdListen(ADConst.OnSplashAdShow, ADConst.OnSplashAdShow);
            }

            @Override
            public void onAdSkip() {
                Log.d(MIConst.DDZTag, "SplashAd onAdSkip ");
                // Skip and time-over both clear the container on the UI thread and send the same
                // OnSplashAdClose; the clear is posted, so the event can be sent before the view
                // is actually removed.
                AppActivity.Get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSplashContainer.removeAllViews();
                    }

                });
                ADCallBack.AdListen(ADConst.OnSplashAdClose, ADConst.OnSplashAdClose);
            }

            @Override
            public void onAdTimeOver() {
                Log.d(MIConst.DDZTag, "SplashAd onAdTimeOver ");
                AppActivity.Get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSplashContainer.removeAllViews();
                    }

                });
                ADCallBack.AdListen(ADConst.OnSplashAdClose, ADConst.OnSplashAdClose);
            }
        });
    }

    /**
     * Requests a full-screen video ad. onFullScreenVideoAdLoad stores the ad and binds its
     * listener, while OnInterAdLoaded is sent only from onFullScreenVideoCached; exceptions while
     * requesting are caught with no log and no event.
     */
    public static void loadInterAd(String adCode) {
        try {
            if (!initSdk) {
                return;
            }
            Log.i("dongdongdong", adCode);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(2) //期望视频的播放方向
                    .build();
            ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Only the message is passed on; the numeric error code is not included.
                    ADCallBack.AdListen(ADConst.OnInterAdError, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    mttFullScreenVideoAd = ttFullScreenVideoAd;
                    mttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            ADCallBack.AdListen(ADConst.OnInterAdShow, ADConst.OnInterAdShow);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            ADCallBack.AdListen(ADConst.OnInterAdClick, ADConst.OnInterAdClick);
                        }

                        @Override
                        public void onAdClose() {
                            ADCallBack.AdListen(ADConst.OnInterAdClose, ADConst.OnInterAdClose);
                        }

                        @Override
                        public void onVideoComplete() {
                            ADCallBack.AdListen(ADConst.OnInterAdComplete, ADConst.OnInterAdComplete);
                        }

                        // Skipping sends no event of its own.
                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }

                @Override
                public void onFullScreenVideoCached() {
                    ADCallBack.AdListen(ADConst.OnInterAdLoaded, ADConst.OnInterAdLoaded);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same pattern as showAd, for the full-screen video: it checks initSdk, then on the UI thread
     * shows the stored ad or only logs when none has loaded.
     */
    public static void showInterAd() {
        Log.v(MIConst.DDZTag, "native showAd invoke");
        if (!initSdk) {
            return;
        }
        Log.v(MIConst.DDZTag, "native showAd invoke initsdk is true");
        AppActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mttFullScreenVideoAd == null) {
                        Log.v(MIConst.DDZTag, "showAd mttInteractionAd is null");
                        return;
                    }
                    Log.v(MIConst.DDZTag, "native showAd mttInteractionAd is not null");
                    mttFullScreenVideoAd.showFullScreenVideoAd(AppActivity.Get());
                } catch (Exception e) {
                    Log.e(MIConst.DDZTag, "ByteDanceAdManager showAd:" + e.getMessage());
                }
            }
        });
    }


    /**
     * 动态申请广告所需的、尚未授予的权限
     */
    public static void RequestPermissions(){
        // Checks each candidate permission and requests only the ungranted ones in a single call;
        // the user's answer arrives later at the activity, and nothing here waits for it.
        Context ctx = AppActivity.getContext();

        String[] permis = {
            "android.permission.READ_PHONE_STATE",
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.GET_TASKS"
        };
        ArrayList<String> requestPermission = new ArrayList<String>();
        Log.e("@@@===>>>", "当前版本信息：" + Build.VERSION.SDK_INT);
        for (String p_check : permis){
            int checkRet = ContextCompat.checkSelfPermission(ctx, p_check);
            if (Build.VERSION.SDK_INT < 26){
                if (checkRet != PackageManager.PERMISSION_GRANTED){
                    requestPermission.add(p_check);
                    Log.e("@@@===>>>", "1-小26权限状态：" + p_check + " - " + checkRet);
                }
            }else {
                // From API 26 on, REQUEST_INSTALL_PACKAGES is left out even when ungranted; the !=
                // holds for it because both sides are the same string literal, while below 26
                // every ungranted permission is requested.
                if (checkRet != PackageManager.PERMISSION_GRANTED && p_check != "android.permission.REQUEST_INSTALL_PACKAGES"){
                    requestPermission.add(p_check);
                    Log.e("@@@===>>>", "2-大26权限状态：" + p_check + " - " + checkRet);
                }
            }
        }
        // toArray fills the presized array; when everything is granted the array is empty and no
        // request is made.
        String[] realRequest = new String[requestPermission.size()];
        requestPermission.toArray(realRequest);
        Log.e("@@@===>>>", "----------------------------------------");
        // This loop logs the whole candidate list, not only the entries in realRequest.
        for (String p_check : permis){
            Log.e("@@@===>>>", "请求权限：" + p_check);
        }
        Log.e("@@@===>>>", "----------------------------------------");
        if (realRequest.length > 0) {
            Log.e("@@@===>>>", "需要申请的权限数量：" + realRequest.length);
            // Request code 1 identifies this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(AppActivity.Get(), realRequest, 1);
        }
    }



    /**
     * Attaches the rendered banner view to its container on the UI thread. With no banner ready it
     * sends onBannerAdError "7901" at once, and an exception while posting sends "7900".
     */
    public static void showBannerAd() {
        try {
            if (bannerAdView!=null) {
                AppActivity.Get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A close or load queued before this show has dropped the banner.
                        if (bannerAdView == null) {
                            ADCallBack.AdListen("onBannerAdError", "7901");
                            return;
                        }
                        // The container is cleared first so the view is not added twice; addView
                        // throws if the child still has a parent.
                        mExpressContainer.removeAllViews();
                        bannerAdView.setVisibility(View.VISIBLE);
                        mExpressContainer.addView(bannerAdView);
                    }
                });
            }else{
                ADCallBack.AdListen("onBannerAdError", "7901");
            }
        } catch (Exception e) {
            ADCallBack.AdListen("onBannerAdError", "7900");
        }
    }

    /**
     * Empties the container and drops the banner view on the UI thread, then sends onBannerAdClose
     * "1"; afterwards showBannerAd reports 7901 until another load renders. The dislike callback
     * also ends up here.
     */
    public static void closeBannerAd() {
        AppActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the container does not exist until a banner has been loaded
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
                bannerAdView = null;
                ADCallBack.AdListen("onBannerAdClose", "1");
            }
        });
    }

    /**
     * Loads a banner whose id string is both the container's integer view id and the ad code id.
     * The first call adds and looks up the container; later calls drop the old view and clear the
     * container first, so showBannerAd reports 7901 until the new ad renders.
     */
    public static void loadBannerAd(String adid) {
        if(!initSdk){
            return;
        }
        if (initBannerLayout) {
            AppActivity.Get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerAdView = null;
                    mExpressContainer.removeAllViews();
                    loadBannerAdMain(adid);
                }
            });
        } else {
            AppActivity.Get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(MIConst.compositeTag, "AdmobManager initAd loadAd()");
                    // As with splash, a non-numeric id throws NumberFormatException inside this
                    // runnable.
                    int bannerAdContainerId = Integer.parseInt(adid);
                    AppActivity.Get().addBannerAdContainer(bannerAdContainerId);
                    bannerAdView = null;
                    mExpressContainer = (RelativeLayout) AppActivity.Get().findViewById(bannerAdContainerId);
                    initBannerLayout = true;
                    loadBannerAdMain(adid);
                }
            });
        }
    }

    /**
     * Requests one express banner at 600x75 dp and renders the first result on the UI thread; the
     * view becomes available only through onRenderSuccess, not here.
     */
    private static void loadBannerAdMain(String adid) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adid) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(600, 75) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(600, 75)
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors pass the SDK's numeric code on as a string.
                ADCallBack.AdListen("onBannerAdError", String.valueOf(code));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list sends 7902 instead of rendering anything.
                if (ads == null || ads.size() == 0) {
                    Log.v(MIConst.DDZTag, "bannerAd load 没有广告");
                    ADCallBack.AdListen("onBannerAdError", "7902");
                    return;
                }

                AppActivity.Get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTTAd = ads.get(0);
                        // 30 * 1000 gives a 30-second slide interval, given in milliseconds.
                        mTTAd.setSlideIntervalTime(30 * 1000);
                        // Listeners are bound before render() so its result reaches
                        // onRenderSuccess or onRenderFail.
                        bindAdListener(mTTAd);
                        mTTAd.render();
                    }
                });

            }
        });
    }

    /**
     * Binds the render and interaction listener plus the dislike callback to a freshly loaded
     * banner. Only onRenderSuccess publishes the view; onRenderFail sends the SDK's code as
     * onBannerAdError, and clicks are only logged.
     */
    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.v(MIConst.DDZTag, "bannerAd 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.v(MIConst.DDZTag, "bannerAd 广告展示");
                ADCallBack.AdListen("onBannerAdShow", "onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.v(MIConst.DDZTag, "bannerAd 广告加载失败: code = " + code + ", msg= " + msg);
                ADCallBack.AdListen("onBannerAdError", String.valueOf(code));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.v(MIConst.DDZTag, "width = " + width + ", height = " + height);
                // Publication is posted to the UI thread, so bannerAdView and the onBannerAdLoaded
                // event change together there, ordered after any close or load runnable posted
                // earlier.
                AppActivity.Get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                        bannerAdView = view;
                        ADCallBack.AdListen("onBannerAdLoaded", "Cached");
                    }
                });

            }
        });
        bindDislike(ad, false);
        if (ad.getInteractionType() != 4) {
            return;
        }
    }

    /**
     * 设置广告的不喜欢回调，选择后关闭横幅广告
     */
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The dislike dialog is tied to the activity; choosing any reason closes the banner
        // through closeBannerAd, which also sends onBannerAdClose, while cancelling leaves the
        // banner as it is.
        ad.setDislikeCallback(AppActivity.Get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                closeBannerAd();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
