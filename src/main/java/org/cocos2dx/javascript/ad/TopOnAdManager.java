/*
 * Connects the game's ad requests to the AnyThink ad SDK: SDK setup, one rewarded video, a splash
 * ad and one banner. Each SDK event is passed back through ADCallBack.AdListen as an event name
 * plus a string payload. All state lives in static fields shared by every call. The two flags gate
 * later calls, and the view fields keep views created on the UI thread so that later callbacks can
 * remove them. initATSDK must run first, because it creates the rewarded video object. UI work is
 * posted with runOnUiThread, so the public methods return before the SDK calls themselves run.
 */
package org.cocos2dx.javascript.ad;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MIConst;
import org.cocos2dx.javascript.MIUtils;

public class TopOnAdManager {

    /**
     * Set only inside the UI-thread runnable after ATSDK.init and initRewardVideo both return. It
     * is still false between initATSDK returning and that runnable running, and it stays false if
     * init threw.
     */
    private static boolean initSdk = false; // sdk is init
    /**
     * Set at the end of initRewardVideo, after the listener is attached. The load and show methods
     * check it before touching mRewardAd, which is null until then.
     */
    private static boolean initRewardVideoed = false; // video is init

    /**
     * One rewarded video object for the whole process, bound to the first placement id given.
     * Later ids are ignored because initRewardVideo returns early once it has run.
     */
    private static ATRewardVideoAd mRewardAd;
    /**
     * Replaced on each showBanner call, and cleared in onBannerClose.
     */
    private static ATBannerView mBannerView;
    /**
     * Created once by showBanner, or looked up again by id when null, then reused for every
     * banner.
     */
    private static RelativeLayout mBannerContainer;
    /**
     * These splash views are fetched right after AppActivity adds them and set back to null in
     * onAdDismiss.
     */
    private static FrameLayout mSplashContainer;
    private static TextView mSplashTextView;
    private static RelativeLayout mSplashSkipContainer;

    //sdk init
    public static void initATSDK(final String TopOnAppId , final String TopOnAppKey , final String TopOnVideoPlacementId , boolean debug){
        // A repeated call reports success "1" at once and skips the permission request and SDK
        // init.
        if (initSdk){
            ADCallBack.AdListen("InitSDK","1");
            return;
        }
        // The app key is masked in the log; only the app id is printed.
        Log.v(MIConst.TopOnTag, "TopOnAppId = "+TopOnAppId+"; TopOnAppKey = ***");
        ATSDK.integrationChecking(AppActivity.Get());
        ATSDK.setNetworkLogDebug(debug);
        //依次申请“READ_PHONE_STATE”、”INTERNET”、”ACCESS_NETWORK_STATE”、”WRITE_EXTERNAL_STORAGE”、”ACCESS_WIFI_STATE”、”ACCESS_COARSE_LOCATION”、”REQUEST_INSTALL_PACKAGES”、”GET_TASKS”等系统权限。
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.ACCESS_COARSE_LOCATION ,Manifest.permission.REQUEST_INSTALL_PACKAGES
                ,Manifest.permission.GET_TASKS};
        MIUtils.requestPermissions(AppActivity.Get(), permissions, 23);
        // SDK init and creation of the rewarded video run on the UI thread. The game learns the
        // result only from the InitSDK event: "1" on success, "0" if any step throws.
        AppActivity.Get().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try{
                    ATSDK.init(AppActivity.Get(), TopOnAppId, TopOnAppKey);
                    // The rewarded video is created only after ATSDK.init succeeded. If init
                    // throws, this step is skipped and both flags stay false, so a later initATSDK
                    // call tries again.
                    initRewardVideo(TopOnVideoPlacementId);
                    ADCallBack.AdListen("InitSDK","1");
                    // The success event is sent just before the flag is set, both on the UI
                    // thread.
                    initSdk = true;
                }catch (Exception e){
                    ADCallBack.AdListen("InitSDK","0");
                    Log.e(MIConst.TopOnTag, "initTopOn SDK error:"+e.getMessage());
                }
            }
        });
    }
    //video init
    public static void initRewardVideo(String placementId){
        if(initRewardVideoed){
            Log.v(MIConst.TopOnTag,"TopOn RewardVideo is init!");
            return;
        }
        mRewardAd = new ATRewardVideoAd(AppActivity.Get(), placementId);
        mRewardAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {//when ad loaded
                ADCallBack.AdListen("onAdLoaded","Cached");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {//when ad error
                // The onError payload is "code:" followed by the whole error's toString, not just
                // the code.
                String msg = "code:"+errorCode.toString();
                Log.v(MIConst.TopOnTag, "onRewardedVideoAdFailed:" + errorCode.printStackTrace());
                Log.v(MIConst.TopOnTag, "onRewardedVideoAdFailed: code:" + errorCode.getCode().toString());
                ADCallBack.AdListen("onError",msg);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {//when ad start play
                ADCallBack.AdListen("onAdShow","onAdShow");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {//when ad play finish
                ADCallBack.AdListen("onVideoComplete","onVideoComplete");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {//when ad error in playing
                Log.v(MIConst.TopOnTag, "onRewardedVideoAdPlayFailed:" + errorCode.printStackTrace());
                Log.v(MIConst.TopOnTag, "onRewardedVideoAdPlayFailed: code:" + errorCode.getCode().toString());
                // A playback failure sends only the fixed event name; error details go to the log
                // alone.
                ADCallBack.AdListen("onVideoError","onVideoError");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {//when ad close
                Log.v(MIConst.TopOnTag,"onRewardedVideoAdClosed:");
                // Close always reports "1". Whether the reward was earned comes separately through
                // onRewardVerify.
                ADCallBack.AdListen("onAdClose","1");
            }

            @Override
            public void onReward(ATAdInfo entity) {//when ad palyed finished, and player can get the gift.
                // The payload carries the ATAdInfo text after the "rewardVerify:" prefix.
                ADCallBack.AdListen("onRewardVerify","rewardVerify:"+entity.toString() );
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {//when player clicked the ad, this function will be called.
                ADCallBack.AdListen("onAdClick","onRewardedVideoAdPlayClicked:"+entity.toString() );
            }
        });
        initRewardVideoed = true;
        Log.v(MIConst.TopOnTag,"TopOn RewardVideo init ok!");
    }
    //video load
    public static void loadRewardVideo() {
        if(!initRewardVideoed){
            Log.e(MIConst.TopOnTag,"TopOn RewardVideo is not init,can not load!");
            return;
        }
        Log.v(MIConst.TopOnTag,"loadRewardVideo！！！");
        // Loading is asynchronous: success arrives as onAdLoaded "Cached" and failure as onError.
        mRewardAd.load();
    }
    //video show
    public static void showRewardVideo() {
        if(!initRewardVideoed){
            Log.e(MIConst.TopOnTag,"TopOn RewardVideo is not init,can not play!");
            return;
        }
        // When no ad is ready, the failure is only logged and the game receives no event, so it
        // must wait for onAdLoaded before calling show.
        if ( mRewardAd.isAdReady()  ) {
            Log.v(MIConst.TopOnTag,"showRewardVideo！！！");
            mRewardAd.show();
        }else{
            Log.e(MIConst.TopOnTag,"TopOn RewardVideo is not ready,can not play!");
        }
    }
    //splash ad show
    public static void showSplashAd(String splashPlacementId){
        // Unlike showBanner, this branch has no return, so the splash below is still built.
        if (!initSdk)
        {
            Log.d(MIConst.TopOnTag,"SDK not init, can not show SplashAd");
        }
        AppActivity.Get().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // The ids given to AppActivity when adding the containers must match the ids
                // passed to findViewById below, or the casts receive null.
                AppActivity.Get().addTopOnSplashAdContainer(1023456);
                AppActivity.Get().addSplashSkipView(1023457,1023458);
                mSplashContainer = (FrameLayout) AppActivity.Get().findViewById(1023456);
                mSplashTextView = (TextView) AppActivity.Get().findViewById(1023457);
                mSplashSkipContainer = (RelativeLayout) AppActivity.Get().findViewById(1023458);

                // The splash object is not stored in a field; its listener drives everything
                // through the static view fields.
                new ATSplashAd(AppActivity.Get(), mSplashContainer, mSplashTextView, splashPlacementId, new ATSplashAdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.v(MIConst.TopOnTag, "SplashAd onAdLoaded");
                    }

                    @Override
                    public void onNoAdError(AdError adError) {
                        Log.v(MIConst.TopOnTag, "onNoAdError:" + adError.printStackTrace());
                        Log.v(MIConst.TopOnTag, "onNoAdError code: " + adError.getCode() + " msg: " + adError.getDesc());
                        // The payload is the error code as a string, without the description that
                        // is logged.
                        ADCallBack.AdListen("onSplashAdError",adError.getCode().toString());
                    }

                    @Override
                    public void onAdShow(ATAdInfo atAdInfo) {
                        Log.v(MIConst.TopOnTag, " SplashAd onAdShow");
                        ADCallBack.AdListen("onSplashAdShow","onAdShow");
                    }

                    @Override
                    public void onAdClick(ATAdInfo atAdInfo) {
                        Log.v(MIConst.TopOnTag, "SplashAd onAdClick");
                    }

                    @Override
                    public void onAdDismiss(ATAdInfo atAdInfo) {
                        Log.v(MIConst.TopOnTag, "SplashAd onAdDismiss");
                        // Both containers are removed through the splash container's parent, so
                        // the skip container must share that parent for the second removeView to
                        // take effect.
                        ViewGroup parent = (ViewGroup) mSplashContainer.getParent();
                        mSplashContainer.removeAllViews();
                        mSplashSkipContainer.removeAllViews();

                        parent.removeView(mSplashContainer);
                        parent.removeView(mSplashSkipContainer);

                        // Clearing the fields means a later showSplashAd fetches freshly added
                        // views instead of these detached ones.
                        mSplashContainer = null;
                        mSplashSkipContainer = null;
                        mSplashTextView = null;
                        ADCallBack.AdListen("onSplashAdClose","onAdClose");
                    }

                    @Override
                    public void onAdTick(long millisUntilFinished) {
                        Log.v(MIConst.TopOnTag, "SplashAd onAdTick");
                        // Integer division drives the label. For example, 3400 ms shows "3s SKIP"
                        // and 1999 ms shows "1s SKIP". At 1000 ms or less the label becomes "X".
                        if (millisUntilFinished <= 1000) {
                            mSplashTextView.setText("X");
                        } else {
                            mSplashTextView.setText(millisUntilFinished / 1000 + "s SKIP");
                        }

                    }
                }, 5000);
            }
        });
    }
    //banner ad show
    public static void showBanner(final String bannerId){
        if (!initSdk)
        {
            Log.v(MIConst.TopOnTag, "showBanner sdk is not init,can not show");
            return;
        }
        AppActivity.Get().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Log.d(MIConst.TopOnTag, "showBanner loadAd and show");

                // The container is created once and reused. A banner already shown is removed and
                // destroyed before the new one takes its place.
                if(mBannerContainer==null){
                    AppActivity.Get().addBannerAdContainer(1313131414);
                    mBannerContainer = (RelativeLayout) AppActivity.Get().findViewById(1313131414);
                }
                if (mBannerView != null) {
                    mBannerContainer.removeView(mBannerView);
                    mBannerView.destroy();
                }
                // A fresh view is built for each call, using the unit id passed in this time.
                mBannerView = new ATBannerView(AppActivity.Get());
                // 设置Unit Id
                mBannerView.setUnitId(bannerId);
                mBannerView.setVisibility(View.VISIBLE);//设置view为可见状态
                // 把bannerView添加到Activity的视图中
                mBannerContainer.addView(mBannerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mBannerView.loadAd();//开始加载广告
                mBannerView.setBannerAdListener(new ATBannerListener() {

                    @Override
                    public void onBannerLoaded() {//加载成功
                        Log.v(MIConst.TopOnTag,"banner onBannerLoaded");
                        ADCallBack.AdListen("onBannerAdLoaded","Cached");
                    }

                    @Override
                    public void onBannerFailed(AdError adError) {//加载失败
                        Log.v(MIConst.TopOnTag, "onBannerFailed:" + adError.printStackTrace());
                        Log.v(MIConst.TopOnTag, "onBannerFailed: code:" + adError.getCode().toString());
                        // Unlike the other error events, the payload is String.valueOf of the
                        // whole AdError rather than its code.
                        ADCallBack.AdListen("onBannerAdError",String.valueOf(adError));
                    }
                    @Override
                    public void onBannerClicked(ATAdInfo entity) {//广告被点击
                        Log.v(MIConst.TopOnTag,"banner onBannerClicked");
                    }

                    @Override
                    public void onBannerShow(ATAdInfo entity) {//展示成功
                        Log.v(MIConst.TopOnTag,"banner onBannerShow");
                        ADCallBack.AdListen("onBannerAdShow","onAdShow");
                    }

                    @Override
                    public void onBannerClose() {//关闭成功,播放器需要销毁
                        Log.v(MIConst.TopOnTag,"banner onBannerClose");
                        // Looks the container up again by id when the field is null, so
                        // removeAllViews has a target.
                        if(mBannerContainer==null){
                            mBannerContainer = (RelativeLayout) AppActivity.Get().findViewById(1313131414);
                        }
                        mBannerContainer.removeAllViews();
                        // Clearing the field makes the next showBanner skip its remove-and-destroy
                        // step for this view.
                        mBannerView = null;
                        ADCallBack.AdListen("onBannerAdClose","1");
                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo entity) {//自动刷新成功
                        Log.v(MIConst.TopOnTag,"banner onBannerAutoRefreshed");
                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {//自动刷新失败
                        Log.v(MIConst.TopOnTag, "onBannerAutoRefreshFail:" + adError.printStackTrace());
                        Log.v(MIConst.TopOnTag, "onBannerAutoRefreshFail: code:" + adError.getCode().toString());
                    }
                });
            }
        });
    }
    //Ad close
    public static void closeBanner(){
        // Removes whatever the container holds but leaves mBannerView set. The next showBanner
        // therefore still removes and destroys that view before adding a new one.
        AppActivity.Get().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if(mBannerContainer==null){
                    // The lookup can still return null if no banner container was ever added.
                    mBannerContainer = (RelativeLayout) AppActivity.Get().findViewById(1313131414);
                }
                // the container does not exist until a banner has been shown
                if(mBannerContainer!=null){
                    mBannerContainer.removeAllViews();
                }
                // The close event is sent even when there was no banner or container to clear.
                ADCallBack.AdListen("onBannerAdClose","1");
            }
        });
    }
}
