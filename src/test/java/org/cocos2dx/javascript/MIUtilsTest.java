package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MIUtilsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Host.start();
    }

    @Test
    public void theStartAsksOnlyForMissingPermissions() {
        ShadowActivity.PermissionsRequest start = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, start.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET}, start.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        MIUtils.requestPermissions(activity, new String[]{Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES}, 23);
        ShadowActivity.PermissionsRequest missing = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, missing.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, missing.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(Host.start()).getLastRequestedPermission());
    }

    @Test
    public void messagesAreAppendedToTodaysFileAndCleared() throws Exception {
        MIUtils.writeToDisk("first");
        MIUtils.writeToDisk(null);
        MIUtils.writeToDisk("second");
        File dir = new File(Environment.getExternalStorageDirectory(), "ddz");
        File today = new File(dir, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".txt");
        String separator = "---------------------------------------";
        assertEquals(Arrays.asList("first", separator, "", "second", separator, ""),
                Files.readAllLines(today.toPath(), StandardCharsets.UTF_8));
        MIUtils.deleteFile();
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, MIUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertEquals(4, MIUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, false, NetworkInfo.State.DISCONNECTED));
        assertEquals(0, MIUtils.getNetworkType());
    }

    @Test
    public void languageEventsAndWebPages() throws Exception {
        Locale.setDefault(Locale.CHINA);
        assertEquals("zh_CN", MIUtils.getLocalLanguage());

        MIUtils.sendJsEvent("onPay", "say \"hi\"");
        assertEquals(Arrays.asList("MiNativeEvent({\"name\":\"onPay\",\"param\":\"say \\\"hi\\\"\"});"), Host.settle());

        MIUtils.openWebPage("https://game.example/help");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://game.example/help", page.getDataString());
    }
}
