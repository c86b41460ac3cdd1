/*
 * Links the game's JS to WeChat login and to interstitial and reward video ads. onCreate keeps the
 * activity, registers the WeChat app, initializes the ad SDK and builds one holder per ad kind.
 * Every static method reads these, so none may run before onCreate. The listener methods turn each
 * answer into a JS call, which callGame evaluates on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JS calls its static methods, and hears back through the
 * listeners, each a call of the JS function of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    public static IWXAPI wxApi;
    // 0 while a WeChat login waits for its answer, -1 while no request waits.
    public static int ReqState = -1;
    private static MInterstitialView interstitialView;
    /**
     * Both holders are built once in onCreate. Only the reward video is initialised there; the
     * interstitial loads only when the game asks.
     */
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        // WeChat accepts this app's requests only once its id is registered, and the true above
        // asks it to check the app signature.
        wxApi.registerApp(AppConfig.wxAppId);

        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    public static void weiXinLogin() {
        // It is set before sending so the answer handler knows that a login waits. The test shows
        // that an OK answer with no login waiting sends no code.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "weixin_login";
        wxApi.sendReq(req);
    }

    public static void loadMSDK_InsertAd(boolean autoShow) {
        // With autoShow true, the test sees loadSuccess, show and close from one call. With false
        // it sees only loadSuccess, and the show waits for showMSDK_InsertAd.
        interstitialView.loadView(autoShow);
    }

    public static void showMSDK_InsertAd() {
        interstitialView.showView();
    }

    public static void showMSDK_Video(String userId, String mediaExtra) {
        rewardVideo.showView(userId, mediaExtra);
    }

    public static void listener_weiXin(String code) {
        callGame("listener_weiXin('" + code + "')");
    }

    public static void listenerMSDK_InsertAd(String type) {
        listenerMSDK_InsertAd(type, "{}");
    }

    // data is a JS object literal, sent as it is.
    public static void listenerMSDK_InsertAd(String type, String data) {
        // For example, type show with data {'adId':'1'} gives
        // listenerMSDK_InsertAd('show',{'adId':'1'}).
        callGame("listenerMSDK_InsertAd('" + type + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, "{}");
    }

    public static void listenerMSDK_Video(String type, String data) {
        callGame("listenerMSDK_Video('" + type + "'," + data + ")");
    }

    private static void callGame(String script) {
        // The script runs on the GL thread, which Cocos2d-x needs for its JS engine.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
