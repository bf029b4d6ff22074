/*
 * Broadcast receiver that logs that the app was woken and records it in a static flag.
 */
package com.eltelio.yxwdmubao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmelin.sdk.utils.Log.Logs;

public class SampleWakedResultReceiver extends BroadcastReceiver {
	/**
	 * Starts at 0 and becomes 1 once any broadcast arrives.
	 */
	public static int IsPushOpen=0;
	@Override
	public void onReceive(Context context, Intent intent) {
		String title=" SampleWakedResultReceiver onReceive， 接收到应用被拉起事件 ";
		Logs.fi("LTPush", title);
		IsPushOpen=1;
		
	}
}
