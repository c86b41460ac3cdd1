/*
 * Builds a fresh TTVideoOption on each call, with every builder default left as it is.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video option that both ad slots load with.
 */
public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().build();
    }
}
