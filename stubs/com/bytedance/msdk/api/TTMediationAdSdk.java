/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads its config at initialize, then runs the callbacks that waited for it.
 */
public class TTMediationAdSdk {
    private static boolean configLoaded = false;
    private static final List<TTSettingConfigCallback> waiting = new ArrayList<>();

    public static void initialize(Context context, TTAdConfig config) {
        // The stub ignores both arguments and counts the config as loaded at once; the SDK fetches
        // its config asynchronously after initialize.
        configLoaded = true;
        List<TTSettingConfigCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (TTSettingConfigCallback callback : callbacks) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        waiting.add(callback);
    }
}
