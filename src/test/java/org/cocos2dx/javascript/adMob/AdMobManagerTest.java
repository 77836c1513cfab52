/*
 * Tests AdMobManager's init, its click handling and its broadcast receivers against a local
 * AdServer. That server answers the app's native-ad requests from stubs/ads.json. Each test starts
 * its own server, points MetaDataTask at it through a system property, starts the activity and
 * clears the static init flag and the two cache-manager singletons; afterwards the server is
 * stopped. Scripts sent back are compared with Host.call strings, and log lines under
 * MIConst.adMobTag show the SDK's own outcomes. Robolectric's package manager is given a market
 * app and an installed app where a flow has to open them.
 */
package org.cocos2dx.javascript.adMob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarivik.ad.basics.listener.OnNativeOpenAppListener;
import com.quarivik.ad.basics.utils.ConfigKeys;
import com.quarivik.ad.basics.utils.PreferenceHelper;
import com.xiaomi.ad.mob.AdMobTool;
import com.xiaomi.ad.mob.download.DownloadInstallReceiver;
import com.xiaomi.ad.mob.download.InstallCacheManager;
import com.xiaomi.ad.mob.openApp.OpenAppReceiver;
import com.xiaomi.ad.mob.openApp.OpenCacheManager;
import com.xiaomi.ad.mob.task.MetaDataTask;
import com.xiaomi.ad.mob.ui.webkit.AdMobWebKitActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.cocos2dx.javascript.MIConst;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.AdServer;
import stub.ScriptPlayer;

@RunWith(RobolectricTestRunner.class)
public class AdMobManagerTest {
    /**
     * These are media codes that AdServer looks up in ads.json. A click shows H5_MEDIA leading to
     * a web page and APP_MEDIA to a market page for APP.
     */
    static final String H5_MEDIA = "2882303761517";
    static final String APP_MEDIA = "2882303761518";
    /**
     * This is the advertised app's package: it is named in the broadcasts and opened after
     * install.
     */
    static final String APP = "com.example.puzzle";
    private AdServer adServer;
    private AppActivity activity;

    @Before
    public void start() throws Exception {
        // AdServer binds port 0, so each test gets a free port and a new URL, which is why the
        // property is set again in every test.
        adServer = new AdServer(new File("stubs/ads.json"), System.out);
        // MetaDataTask's requests go to the server's /native/ads context, which answers from the
        // media and ad spaces in ads.json.
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, adServer.url() + "/native/ads");
        activity = Host.start();
        // the managers keep their state in static fields and singletons: start each test afresh
        Host.setStatic(AdMobManager.class, "isInit", false);
        Host.setStatic(InstallCacheManager.class, "instance", null);
        Host.setStatic(OpenCacheManager.class, "instance", null);
    }

    @After
    public void stop() {
        // Stopping with no delay closes the port before the next test starts its own server.
        adServer.stop();
    }

    /**
     * Initialises with the given media and token, then returns the settled scripts.
     */
    private List<String> init(String media, String token) {
        AdMobManager.init(media, "2882303761517", token, true);
        return Host.settle();
    }

    @Test
    public void initLoadsTheAdsIntoALayer() throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Comparing the child count with the count before init shows that init appends exactly one
        // FrameLayout at the end of the content view.
        int before = content.getChildCount();
        List<String> scripts = init(H5_MEDIA, "token-1");
        assertEquals(Host.call("AdMobManager.ProxyListen", "status", "initBack", "param", "1"), scripts.get(0));
        assertEquals(before + 1, content.getChildCount());
        assertTrue(content.getChildAt(before) instanceof FrameLayout);
        assertEquals(H5_MEDIA, AdMobTool.getADTool().getAppKey().getMiMedia());
        PreferenceHelper preferences = PreferenceHelper.getInstance(activity);
        // Init stores json under the statistics key and stores the media code in the app's
        // preferences.
        assertEquals("json", preferences.getString(ConfigKeys.INITIALIZE_STATISTICS_KEY));
        assertEquals(H5_MEDIA, preferences.getString(ConfigKeys.MEDIA_CODE_KEY));
    }

    @Test
    public void initWithoutTokenEndsInFailure() throws Exception {
        // An empty token still yields initBack with 1 as the first script, so the failure is read
        // from the log instead.
        assertEquals(Host.call("AdMobManager.ProxyListen", "status", "initBack", "param", "1"), init(H5_MEDIA, "").get(0));
        String failure = ShadowLog.getLogsForTag(MIConst.adMobTag).get(ShadowLog.getLogsForTag(MIConst.adMobTag).size() - 1).msg;
        // The newest adMobTag line holds the failure: code 400, with the token reported as null
        // even though an empty string was passed.
        assertEquals("onFailure:|code=400|errCode=|message=getAllNative - miToken = null", failure);
    }

    @Test
    public void clickOpensTheH5PageOrTheMarket() throws Exception {
        init(H5_MEDIA, "token-1");
        // ScriptPlayer.call finds the static method by name and argument count and invokes it by
        // reflection, even if it is private.
        ScriptPlayer.call("org/cocos2dx/javascript/adMob/AdMobManager", "onClickMob");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdMobWebKitActivity.class.getName(), page.getComponent().getClassName());
        // The H5 ad opens AdMobWebKitActivity with the landing URL, with canGoBack=true appended.
        assertEquals("https://landing.example/spring-sale?canGoBack=true", page.getStringExtra(AdMobWebKitActivity.EXTRA_WEB_KIT));

        addMarket();
        // isInit is cleared again, as in start, before a second init with the app media.
        Host.setStatic(AdMobManager.class, "isInit", false);
        init(APP_MEDIA, "token-1");
        ScriptPlayer.call("org/cocos2dx/javascript/adMob/AdMobManager", "onClickMob");
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // With the app media, the click opens a market details link for APP.
        assertEquals("market://details?id=" + APP, market.getDataString());
    }

    @Test
    public void downloadAndInstallBroadcastsReachTheScriptAndOpenTheApp() throws Exception {
        init(APP_MEDIA, "token-1");
        // This broadcast reaches the script as downLoadSucc with APP, and InstallCacheManager
        // records DOWNLOAD_SUCCESS for the package.
        activity.sendBroadcast(downloadStatus(InstallCacheManager.STATUS_DOWNLOAD_SUCCESS));
        List<String> scripts = Host.settle();
        assertEquals(Host.call("AdMobManager.ProxyListen", "status", "downLoadSucc", "param", APP), scripts.get(scripts.size() - 1));
        assertEquals(InstallCacheManager.STATUS_DOWNLOAD_SUCCESS, InstallCacheManager.getInstance(activity).getStatus(APP));

        // Before the install-success broadcast, the app must be installed with a launcher activity
        // and marked for auto-open.
        installApp();
        InstallCacheManager.getInstance(activity).setAutoOpen(APP, true);
        activity.sendBroadcast(downloadStatus(InstallCacheManager.STATUS_INSTALL_SUCCESS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APP + " 安装成功", ShadowToast.getTextOfLatestToast());
        // Install success shows a toast naming the package and resets APP's status to
        // CODE_UNKNOWN.
        assertEquals(InstallCacheManager.CODE_UNKNOWN, InstallCacheManager.getInstance(activity).getStatus(APP));
        // After 3000 ms on the main looper's clock, the app's launch intent has been started from
        // the application, not from the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(APP, launch.getComponent().getPackageName());
    }

    @Test
    public void openAppBroadcastCallsTheAdsOpenListener() throws Exception {
        init(APP_MEDIA, "token-1");
        // The open-app result broadcast carries the success flag, the package and the minicard
        // type.
        Intent result = new Intent("com.xiaomi.ad.mob.openApp.OPEN_APP_RESULT")
                .putExtra(OpenAppReceiver.EXTRA_OPEN_APP_RESULT, true)
                .putExtra(OpenAppReceiver.EXTRA_PACKAGE_NAME, APP)
                .putExtra(OpenAppReceiver.EXTRA_MINICARD_TYPE, OpenAppReceiver.TYPE_MINICARD);
        activity.sendBroadcast(result);
        Host.settle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MIConst.adMobTag);
        // The result reaches the SDK's open listener, whose log line shows the package, true and
        // the type written as minicard.
        assertEquals("onOpenAppSuccess=" + APP + " code=true miniCardType=minicard", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void aListenerThatRemovesItselfLetsTheOthersHearTheResult() {
        // heard records the calls in order. The expected list shows each self-removing listener
        // called once, while the listener added after it still hears the same notification.
        final List<String> heard = new ArrayList<String>();
        final OpenCacheManager opens = OpenCacheManager.getInstance();
        // A one-element array lets the first listener reach the registration object that
        // listenOpenApp returns, which is the object removeListener takes.
        final OpenCacheManager.OpenAppListener[] first = new OpenCacheManager.OpenAppListener[1];
        first[0] = opens.listenOpenApp(APP, openListener(heard, "open first", first));
        opens.listenOpenApp(APP, openListener(heard, "open second", null));
        opens.notifyOpenAppResult(APP, true, OpenAppReceiver.TYPE_MINICARD);

        final InstallCacheManager installs = InstallCacheManager.getInstance(activity);
        installs.addListener(new InstallCacheManager.StatusListener() {
            @Override
            public void onStatusChanged(String name, int code, int reason, int status, int progress) {
                heard.add("install first");
                // Removing itself inside onStatusChanged must not keep the second listener from
                // hearing this same status.
                installs.removeListener(this);
            }
        });
        installs.addListener(new InstallCacheManager.StatusListener() {
            @Override
            public void onStatusChanged(String name, int code, int reason, int status, int progress) {
                heard.add("install second");
            }
        });
        installs.notifyStatus(APP, InstallCacheManager.STATUS_INSTALL_START, 0, 0);
        assertEquals(Arrays.asList("open first", "open second", "install first", "install second"), heard);
    }

    /**
     * Builds an open listener that records its name on success and, when own is given, removes its
     * own registration from OpenCacheManager.
     */
    private static OnNativeOpenAppListener openListener(final List<String> heard, final String name,
            final OpenCacheManager.OpenAppListener[] own) {
        return new OnNativeOpenAppListener() {
            @Override
            public void onOpenAppSuccess(String msg, boolean isSuccess, String packageName) {
                heard.add(name);
                if (own != null) {
                    OpenCacheManager.getInstance().removeListener(own[0]);
                }
            }

            @Override
            public void onOpenAppFailure(String msg, boolean isSuccess, String packageName) {
            }
        };
    }

    static Intent downloadStatus(int code) {
        // The status code travels in KEY_ERROR_CODE, next to APP as the package name.
        return new Intent("com.xiaomi.ad.mob.download.DOWNLOAD_INSTALL_STATUS")
                .putExtra(DownloadInstallReceiver.KEY_ERROR_CODE, code)
                .putExtra(DownloadInstallReceiver.KEY_PACKAGE_NAME, APP);
    }

    /** A market app that opens market:// links. */
    static void addMarket() {
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "com.example.market.Details";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.solbelia.mi")), market);
    }

    /** The advertised app, installed with a launcher activity. */
    static void installApp() {
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName main = new ComponentName(APP, APP + ".Main");
        // Registers APP's Main activity with a MAIN/LAUNCHER filter so getLaunchIntentForPackage
        // can return an intent for it; the assertion below checks that setup.
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
        assertNotNull(pm.getLaunchIntentForPackage(APP));
    }
}
