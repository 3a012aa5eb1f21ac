/*
 * Starts a Crosswalk web view that shows a remote slot game page, or a bundled offline page when
 * no network is active. On create, the activity turns on cookies and clears the view's cache. Then
 * it looks up 80 fixed package names through isAppInstalled and joins the short name of each
 * installed one, each followed by '&', into the query string of the page address. The view is held
 * in one field, and the pause, resume and destroy callbacks each pass their lifecycle event to it
 * behind a null check. Remote debugging of the web content is switched on only when the app's
 * debuggable flag is set.
 */
package org.weldelor.slotgrandtiger;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;

import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkView;
import org.xwalk.core.internal.XWalkCookieManager;

//THIS IS THE MAIN ACTIVITY
public class MainActivity extends ActionBarActivity {

    /**
     * Assigned once in onCreate from the layout; the lifecycle methods below read it and skip
     * their work while it is still null.
     */
    private XWalkView xWalkWebView;

    //THIS METHOD CHECKS IF AN APP PACKAGE IS INSTALLED
    protected boolean isAppInstalled(String appPackageName){
        PackageManager pm = getPackageManager();
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, so an installed package without a launcher entry also counts as not installed
        // here.
        Intent appLauncher = pm.getLaunchIntentForPackage(appPackageName);
        if (appLauncher != null)
            return true;
        else
            return false;

    }


    //OVERRIDE MAIN METHODE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before setContentView and findViewById, which need the
        // activity to be set up.
        super.onCreate(savedInstanceState);
        // The layout must hold an XWalkView with id xwalkWebView, because the next step assigns it
        // straight to the field and every later call on it depends on that.
        setContentView(R.layout.activity_main);

        //INITIALIZE CUSTOM WEBVIEW CROSWALK
        xWalkWebView = findViewById(R.id.xwalkWebView);

        XWalkCookieManager cookieManager = new XWalkCookieManager();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptFileSchemeCookies(true);
        // Passing true also drops cached disk files, so the first page and its resources are
        // fetched again instead of being served from an earlier run.
        xWalkWebView.clearCache(true);

        ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; the check below treats null
        // and a network that is not yet connected alike, as offline.
        NetworkInfo netInfo = conManager.getActiveNetworkInfo();


        //CHECK FOR INTERNET CONNETION IF AVAILABLE LOAD THE APP IF NOT LOAD THE OFFLINE MESSAGE
        if (netInfo != null && netInfo.isConnected()) {

            // Starts empty, so with none of the packages installed the address ends in a bare '?'
            // and carries no parameters.
            String gamesList = "";
            // Each probe is one package-manager lookup, and all 80 run on the main thread before
            // the page starts to load; each result feeds exactly one append below.
            boolean bool00 = isAppInstalled( "org.weldelor.slotaztecsecret");
            boolean bool01 = isAppInstalled( "org.weldelor.slotadmiralnelson");
            boolean bool02 = isAppInstalled( "org.weldelor.slotallwaysfruits");
            boolean bool03 = isAppInstalled( "org.weldelor.slotbellsonfire");
            boolean bool04 = isAppInstalled( "org.weldelor.slotbellsonfirehot");
            boolean bool05 = isAppInstalled( "org.weldelor.slotbellsonfirerombo");
            boolean bool06 = isAppInstalled( "org.weldelor.slotbigpanda");
            boolean bool07 = isAppInstalled( "org.weldelor.slotbillyonaire");
            boolean bool08 = isAppInstalled( "org.weldelor.slotbillysgame");
            boolean bool09 = isAppInstalled( "org.weldelor.slotbluedolphin");
            boolean bool10 = isAppInstalled( "org.weldelor.slotbookofaztec");
            boolean bool11 = isAppInstalled( "org.weldelor.slotbookoffortune");
            boolean bool12 = isAppInstalled( "org.weldelor.slotcasanova");
            boolean bool13 = isAppInstalled( "org.weldelor.slotcasinova");
            boolean bool14 = isAppInstalled( "org.weldelor.slotcooldiamonds2");
            boolean bool15 = isAppInstalled( "org.weldelor.slotdiamondcats");
            boolean bool16 = isAppInstalled( "org.weldelor.slotdiamondmonkey");
            boolean bool17 = isAppInstalled( "org.weldelor.slotdiamondsonfire");
            boolean bool18 = isAppInstalled( "org.weldelor.slotdragonskingdom");
            boolean bool19 = isAppInstalled( "org.weldelor.slotdragonspearl");
            boolean bool20 = isAppInstalled( "org.weldelor.slotdynamite7");
            boolean bool21 = isAppInstalled( "org.weldelor.sloteyeofra");
            boolean bool22 = isAppInstalled( "org.weldelor.slotfantastico7");
            boolean bool23 = isAppInstalled( "org.weldelor.slotfireandice");
            boolean bool24 = isAppInstalled( "org.weldelor.slotfortunasfruits");
            boolean bool25 = isAppInstalled( "org.weldelor.slotgemstar");
            boolean bool26 = isAppInstalled( "org.weldelor.slotgoldenbook");
            boolean bool27 = isAppInstalled( "org.weldelor.slotgrandtiger");
            boolean bool28 = isAppInstalled( "org.weldelor.slothot7");
            boolean bool29 = isAppInstalled( "org.weldelor.slothot81");
            boolean bool30 = isAppInstalled( "org.weldelor.slothotdiamonds");
            boolean bool31 = isAppInstalled( "org.weldelor.slothotneon");
            boolean bool32 = isAppInstalled( "org.weldelor.slothotscatter");
            boolean bool33 = isAppInstalled( "org.weldelor.slothotstar");
            boolean bool34 = isAppInstalled( "org.weldelor.slotladyjoker");
            boolean bool35 = isAppInstalled( "org.weldelor.slotlagran");
            boolean bool36 = isAppInstalled( "org.weldelor.slotlegion");
            boolean bool37 = isAppInstalled( "org.weldelor.slotlovelylady");
            boolean bool38 = isAppInstalled( "org.weldelor.slotluckybells");
            boolean bool39 = isAppInstalled( "org.weldelor.slotluckycoins");
            boolean bool40 = isAppInstalled( "org.weldelor.slotluckyzodiac");
            boolean bool41 = isAppInstalled( "org.weldelor.slotmagicforest");
            boolean bool42 = isAppInstalled( "org.weldelor.slotmagicidol");
            boolean bool43 = isAppInstalled( "org.weldelor.slotmagicowl");
            boolean bool44 = isAppInstalled( "org.weldelor.slotmagicscatter");
            boolean bool45= isAppInstalled( "org.weldelor.slotmermaidsgold");
            boolean bool46 = isAppInstalled( "org.weldelor.slotmerryfruits");
            boolean bool47 = isAppInstalled( "org.weldelor.slotpartytime");
            boolean bool48 = isAppInstalled( "org.weldelor.slotphoenix");
            boolean bool49 = isAppInstalled( "org.weldelor.slotredchilli");
            boolean bool50 = isAppInstalled( "org.weldelor.slotroyalunicorn");
            boolean bool51 = isAppInstalled( "org.weldelor.slottweetybirds");
            boolean bool52 = isAppInstalled( "org.weldelor.slottwentyhot");
            boolean bool53 = isAppInstalled( "org.weldelor.slotvampires");
            boolean bool54 = isAppInstalled( "org.weldelor.slotwilddragon");
            boolean bool55 = isAppInstalled( "org.weldelor.slotwildrespin");
            boolean bool56 = isAppInstalled( "org.weldelor.slotwildseven");
            boolean bool57 = isAppInstalled( "org.weldelor.slotwilddiamonds");
            boolean bool58 = isAppInstalled( "org.weldelor.slotwildshark");
            boolean bool59 = isAppInstalled( "org.weldelor.slotwolfmoon");
            boolean bool60 = isAppInstalled( "org.weldelor.slotageoftroy");
            boolean bool61 = isAppInstalled( "org.weldelor.slotburningdice");
            boolean bool62 = isAppInstalled( "org.weldelor.slotburninghot");
            boolean bool63 = isAppInstalled( "org.weldelor.slotcleopatra");
            boolean bool64 = isAppInstalled( "org.weldelor.slotdiceofra");
            boolean bool65 = isAppInstalled( "org.weldelor.slotdragonreels");
            boolean bool66 = isAppInstalled( "org.weldelor.slotextremely");
            boolean bool67 = isAppInstalled( "org.weldelor.slotflaminghot");
            boolean bool68 = isAppInstalled( "org.weldelor.slotfruitskingdom");
            boolean bool69 = isAppInstalled( "org.weldelor.slotgameofluck");
            boolean bool70 = isAppInstalled( "org.weldelor.slotgreategypt");
            boolean bool71 = isAppInstalled( "org.weldelor.slotgreatempire");
            boolean bool72 = isAppInstalled( "org.weldelor.slotolympus");
            boolean bool73 = isAppInstalled( "org.weldelor.slotsupremehot");
            boolean bool74 = isAppInstalled( "org.weldelor.slotzodiac");
            boolean bool75 = isAppInstalled( "org.weldelor.slot4ofking");
            boolean bool76 = isAppInstalled( "org.weldelor.slotgeisha");
            boolean bool77 = isAppInstalled( "org.weldelor.slotpachamama");
            boolean bool78 = isAppInstalled( "org.weldelor.slotsparklingfresh");
            boolean bool79 = isAppInstalled( "org.weldelor.slotvikings");



            //APPEND EACH INSTALLED GAME TO THE QUERY STRING
            if (bool00)
            {
                // Names are appended in the same order as the probes above, each with a trailing
                // '&' and no value; for example, if only the first two packages are installed the
                // string becomes 'aztecsecret&admiralnelson&'.
                gamesList += "aztecsecret&";
            }
            if (bool01)
            {
                gamesList += "admiralnelson&";
            }
            if (bool02)
            {
                gamesList += "allwaysfruits&";
            }
            if (bool03)
            {
                gamesList += "bellsonfire&";
            }
            if (bool04)
            {
                gamesList += "bellsonfirehot&";
            }
            if (bool05)
            {
                gamesList += "bellsonfirerombo&";
            }
            if (bool06)
            {
                gamesList += "bigpanda&";
            }
            if (bool07)
            {
                gamesList += "billyonaire&";
            }
            if (bool08)
            {
                gamesList += "billysgame&";
            }
            if (bool09)
            {
                gamesList += "bluedolphin&";
            }
            if (bool10)
            {
                gamesList += "bookofaztec&";
            }
            if (bool11)
            {
                gamesList += "bookoffortune&";
            }
            if (bool12)
            {
                gamesList += "casanova&";
            }
            if (bool13)
            {
                gamesList += "casinova&";
            }
            if (bool14)
            {
                gamesList += "cooldiamonds2&";
            }
            if (bool15)
            {
                gamesList += "diamondcats&";
            }
            if (bool16)
            {
                gamesList += "diamondmonkey&";
            }
            if (bool17)
            {
                gamesList += "diamondsonfire&";
            }
            if (bool18)
            {
                gamesList += "dragonskingdom&";
            }
            if (bool19)
            {
                gamesList += "dragonspearl&";
            }
            if (bool20)
            {
                gamesList += "dynamite7&";
            }
            if (bool21)
            {
                gamesList += "eyeofra&";
            }
            if (bool22)
            {
                gamesList += "fantastico7&";
            }
            if (bool23)
            {
                gamesList += "fireandice&";
            }
            if (bool24)
            {
                gamesList += "fortunasfruits&";
            }
            if (bool25)
            {
                gamesList += "gemstar&";
            }
            if (bool26)
            {
                gamesList += "goldenbook&";
            }
            if (bool27)
            {
                // This entry is for this app's own package name, so it joins the list whenever the
                // lookup above finds a launch intent for it.
                gamesList += "grandtiger&";
            }
            if (bool28)
            {
                gamesList += "hot7&";
            }
            if (bool29)
            {
                gamesList += "hot81&";
            }
            if (bool30)
            {
                gamesList += "hotdiamonds&";
            }
            if (bool31)
            {
                gamesList += "hotneon&";
            }
            if (bool32)
            {
                gamesList += "hotscatter&";
            }
            if (bool33)
            {
                gamesList += "hotstar&";
            }
            if (bool34)
            {
                gamesList += "ladyjoker&";
            }
            if (bool35)
            {
                gamesList += "lagran&";
            }
            if (bool36)
            {
                gamesList += "legion&";
            }
            if (bool37)
            {
                gamesList += "lovelylady&";
            }
            if (bool38)
            {
                gamesList += "luckybells&";
            }
            if (bool39)
            {
                gamesList += "luckycoins&";
            }
            if (bool40)
            {
                gamesList += "luckyzodiac&";
            }
            if (bool41)
            {
                gamesList += "magicforest&";
            }
            if (bool42)
            {
                gamesList += "magicidol&";
            }
            if (bool43)
            {
                gamesList += "magicowl&";
            }
            if (bool44)
            {
                gamesList += "magicscatter&";
            }
            if (bool45)
            {
                gamesList += "mermaidsgold&";
            }
            if (bool46)
            {
                gamesList += "merryfruits&";
            }
            if (bool47)
            {
                gamesList += "partytime&";
            }
            if (bool48)
            {
                gamesList += "phoenix&";
            }
            if (bool49)
            {
                gamesList += "redchilli&";
            }
            if (bool50)
            {
                gamesList += "royalunicorn&";
            }
            if (bool51)
            {
                gamesList += "tweetybirds&";
            }
            if (bool52)
            {
                gamesList += "twentyhot&";
            }
            if (bool53)
            {
                gamesList += "vampires&";
            }
            if (bool54)
            {
                gamesList += "wilddragon&";
            }
            if (bool55)
            {
                gamesList += "wildrespin&";
            }
            if (bool56)
            {
                gamesList += "wildseven&";
            }
            if (bool57)
            {
                gamesList += "wilddiamonds&";
            }
            if (bool58)
            {
                gamesList += "wildshark&";
            }
            if (bool59)
            {
                gamesList += "wolfmoon&";
            }
            if (bool60)
            {
                gamesList += "ageoftroy&";
            }
            if (bool61)
            {
                gamesList += "burningdice&";
            }
            if (bool62)
            {
                gamesList += "burninghot&";
            }
            if (bool63)
            {
                gamesList += "cleopatra&";
            }
            if (bool64)
            {
                gamesList += "diceofra&";
            }
            if (bool65)
            {
                gamesList += "dragonreels&";
            }
            if (bool66)
            {
                gamesList += "extremely&";
            }
            if (bool67)
            {
                gamesList += "flaminghot&";
            }
            if (bool68)
            {
                gamesList += "fruitskingdom&";
            }
            if (bool69)
            {
                gamesList += "gameofluck&";
            }
            if (bool70)
            {
                gamesList += "greategypt&";
            }
            if (bool71)
            {
                gamesList += "greatempire&";
            }
            if (bool72)
            {
                gamesList += "olympus&";
            }
            if (bool73)
            {
                gamesList += "supremehot&";
            }
            if (bool74)
            {
                gamesList += "zodiac&";
            }
            if (bool75)
            {
                // This is the only name in the list that begins with a digit; like the others it
                // holds only lowercase letters and digits.
                gamesList += "4ofking&";
            }
            if (bool76)
            {
                gamesList += "geisha&";
            }
            if (bool77)
            {
                gamesList += "pachamama&";
            }
            if (bool78)
            {
                gamesList += "sparklingfresh&";
            }
            if (bool79)
            {
                // The last name keeps its '&' like every other, so a non-empty list always ends
                // with '&'.
                gamesList += "vikings&";
            }

            // The query string is the raw concatenation with no encoding step, which the names
            // allow because they hold only lowercase letters and digits. With only vikings
            // installed the address ends in '?vikings&'. The null second argument means no content
            // string is supplied, so the view fetches the URL itself.
            xWalkWebView.load("https://app.gamehost.example/games/amatic/grandtiger/demo?"+gamesList, null);

        } else {
            // The toast uses the activity as its context and does not block the asset load that
            // follows it.
            Toast.makeText(MainActivity.this, "Network Not Available", Toast.LENGTH_LONG).show();
            // Loads a page bundled in the app's assets folder, which needs no network; the same
            // view and cookie settings serve it.
            xWalkWebView.load("file:///android_asset/1.html", null);
        }


        // WEB DEBUGING SETTINGS
        XWalkPreferences.setValue(XWalkPreferences.REMOTE_DEBUGGING,
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    }

    //PAUSE APP EVENT
    @Override
    protected void onPause() {
        // Runs the base pause first, then stops the view's JavaScript timers and tells it that it
        // is hidden, which cuts its background work while the activity is not visible.
        super.onPause();
        // The field stays null until onCreate assigns it, and this guard keeps the callback from
        // dereferencing it in that case.
        if (xWalkWebView != null) {
            xWalkWebView.pauseTimers();
            xWalkWebView.onHide();
        }
    }

    //RESUME APP EVENT
    @Override
    protected void onResume() {
        // Runs the base resume first, then mirrors onPause: timers restart and the view is told it
        // is shown again, so each pause call has a matching resume call.
        super.onResume();
        // Same null guard as in onPause, for the same reason.
        if (xWalkWebView != null) {
            xWalkWebView.resumeTimers();
            xWalkWebView.onShow();
        }
    }

    //ON DESTROY EVENT
    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the view releases its own resources; nothing in
        // this class uses the field after this call.
        super.onDestroy();
        if (xWalkWebView != null) {
            xWalkWebView.onDestroy();
        }
    }
}
