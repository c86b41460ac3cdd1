/*
 * Loads and plays a rewarded video through the mediation SDK, passing the user id and extra data
 * to the ad networks. showView stores those values and plays a ready cached ad. Otherwise it loads
 * with isAutoPlayer set, so the cached callback plays the ad. Loading waits for the SDK config
 * through a registered callback when needed. Load, show, click, finish, error, reward and close
 * events go to AppActivity.listenerMSDK_Video. Closing an ad clears isAutoPlayer and preloads the
 * next one with the last stored values.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    // 1 竖屏，2 横屏
    private int orientation = 1;
    /**
     * userId and media_extra are read only when loadAd builds the slot, so a preload after close
     * reuses the values from the last showView.
     */
    public String userId = "";
    public String media_extra = "";
    /**
     * Set true on load and on cache, false on failure, and not cleared after a play, so every show
     * also checks isReady.
     */
    private boolean loadSuccess = false;
    /**
     * True from showView until the ad closes. It decides whether the cached callback plays the ad
     * and whether video errors are reported.
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets the request values and orientation only; any loaded ad and loadSuccess are kept.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    public void showView(String userId, String media_extra) {
        // Set before the check so that, if a load is needed below, the cached callback plays the
        // ad as soon as it is ready.
        isAutoPlayer = true;

        this.userId = userId;
        this.media_extra = media_extra;

        if (loadSuccess) {
            if (mttRewardAd != null && mttRewardAd.isReady()) {
                Log.d(AppConfig.TAG, "有缓存，开始播放");
                mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
                return;
            }
        }

        Log.d(AppConfig.TAG, "无缓存，加载");
        // The load goes through the config check and uses the userId and media_extra just stored.
        loadAdWithCallback();
    }

    /**
     * isLoad is true only from the cached callback. A not-ready ad at that point is then only
     * logged instead of starting another load from inside a load callback.
     */
    private void showAd(boolean isLoad) {

        if (loadSuccess) {
            if (mttRewardAd != null && mttRewardAd.isReady()) {
                mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
                return;
            }
        }
        Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
        if (!isLoad) {
            loadAdWithCallback();
        }
    }

    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        // Each load replaces the previous ad object, and the listeners read whichever one is
        // current.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);

        //设置视频参数
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        // The same media_extra value is sent under both keys, so either network receives it.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);

        // The reward name and amount of 1 are fixed; only the user id, custom data and orientation
        // vary per load.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(customData)
                .setOrientation(orientation);


        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() {
                // Set before the readiness check, so this success callback can still report
                // loadFail when the ad is not ready.
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // 加载成功后，判断广告物料是否valid
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {
                //加载缓存成功，可以调用广告展示的相关api接口
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                // A preload after close leaves isAutoPlayer false, so that ad stays cached until
                // the next showView plays it.
                if (isAutoPlayer) {
                    showAd(true);
                }

            }
        });
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            // Network id, placement id and price are read from the current ad and sent as a
            // JSON-like string with the show event.
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_Video("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            //激励视频广告被关闭时的回调
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Cleared before reloading so the preloaded ad is cached but not played. loadAd is
            // called directly, without the config check.
            isAutoPlayer = false;
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            //视频播放完毕时的回调
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            //视频播放失败的回调
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // Only the "gdt" network's transaction id is logged; the reward event below is
                // sent for every network.
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            //视频播放完毕，验证是否有效发放奖励的回调
            AppActivity.listenerMSDK_Video("reward");
        }


        @Override
        public void onSkippedVideo() {
            // Only logged; no event is sent for a skip.
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };
    /**
     * Used by loadAdWithCallback when the config is missing; once the config loads, it runs loadAd
     * directly.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

}
