/* Stand-in for the Cocos2d-x engine, which is not rebuilt here: only the members that the project calls. */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * There is no GL thread here: a task for it runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
