// Stand-in for the publisher SDK's resource lookup (com.zenmelin.sdk.utils.res.LTRhelperUtil), which is
// served nowhere.
package com.zenmelin.sdk.utils.res;

import android.content.Context;

public class LTRhelperUtil {
	/** The id of the app's drawable of that name, 0 when there is none. */
	public static int getDrawableResIDByName(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
