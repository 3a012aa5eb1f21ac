// Stand-in for Crosswalk's XWalkPreferences (org.xwalk:xwalk_core_library is not served here):
// remote debugging is Android's WebView debugging.
package org.xwalk.core;

import android.webkit.WebView;

public class XWalkPreferences {

    public static final String REMOTE_DEBUGGING = "remote-debugging";

    public static void setValue(String key, boolean enabled) {
        if (REMOTE_DEBUGGING.equals(key)) {
            WebView.setWebContentsDebuggingEnabled(enabled);
        }
    }
}
