/*
 * Holds constants read across the app: log tag, game and app identity, keys, ad placement IDs and
 * sizes, the WeChat app id and screen orientation. wxAppId and VERTICAL are not final.
 * MRewardVideo.init reads VERTICAL to pick rewarded-video orientation 1 when true and 2 when
 * false.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    // 日志
    public static final String TAG = "AD_TAG";
    public static final Boolean isDebugLog = false;
    // 游戏
    public static final String GameName = "粉碎地板";
    public static final String GameCode = "7";
    public static final String GameCodeName = "1.0.7";
    public static final String GamePackageName = "com.zenvezo.fsdb";
    public static final String Organization = "YOUR_ORGANIZATION";

    // 应用
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String AppName = "粉碎地板";
    public static final String alyidkey = "YOUR_ALY_ID_KEY";
    public static final String PublicKey = "";

    // 广告位ID
    public static final String ABannerID = "946611049";
    /**
     * Passed as the placement ID to each new TTInterstitialAd in
     * MInterstitialView.loadInteractionAd.
     */
    public static final String AInterstitialID = "946835153";
    public static final String ANativeID = "";
    /**
     * Passed as the placement ID to each new TTRewardAd in MRewardVideo.loadAd.
     */
    public static final String ARewardedVideoID = "946834994";
    public static final String FullvideoID = "946834995";

    public static final String ASplashID = "";

    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";


    // 广告位宽高
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    /**
     * The interstitial width and height, 600 by 900, are sent together through setImageAdSize when
     * the interstitial ad slot is built.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;



    // 微信
    public static String wxAppId = "YOUR_WX_APP_ID";

    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    // 屏幕方向
    public static boolean VERTICAL = true;  //true 竖屏 false 横屏

    public static final String JLChannel = "fensuidiban";
    public static final String JLInitId = "YOUR_JL_INIT_ID";
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

}
