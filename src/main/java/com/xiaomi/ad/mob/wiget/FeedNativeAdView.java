/*
 * A feed ad view that inflates an ad layout into itself, finds its child views by resource name
 * and fills them from an AdMobMetaData. Callers first attach metadata with one of the
 * attachViewGroup overloads, then call bindView to pick either the video container or the cover
 * image and set the texts, and handleView to pass the view to the metadata. A touch listener
 * records the press and release points and, on release, hands them with the view to the metadata's
 * click handling, while the close button hides whichever group was attached. mAdMobMetaData and
 * mViewGroup are the state these paths share.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.ResourceIds;
import com.xiaomi.ad.mob.AdMobTool;

public class FeedNativeAdView extends RelativeLayout {
    public static final String TAG = "FeedNativeAdView ";
    private FrameLayout mVideoView;
    public ImageView mImageView;
    public TextView mAdTitleView;
    public TextView mAdSubTitleView;
    /**
     * Group that the close button hides; set by attachViewGroup to either the outer parent or this
     * view itself, and null before any attach.
     */
    private ViewGroup mViewGroup;
    /**
     * 视频View，添加到视频容器中
     */
    private View mShowVideoView;
    /**
     * 关闭按钮
     */
    private ImageView mAdClose;
    
    /**
     * Press and release points in this view's local coordinates, truncated to int, which are sent
     * to the metadata when the finger lifts.
     */
    public int mDownX;
    public int mDownY;
    public int mUpX;
    public int mUpY;
    
    public Context mContext;
    
    /**
     * 广告数据
     */
    public AdMobMetaData mAdMobMetaData;
    
    // 广告平台标识
    public TextView mTvPlatform;
    /**
     * 是否自适应调整视频高度
     */
    private boolean isDynamicVideoHeight = true;
    /**
     * 加载的布局View
     */
    public View mConvertView;
    
    public FeedNativeAdView(Context context) {
        this(context, null);
    }
    
    public FeedNativeAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public FeedNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView, because initView passes mContext, not its own parameter, to
        // every ResourceIds lookup.
        this.mContext = context;
        initView(context);
        // Runs after initView because it reads mAdClose, which only exists once the layout is
        // inflated; in the other order the close listener would never be attached.
        setOnTouchView();
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FeedNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        setOnTouchView();
    }
    
    /**
     * Shows the image in place of the video container and loads imgUrl when it is non-empty; a
     * null argument leaves the views unchanged.
     */
    private void setImageView(AdMobMetaData adMobMetaData) {
        if (adMobMetaData == null) {
            return;
        }
        setVideoVisibility(false);
        // 默认显示单张图片
        if (mImageView != null) {
            if (!TextUtils.isEmpty(adMobMetaData.getImgUrl())) {
                AdMobTool.getADTool().getManager().loadImage(mImageView, adMobMetaData.getImgUrl());
            }
        }
    }
    
    /**
     * 设置点击事件和关闭按钮
     */
    private void setOnTouchView() {
        // Returning true consumes every event, which is what lets this view go on to receive the
        // matching ACTION_UP; performClick is called by hand so that click listeners still fire.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = (int) event.getX();
                        mDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        mUpX = (int) event.getX();
                        mUpY = (int) event.getY();
                        v.performClick();
                        AdLogger.debug("onTouch:mDownX=" + mDownX + ",mDownY=" + mDownY + ",mUpX=" +
                                mUpX + ",mUpY=" + mUpY);
                        // With no metadata attached a tap is only logged; the image view, when
                        // present, is reported as the clicked view.
                        if (mAdMobMetaData != null) {
                            mAdMobMetaData.setClickPosition(mDownX, mDownY, mUpX, mUpY);
                            if (mImageView != null) {
                                mAdMobMetaData.setClickView(FeedNativeAdView.this, mImageView);
                            }
                            mAdMobMetaData.handleClick(FeedNativeAdView.this);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        if (mAdClose != null) {
            mAdClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The attached group is hidden, not removed, so a later attachViewGroup can
                    // show it again; before any attach the button does nothing.
                    if (mViewGroup != null) {
                        mViewGroup.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    
    /**
     * 设置视频可见性
     *
     * @param visibility 是否显示视频
     */
    private void setVideoVisibility(boolean visibility) {
        // true shows the container and hides the image only if the container exists; false hides
        // the container, shows the image and reloads imgUrl from the attached metadata.
        if (visibility) {
            if (mVideoView != null) {
                mVideoView.setVisibility(VISIBLE);
                if (mImageView != null) {
                    mImageView.setVisibility(GONE);
                }
            }
        } else {
            if (mVideoView != null) {
                mVideoView.setVisibility(GONE);
            }
            if (mImageView != null) {
                mImageView.setVisibility(VISIBLE);
                if (mAdMobMetaData != null) {
                    if (!TextUtils.isEmpty(mAdMobMetaData.getImgUrl())) {
                        AdMobTool.getADTool().getManager().loadImage(mImageView,
                                mAdMobMetaData.getImgUrl());
                    }
                }
                
            }
        }
    }
    
    /**
     * <p>
     * 将当前View绑定到父布局
     *
     * @param vg
     * @param adMobMetaData
     */
    public final void attachViewGroup(ViewGroup vg, AdMobMetaData adMobMetaData) {
        // Clearing the parent first leaves this view as its only child, so an earlier ad view
        // placed in the same slot is replaced rather than stacked.
        if (vg.getChildCount() > 0) {
            vg.removeAllViews();
        }
        
        // 将View 放到 ViewGroup上
        vg.addView(this);
        this.mAdMobMetaData = adMobMetaData;
        // 适配图片大小
        if (mImageView != null) {
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        mViewGroup = vg;
        // 设置父类布局可见
        if (View.GONE == vg.getVisibility()) {
            vg.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * <p>
     * 绑定广告数据，以当前View作为父布局
     *
     * @param adMobMetaData
     */
    public final void attachViewGroup(AdMobMetaData adMobMetaData) {
        this.mAdMobMetaData = adMobMetaData;
        // 适配图片大小
        if (mImageView != null) {
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Without an outer parent this view is both the container and the target of the close
        // button.
        mViewGroup = this;
        // 设置父类布局可见
        if (View.GONE == mViewGroup.getVisibility()) {
            mViewGroup.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * <p>
     * 根据广告数据填充view
     */
    public void bindView() {
        // Does nothing until an attachViewGroup call has supplied metadata.
        if (mAdMobMetaData == null) {
            return;
        }
        // 判断视频展示  封面图还是视频播放
        if (mAdMobMetaData.isVideo()) {
            AdLogger.verbose(TAG + "true == isVideo");
            if (mVideoView != null) {
                if (mShowVideoView != null) {
                    // 由于视频有正在播放和显示封面的的两种可能性,这里显示显示视频View
                    setVideoVisibility(true);
                    // 清空视频容器
                    if (mVideoView.getChildCount() > 0) {
                        mVideoView.removeAllViews();
                    }
                    // getHeight is 0 until the video view has been laid out, so the container
                    // keeps its layout height then; a laid-out height of 360 px resizes the
                    // container to 360.
                    int height = mShowVideoView.getHeight();
                    if (height > 0 && isDynamicVideoHeight) {
                        // 使用视频View的高度
                        mVideoView.getLayoutParams().height = height;
                    }
                    // The container was emptied above, so repeated binds leave exactly one video
                    // child.
                    mVideoView.addView(mShowVideoView);
                    AdLogger.verbose(TAG + "null != mShowVideoView");
                } else {
                    // 如果视频View对象尚未初始化,则显示封面图
                    setImageView(mAdMobMetaData);
                    AdLogger.verbose(TAG + "null == mShowVideoView");
                }
                
            } else {
                AdLogger.verbose(TAG + "null == mVideoView");
                setImageView(mAdMobMetaData);
            }
        } else {
            AdLogger.verbose(TAG + "false == isVideo");
            setImageView(mAdMobMetaData);
        }
        String adTitle = mAdMobMetaData.getTitle();
        String adSubTitle = mAdMobMetaData.getSubTitle();
        
        // An empty title or subtitle clears the text of the previous bind.
        if (mAdTitleView != null) {
            mAdTitleView.setText(adTitle);
        }
        if (mAdSubTitleView != null) {
            mAdSubTitleView.setText(adSubTitle);
        }
        
        if (mTvPlatform != null) {
            try {
                // Removes any start, top, end or bottom drawables from the platform label; a
                // failure is only printed.
                mTvPlatform.setCompoundDrawables(null, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 交由广告数据处理当前View的展示
     */
    public final void handleView() {
        // A no-op without metadata; otherwise the metadata decides how this view is displayed.
        if (mAdMobMetaData == null) {
            return;
        }
        AdLogger.verbose(TAG + "handleView");
        mAdMobMetaData.handleView(this);
    }
    
    /**
     * 初始化布局
     *
     * @param context
     */
    
    public void initView(Context context) {
        String sdkWidget = "";
        try {
            // If the lookup or inflation of the first layout throws, mConvertView stays null and
            // the second layout is inflated instead, outside the try; the logged message differs
            // between the two branches.
            mConvertView = inflate(context, ResourceIds.getLayoutId(mContext, "sdk_widget_layout_feed_ad_view"), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mConvertView == null) {
            sdkWidget = "FeedNativeAdView\u672a\u68c0\u6d4b\u5230\u81ea\u5b9a\u4e49\u5e03\u5c40\u6587\u4ef6\uff0c\u4f7f\u7528\u9ed8\u8ba4\u5e03\u5c40\uff01";
            mConvertView = inflate(context, ResourceIds.getLayoutId(mContext, "sdk_ad_widget_layout_feed_view"), this);
        } else {
            sdkWidget = "FeedNativeAdView\u68c0\u6d4b\u5230\u81ea\u5b9a\u4e49\u5e03\u5c40\u6587\u4ef6\uff0c\u4f7f\u7528\u81ea\u5b9a\u4e49\u5e03\u5c40\uff01";
        }
        AdLogger.info(sdkWidget);
        // Ids are resolved by name at run time, so a view missing from the chosen layout leaves
        // its field null, and every later use of these fields checks for null.
        mVideoView = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_app_video"));
        mImageView = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_app_image"));
        mAdTitleView = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_app_title"));
        mAdSubTitleView = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_app_desc"));
        mTvPlatform = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_platform"));
        mAdClose = findViewById(ResourceIds.getViewId(mContext, "sdk_ad_close"));
    }
    
    /**
     * Defaults to true; when false the video container keeps the height from its layout.
     */
    public boolean isDynamicVideoHeight() {
        return isDynamicVideoHeight;
    }
    
    public void setDynamicVideoHeight(boolean dynamicVideoHeight) {
        this.isDynamicVideoHeight = dynamicVideoHeight;
    }
}
