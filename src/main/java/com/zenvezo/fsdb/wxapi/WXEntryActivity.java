/*
 * Receives WeChat SDK callbacks by handing its launching intent to the shared API object on
 * AppActivity, which calls onReq or onResp on this activity. onResp logs the result. On success
 * while AppActivity.ReqState is 0, it forwards the authorization code to
 * AppActivity.listener_weiXin. It then resets ReqState to -1 and finishes.
 */
package com.zenvezo.fsdb.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppActivity.wxApi.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG, "微信回调" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // State 0 is the only case handled, so the cast to SendAuth.Resp runs only for
                // that request; any other state passes through with no action.
                switch (AppActivity.ReqState) {
                    case 0:
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        AppActivity.listener_weiXin(authResp.code);
                        break;
                }
                break;
            default:
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // Reset on every outcome, including errors, so a later response is not read as the same
        // request.
        AppActivity.ReqState = -1;
        finish();
    }
}
