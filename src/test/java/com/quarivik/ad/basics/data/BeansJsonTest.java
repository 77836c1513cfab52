/*
 * Checks that the ad and report beans keep their fields in both ways they are stored. One way is
 * the Gson helpers each bean class offers: list to JSON, JSON to list, one bean from JSON, and
 * toString as JSON. The other is the Parcelable writeToParcel/CREATOR pair. Failure cases are
 * pinned as well: the Gson helpers answer null instead of throwing on empty or malformed input.
 * Parcel round trips go through roundTrip, which also checks that the reader uses exactly the
 * bytes the writer produced.
 */
package com.quarivik.ad.basics.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.ad.datasdk.bean.AdExtraBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.BBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.PosBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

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
        // The bean's toString is itself JSON that fromGson accepts, so the single-bean reader is
        // checked on text from the bean's own writer.
        assertEquals("com.example.puzzle", ADDataMode.fromGson(ad.toString()).getPackageName());

        // An empty list gives null rather than "[]". The reader gives null for an empty string,
        // for malformed text, and for a JSON array handed to the single-bean reader, so callers
        // must check for null.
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

        // PageBean is built from JSON here instead of setters, so the JSON names name and id must
        // map to its fields.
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
        // toString leaves out every field that was never set: only code appears, with no null
        // entries.
        assertEquals("{\"code\":\"200\"}", trace.toString());
    }

    @Test
    public void beansSurviveTheParcelRoundTrip() {
        AdInfoBean info = new AdInfoBean();
        info.setAdSpaceCode("1001001");
        info.setAdId(7);
        // One String field and one int field are set so that both kinds of Parcel write and read
        // are covered.
        AdInfoBean infoBack = roundTrip(info, AdInfoBean.CREATOR);
        assertEquals("1001001", infoBack.getAdSpaceCode());
        assertEquals(7, infoBack.getAdId());

        AdExtraBean extra = new AdExtraBean();
        extra.setRemainder(3);
        extra.setLoadingMethod("REAL_TIME_LOADING");
        AdExtraBean extraBack = roundTrip(extra, AdExtraBean.CREATOR);
        assertEquals(3, extraBack.getRemainder());
        assertEquals("REAL_TIME_LOADING", extraBack.getLoadingMethod());

        PosBean pos = new PosBean();
        pos.setGameId("42");
        pos.setContentId("9");
        // The content type must come back as the same constant, not as a default value.
        pos.setContentType(PosBean.CONTENT_TYPE_TOPIC);
        PosBean posBack = roundTrip(pos, PosBean.CREATOR);
        assertEquals("42", posBack.getGameId());
        assertEquals("9", posBack.getContentId());
        assertEquals(PosBean.CONTENT_TYPE_TOPIC, posBack.getContentType());

        TraceInfoBean trace = new TraceInfoBean();
        trace.setCode("200");
        assertEquals("200", roundTrip(trace, TraceInfoBean.CREATOR).getCode());
        PageBean page = new PageBean();
        page.setName("home");
        assertEquals("home", roundTrip(page, PageBean.CREATOR).getName());
        ADDataMode ad = new ADDataMode();
        ad.setPackageName("com.example.puzzle");
        assertEquals("com.example.puzzle", roundTrip(ad, ADDataMode.CREATOR).getPackageName());

        // a report bean holding ad beans is written through the base class's fields
        BBean batch = new BBean();
        // The report bean is only written, not read back; the check is that a queue of parcelable
        // beans can be written and yields data.
        batch.setFromPage(new ConcurrentLinkedQueue<AdInfoBean>(Arrays.asList(info)));
        Parcel parcel = Parcel.obtain();
        batch.writeToParcel(parcel, 0);
        assertTrue(parcel.dataSize() > 0);
        parcel.recycle();
    }

    @Test
    public void equalPosBeansHashAlike() {
        PosBean topic1 = new PosBean();
        topic1.setContentId("1");
        PosBean topic2 = new PosBean();
        topic2.setContentId("2");
        PosBean topic1Again = new PosBean();
        topic1Again.setContentId("1");
        assertEquals(topic1, topic1Again);
        assertEquals(topic1.hashCode(), topic1Again.hashCode());
        // Holds when the two beans differ, or, if equals treats them as equal, when their hashes
        // match. It guards the equals/hashCode contract without fixing whether contentId alone
        // decides equality.
        assertTrue(!topic1.equals(topic2) || topic1.hashCode() == topic2.hashCode());
    }

    /**
     * Writes the bean, rewinds the Parcel to 0 so the creator reads from the start, then rebuilds
     * the bean; without the rewind the read would begin past the written data.
     */
    private static <T extends Parcelable> T roundTrip(T bean, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // everything written is read back
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }
}
