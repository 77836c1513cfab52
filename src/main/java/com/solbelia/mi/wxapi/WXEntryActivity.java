/*
 * Receives WeChat SDK callbacks for the game. Both onCreate and onNewIntent pass the incoming
 * intent to the shared WeixinManager.api, which calls back onReq or onResp on this activity.
 * onResp turns a login result into a WeixinListen call carrying either the returned code or
 * OnAuthError, and turns a share result into shareSuccess with the raw error code. Each callback
 * then finishes the activity. WeixinManager.regToWx must have run first, because api is read here
 * without a null check.
 */
package com.solbelia.mi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.Weixin.WeixinManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("weixin", "onCreate");
        try {
            Intent intent = this.getIntent();
            WeixinManager.api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent, not
        // the one that first created the activity.
        setIntent(intent);
        WeixinManager.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_OK:
                break;
        }
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // Both start as OnAuthError, so a denied, cancelled or failed login sends status
                // and param both equal to OnAuthError.
                String status = WeixinManager.OnAuthError;
                String param = WeixinManager.OnAuthError;
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.d("weixin", "onResp: " + code);
                    status = WeixinManager.OnCodeReturn;
                    // Concatenation turns a null code into the text "null" instead of passing
                    // null.
                    param = "" + code;
                }

                WeixinManager.WxListen(status, param);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Every errCode, failures included, is forwarded, so the script side has to tell
                // success from failure.
                WeixinManager.shareSuccess(baseResp.errCode);
                break;
            default:
                break;
        }
        // The activity closes after each response, so the game comes back to the front.
        finish();
    }
}
