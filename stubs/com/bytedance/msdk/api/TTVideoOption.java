/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
