/*
 * Turns an ad event into a script call and runs it inside the game's script engine. For name
 * "show" and value "ok" the script is ADCallBack.AdListen({"status":"show","param":"ok"}).
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import org.cocos2dx.javascript.MIConst;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Sends ad events to the game script as ADCallBack.AdListen({"status":name,"param":value}), on the
 * GL thread where the script engine runs.
 */
public class ADCallBack {

    public static void AdListen(String name, String value) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("ADCallBack.AdListen(");
            // JSONObject escapes quotes and newlines in both values, so they cannot break the
            // generated script. A null value leaves "param" out of the object.
            JSONObject obj = new JSONObject();
            obj.put("status", name);
            obj.put("param", value);
            sb.append(obj.toString());
            sb.append(")");
            final String script = sb.toString();

            // Only queued here: the call returns at once, and the script runs later on the GL
            // thread.
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v(MIConst.DDZTag, "ADCallBack runOnGLThread:" + script);
                        // Its failures are caught on the GL thread, so a bad script is logged
                        // there and never reaches the caller.
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    } catch (Exception e2) {
                        Log.e(MIConst.DDZTag, "ADCallBack error:" + e2.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building or queuing the call is logged, and that event is dropped.
            Log.e(MIConst.DDZTag, "ADCallBack error:" + e.getMessage());
        }
    }
}
