/*
 * A native ad view with one large image, three image slots, title, description and a
 * download-or-browse label, all filled from an AdMobMetaData. initView inflates a layout into the
 * view, looks up the children by resource name and installs the touch and close listeners.
 * attachViewGroup must run before bindView, which needs the metadata and ends by handing the view
 * to the metadata's handleView. On release, a tap passes the recorded coordinates, and the
 * download label when present, to the metadata's click handling.
 */
package com.xiaomi.ad.mob.wiget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.ResourceIds;
import com.xiaomi.ad.mob.AdMobTool;

import java.util.List;

public class NativeAdView extends RelativeLayout {
    private Context context;
    private ImageView imageView;
    private ImageView image1View;
    private ImageView image2View;
    private ImageView image3View;
    private TextView titleView;
    private TextView subTitleView;
    private TextView platformView;
    private TextView downloadView;
    private ImageView closeView;
    /**
     * Group hidden by the close button; null until attachViewGroup runs.
     */
    private ViewGroup viewGroup;
    /**
     * 广告数据
     */
    private AdMobMetaData metaData;
    // 当前View事件位置坐标
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    private View convertView;
    
    public NativeAdView(Context context) {
        this(context, null);
    }
    
    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    
    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Stored first because every resource lookup below reads this.context.
        this.context = context;
        String sdkWidget = "";
        try {
            // If the lookup or inflation of the first layout throws, convertView stays null and
            // the second layout is inflated unguarded; the logged message differs by branch.
            convertView = inflate(this.context, ResourceIds.getLayoutId(this.context, "sdk_widget_layout_native_ad_view"), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (convertView == null) {
            sdkWidget = "NativeAdView\u672a\u68c0\u6d4b\u5230\u81ea\u5b9a\u4e49\u5e03\u5c40\u6587\u4ef6\uff0c\u4f7f\u7528\u9ed8\u8ba4\u5e03\u5c40\uff01";
            convertView = inflate(context, ResourceIds.getLayoutId(this.context, "sdk_ad_widget_layout_native_view"), this);
        } else {
            sdkWidget = "NativeAdView\u68c0\u6d4b\u5230\u81ea\u5b9a\u4e49\u5e03\u5c40\u6587\u4ef6\uff0c\u4f7f\u7528\u81ea\u5b9a\u4e49\u5e03\u5c40\uff01";
        }
        AdLogger.info(sdkWidget);
        // A view missing from the chosen layout leaves its field null; bindView sets the title and
        // description without a check, so both views must be present.
        titleView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_app_title"));
        subTitleView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_app_desc"));
        platformView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_platform"));
        downloadView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_app_download"));
        closeView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_close"));
        imageView = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_image"));
        image1View = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_image_1"));
        image2View = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_image_2"));
        image3View = findViewById(ResourceIds.getViewId(this.context, "sdk_ad_image_3"));
        
        // Installed after the lookups so the listener and the close button refer to found views;
        // returning true consumes each event so ACTION_UP also arrives here.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        v.performClick();
                        AdLogger.debug("onTouch:mDownX=" + downX + ",mDownY=" + downY + ",mUpX=" +
                                upX + ",mUpY=" + upY);
                        if (metaData != null) {
                            metaData.setClickPosition(downX, downY, upX, upY);
                            // The download label, when present, is reported as the clicked view.
                            if (downloadView != null) {
                                metaData.setClickView(NativeAdView.this, downloadView);
                            }
                            metaData.handleClick(NativeAdView.this);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewGroup != null) {
                        viewGroup.setVisibility(GONE);
                    }
                }
            });
        }
    }
    
    /**
     * <p>
     * 根据广告数据填充view
     */
    public void bindView() {
        // The single image URL is loaded into the first slot before the list is examined.
        if (!TextUtils.isEmpty(metaData.getImgUrl())) {
            AdMobTool.getADTool().getManager().loadImage(image1View, metaData.getImgUrl());
        }
        // 判断当前图片布局 显示几张图
        List<String> imgUrls = metaData.getImgUrls();
        int imageSize = 0;
        boolean isImgsEmpty;
        // Null or one URL gives isImgsEmpty true and shows the large image; two URLs give
        // imageSize 2, hide it and load slots 1 and 2; four URLs hide it and load no slot here.
        if (imgUrls != null && !imgUrls.isEmpty()) {
            imageSize = imgUrls.size();
            isImgsEmpty = imageSize < 2;
        } else {
            isImgsEmpty = true;
        }
        if (isImgsEmpty) {
            // 少于2张图时显示单张图片
            if (imageView != null) {
                imageView.setVisibility(VISIBLE);
                AdMobTool.getADTool().getManager().loadImage(imageView, metaData.getImgUrl());
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(GONE);
            }
            if (1 == imageSize) {
                AdMobTool.getADTool().getManager().loadImage(image1View, imgUrls.get(0));
            } else if (2 == imageSize) {
                AdMobTool.getADTool().getManager().loadImage(image1View, imgUrls.get(0));
                AdMobTool.getADTool().getManager().loadImage(image2View, imgUrls.get(1));
            } else if (3 == imageSize) {
                AdMobTool.getADTool().getManager().loadImage(image1View, imgUrls.get(0));
                AdMobTool.getADTool().getManager().loadImage(image2View, imgUrls.get(1));
                AdMobTool.getADTool().getManager().loadImage(image3View, imgUrls.get(2));
            }
        }
        
        String adTitle = metaData.getTitle();
        String adSubTitle = metaData.getSubTitle();
        
        // An empty value clears the text of the previous bind.
        titleView.setText(adTitle);
        subTitleView.setText(adSubTitle);
        if (downloadView != null) {
            try {
                // isApp selects the download text, otherwise the browse text; a failed string
                // lookup is printed and leaves the label as it was.
                downloadView.setText(metaData.isApp() ?
                        getResources().getString(ResourceIds.getStringId(context, "sdk_ad_text_download")) :
                        getResources().getString(ResourceIds.getStringId(context, "sdk_ad_text_browse")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        if (platformView != null) {
            try {
                // Removes any compound drawables from the platform label; failures are only
                // printed.
                platformView.setCompoundDrawables(null, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called after the views are filled, so the metadata receives a fully bound view.
        metaData.handleView(this);
    }
    
    /**
     * <p>
     * 将当前View绑定到父布局
     *
     * @param vg
     * @param adMobMetaData
     */
    public void attachViewGroup(ViewGroup vg, AdMobMetaData adMobMetaData) {
        // Emptying the parent leaves this view as its only child, so a previous ad in the same
        // slot is replaced.
        if (vg.getChildCount() > 0) {
            vg.removeAllViews();
        }
        // 将View 放到 ViewGroup上
        vg.addView(this);
        this.metaData = adMobMetaData;
        
        // 设置父类布局可见
        if (View.GONE == vg.getVisibility()) {
            vg.setVisibility(View.VISIBLE);
        }
        viewGroup = vg;
    }
}
