/*
 * Wraps the WeChat open SDK for the game. regToWx creates and registers the shared api handle that
 * WXEntryActivity also uses, so it must run before any other method here. Login and web-page
 * sharing first check that WeChat is installed and otherwise report OnWXAppUnInstalled to the
 * script side. Their results come back through WXEntryActivity, which calls WxListen or
 * shareSuccess. Both of those build a JavaScript call string and queue it to the GL thread, so
 * results reach the script asynchronously.
 */
package org.cocos2dx.javascript.Weixin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MIConst;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class WeixinManager {
    /**
     * The same id is used both to create the api handle and to register it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI api;// IWXAPI 是第三方app和微信通信的openapi接口

    /**
     * These are the status values that this class and WXEntryActivity send in the status field of
     * WeixinListen.
     */
    public static String OnCodeReturn = "OnCodeReturn";
    public static String OnWXAppUnInstalled = "OnWXAppUnInstalled";
    public static String OnAuthError = "OnAuthError";

    public static void regToWx() {
        api = WXAPIFactory.createWXAPI(AppActivity.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Unlike sendAuthRequest and shareWeb, this sends without checking that WeChat is installed,
     * and the text doubles as the message description.
     */
    public static void ShareText(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        api.sendReq(req);
    }

    public static void sendAuthRequest() {
        // Tells the script side the app is missing by sending OnWXAppUnInstalled with an empty
        // param, and sends no request then.
        if (!api.isWXAppInstalled()) {
            WxListen(OnWXAppUnInstalled, "");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // With this scope, a successful login gives WXEntryActivity a code, which it forwards as
        // OnCodeReturn.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    public static void shareWeb(String url, String title, String describe, String imgPath,
            String scene) {
        if (!api.isWXAppInstalled()) {
            WxListen(OnWXAppUnInstalled, "");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = describe;
        // getImage returns null when the file does not exist or is no image.
        Bitmap thumb = getImage(imgPath);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // A scene of "1" posts to the timeline and any other value goes to a chat. scene must not
        // be null, because equals is called on it.
        if (scene.equals("1")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * Calls WeixinListen({"status":status,"param":param}) on the GL thread. Failures while
     * building or running the script are logged, not thrown.
     */
    public static void WxListen(String status, String param) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("WeixinListen(");
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            obj.put("param", param);
            sb.append(obj.toString());
            sb.append(")");
            final String script = sb.toString();

            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    try {

                        Log.v(MIConst.DDZTag, "ADCallBack runOnGLThread:" + script);
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    } catch (Exception e2) {
                        Log.e(MIConst.DDZTag, "ADCallBack error:" + e2.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(MIConst.DDZTag, "ADCallBack error:" + e.getMessage());
        }
    }

    public static void shareSuccess(int errCode) {
        // For example, an errCode of 0 produces the script shareSuccess({"errCode":0}).
        StringBuffer sb = new StringBuffer();
        sb.append("shareSuccess(");
        try {
            JSONObject obj = new JSONObject();
            obj.put("errCode", errCode);
            sb.append(obj.toString());
            sb.append(")");
        } catch (Exception e) {
        }
        String script = sb.toString();
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                try {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                } catch (Exception e2) {
                }
            }
        });
    }

    /**
     * Loads solbelia/<imgPath> from external storage and scales it to a square thumbnail with
     * filtering.
     */
    public static Bitmap getImage(String imgPath) {

        // For example, an imgPath of "share/icon.png" resolves to share/icon.png inside the
        // solbelia folder at the root of external storage.
        String path = (new File(Environment.getExternalStorageDirectory() + File.separator
                + "solbelia")).getAbsolutePath()
                + File.separator
                + imgPath;
        File file = new File(path);
        if (!file.exists()) {
            // 图片不存在
            Log.v(MIConst.DDZTag, "图片不存在" + path);
            return null;
        }
        Log.v(MIConst.DDZTag, "android url + " + path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // 不是可解码的图片
            Log.v(MIConst.DDZTag, "图片无法解码" + path);
            return null;
        }
        int THUMB_SIZE = 120;
        // Both sides are forced to 120 pixels without keeping the aspect ratio, so a 240 by 120
        // image is squashed to 120 by 120.
        return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    }

}
