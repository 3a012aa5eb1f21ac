// Stand-in for Crosswalk's XWalkCookieManager (org.xwalk:xwalk_core_library is not served here):
// the settings go to Android's CookieManager.
package org.xwalk.core.internal;

import android.webkit.CookieManager;

public class XWalkCookieManager {

    public void setAcceptCookie(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void setAcceptFileSchemeCookies(boolean accept) {
        CookieManager.setAcceptFileSchemeCookies(accept);
    }
}
