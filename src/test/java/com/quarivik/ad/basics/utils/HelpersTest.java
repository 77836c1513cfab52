/*
 * Exercises the standalone helpers of the utils package, plus AdMobError's log text, under
 * Robolectric. The helpers covered are MD5 digests, unique and timestamped file names, a clickable
 * span, the click throttle, download folders, device and app facts, APK install intents, string
 * joiners, an error-code resolver and resource lookups. Each test feeds chosen inputs, including
 * empty, null, missing and colliding ones, and pins the exact output.
 */
package com.quarivik.ad.basics.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quarivik.ad.basics.data.AdMobError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void md5OfFilesAndStreams() throws Exception {
        File file = folder.newFile("hello.txt");
        Files.write(file.toPath(), "hello".getBytes());
        // The expected value is the MD5 of the five bytes "hello" in lowercase hex, and the path
        // form and stream form must agree.
        assertEquals("5d41402abc4b2a76b9719d911017c592", ClickUtils.getFileMd5ByPath(file.getPath()));
        assertEquals("5d41402abc4b2a76b9719d911017c592", ClickUtils.getStreamMd5(new ByteArrayInputStream("hello".getBytes())));
        // A file that does not exist gives null, not an exception.
        assertNull(ClickUtils.getFileMd5(new File(folder.getRoot(), "missing")));
    }

    @Test
    public void uniqueFileNamesAndFileName() throws Exception {
        File dir = folder.getRoot();
        // A name that is free comes back unchanged, as a path inside dir.
        assertEquals(new File(dir, "video.mp4").getPath(), ClickUtils.getUniqueFile(dir, "video.mp4"));
        folder.newFile("video.mp4");
        folder.newFile("video_1.mp4");
        // With video.mp4 and video_1.mp4 taken, the first unused suffix, _2, goes in before the
        // extension.
        assertEquals(new File(dir, "video_2.mp4").getPath(), ClickUtils.getUniqueFile(dir, "video.mp4"));
        folder.newFile("readme");
        // A name without an extension still gets the suffix, plus a trailing dot: readme becomes
        // readme_1.
        assertEquals(new File(dir, "readme_1.").getPath(), ClickUtils.getUniqueFile(dir, "readme"));
        long before = System.currentTimeMillis();
        String stamped = new File(ClickUtils.getUniqueFileWithTimestamp(dir, "log.txt")).getName();
        // The stamped name is log_<millis>.txt; the millis are parsed out and must fall within the
        // time of the call.
        long stamp = Long.parseLong(stamped.substring("log_".length(), stamped.length() - ".txt".length()));
        assertTrue(stamped.endsWith(".txt") && stamp >= before && stamp <= System.currentTimeMillis());
        // the names of the coming second are taken: the next free millisecond is used
        final File taken = folder.newFolder("taken");
        final long now = System.currentTimeMillis();
        // Takes every name for the next 1000 milliseconds, so the method must keep searching past
        // its first candidates.
        for (long t = now; t < now + 1000; t++) {
            new File(taken, "log_" + t + ".txt").createNewFile();
        }
        // Runs on another thread with a 5 s limit, so a search that never ends fails the test
        // instead of hanging it.
        String free = Executors.newSingleThreadExecutor().submit(new Callable<String>() {
            @Override
            public String call() {
                return ClickUtils.getUniqueFileWithTimestamp(taken, "log.txt");
            }
        }).get(5, TimeUnit.SECONDS);
        assertFalse(new File(free).exists());
        // The returned name does not exist yet and sorts after the name for now, so it is none of
        // the files created above.
        assertTrue(new File(free).getName().compareTo("log_" + now + ".txt") > 0);
        assertEquals("b.txt", ClickUtils.getFileName("/a/b.txt"));
        // A path ending in a slash gives an empty name, while an empty path gives null.
        assertEquals("", ClickUtils.getFileName("/a/"));
        assertNull(ClickUtils.getFileName(""));
    }

    @Test
    public void clickableSpanCoversTheFirstKey() {
        final boolean[] clicked = {false};
        Spanned text = (Spanned) ClickUtils.createClickableSpan("read the terms, the terms", "terms", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        }, true, android.R.color.black);
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The key occurs twice, at 9 and at 20, but only the first occurrence gets a span,
        // covering 9 to 14 with the end exclusive.
        assertEquals(1, spans.length);
        assertEquals(9, text.getSpanStart(spans[0]));
        assertEquals(14, text.getSpanEnd(spans[0]));
        // Clicking the span calls the listener that was passed in.
        spans[0].onClick(new View(context));
        assertTrue(clicked[0]);
    }

    @Test
    public void throttleWindowRunsFromTheLastAcceptedCall() throws Exception {
        // Trace: the first call is accepted and starts the window. 300 ms later a call falls
        // inside a 500 ms window and inside the fast double click window. Throttled calls do not
        // move the window start, so after another 300 ms (600 since the accepted call) the 500 ms
        // window has passed and that call is accepted. Right after it, even a zero window reports
        // throttled.
        assertFalse(ClickUtils.isThrottledWithin(1));
        Thread.sleep(300);
        assertTrue(ClickUtils.isThrottledWithin(500));
        assertTrue(ClickUtils.isFastDoubleClick());
        Thread.sleep(300);
        assertFalse(ClickUtils.isThrottledWithin(500));
        assertTrue(ClickUtils.isThrottledWithin(0));
    }

    @Test
    public void fileUtilsMakeFindAndDelete() throws Exception {
        // getDownloadDir creates the folder when it is missing, and ensureDir does the same for
        // any path.
        File download = FileUtils.getDownloadDir(context, "game");
        assertTrue(download.isDirectory());
        FileUtils.ensureDir(new File(download, "sub").getPath());
        assertTrue(new File(download, "sub").isDirectory());
        Files.write(new File(download, "a.apk").toPath(), new byte[1]);
        assertTrue(FileUtils.fileExists(download.getPath(), "a.apk"));
        // deleteFile returns true when it removed the file and false once the file is gone.
        assertTrue(FileUtils.deleteFile(download.getPath(), "a.apk"));
        assertFalse(FileUtils.deleteFile(download.getPath(), "a.apk"));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void deviceAndAppFacts() {
        ShadowBuild.setModel(" Pixel 7 Pro ");
        // Spaces are removed from the model name, inside as well as at the ends.
        assertEquals("Pixel7Pro", AppUtils.getDeviceModel());
        assertEquals("CT", AppUtils.getCountryCode(context));
        assertEquals(1001, AppUtils.getVersionCode(context));
        assertEquals("1.0.01", AppUtils.getVersionName(context));
        assertTrue(AppUtils.isPackageInstalled(context, "com.solbelia.mi"));
        assertFalse(AppUtils.isPackageInstalled(context, "com.example.none"));
    }

    @Test
    public void installApkGoesThroughTheFileProviderOnceInstallsAreAllowed() throws Exception {
        File apk = new File(FileUtils.getDownloadDir(context, null), "game.apk");
        Files.write(apk.toPath(), new byte[1]);
        // Without permission to request package installs, installApk opens the unknown-sources
        // settings screen instead of installing.
        AppUtils.installApk(context, apk);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent install = AppUtils.createInstallIntent(context, apk);
        // The APK is shared through a FileProvider content URI, not a file path; the URI shows
        // that getDownloadDir(context, null) is cache/download.
        assertEquals("content://com.solbelia.mi.fileprovider/cache/download/game.apk", install.getDataString());
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "com.example.installer";
        installer.activityInfo.name = "Install";
        // Registers an activity that handles the install intent, so the install can resolve.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(install, installer);
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppUtils.installApk(activity, apk);
        // Once installs are allowed, the started activity carries the same content URI.
        assertEquals(install.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void joinersResolverResourceIdsAndErrorText() {
        // joinInts concatenates with no separator, joinWithInt skips a null part, and joinStrings
        // of null and empty parts gives the empty string.
        assertEquals("1234", StringJoiner.joinInts(12, 3, 4));
        assertEquals("7x", StringJoiner.joinWithInt(null, 7, "x"));
        assertEquals("a|3", StringJoiner.joinWithIntTail("a", "|", 3));
        assertEquals("", StringJoiner.joinStrings(null, "", null));

        // Four cases fix the resolver's result: 5 when the last flag is true, 3 for a list of two
        // with no data, 6 for four entries with data, and 1 for an empty list with data.
        assertEquals(5, ErrorCodeResolver.resolveErrorCode("ad", null, null, true));
        assertEquals(3, ErrorCodeResolver.resolveErrorCode("ad", Arrays.asList("u1", "u2"), null, false));
        assertEquals(6, ErrorCodeResolver.resolveErrorCode("ad", Arrays.asList("1", "2", "3", "4"), "data", false));
        assertEquals(1, ErrorCodeResolver.resolveErrorCode("ad", Collections.<String>emptyList(), "data", false));

        assertNotEquals(0, ResourceIds.getLayoutId(context, "sdk_ad_activity_webkit"));
        // The string resolves by name to its value in the default resources.
        assertEquals("下载", context.getString(ResourceIds.getStringId(context, "sdk_ad_text_download")));
        // A name with no resource gives 0 rather than an exception.
        assertEquals(0, ResourceIds.getDrawableId(context, "missing_drawable"));

        assertEquals("adMobError = null", AdMobError.getAdMobErrorLog(null, false));
        // The tag does not appear in the text. Each field is written as |name=value, so an errCode
        // that starts with | shows as errCode=|404.
        assertEquals("|code=400|errCode=|404|message=gone", AdMobError.getAdMobErrorLog("tag", new AdMobError(400, "|404", "gone"), true));
    }
}
