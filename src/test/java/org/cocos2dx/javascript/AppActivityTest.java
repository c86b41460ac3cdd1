/*
 * Starts AppActivity under Robolectric before each test, drives its static methods and checks the
 * JS calls that reach the game. The stub bridge logs each script, and the stub activity runs
 * GL-thread tasks on the UI thread, so every script is in the log by the time a call returns.
 * scriptsToGame reads that log and clears it. The ad tests rely on the stub SDK filling every load
 * at once and playing every ad without a user.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvezo.fsdb.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * This is the show data the ad holders send: the ad unit id, then the stub ad's fixed ecpm '0'
     * and platform 1.
     */
    private static final String AD_SHOW = "{'adId':'%s','ecpm':'0','platformId':1}";

    @Before
    public void launch() {
        // setup runs onCreate, so the activity, the WeChat API and the ad holders exist before
        // each test.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The scripts that reached the game since the last call, read from the bridge's log. */
    private static List<String> scriptsToGame() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        // Clearing the log means the next call sees only newer scripts. Tests call this first to
        // drop whatever startup logged.
        ShadowLog.clear();
        return scripts;
    }

    @Test
    public void startedActivitySendsEventsToTheGame() {
        scriptsToGame();
        AppActivity.listenerMSDK_Video("show", "{'adId':'1'}");
        AppActivity.listenerMSDK_Video("close");
        // The one-argument overload sends {} as its data.
        assertEquals(List.of("listenerMSDK_Video('show',{'adId':'1'})", "listenerMSDK_Video('close',{})"),
                scriptsToGame());
    }

    /** Sends WeChat's answer to a login the way WeChat does, and returns the entry activity. */
    private static WXEntryActivity answerLogin(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.zenvezo.fsdb";
        args.targetClassName = "com.zenvezo.fsdb.wxapi.WXEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Robolectric records the started intent instead of launching it, so the entry activity is
        // built from that intent here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void weiXinLoginSendsTheAuthCodeOnlyForAnAnsweredLogin() {
        AppActivity.weiXinLogin();
        assertEquals(0, AppActivity.ReqState);
        WXEntryActivity entry = answerLogin(BaseResp.ErrCode.ERR_OK, "CODE1");
        assertEquals(List.of("listener_weiXin('CODE1')"), scriptsToGame());
        // An OK answer sends its code to the game, resets ReqState to -1 and finishes the entry
        // activity.
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());

        AppActivity.weiXinLogin();
        answerLogin(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // A cancelled login also resets ReqState, and because it carries no code, nothing reaches
        // the game.
        assertEquals(-1, AppActivity.ReqState);
        // An answer that no login waits for carries no code to the game.
        answerLogin(BaseResp.ErrCode.ERR_OK, "CODE2");
        assertEquals(List.of(), scriptsToGame());
    }

    @Test
    public void interstitialShowsOnlyALoadedAd() {
        String show = "listenerMSDK_InsertAd('show'," + String.format(AD_SHOW, AppConfig.AInterstitialID) + ")";
        scriptsToGame();
        // No ad is loaded yet, so the show sends nothing.
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(), scriptsToGame());

        AppActivity.loadMSDK_InsertAd(true);
        // With autoShow true, the ad loads and plays in one call, because the stub fills and plays
        // synchronously.
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess',{})", show, "listenerMSDK_InsertAd('close',{})"),
                scriptsToGame());

        AppActivity.loadMSDK_InsertAd(false);
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess',{})"), scriptsToGame());
        // The ad kept from the load above is shown now.
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(show, "listenerMSDK_InsertAd('close',{})"), scriptsToGame());
    }

    @Test
    public void rewardVideoLoadsWhenNoneIsCachedAndCachesTheNext() {
        String show = "listenerMSDK_Video('show'," + String.format(AD_SHOW, AppConfig.ARewardedVideoID) + ")";
        List<String> played = List.of(show, "listenerMSDK_Video('finish',{})", "listenerMSDK_Video('reward',{})",
                "listenerMSDK_Video('close',{})", "listenerMSDK_Video('loadSuccess',{})");
        scriptsToGame();
        // This first show starts with a load, then plays the ad, then loads the next one, whose
        // loadSuccess ends the list.
        AppActivity.showMSDK_Video("user1", "extra1");
        List<String> first = new ArrayList<>(List.of("listenerMSDK_Video('loadSuccess',{})"));
        first.addAll(played);
        assertEquals(first, scriptsToGame());

        // The ad cached by the last play is shown without a new load first.
        AppActivity.showMSDK_Video("user1", "extra1");
        assertEquals(played, scriptsToGame());
    }
}
