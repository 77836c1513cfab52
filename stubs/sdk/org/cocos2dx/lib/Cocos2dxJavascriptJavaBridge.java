/*
 * Stand-in for the Cocos2d-x script engine: it prints (logs under the tag "jsb") each script that
 * Java hands it, which is what the game script would receive.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "jsb";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
