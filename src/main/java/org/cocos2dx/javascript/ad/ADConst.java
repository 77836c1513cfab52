package org.cocos2dx.javascript.ad;

/**
 * Event names sent to the script through ADCallBack; each value is its own name.
 */
public class ADConst {
    public static String OnSplashAdError = "OnSplashAdError";
    public static String OnSplashAdLoaded = "OnSplashAdLoaded";
    public static String OnSplashAdShow = "OnSplashAdShow";
    public static String OnSplashAdClose = "OnSplashAdClose";

    public static String OnInterAdError = "OnInterAdError";
    public static String OnInterAdLoaded = "OnInterAdLoaded";
    public static String OnInterAdShow = "OnInterAdShow";
    public static String OnInterAdClick = "OnInterAdClick";
    public static String OnInterAdClose = "OnInterAdClose";
    public static String OnInterAdComplete = "OnInterAdComplete";
}
