/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.api;

/**
 * A failed load; the stand-in fills every load, so it makes none.
 */
public class AdError {
    public int code;
    public String message;
}
