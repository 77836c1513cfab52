package com.xiaomi.gamecenter.ad.datasdk.datasdk;

import static org.junit.Assert.assertEquals;

import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.Collector;

@RunWith(RobolectricTestRunner.class)
public class DataSDKTest {
    private Collector collector;

    @Before
    public void start() throws Exception {
        collector = new Collector(System.out);
        System.setProperty(DataSender.URL_KEY, collector.url("/appmix.do"));
        System.setProperty(DataSender.SECONDARY_URL_KEY, collector.url("/sandbox/appmix.do"));
        DataSDK.initApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        DataSDK.setAllowNetworkRequest(true);
        DataSDK.setSandboxEnabled(false);
        DataSDK.initApplication(RuntimeEnvironment.getApplication());
        collector.stop();
    }

    @Test
    public void nothingIsSentWhileNetworkRequestsAreOff() throws Exception {
        DataSDK.setAllowNetworkRequest(false);
        DataSDK.eventTrigger(new AdInfoBean(), null, 1L, "EVENT_VIEW", "dropped");
        DataSDK.setAllowNetworkRequest(true);
        DataSDK.eventTrigger(new AdInfoBean(), null, 2L, "EVENT_VIEW", "sent");
        List<JSONObject> events = collector.events(2, 1000);
        assertEquals(1, events.size());
        assertEquals("sent", events.get(0).getString("type"));
    }

    @Test
    public void theSandboxSendsToTheSecondaryAddress() throws Exception {
        DataSDK.setSandboxEnabled(true);
        DataSDK.initApplication(RuntimeEnvironment.getApplication());
        DataSDK.eventTrigger(new AdInfoBean(), null, 1L, "EVENT_VIEW", "sandboxed");
        assertEquals("/sandbox/appmix.do", collector.events(1, 5000).get(0).getString("path"));
    }
}
