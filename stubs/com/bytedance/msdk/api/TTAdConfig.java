/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api;

/**
 * The app's settings for the SDK. The stand-in serves every app alike, so nothing reads them back.
 */
public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
