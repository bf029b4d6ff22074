// Part of the publisher SDK stand-in (stubs/): the alarm that LTBaseSDK.LTPushAddLocalNotification sets
// arrives here and shows the local notification; a tap opens the app.
package com.zenmelin.sdk.base.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenmelin.sdk.utils.res.LTRhelperUtil;

public class LTPushLocalNotificationReceiver extends BroadcastReceiver {
	public static final String CHANNEL_ID = "ltbase_local_push";

	@Override
	public void onReceive(Context context, Intent intent) {
		int id = intent.getIntExtra("id", 0);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
					NotificationManager.IMPORTANCE_DEFAULT));
		}
		manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
				.setContentTitle(intent.getStringExtra("title"))
				.setContentText(intent.getStringExtra("content"))
				.setAutoCancel(intent.getBooleanExtra("autocancel", true))
				.setSmallIcon(LTRhelperUtil.getDrawableResIDByName(context, "ltbase_push_base_notification_smallicon"))
				.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE))
				.build());
	}
}
