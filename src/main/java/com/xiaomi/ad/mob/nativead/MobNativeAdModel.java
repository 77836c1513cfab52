/*
 * Fetches native ads live from a remote service and turns the reply into ad objects for the
 * caller. getData passes the inherited config and report info to loadData. loadData pulls the
 * request fields out of the config, and requestAds runs the request. requestAds blocks for up to
 * five seconds, checks the transport result and the JSON status, then hands the parsed list to
 * handleSuccess. Every problem along the way is reported through handleFailure with code 400.
 * parseMetaDataList flattens each ad space's materials into one MobNativeMetaData per material.
 */
package com.xiaomi.ad.mob.nativead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnLoadNativeListener;
import com.quarivik.ad.basics.models.ADNativeModel;
import com.quarivik.ad.basics.models.OnSuppleCacheListener;
import com.quarivik.ad.basics.report.AdRequestInfo;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.StringJoiner;
import com.xiaomi.ad.mob.response.MetaDataResponse;
import com.xiaomi.ad.mob.response.ResponseCode;
import com.xiaomi.ad.mob.task.MetaDataTask;
import com.xiaomi.ad.mob.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No results are cached: both cache hooks do nothing, so every ad comes from a fresh request.
 */
public class MobNativeAdModel extends ADNativeModel {

    /**
     * Used as the default for missing JSON strings and as the blank tag and message in error
     * objects.
     */
    private final String emptyValue = "";

    /**
     * Does nothing; this model keeps no cache.
     */
    @Nullable
    @Override
    public void getCacheData(@Nullable Context context) {
    }

    /**
     * Does nothing and never calls the listener back, so callers waiting on it get no answer.
     */
    @Nullable
    @Override
    public void suppleCacheData(@Nullable Context context, OnSuppleCacheListener onSuppleCacheListener) {
    }

    /**
     * Relies on the inherited mConfig set during init. If it is still null, loadData reports a 400
     * failure instead of requesting.
     */
    @Nullable
    @Override
    public void getData(@Nullable Context context, OnLoadNativeListener onLoadNativeListener) {
        loadData(context, mConfig, onLoadNativeListener, mReportDataInfo);
    }

    @Override
    public void init(@Nullable ADOnlineConfig adOnlineConfig) {
        // isInit is read only after the base init has run, so the check sees the state it left.
        super.init(adOnlineConfig);

        if (isInit) {
            AdLogger.info(emptyValue);
        }

    }

    @Override
    public void loadData(@Nullable Context context, ADOnlineConfig adOnlineConfig, OnLoadNativeListener onLoadNativeListener, AdRequestInfo reportInfo) {
        // The failure here carries the inherited mReportDataInfo, not the reportInfo argument.
        if (adOnlineConfig == null) {
            if (onLoadNativeListener != null) {
                onLoadNativeListener.onFailure(AdMobError.getAdMobError(400, emptyValue, "loadData - adOnlineConfig = null"),
                        mReportDataInfo);
            }
            return;
        }

        String mediaCode = adOnlineConfig.mediaCode;// 媒体id
        String adSpacesCode = adOnlineConfig.adSpaceCode;// 广告位id
        String imeis_md5 = adOnlineConfig.miToken;
        String is_del = String.valueOf(adOnlineConfig.filterStatus);
        // Any loadSize of 1 or less becomes "1". For example, 0 gives "1" and 5 gives "5", so at
        // least one ad is always asked for.
        String pageSize = adOnlineConfig.loadSize > 1 ? String.valueOf(adOnlineConfig.loadSize) : "1" ;// 加载条数
        // 拉取数据
        requestAds(mediaCode, adSpacesCode, imeis_md5, is_del, pageSize, onLoadNativeListener, reportInfo);
    }

    /**
     * Delivers its outcome only through handleSuccess or handleFailure on the listener. Every path
     * returns null, so callers must read results from the listener.
     */
    private List<AdMobMetaData> requestAds(String mediaCode, String adSpacesCode, String imeis_md5, String is_del, String pageSize, OnLoadNativeListener onLoadNativeListener, AdRequestInfo reportInfo) {
        // All five fields must be non-empty before any network work starts. The error text names
        // only three of them, but the check covers all five.
        if (TextUtils.isEmpty(mediaCode)
                || TextUtils.isEmpty(adSpacesCode)
                || TextUtils.isEmpty(imeis_md5)
                || TextUtils.isEmpty(is_del)
                || TextUtils.isEmpty(pageSize)) {
            AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, "loadDataTask - TextUtils.isEmpty(mediaId) || TextUtils.isEmpty(adSpaceCode) || TextUtils.isEmpty(miToken)");
            handleFailure(onLoadNativeListener, adMobError, reportInfo);
            return null;
        }

        // A new cached thread pool is created on each call and used only to run this one task.
        ExecutorService executorService = Executors.newCachedThreadPool();
        MetaDataTask metaDataTask = new MetaDataTask(mediaCode, adSpacesCode, imeis_md5, is_del, pageSize);
        metaDataTask.executeOnExecutor(executorService);
        MetaDataResponse metaDataResponse;
        try {
            // Blocks the calling thread for up to 5000 ms. A timeout, an interruption or an
            // exception inside the task all land in the catch below as one 400 failure with a
            // blank message.
            metaDataResponse = metaDataTask.get(5000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            // 5s 内返回没有数据
            AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue);
            handleFailure(onLoadNativeListener, adMobError, reportInfo);
            return null;
        }

        try {
            // A task that finished without a response object is treated as a failure.
            if (metaDataResponse == null) {
                AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue);
                handleFailure(onLoadNativeListener, adMobError, reportInfo);
                return null;
            }

            // The transport-level code must equal ResponseCode.OK. Otherwise that code is added to
            // the failure message.
            if (ResponseCode.OK != metaDataResponse.getCode()) {
                AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue + metaDataResponse.getCode());
                handleFailure(onLoadNativeListener, adMobError, reportInfo);
                return null;
            }

            String response = metaDataResponse.getContent();
            // An OK code with an empty body is still a failure and carries the code for diagnosis.
            if (TextUtils.isEmpty(response)) {
                AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue + metaDataResponse.getCode());
                handleFailure(onLoadNativeListener, adMobError, reportInfo);
                return null;
            }

            AdLogger.debug("ADDataAsyncTask=" + response);

            try {
                // A malformed body throws here and is caught by the inner catch, which puts the
                // exception's message into the error.
                JSONObject responseJson = new JSONObject(response);

                // 判断状态 为200才是请求成功
                final int respCode = responseJson.optInt("code", -1);
                String respMsg = responseJson.optString("msg", emptyValue);
                // Only a body status of exactly 200 counts as success. For example, a reply with
                // code 500 goes to the else branch, which passes on that code and the server's
                // "msg".
                if (200 == respCode) {
                    String respDescription = responseJson.optString("code", emptyValue);
                    JSONObject dataJson = responseJson.optJSONObject("data");
                    if (dataJson == null) {
                        // 请求成功,请求数据为null
                        AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, "loadDataTask - responseData = null ");
                        handleFailure(onLoadNativeListener, adMobError, reportInfo);
                        return null;
                    }
                    // May throw JSONException, for instance when "adSpaces" is missing; the catch
                    // below handles it.
                    List<AdMobMetaData> adMobMetaDataList = parseMetaDataList(dataJson, reportInfo);
                    // At least one parsed material is needed for success. An empty list is
                    // reported as a failure even though the server answered 200.
                    if (!ListUtils.isEmpty(adMobMetaDataList)) {
                        handleSuccess(onLoadNativeListener, adMobMetaDataList, reportInfo);
                        return null;
                    } else {
                        // 请求成功 - 解析后没有数据
                        AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, "loadDataTask - adMobMetaDataList = null ");
                        handleFailure(onLoadNativeListener, adMobError, reportInfo);
                        return null;
                    }
                } else {
                    // 请求失败
                    AdMobError adMobError = AdMobError.getAdMobError(400, StringJoiner.joinWithIntTail(emptyValue, "|", respCode), respMsg);
                    handleFailure(onLoadNativeListener, adMobError, reportInfo);
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue + ex.getLocalizedMessage());
                handleFailure(onLoadNativeListener, adMobError, reportInfo);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            AdMobError adMobError = AdMobError.getAdMobError(400, emptyValue, emptyValue);
            handleFailure(onLoadNativeListener, adMobError, reportInfo);
        }
        return null;
    }

    /**
     * Builds one entry per material across all ad spaces. For example, two spaces with three
     * materials each give six entries, in array order.
     */
    @NonNull
    private List<AdMobMetaData> parseMetaDataList(JSONObject jsonObject, AdRequestInfo reportInfo) throws JSONException {
        // Returns null rather than an empty list when there is no data object.
        if (jsonObject == null) {
            return null;
        }
        List<AdMobMetaData> adMobMetaDataList = new ArrayList<AdMobMetaData>();
        String mediaCode = jsonObject.optString("code", emptyValue);
        // getJSONArray throws if "adSpaces" is absent or is not an array, which aborts the whole
        // parse.
        JSONArray adSpacesJsonArray = jsonObject.getJSONArray("adSpaces");
        int adSpacesLength = adSpacesJsonArray.length();
        // An empty "adSpaces" array yields null. A non-empty array always yields a list, though it
        // may be empty.
        if (adSpacesLength > 0) {
            for (int i = 0; i < adSpacesLength; i++) {
                JSONObject adSpacesObject = adSpacesJsonArray.getJSONObject(i);
                if (adSpacesObject == null) {
                    continue;
                }
                String adSpacesId = adSpacesObject.optString("", emptyValue);
                String adSpacesCode = adSpacesObject.optString("code", emptyValue);
                String adSpacesName = adSpacesObject.optString("name", emptyValue);
                String adSpacesType = adSpacesObject.optString("type", emptyValue);
                JSONArray materialsJsonArray = adSpacesObject.optJSONArray("materials");
                // Ad spaces without a "materials" array add nothing and are skipped.
                if (materialsJsonArray == null) {
                    continue;
                }
                int materialsLength = materialsJsonArray.length();
                if (materialsLength > 0) {
                    for (int j = 0; j < materialsLength; j++) {
                        JSONObject materialsObject = materialsJsonArray.getJSONObject(j);
                        if (materialsObject == null) {
                            continue;
                        }
                        // Each material gets its own ADDataMode, so the space-level fields are
                        // copied into every entry of the same space.
                        ADDataMode adDataMode = new ADDataMode();
                        adDataMode.setMediaCode(mediaCode);
                        adDataMode.setAdSpacesId(adSpacesId);
                        adDataMode.setAdSpacesCode(adSpacesCode);
                        adDataMode.setAdSpacesName(adSpacesName);
                        adDataMode.setAdSpacesType(adSpacesType);
                        // The general type is set from the ad space type. The material's own
                        // "type" goes separately into materialType.
                        adDataMode.setType(adSpacesType);

                        int materialId = materialsObject.optInt("", -1);
                        int adId = materialsObject.optInt("", -1);
                        String appId = materialsObject.optString("appId", emptyValue);
                        String channelId = materialsObject.optString("channelId", emptyValue);

                        int materialType = materialsObject.optInt("type", -1);
                        int jumpType = materialsObject.optInt("jumpType", -1);
                        String url = materialsObject.optString("url", emptyValue);
                        String jumpUrl = materialsObject.optString("jumpUrl", emptyValue);
                        String extra = materialsObject.optString("extra", emptyValue);

                        String packageName = materialsObject.optString("packageName", emptyValue);
                        String description = materialsObject.optString("description", emptyValue);

                        adDataMode.setMaterialId(materialId);
                        adDataMode.setAdId(adId);
                        adDataMode.setAppId(appId);
                        adDataMode.setChannelId(channelId);
                        adDataMode.setMaterialType(materialType);
                        adDataMode.setJumpType(jumpType);
                        adDataMode.setUrl(url);
                        adDataMode.setJumpUrl(jumpUrl);
                        adDataMode.setExtra(extra);
                        adDataMode.setPackageName(packageName);
                        adDataMode.setDescription(description);

                        // Each entry keeps the request's reportInfo, so later view, click and
                        // download reports link back to this request.
                        MobNativeMetaData mobNativeMetaData = new MobNativeMetaData(adDataMode, reportInfo);
                        adMobMetaDataList.add(mobNativeMetaData);
                    }
                }
            }
            return adMobMetaDataList;
        } else {
            return null;
        }
    }


}
