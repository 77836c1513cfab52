/*
 * Checks TopOnAdManager's reward video, splash and banner flows through the scripts it sends back
 * and the views it puts into the activity. The manager's state lives in static fields, so each
 * test first clears the init flags and the banner container. Each test then calls initATSDK itself
 * where a flow needs it; the splash flow runs without it. The list from Host.settle is read as
 * covering the whole test, so indices skip the scripts of earlier steps.
 */
package org.cocos2dx.javascript.ad;

import static org.cocos2dx.javascript.Host.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdManagerTest {
    private AppActivity activity;

    @Before
    public void start() throws Exception {
        activity = Host.start();
        // TopOnAdManager keeps its state in static fields: start each test uninitialised
        Host.setStatic(TopOnAdManager.class, "initSdk", false);
        Host.setStatic(TopOnAdManager.class, "initRewardVideoed", false);
        Host.setStatic(TopOnAdManager.class, "mBannerContainer", null);
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() throws Exception {
        TopOnAdManager.initATSDK("a5f1", "key", "b5f1", false);
        TopOnAdManager.loadRewardVideo();
        // Init and load settle together: InitSDK first, then the cached reward video.
        assertEquals(Arrays.asList(ad("InitSDK", "1"), ad("onAdLoaded", "Cached")), Host.settle());
        TopOnAdManager.showRewardVideo();
        // The reward script carries placement b5f1, which is the third argument given to
        // initATSDK.
        String info = "{\"placementId\":\"b5f1\",\"network\":\"stand-in\"}";
        // Unlike the ByteDance flow, onRewardVerify arrives here before onVideoComplete.
        assertEquals(Arrays.asList(ad("onAdShow", "onAdShow"), ad("onRewardVerify", "rewardVerify:" + info),
                ad("onVideoComplete", "onVideoComplete"), ad("onAdClose", "1")), Host.settle().subList(2, 6));
    }

    @Test
    public void failedRewardLoadReportsTheSdkError() throws Exception {
        TopOnAdManager.initATSDK("a5f1", "key", "", false);
        Host.settle();
        TopOnAdManager.loadRewardVideo();
        // With an empty reward placement, init still reports InitSDK at index 0, and the load's
        // error follows at index 1 with the SDK's code and description.
        assertEquals(ad("onError", "code:code[2001],desc[placement id is empty]"), Host.settle().get(1));
    }

    @Test
    public void showsBeforeInitDoNothing() throws Exception {
        TopOnAdManager.showRewardVideo();
        TopOnAdManager.loadRewardVideo();
        TopOnAdManager.showBanner("b5f2");
        // Without initATSDK, none of these three calls sends a script or creates the banner
        // container.
        assertEquals(Collections.emptyList(), Host.settle());
        assertNull(activity.findViewById(1313131414));
    }

    @Test
    public void splashTicksDownAndRemovesItsContainersOnDismiss() throws Exception {
        TopOnAdManager.showSplashAd("b5f3");
        // idle runs the main looper's pending tasks without moving its clock, and the splash views
        // are looked up only after that.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup splash = activity.findViewById(1023456);
        TextView skip = activity.findViewById(1023457);
        ViewGroup parent = (ViewGroup) splash.getParent();
        // The splash container and view 1023458 share one parent, and dismissing the splash
        // removes both.
        assertEquals(parent, activity.findViewById(1023458).getParent());
        assertEquals(1, splash.getChildCount());
        // idleFor moves the clock on: one second later the button reads 4s SKIP, and after four
        // seconds in all it reads X.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4s SKIP", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("X", skip.getText().toString());

        // No InitSDK comes first here because initATSDK is never called; show and close are the
        // only scripts after the countdown.
        assertEquals(Arrays.asList(ad("onSplashAdShow", "onAdShow"), ad("onSplashAdClose", "onAdClose")), Host.settle());
        assertNull(activity.findViewById(1023456));
        assertNull(activity.findViewById(1023458));

        TopOnAdManager.showSplashAd("");
        // Index 2 follows the show and close of the first splash, and the empty placement reports
        // 2001.
        assertEquals(ad("onSplashAdError", "2001"), Host.settle().get(2));
    }

    @Test
    public void bannerShowsInItsContainerAndCloses() throws Exception {
        TopOnAdManager.initATSDK("a5f1", "key", "b5f1", false);
        Host.settle();
        TopOnAdManager.showBanner("b5f2");
        // Index 0 is InitSDK, followed by the banner's load and show.
        assertEquals(Arrays.asList(ad("onBannerAdLoaded", "Cached"), ad("onBannerAdShow", "onAdShow")),
                Host.settle().subList(1, 3));
        ViewGroup container = activity.findViewById(1313131414);
        // The container's first child is the ATBannerView itself.
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        TopOnAdManager.closeBanner();
        assertEquals(ad("onBannerAdClose", "1"), Host.settle().get(3));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aSecondShowReplacesTheBanner() throws Exception {
        TopOnAdManager.initATSDK("a5f1", "key", "b5f1", false);
        Host.settle();
        TopOnAdManager.showBanner("b5f2");
        TopOnAdManager.showBanner("b5f2");
        // Two showBanner calls before one settle give a single load and a single show, and the
        // container ends with one child.
        assertEquals(Arrays.asList(ad("InitSDK", "1"), ad("onBannerAdLoaded", "Cached"), ad("onBannerAdShow", "onAdShow")),
                Host.settle());
        assertEquals(1, ((ViewGroup) activity.findViewById(1313131414)).getChildCount());
    }
}
