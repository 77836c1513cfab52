/*
 * Drives the in-app ad landing page under Robolectric. Each test opens a URL the way an ad click
 * does, builds the screen from the intent that open() sent, and finds views by resource name.
 * Query flags on the URL are shown to change the title bar, window flags, orientation, layer type,
 * error view, back handling, and whether the system browser is used instead. A URL that is not
 * http shows a warning dialog and loads nothing.
 */
package com.xiaomi.ad.mob.ui.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarivik.ad.basics.utils.ResourceIds;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AdMobWebKitActivityTest {

    /** Opens the url as an ad click does, and starts the screen with the intent that open() sent. */
    private static AdMobWebKitActivity open(String url) {
        // open() only starts an activity, so the helper takes the sent intent from the application
        // shadow, checks that it targets this class, and runs setup() on it, which creates, starts
        // and resumes the activity.
        AdMobWebKitActivity.open(RuntimeEnvironment.getApplication(), url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdMobWebKitActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdMobWebKitActivity.class, intent).setup().get();
    }

    private static <T extends View> T view(AdMobWebKitActivity activity, String name) {
        // Ids are resolved by name at run time, so a renamed layout id shows up here as a null
        // view rather than as a compile error.
        return activity.findViewById(ResourceIds.getViewId(activity, name));
    }

    @Test
    public void loadsThePageAndShowsItsTitle() {
        AdMobWebKitActivity activity = open("https://landing.example/sale");
        WebView web = view(activity, "sdk_ad_webkit_web_view");
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://landing.example/sale", shadow.getLastLoadedUrl());
        // The shadow has no real page, so a history entry is pushed before onPageFinished; the
        // test then needs a non-empty title that the action bar shows.
        shadow.pushEntryToHistory("https://landing.example/sale");
        shadow.getWebViewClient().onPageFinished(web, "https://landing.example/sale");
        TextView title = view(activity, "sdk_ad_webkit_action_bar_title");
        assertFalse(web.getTitle().isEmpty());
        assertEquals(web.getTitle(), title.getText().toString());
        assertEquals(View.VISIBLE, view(activity, "sdk_ad_webkit_title_bar").getVisibility());
        assertEquals(View.GONE, view(activity, "sdk_ad_webkit_error").getVisibility());
    }

    @Test
    public void queryFlagsSetTheScreenUp() {
        // With these flags the title bar is hidden, the window is immersive sticky and landscape,
        // and the web view renders in software.
        AdMobWebKitActivity activity = open("https://landing.example/sale?fs=true&orientation=landscape&refresh=false&au=1&hacc=no");
        assertEquals(View.GONE, view(activity, "sdk_ad_webkit_title_bar").getVisibility());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        WebView web = view(activity, "sdk_ad_webkit_web_view");
        assertEquals(View.LAYER_TYPE_SOFTWARE, web.getLayerType());
        // The same error that shows the error view in refreshReloadsAfterAnError leaves it hidden
        // under these flags.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "https://landing.example/sale");
        assertEquals(View.GONE, view(activity, "sdk_ad_webkit_error").getVisibility());
    }

    @Test
    public void refreshReloadsAfterAnError() {
        AdMobWebKitActivity activity = open("https://landing.example/sale");
        WebView web = view(activity, "sdk_ad_webkit_web_view");
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "https://landing.example/sale");
        assertEquals(View.VISIBLE, view(activity, "sdk_ad_webkit_error").getVisibility());
        // The refresh button hides the error view again and reloads the same URL.
        view(activity, "sdk_ad_webkit_refresh_btn").performClick();
        assertEquals(View.GONE, view(activity, "sdk_ad_webkit_error").getVisibility());
        assertEquals("https://landing.example/sale", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughTheHistoryUnlessCanGoBackIsOff() {
        AdMobWebKitActivity activity = open("https://landing.example/sale");
        WebView web = view(activity, "sdk_ad_webkit_web_view");
        // With history available, back calls goBack once and keeps the screen open.
        shadowOf(web).setCanGoBack(true);
        view(activity, "sdk_ad_webkit_action_bar_back").performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // This second screen has no pushed history and sets canGoBack=false, and its back button
        // finishes the activity.
        AdMobWebKitActivity noBack = open("https://landing.example/sale?canGoBack=false");
        view(noBack, "sdk_ad_webkit_action_bar_back").performClick();
        assertTrue(noBack.isFinishing());
    }

    @Test
    public void openMode2GoesToTheBrowser() {
        // A running game activity is used so that open() is called with an activity context.
        AppActivity game = Host.start();
        // With openMode=2, open() sends a browsable ACTION_VIEW intent that carries the full URL
        // and does not start the landing screen.
        AdMobWebKitActivity.open(game, "https://landing.example/sale?openMode=2");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://landing.example/sale?openMode=2", intent.getDataString());

        // from the application context, as an ad click may open it, the browser starts in a new task
        AdMobWebKitActivity.open(RuntimeEnvironment.getApplication(), "https://landing.example/sale?openMode=2");
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fromApp.getAction());
        // Android requires FLAG_ACTIVITY_NEW_TASK when a context that is not an activity starts an
        // activity.
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aNonHttpUrlShowsTheWarning() {
        AdMobWebKitActivity activity = open("ftp://landing.example/sale");
        // The warning dialog is showing and the web view was never given a URL.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, shadowOf((WebView) view(activity, "sdk_ad_webkit_web_view")).getLastLoadedUrl());
    }
}
