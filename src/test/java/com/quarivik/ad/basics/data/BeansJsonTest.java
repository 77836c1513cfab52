package com.quarivik.ad.basics.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.PosBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BeansJsonTest {

    @Test
    public void adDataListsSurviveTheJsonRoundTrip() {
        ADDataMode ad = new ADDataMode();
        ad.setAdSpacesCode("1001001");
        ad.setJumpType(2);
        ad.setPackageName("com.example.puzzle");
        String json = ADDataMode.ArrayListToGson(new ArrayList<ADDataMode>(Arrays.asList(ad)));
        ArrayList<ADDataMode> back = ADDataMode.GsonToArrayList(json);
        assertEquals(1, back.size());
        assertEquals("1001001", back.get(0).getAdSpacesCode());
        assertEquals(2, back.get(0).getJumpType());
        assertEquals("com.example.puzzle", ADDataMode.fromGson(ad.toString()).getPackageName());

        assertNull(ADDataMode.ArrayListToGson(new ArrayList<ADDataMode>()));
        assertNull(ADDataMode.GsonToArrayList(""));
        assertNull(ADDataMode.GsonToArrayList("{not json"));
        assertNull(ADDataMode.fromGson("[1,2]"));
    }

    @Test
    public void reportBeanListsSurviveTheJsonRoundTrip() {
        AdInfoBean info = new AdInfoBean();
        info.setAdSpaceCode("1001001");
        assertEquals("1001001", AdInfoBean.GsonToArrayList(
                AdInfoBean.ArrayListToGson(new ArrayList<AdInfoBean>(Arrays.asList(info)))).get(0).getAdSpaceCode());
        assertNull(AdInfoBean.fromGson("{bad"));

        PageBean page = PageBean.fromGson("{\"name\":\"home\",\"id\":\"7\"}");
        assertEquals("home", PageBean.GsonToArrayList(
                PageBean.ArrayListToGson(new ArrayList<PageBean>(Arrays.asList(page)))).get(0).getName());
        assertNull(PageBean.GsonToArrayList("{bad"));

        PosBean pos = new PosBean();
        pos.setGameId("42");
        assertEquals("42", PosBean.GsonToArrayList(
                PosBean.ArrayListToGson(new ArrayList<PosBean>(Arrays.asList(pos)))).get(0).getGameId());
        assertNull(PosBean.fromGson(""));

        TraceInfoBean trace = new TraceInfoBean();
        trace.setCode("200");
        assertEquals("{\"code\":\"200\"}", trace.toString());
    }
}
