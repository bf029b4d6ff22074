// Stand-in for the publisher SDK's helpers (com.zenmelin.sdk.base.utils.LTSDKUtils), which are served
// nowhere.
package com.zenmelin.sdk.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class LTSDKUtils {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** The application's manifest meta-data under key, or defaultValue when it has none. */
	public static Object getApplicationInfoMetaData(Context context, String key, Object defaultValue) {
		try {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (metaData != null && metaData.containsKey(key)) {
				return metaData.get(key);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return defaultValue;
	}
}
