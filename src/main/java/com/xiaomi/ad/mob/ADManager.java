/*
 * Holds one process-wide ADManager that exposes a shared native ad wrapper and loads remote icons
 * into image views through AQuery.
 */
package com.xiaomi.ad.mob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.xiaomi.ad.mob.wrapper.Impl.NativeWrapperImpl;

public class ADManager {

    private final NativeWrapperImpl mNativeWrapper = new NativeWrapperImpl();

    private ADManager() {
    }

    /**
     * The nested Holder class is initialized only on the first call here, so the instance is
     * created lazily and only once.
     */
    @NonNull
    public static ADManager get() {
        return Holder.INSTANCE;
    }

    @NonNull
    public NativeWrapperImpl getNativeWrapper() {
        return mNativeWrapper;
    }

    public void loadImage(@Nullable ImageView imageView, @Nullable String iconUrl) {
        // Nothing happens when the URL is null or empty or the view is null; the two true
        // arguments let AQuery cache the image in memory and on file.
        if (!TextUtils.isEmpty(iconUrl) && imageView != null) {
            AQuery query = new AQuery(imageView.getContext());
            query.id(imageView).image(iconUrl, true, true);
        }
    }

    private static class Holder {
        private static ADManager INSTANCE = new ADManager();
    }
}
