/*
 * Drives ByteDanceAdManager's static entry points as the game script would, then checks two
 * things: the scripts it sends back, written ad(name, value), and the views it adds to or removes
 * from the activity. Each test takes the activity from Host.start, initialises the SDK and then
 * runs one kind of ad: reward video, full-screen, splash or banner. As these assertions read it,
 * the list Host.settle returns holds every script of the test so far. That is why later checks
 * index past InitSDK and the load results.
 */
package org.cocos2dx.javascript.ad;

import static org.cocos2dx.javascript.Host.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ByteDanceAdManagerTest {
    private AppActivity activity;

    @Before
    public void startAndInit() throws Exception {
        activity = Host.start();
        // containers made in an earlier test's activity are made again in this one
        Host.setStatic(ByteDanceAdManager.class, "initSplashLayout", false);
        Host.setStatic(ByteDanceAdManager.class, "initBannerLayout", false);
        ByteDanceAdManager.initTTAdSDK("5001121", "game");
        // Exactly one script is expected after init, so in every test InitSDK sits at index 0 and
        // the other indices count from it.
        assertEquals(Arrays.asList(ad("InitSDK", "1")), Host.settle());
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() throws Exception {
        ByteDanceAdManager.loadAd("945000001");
        assertEquals(ad("onAdLoaded", "Cached"), last(Host.settle()));
        ByteDanceAdManager.showAd();
        // Indices 0 and 1 are InitSDK and onAdLoaded, so 2 to 5 are the four playback scripts:
        // onVideoComplete comes ahead of onRewardVerify, and the reward's flag, amount and name
        // travel as one string.
        assertEquals(Arrays.asList(ad("onAdShow", "onAdShow"), ad("onVideoComplete", "onVideoComplete"),
                ad("onRewardVerify", "rewardVerify:true,rewardAmount:3rewardName:金币"), ad("onAdClose", "1")),
                Host.settle().subList(2, 6));
    }

    @Test
    public void failedRewardLoadReportsTheSdkError() throws Exception {
        ByteDanceAdManager.loadAd("");
        // An empty code id fails the load, and the SDK's own code and message reach the script
        // inside the onError value.
        assertEquals(ad("onError", "code:40004,message:code id is empty"), last(Host.settle()));
    }

    @Test
    public void fullScreenAdLoadsAndPlaysToClose() throws Exception {
        ByteDanceAdManager.loadInterAd("945000002");
        Host.settle();
        ByteDanceAdManager.showInterAd();
        Host.settle();
        ByteDanceAdManager.loadInterAd("");
        // Only the final settle is checked. From index 1 it holds loaded, show, complete and close
        // of the first round, followed by the error of the empty-id load.
        assertEquals(Arrays.asList(ad("OnInterAdLoaded", "OnInterAdLoaded"), ad("OnInterAdShow", "OnInterAdShow"),
                ad("OnInterAdComplete", "OnInterAdComplete"), ad("OnInterAdClose", "OnInterAdClose"),
                ad("OnInterAdError", "code id is empty")), Host.settle().subList(1, 6));
    }

    @Test
    public void splashShowsInItsContainerAndIsRemovedOnClose() throws Exception {
        ByteDanceAdManager.loadSplashAd("887");
        // The splash container is found by the same number that was passed as the code id. It
        // already exists when loadSplashAd returns, before any settle.
        ViewGroup container = activity.findViewById(887);
        assertEquals(ad("OnSplashAdLoaded", "OnSplashAdLoaded"), last(Host.settle()));
        ByteDanceAdManager.showSplashAd();
        // The ad view is in the container as soon as showSplashAd returns, before any settle; the
        // close that the next settle lets happen takes it out again.
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList(ad("OnSplashAdShow", "OnSplashAdShow"), ad("OnSplashAdClose", "OnSplashAdClose")),
                Host.settle().subList(2, 4));
        assertEquals(0, container.getChildCount());

        ByteDanceAdManager.loadSplashAd("");
        // An empty code id reports the fixed value OnSplashAdError rather than an SDK message.
        assertEquals(ad("OnSplashAdError", "OnSplashAdError"), last(Host.settle()));
    }

    @Test
    public void bannerRendersShowsAndCloses() throws Exception {
        ByteDanceAdManager.showBannerAd();
        // Showing before any banner load reports onBannerAdError with 7901.
        assertEquals(ad("onBannerAdError", "7901"), last(Host.settle()));

        ByteDanceAdManager.loadBannerAd("889");
        assertEquals(ad("onBannerAdLoaded", "Cached"), last(Host.settle()));
        ByteDanceAdManager.showBannerAd();
        ViewGroup container = activity.findViewById(889);
        assertEquals(1, container.getChildCount());
        // The banner has to be attached to a window, not only parented, for the show to count
        // here.
        assertTrue(container.getChildAt(0).isAttachedToWindow());
        assertEquals(ad("onBannerAdShow", "onAdShow"), last(Host.settle()));

        ByteDanceAdManager.closeBannerAd();
        assertEquals(ad("onBannerAdClose", "1"), last(Host.settle()));
        assertEquals(0, container.getChildCount());
        ByteDanceAdManager.showBannerAd();
        assertEquals(ad("onBannerAdError", "7901"), last(Host.settle()));
        // Close empties the container but keeps it: a later show reports 7901 again, and the view
        // with id 889 is still the same object.
        assertSame(container, activity.findViewById(889));
    }

    @Test
    public void bannerCloseAndShowFromTheScriptsThreadDoNotCrash() throws Exception {
        // before any banner load there is no container yet
        Host.setStatic(ByteDanceAdManager.class, "mExpressContainer", null);
        ByteDanceAdManager.closeBannerAd();
        assertEquals(ad("onBannerAdClose", "1"), last(Host.settle()));

        ByteDanceAdManager.loadBannerAd("889");
        assertEquals(ad("onBannerAdLoaded", "Cached"), last(Host.settle()));
        // the script calls on the engine's thread: close is queued for the UI thread before show runs there
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                ByteDanceAdManager.closeBannerAd();
                ByteDanceAdManager.showBannerAd();
            }
        });
        List<String> scripts = Host.settle();
        // The last two scripts give the order on the UI thread: close ran first, so show found no
        // banner and reported 7901, and the container stays empty.
        assertEquals(Arrays.asList(ad("onBannerAdClose", "1"), ad("onBannerAdError", "7901")),
                scripts.subList(scripts.size() - 2, scripts.size()));
        assertEquals(0, ((ViewGroup) activity.findViewById(889)).getChildCount());
    }

    private static String last(List<String> scripts) {
        return scripts.get(scripts.size() - 1);
    }
}
