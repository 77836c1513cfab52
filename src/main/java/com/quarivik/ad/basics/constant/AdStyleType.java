package com.quarivik.ad.basics.constant;

/**
 * 广告源返回的样式
 */
public class AdStyleType {
    /**
     * Plain ints, not an IntDef, so lint checks nothing about which values are passed.
     */
    public static final int INFO_FLOW_TEXT_LOGO = 0;//文字 + logo
    public static final int INFO_FLOW_SMALL_PIC = 1;//小图
    public static final int INFO_FLOW_BIG_PIC = 2;//大图
    public static final int INFO_FLOW_TWO_PIC = 3;//双图
    public static final int INFO_FLOW_THREE_PIC = 4;//三图
    public static final int INFO_FLOW_VIDEO = 5;//视频
    public static final int INFO_FLOW_OTHER = 6;//其他
}
