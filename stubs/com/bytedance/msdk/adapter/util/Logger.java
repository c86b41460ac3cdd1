/* Stand-in for the GroMore ad mediation SDK, which no registry serves: only the members that the project calls. */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
