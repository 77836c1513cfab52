/*
 * Holds shared static strings: SDK identifiers and keys, a channel number, and the tags that other
 * classes pass to android.util.Log. The fields are public and not final, so any code can reassign
 * them while the app runs.
 */
package org.cocos2dx.javascript;

public class MIConst {
    public static String XMGameAppID = "YOUR_XIAOMI_APP_ID";// AppID
    public static String XMGameAPPKEY = "YOUR_XIAOMI_APP_KEY";// appkey
    public static String XMGameChannel = "30002";// 渠道号
    /**
     * MIUtils uses this as the Log tag for its storage messages.
     */
    public static String compositeTag = "com.baozoufeiji.mi";// 搜索标签
    public static String U8Tag = "U8 sdk 日志：";

    public static String BuglyAppId = "YOUR_BUGLY_APP_ID";
    public static String adMobTag = "adMob 日志:";

    public static String MimoRewardVedioPodId = "YOUR_MIMO_POD_ID";// Mimo
                                                                   // PodId

    public static String FlurryAPIKey = "YOUR_FLURRY_API_KEY";// FlurryAPIKey

    public static String DDZTag = "TTAd 广告日志：";

    public static String TopOnTag = "TopOn 日志:";

    public static String AppSecret = "YOUR_APP_SECRET";
}
