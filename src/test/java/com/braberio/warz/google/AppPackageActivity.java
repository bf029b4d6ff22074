package com.braberio.warz.google;

import android.app.Activity;

/** An activity in the app's own package, whose local class name has no package. */
public class AppPackageActivity extends Activity {
}
