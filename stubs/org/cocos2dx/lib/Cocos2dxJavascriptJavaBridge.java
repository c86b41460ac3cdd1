/* Stand-in for the Cocos2d-x engine, which is not rebuilt here: only the members that the project calls. */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * There is no script engine here: a script sent to the game is logged under this class's name.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
