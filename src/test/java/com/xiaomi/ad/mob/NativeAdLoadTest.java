/*
 * Loads native ads through AdMobTool's wrapper against stub HTTP servers. The outcome is recorded
 * through this class's OnNativeListener callbacks, one field per outcome. Each test points the ad
 * server URL property at a server that answers in a set way: from the stub file, with a hand-built
 * reply, or not at all. It then checks the parsed materials or the error. One test instead checks
 * the cache expiry of MobNativeAdModel on the main looper's clock.
 */
package com.xiaomi.ad.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.configs.LoadingMethod;
import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.models.OnNativeListener;
import com.quarivik.ad.basics.utils.CachePoolManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.ad.mob.nativead.MobNativeAdModel;
import com.xiaomi.ad.mob.task.MetaDataTask;

import org.cocos2dx.javascript.Host;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

import stub.AdServer;

/** The load chain under AdMobManager: NativeWrapperImpl down to MetaDataTask and the ad server. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadTest implements OnNativeListener {
    private AdServer adServer;
    private List<AdMobMetaData> ads;
    private AdMobError error;

    @Before
    public void start() throws Exception {
        adServer = new AdServer(new File("stubs/ads.json"), System.out);
        // Set before initialize so every load in the test asks this server; tests that need other
        // answers overwrite the property.
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, adServer.url() + "/native/ads");
        MiAppKey key = new MiAppKey();
        key.setMiMedia("2882303761517");
        key.setMiToken("token-1");
        // The wrapper that load uses comes from the AdMobTool set up here.
        AdMobTool.initialize(new AdMobTool.Builder().setAppKey(key).setStatistics("json").build());
    }

    @After
    public void stop() {
        adServer.stop();
    }

    /**
     * A load is expected to produce only one of the two callbacks, and each test checks that the
     * other field stayed null.
     */
    @Override
    public void onFailure(AdMobError failure) {
        error = failure;
    }

    @Override
    public void onSuccess(List<AdMobMetaData> list) {
        ads = list;
    }

    private void load(String adSpace, int size) {
        AdNativePosition position = new AdNativePosition();
        position.setAdSpaceCode(adSpace);
        position.setAdLoadSize(size);
        position.setAdStatistics("test");
        AdMobTool.getADTool().getManager().getNativeWrapper().loadNativeAd(RuntimeEnvironment.getApplication(), this, position);
        // settle lets the request and the posted callback finish before the test reads ads or
        // error.
        Host.settle();
    }

    @Test
    public void materialsAreParsedUpToThePageSize() {
        // Asking for 2 returns exactly 2: a web material whose image is on the stub server, and an
        // app material with a package name and jump type 2.
        load("1001001", 2);
        assertNull(error);
        assertEquals(2, ads.size());
        assertFalse(ads.get(0).isApp());
        assertEquals(adServer.url() + "/img/ad.png", ads.get(0).getImgUrl());
        assertTrue(ads.get(1).isApp());
        assertEquals("com.example.puzzle", ads.get(1).getPkgName());
        assertEquals(2, ads.get(1).getJumpType());
    }

    @Test
    public void aNon200AnswerFailsWithTheServersMessage() {
        load("9999999", 1);
        assertNull(ads);
        // On a non-200 answer, the error's errCode is | followed by the status, and the message is
        // the server's text.
        assertEquals("|404", error.getErrCode());
        assertEquals("unknown ad space 9999999", error.getMessage());
    }

    @Test
    public void anEmptyMaterialListFails() {
        load("1001009", 1);
        assertNull(ads);
        // A reply without materials is reported as a failure, not as a success with an empty list.
        assertEquals("loadDataTask - adMobMetaDataList = null ", error.getMessage());
    }

    @Test
    public void anAdSpaceWithoutMaterialsIsSkipped() throws Exception {
        // The first ad space has no materials key at all; the loader must pass over it and take
        // the one material of 1001001.
        final byte[] answer = ("{\"code\":200,\"msg\":\"ok\",\"data\":{\"code\":\"2882303761517\",\"adSpaces\":["
                + "{\"code\":\"1001002\",\"name\":\"no materials\",\"type\":\"1\"},"
                + "{\"code\":\"1001001\",\"name\":\"game feed\",\"type\":\"1\",\"materials\":[{\"type\":1,\"jumpType\":0,"
                + "\"url\":\"" + adServer.url() + "/img/ad.png\",\"jumpUrl\":\"https://landing.example/\"}]}]}}").getBytes("UTF-8");
        // Port 0 lets the system choose a free port, which is read back for the URL.
        HttpServer twoSpaces = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        twoSpaces.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            }
        });
        twoSpaces.start();
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, "http://127.0.0.1:" + twoSpaces.getAddress().getPort() + "/native/ads");
        load("1001001", 1);
        twoSpaces.stop(0);
        assertNull(error);
        assertEquals(1, ads.size());
        // The raw material stays on the ad as ADDataMode, so its jumpUrl can be checked.
        assertEquals("https://landing.example/", ((ADDataMode) ads.get(0).getData()).getJumpUrl());
    }

    @Test
    public void loadedAdsStayValidUntilTheCacheExpires() {
        MobNativeAdModel model = new MobNativeAdModel();
        AdNativePosition position = new AdNativePosition();
        position.setAdSpaceCode("1001001");
        position.setAdLoadSize(1);
        model.init(ADOnlineConfig.getConfig(1, LoadingMethod.REAL_TIME_LOADING, "test", "2882303761517", "token-1", position));
        // A model that has not loaded counts as invalid; after getData it is valid.
        assertTrue(model.isInvalid());
        model.getData(RuntimeEnvironment.getApplication(), null);
        assertFalse(model.isInvalid());
        Map<String, ArrayDeque> pool = CachePoolManager.getInstance().getCachePool();
        pool.put("cached", new ArrayDeque<Object>());
        // Advancing 25 minutes empties the whole pool, including the entry added by hand, so the
        // expiry clears keys the model did not add.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        assertTrue(pool.isEmpty());
    }

    @Test
    public void aServerThatDoesNotAnswerInFiveSecondsFails() throws Exception {
        // The socket listens but nothing ever reads from it, so the request connects and then
        // waits for a reply that never comes.
        ServerSocket silent = new ServerSocket(0);
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, "http://127.0.0.1:" + silent.getLocalPort() + "/native/ads");
        long start = System.currentTimeMillis();
        load("1001001", 1);
        silent.close();
        // The load fails only after at least 5000 ms, and with code 400.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertNull(ads);
        assertEquals(400, error.getCode());
    }
}
