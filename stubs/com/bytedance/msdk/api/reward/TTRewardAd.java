/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Collections;
import java.util.Map;

/**
 * A load is filled and cached at once. Showing plays the video through without a user: shown,
 * complete, reward verified (the custom data names the network under "adnName"), closed.
 */
public class TTRewardAd extends StandInAd {
    public TTRewardAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        // The slot is ignored and both callbacks run at once on this thread, whereas the SDK calls
        // them asynchronously, signalling the cache after the download.
        fill();
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (!takeForShow()) {
            return;
        }
        Map<String, Object> customData = Collections.singletonMap("adnName", "pangle");
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(() -> customData);
        listener.onRewardedAdClosed();
    }
}
