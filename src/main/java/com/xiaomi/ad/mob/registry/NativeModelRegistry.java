/*
 * Looks up native ad models by ad network flag and ad type, keeping one map for each of the types
 * 1, 2, 3 and 8.
 */
package com.xiaomi.ad.mob.registry;

import android.support.annotation.Nullable;
import android.util.Log;

import com.quarivik.ad.basics.models.ADNativeModel;
import com.xiaomi.ad.mob.nativead.MobNativeAdModel;

import java.util.HashMap;
import java.util.Map;

public class NativeModelRegistry {

    private static final Map<String, ADNativeModel> typeOneModels = new HashMap<>();
    private static final Map<String, ADNativeModel> typeTwoModels = new HashMap<>();
    private static final Map<String, ADNativeModel> typeThreeModels = new HashMap<>();
    private static final Map<String, ADNativeModel> typeEightModels = new HashMap<>();

    static {
    	// Registers a MobNativeAdModel under "xiaomi" in the type-one map only, so the other maps
    	// stay empty here. A failed class lookup is logged instead of stopping class loading.
    	try {
            Class.forName("com.xiaomi.ad.mob.nativead.MobNativeAdModel");
			typeOneModels.put("xiaomi", new MobNativeAdModel());
        } catch (ClassNotFoundException e) {
            Log.e("", "no com.xiaomi.ad.mob.xiaomi.ADNativeModelOfXiaoMi");
        }
    }

    @Nullable
    public static ADNativeModel getModel(String adFlag, int type) {
        // Returns null for any other type, or for a flag with no entry. The same model instance is
        // returned on every call.
        Map<String, ADNativeModel> models = null;
        if (type == 1) {
            models = typeOneModels;
        } else if (type == 2) {
            models = typeTwoModels;
        } else if (type == 3) {
            models = typeThreeModels;
        } else if (type == 8) {
            models = typeEightModels;
        }
        if (models != null) {
            return models.get(adFlag);
        } else {
            return null;
        }
    }

}
