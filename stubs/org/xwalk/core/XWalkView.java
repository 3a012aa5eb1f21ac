// Stand-in for Crosswalk's XWalkView (org.xwalk:xwalk_core_library is not served here): no web
// runtime of its own, it is Android's WebView under Crosswalk's method names.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class XWalkView extends WebView {

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content argument is ignored here, while Crosswalk loads non-null content with url as its
     * base.
     */
    public void load(String url, String content) {
        loadUrl(url);
    }

    public void onHide() {
        onPause();
    }

    public void onShow() {
        onResume();
    }

    public void onDestroy() {
        destroy();
    }
}
