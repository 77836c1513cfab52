/*
 * Binds native ad views to ads made here and checks their button labels, the image download, the
 * page a tap opens, and that close hides the container. start() brings up a stub ad server that
 * serves stubs/ads.json, starts the game activity, initializes the SDK and adds a full-screen
 * container that every view attaches to. stop() shuts the server down. ad() points the image URL
 * at the stub server, so the image is fetched over a real connection, and its jump type picks the
 * label.
 */
package com.xiaomi.ad.mob.wiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.utils.ResourceIds;
import com.xiaomi.ad.mob.AdMobTool;
import com.xiaomi.ad.mob.nativead.MobNativeMetaData;
import com.xiaomi.ad.mob.ui.webkit.AdMobWebKitActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stub.AdServer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewTest {
    private AdServer adServer;
    private AppActivity activity;
    private FrameLayout container;

    @Before
    public void start() throws Exception {
        adServer = new AdServer(new File("stubs/ads.json"), System.out);
        activity = Host.start();
        AdMobTool.initialize(new AdMobTool.Builder().setAppKey(new MiAppKey()).setStatistics("json").build());
        container = new FrameLayout(activity);
        // -1 is MATCH_PARENT for both width and height.
        activity.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
    }

    @After
    public void stop() {
        adServer.stop();
    }

    private MobNativeMetaData ad(int jumpType) {
        ADDataMode data = new ADDataMode();
        data.setJumpType(jumpType);
        data.setUrl(adServer.url() + "/img/ad.png");
        data.setJumpUrl("https://landing.example/sale");
        data.setPackageName("com.example.puzzle");
        return new MobNativeMetaData(data, null);
    }

    private <T extends View> T view(View root, String name) {
        return root.findViewById(ResourceIds.getViewId(activity, name));
    }

    /** Waits until AQuery has fetched the image from the ad server and set it on the view. */
    private static void awaitImage(ImageView image) throws InterruptedException {
        // The image arrives off the main thread and is posted back, so each pass sleeps 50 ms and
        // drains the main looper, for at most 100 passes, about 5 seconds, before the assertion.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    private static void tap(View view) {
        // The down and up events come 50 ms apart and only 2 and 1 pixels apart, so the view gets
        // a tap and not a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12, 11, 0));
    }

    @Test
    public void nativeAdViewShowsTheAdAndHandlesTapAndClose() throws Exception {
        NativeAdView adView = new NativeAdView(activity);
        adView.attachViewGroup(container, ad(0));
        adView.bindView();
        // Jump type 0 gives the details label, while jump type 2 at 932 gives the download label.
        assertEquals("查看详情", ((TextView) view(adView, "sdk_ad_app_download")).getText().toString());
        awaitImage((ImageView) view(adView, "sdk_ad_image"));

        NativeAdView appView = new NativeAdView(activity);
        appView.attachViewGroup(container, ad(2));
        appView.bindView();
        assertEquals("下载", ((TextView) view(appView, "sdk_ad_app_download")).getText().toString());

        // appView took the same container in between, so adView is attached again with a jump type
        // 0 ad before it is tapped.
        adView.attachViewGroup(container, ad(0));
        tap(adView);
        Intent page = shadowOf(activity).getNextStartedActivity();
        // A tap on a jump type 0 ad opens the in-app landing page.
        assertEquals(AdMobWebKitActivity.class.getName(), page.getComponent().getClassName());
        view(adView, "sdk_ad_close").performClick();
        // Close hides the whole container, not only the ad view.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void feedNativeAdViewShowsTheImageAndHandlesTapAndClose() throws Exception {
        FeedNativeAdView feedView = new FeedNativeAdView(activity);
        feedView.attachViewGroup(container, ad(0));
        feedView.bindView();
        // For an image ad the feed view keeps its video view gone.
        assertEquals(View.GONE, view(feedView, "sdk_ad_app_video").getVisibility());
        awaitImage(feedView.mImageView);

        tap(feedView);
        // The landing page intent carries the jump URL in the EXTRA_WEB_KIT extra.
        assertEquals("https://landing.example/sale",
                shadowOf(activity).getNextStartedActivity().getStringExtra(AdMobWebKitActivity.EXTRA_WEB_KIT));
        view(feedView, "sdk_ad_close").performClick();
        assertEquals(View.GONE, container.getVisibility());
    }
}
