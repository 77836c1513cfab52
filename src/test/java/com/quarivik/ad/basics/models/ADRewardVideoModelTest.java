/*
 * Drives the load timeout of ADRewardVideoModel with a subclass whose load and show do nothing, so
 * the only outcome a load can have is the timeout failure the listener records. The test moves the
 * looper clock by hand, which fixes exactly when the timeout fires.
 */
package com.quarivik.ad.basics.models;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quarivik.ad.basics.configs.ADConfigRulesMode;
import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.configs.LoadingMethod;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.data.ADRewardVideoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The load timeout that a platform's reward video model inherits. */
@RunWith(RobolectricTestRunner.class)
public class ADRewardVideoModelTest {

    private final List<Integer> failures = new ArrayList<Integer>();
    /**
     * The no-op loadRewardVideo never reports success, so any failure seen can only come from the
     * model's own timer.
     */
    private final ADRewardVideoModel model = new ADRewardVideoModel() {
        @Override
        protected void loadRewardVideo(OnLoadRewardVideoListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity, String from, OnShowRewardVideoListener listener) {
        }
    };
    private final OnLoadRewardVideoListener listener = new OnLoadRewardVideoListener() {
        @Override
        public void onRewardVideoCached(ADRewardVideoData data) {
        }

        @Override
        public void onRewardVideoAdLoad(ADRewardVideoData data) {
        }

        @Override
        public void onAdFailed(int code, String seatId, String msg, ADRewardVideoData data) {
            failures.add(code);
        }
    };

    @Test
    public void aSecondLoadRestartsTheTimeoutInsteadOfAddingOne() {
        model.initModel(new ADOnlineConfig(), null);
        model.loadRewardVideoAD(null, listener);
        // Timeline: the first load is at 0 and the second at 3000. There is no failure by 6000 and
        // one failure, code 408, by 7000, so the default timeout lies between 3000 and 4000 ms. A
        // timer left over from the first load would therefore have fired by 4000, which shows the
        // second load cancelled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        model.loadRewardVideoAD(null, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, failures.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, failures.size());
        assertEquals(408, (int) failures.get(0));
    }

    @Test
    public void theEntryTimeoutOfTheChannelsConfigIsKept() {
        // The 2000 passed to getConfig becomes the load timeout: exactly one 408 failure arrives
        // once 2000 ms have passed.
        model.initModel(ADOnlineConfig.getConfig(new ADDataMode(), new ADConfigRulesMode(), 1, "mi",
                LoadingMethod.REAL_TIME_LOADING, "1", 2000, null), null);
        model.loadRewardVideoAD(null, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Arrays.asList(408), failures);
    }
}
