// Stand-in for the support library's ActionBarActivity (com.android.support:appcompat-v7 is not
// served here): a plain android.app.Activity that adds nothing.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
