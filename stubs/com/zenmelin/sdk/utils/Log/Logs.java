// Stand-in for the publisher SDK's logger (com.zenmelin.sdk.utils.Log.Logs), which is served nowhere:
// both levels write to android.util.Log.
package com.zenmelin.sdk.utils.Log;

import android.util.Log;

public class Logs {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void fi(String tag, String msg) {
		Log.i(tag, msg);
	}
}
