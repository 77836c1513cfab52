/*
 * Sets up an ad SDK once, asks it for native ads and reports outcomes back to the Cocos2d-x
 * JavaScript side. init builds the app key and SDK config and starts a native load. The load
 * result arrives later through mNativeListener, which passes ads to loadTvView; that method keeps
 * the last ad and its FrameLayout in static fields. callBackJs wraps a status and param in JSON
 * and evaluates AdMobManager.ProxyListen(...) on the GL thread. All state is static and shared,
 * and the ad fields stay null until a load succeeds after a successful init.
 */
package org.cocos2dx.javascript.adMob;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnNativeDownloadListener;
import com.quarivik.ad.basics.listener.OnNativeOpenAppListener;
import com.quarivik.ad.basics.models.OnNativeListener;
import com.xiaomi.ad.mob.AdMobTool;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MIConst;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AdMobManager {
    /**
     * Set only after the SDK is initialized and the load is requested. If setup throws, it stays
     * false, so a later init call tries again.
     */
    private static boolean isInit = false;

    /**
     * Every call ends in exactly one initBack callback to JS: "1" on success or repeat, "0" on an
     * exception.
     */
    public static void init(String media, String appId, String miToken, boolean isDebug) {
        try {
            if (isDebug) {
                // The token is masked here, and this line is only logged in debug mode.
                Log.v(MIConst.adMobTag, "adMob init appKey:" + media + "   appId:" + appId + " token:***" + " debug:" + isDebug);
            }
            // A repeat call does not touch the SDK again but still answers "1", so JS callers can
            // call init freely.
            if (isInit) {
                Log.v(MIConst.adMobTag, "adMob inited");
                callBackJs("initBack", "1");
                return;
            }
            MiAppKey key = new MiAppKey();
            key.setMiMedia(media);
            key.setMiAppId(appId);
            key.setMiToken(miToken);
            AdMobTool.Builder builder = new AdMobTool.Builder()
                    .setAppKey(key)
                    .setStatistics("json")
                    .setDebugMode(isDebug);
            AdMobTool.initialize(builder.build());
            AdNativePosition nativePosition = new AdNativePosition();
            // One ad per load, so the success list normally holds a single entry.
            nativePosition.setAdLoadSize(1);
            nativePosition.setFilterStatus(true);
            nativePosition.setAdSpaceCode("1001001");
            nativePosition.setAdStatistics("loadNativeAd");
            AdMobTool.getADTool().getManager().getNativeWrapper()
                    .loadNativeAd(AppActivity.getContext(), mNativeListener, nativePosition);
            Log.v(MIConst.adMobTag, "adMob init ok!!");
            isInit = true;
            // "1" means the SDK was set up and the native load was requested. Ad results arrive
            // later and separately through mNativeListener.
            callBackJs("initBack", "1");
        } catch (Exception e) {
            // Any exception in building the key, initializing the SDK or requesting the load ends
            // here. isInit stays false.
            Log.e(MIConst.adMobTag, "adMob init err!!");
            callBackJs("initBack", "0");
        }
    }

    /**
     * onSuccess forwards a non-null list to loadTvView. onFailure only logs, so JS gets no
     * callback for a failed ad load.
     */
    private static OnNativeListener mNativeListener = new OnNativeListener() {

        @Override
        public void onSuccess(@NonNull List<AdMobMetaData> list) {
            Log.v(MIConst.adMobTag, "OnNativeListener onSuccess");
            if (list != null) {
                Log.v(MIConst.adMobTag, "OnNativeListener adMobMetaDataList size:" + list.size());
                loadTvView(list);
            }

        }

        @Override
        public void onFailure(AdMobError adMobError) {
            String errorLog = AdMobError.getAdMobErrorLog("logger  adMod", adMobError, true);
            Log.e(MIConst.adMobTag, "onFailure:" + errorLog);
        }
    };



    /**
     * Overwritten on each loop pass, so after a load it holds the last ad of the list.
     */
    private static AdMobMetaData curAdMobdata = null;

    /**
     * A null or empty list returns with nothing changed. For each ad it creates a new full-size
     * layer and adds it to the activity's content. With a list of 2, two layers are added, and
     * both static fields end up pointing at the second ad and its layer while the first layer
     * stays attached.
     */
    private static void loadTvView(List<AdMobMetaData> adMobMetaDataList) {
        if (adMobMetaDataList == null) {
            return;
        }
        int dataSize = adMobMetaDataList.size();
        if (dataSize < 1) {
            return;
        }
        for (int i = 0; i < dataSize; i++) {
            AdMobMetaData adMobMetaData = adMobMetaDataList.get(i);
            curAdMobdata = adMobMetaData;
            Log.v(MIConst.adMobTag, "idex:" + i + "  title:" + adMobMetaData.getTitle() + "  img:" + adMobMetaData.getImgUrl() + "packName:" + adMobMetaData.getPkgName());
            m_frameLayer = new FrameLayout(AppActivity.Get());
            m_frameLayer.setEnabled(true);
            m_frameLayer.setVisibility(View.VISIBLE);
            // The layer fills the content area in both directions.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            AppActivity.Get().addContentView(m_frameLayer, flp);

            // Only app-type ads get download and open-app listeners; other ads are only shown and
            // stored.
            if (adMobMetaData.isApp()) {
                adMobMetaData.handleRegisterDownloadApp(AppActivity.getContext(), new InnerNativeDownloadListener());
                adMobMetaData.handleRegisterOpenApp(new InnerNativeOpenAppListener());
            }
        }
    }

    private static void onClickMob() {
        if (curAdMobdata == null) {
            Log.e(MIConst.adMobTag, "onClickMob curAdMobdata is null");
            return;
        }
        if (m_frameLayer == null) {
            Log.e(MIConst.adMobTag, "onClickMob m_frameLayer is null");
            return;
        }
        curAdMobdata.handleClick(m_frameLayer);
    }

    /**
     * Open-app success and failure are only logged here; neither reaches JS.
     */
    private static class InnerNativeOpenAppListener implements OnNativeOpenAppListener {
        @Override
        public void onOpenAppSuccess(String msg, boolean isSuccess, String packageName) {
            Log.d(MIConst.adMobTag, "onOpenAppSuccess=" + msg + " code=" + isSuccess + " miniCardType=" + packageName);
        }

        @Override
        public void onOpenAppFailure(String msg, boolean isSuccess, String packageName) {
            Log.d(MIConst.adMobTag, "onOpenAppSuccess=" + msg + " code=" + isSuccess + " miniCardType=" + packageName);
        }
    }

    /**
     * Reports download and install progress for an app ad. Each event is logged, and only
     * onDownloadSuccess also calls back to JS.
     */
    private static class InnerNativeDownloadListener implements OnNativeDownloadListener {
        @Override
        public void onDownloadStart(String appName, int position) {
            Log.d(MIConst.adMobTag, "onDownloadStart=" + appName + " code" + position);
        }

        @Override
        public void onDownloadPause(String appName, int position) {
            Log.d(MIConst.adMobTag, "onDownloadPause=" + appName + " code" + position);
        }

        @Override
        public void onDownloadCancel(String appName, int position) {
            Log.d(MIConst.adMobTag, "onDownloadCancel=" + appName + " code" + position);
        }

        @Override
        public void onDownloadProgress(String appName, int position, int progress) {
            Log.d(MIConst.adMobTag, "onDownloadProgress=" + appName + " code" + position + " pr " + progress);
        }

        @Override
        public void onDownloadSuccess(String appName, int position) {
            Log.d(MIConst.adMobTag, "onDownloadSuccess=" + appName + " code" + position);
            // Of all these events, only a finished download is forwarded to JS, with appName as
            // the param.
            callBackJs("downLoadSucc", appName);
        }

        @Override
        public void onDownloadFailure(String message, int errorCode, int position) {
            Log.d(MIConst.adMobTag, "onDownloadFailure=" + message + " code" + errorCode);
        }

        @Override
        public void onInstallStart(String appPackage, int position) {
            Log.d(MIConst.adMobTag, "onInstallStart=" + appPackage + " code" + position);
        }

        @Override
        public void onInstallSuccess(String appPackage, int position) {
            Log.d(MIConst.adMobTag, "onInstallSuccess=" + appPackage + " code" + position);
        }

        @Override
        public void onInstallFailure(String message, int errorCode, int position) {
            Log.d(MIConst.adMobTag, "onInstallFailure=" + message + " code" + errorCode);
        }
    }
    /**
     * Builds the call text on the caller's thread, then queues evaluation. For example,
     * ("initBack", "1") becomes AdMobManager.ProxyListen({"status":"initBack","param":"1"}).
     * Because JSONObject escapes the values, a quote inside an app name cannot break the JS
     * string.
     */
    public static void callBackJs(String status, String param)
    {
        try {
            StringBuffer sb = new StringBuffer("AdMobManager.ProxyListen(");
            JSONObject jb = new JSONObject();
            jb.put("status",status);
            jb.put("param", param);
            sb.append(jb.toString()).append(")");
            final  String jsCall = sb.toString();

            // JS evaluation must run on the GL thread
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    // An error inside the JS call is only logged, so the GL thread keeps running.
                    try {

                        Log.v(MIConst.DDZTag, "AdMobManager ADCallBack runOnGLThread:" + jsCall);
                        Cocos2dxJavascriptJavaBridge.evalString(jsCall);
                    }catch (Exception e)
                    {
                        Log.e(MIConst.DDZTag, "AdMobManager ADCallBack error:"+e.getMessage());
                    }
                }
            });

        }catch (Exception e)
        {
            // Catches failures while building the JSON or queueing the event. In that case no JS
            // call is made.
            Log.e(MIConst.DDZTag, "AdMobManager ADCallBack error:"+e.getMessage());
        }
    }
    /**
     * The layer from the most recent loadTvView pass. It is null until a native load has returned
     * at least one ad.
     */
    private static FrameLayout m_frameLayer = null;
}
