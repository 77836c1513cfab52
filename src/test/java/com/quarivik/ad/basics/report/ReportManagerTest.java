/*
 * Runs report events end to end. A system property points the data SDK's sender at a local
 * Collector, ads come from a stub ad server, and the tests read back, in order, the JSON events
 * the collector received. The first test goes through init, an ad load and a scripted click, and
 * checks that all four events share one request trace id and carry the header. The second resets
 * the static state that the first report builds, then checks that the session and header are
 * created once and reused afterwards.
 */
package com.quarivik.ad.basics.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarivik.ad.basics.data.AdMobError;
import com.xiaomi.ad.mob.task.MetaDataTask;
import com.xiaomi.gamecenter.ad.datasdk.bean.HBean;
import com.xiaomi.gamecenter.ad.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.ad.datasdk.datasdk.DataSender;
import com.xiaomi.gamecenter.ad.datasdk.utils.DeviceInfo;
import com.xiaomi.gamecenter.ad.datasdk.utils.SessionUtils;

import org.cocos2dx.javascript.Host;
import org.cocos2dx.javascript.adMob.AdMobManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stub.AdServer;
import stub.Collector;
import stub.ScriptPlayer;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {
    private Collector collector;

    @Before
    public void start() throws Exception {
        collector = new Collector(System.out);
        // Set before each test so that every report sent during it goes to this collector's
        // /appmix.do path.
        System.setProperty(DataSender.URL_KEY, collector.url("/appmix.do"));
    }

    @After
    public void stop() {
        collector.stop();
    }

    @Test
    public void aNativeAdLoadAndClickArriveAtTheCollector() throws Exception {
        AdServer adServer = new AdServer(new File("stubs/ads.json"), System.out);
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, adServer.url() + "/native/ads");
        Host.start();
        // Clearing isInit lets init run its full path again even if another test in the same JVM
        // already initialised the manager.
        Host.setStatic(AdMobManager.class, "isInit", false);
        // a click within 3 s of an earlier one (in another test) would not be reported
        Host.setStatic(com.quarivik.ad.basics.utils.ClickUtils.class, "lastCallTime", 0L);
        AdMobManager.init("2882303761517", "2882303761517", "token-1", false);
        Host.settle();
        // The click is triggered the way the script side calls into Java: by class path and method
        // name.
        ScriptPlayer.call("org/cocos2dx/javascript/adMob/AdMobManager", "onClickMob");
        List<JSONObject> events = collector.events(4, 5000);
        adServer.stop();

        assertEquals(4, events.size());
        // Expected order: request, response, the H5 open that the click causes, then the click
        // itself; each entry pairs the event with its type.
        String[] kinds = {"REQ_ALL/REAL_TIME_LOADING", "RES_ALL/REAL_TIME_LOADING", "EVENT_OPEN_H5/EVENT_OPEN_H5",
                "EVENT_CLICK/REAL_TIME_LOADING"};
        // The first event's reqTraceId is the reference, and every later event must repeat it,
        // which ties all four to one request.
        String traceId = events.get(0).getJSONObject("adInfo").getString("reqTraceId");
        for (int i = 0; i < kinds.length; i++) {
            JSONObject event = events.get(i);
            assertEquals(kinds[i], event.getString("event") + "/" + event.getString("type"));
            JSONObject ad = event.getJSONObject("adInfo");
            assertEquals("2882303761517", ad.getString("mediaCode"));
            assertEquals("1001001", ad.getString("adSpaceCode"));
            assertEquals(traceId, ad.getString("reqTraceId"));
            JSONObject header = event.getJSONObject("H");
            assertEquals("1.0.01", header.getString("sdkVersion"));
            assertTrue(header.getString("os").startsWith("ANDROID|35"));
            assertTrue(header.getLong("localTime") > 0);
        }
    }

    @Test
    public void theFirstReportInitialisesTheDataSdkOnce() throws Exception {
        // as before any report: no ReportManager, an empty header and no session
        Host.setStatic(ReportManager.class, "instance", null);
        Host.setStatic(DeviceInfo.class, "baseParams", "");
        DataSDK.hBean = new HBean();
        SessionUtils.setTraceId(null);

        // The two reportResAll calls use the two buildTraceInfo overloads: one built from an
        // AdMobError and one from four strings.
        ReportManager.getInstance().reportResAll(AdBeanFactory.buildAdInfo(null), "first",
                AdBeanFactory.buildTraceInfo("0", new AdMobError(400, "", "x")));
        // A session id exists here although it was cleared above, so the first report set up the
        // session.
        String session = SessionUtils.getSessionId();
        assertNotNull(session);
        ReportManager.getInstance().reportResAll(AdBeanFactory.buildAdInfo(null), "second",
                AdBeanFactory.buildTraceInfo("0", "", "", ""));
        // The second report reuses that session instead of starting a new one.
        assertEquals(session, SessionUtils.getSessionId());

        List<JSONObject> events = collector.events(2, 5000);
        assertEquals(Arrays.asList("first", "second"), Arrays.asList(events.get(0).getString("type"), events.get(1).getString("type")));
        assertEquals(session, events.get(1).getString("sessionId"));
        // The header was emptied before the first report, yet that report's event carries the SDK
        // version, so the report filled the header before sending.
        assertEquals("1.0.01", events.get(0).getJSONObject("H").getString("sdkVersion"));
    }
}
