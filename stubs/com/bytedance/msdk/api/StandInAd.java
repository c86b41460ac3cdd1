/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api;

/**
 * What both ad kinds share here: every load is filled at once, and the ad is ready until shown.
 * It came from network 1 with no price.
 */
public abstract class StandInAd {
    private final String adUnitId;
    private boolean ready = false;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void fill() {
        ready = true;
    }

    /**
     * Returns whether there was an ad to show, and uses it up.
     */
    protected boolean takeForShow() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getPreEcpm() {
        return "0";
    }
}
