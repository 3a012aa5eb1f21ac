/*
 * Robolectric tests launching MainActivity under different network and installed-package setups,
 * then checking what its XWalkView loads and how it follows the activity lifecycle. Each test
 * first prepares shared system services (connectivity, package manager, cookies, toasts) and only
 * then starts the activity, so the setup must come before that call.
 */
package org.weldelor.slotgrandtiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.xwalk.core.XWalkView;

import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ShadowWebView webViewOf(MainActivity activity) {
        // XWalkView extends WebView, so shadowOf yields Robolectric's ShadowWebView, which records
        // loaded URLs and lifecycle calls.
        return shadowOf((XWalkView) activity.findViewById(R.id.xwalkWebView));
    }

    private static void setActiveNetwork(NetworkInfo netInfo) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager conManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null leaves no active network at all.
        shadowOf(conManager).setActiveNetworkInfo(netInfo);
    }

    /**
     * The component is named packageName + ".MainActivity" and given a MAIN/LAUNCHER filter, so
     * the package answers launcher-activity queries.
     */
    private static void addLauncherEntry(ShadowPackageManager pm, String packageName) {
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void launchOnlineLoadsGamePageWithInstalledGames() {
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The expected query lists aztecsecret, grandtiger and vikings, each followed by "&", in
        // alphabetical order.
        addLauncherEntry(pm, "org.weldelor.slotvikings");
        addLauncherEntry(pm, "org.weldelor.slotaztecsecret");
        // Installed with no launcher activity, so bigpanda must not appear in the loaded URL.
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "org.weldelor.slotbigpanda";
        pm.installPackage(noLauncher);
        // Cookies start disabled so the later assertTrue shows the activity itself turned them on.
        CookieManager.getInstance().setAcceptCookie(false);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ShadowWebView webView = webViewOf(activity);
        assertTrue(webView.wasClearCacheCalled());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals("https://app.gamehost.example/games/amatic/grandtiger/demo?"
                + "aztecsecret&grandtiger&vikings&", webView.getLastLoadedUrl());
    }

    @Test
    public void launchOfflineLoadsBundledPage() throws Exception {
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED);
        // Covers two offline cases: no active network (null) and a network present but
        // disconnected.
        for (NetworkInfo netInfo : Arrays.asList(null, disconnected)) {
            setActiveNetwork(netInfo);
            // Clears earlier toasts so the assertion sees only this launch's toast.
            ShadowToast.reset();

            MainActivity activity = Robolectric.setupActivity(MainActivity.class);

            assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
            assertEquals("file:///android_asset/1.html", webViewOf(activity).getLastLoadedUrl());
            // open throws if the asset is missing, and reading one byte rejects an empty file.
            try (InputStream page = activity.getAssets().open("1.html")) {
                assertTrue(page.read() != -1);
            }
        }
    }

    @Test
    public void backgroundForegroundAndClosePassToWebView() {
        // Lifecycle steps are driven one at a time so each assertion follows exactly one
        // transition.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start();
        ShadowWebView webView = webViewOf(controller.get());

        controller.resume();
        // The shadow records WebView.onResume, onPause and destroy, which XWalkView's onShow,
        // onHide and onDestroy forward to.
        assertTrue(webView.wasOnResumeCalled());
        controller.pause();
        assertTrue(webView.wasOnPauseCalled());
        controller.stop().destroy();
        assertTrue(webView.wasDestroyCalled());
    }
}
