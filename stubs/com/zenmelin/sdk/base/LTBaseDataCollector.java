// Stand-in for the publisher SDK's data collector (com.zenmelin.sdk.base.LTBaseDataCollector), which is
// served nowhere: it holds the activity that the SDK was given.
package com.zenmelin.sdk.base;

import android.app.Activity;

public class LTBaseDataCollector {
	private static final LTBaseDataCollector instance = new LTBaseDataCollector();
	private Activity mActivity;

	public static LTBaseDataCollector getInstance() {
		return instance;
	}

	public Activity getmActivity() {
		return mActivity;
	}

	public void setmActivity(Activity activity) {
		mActivity = activity;
	}
}
