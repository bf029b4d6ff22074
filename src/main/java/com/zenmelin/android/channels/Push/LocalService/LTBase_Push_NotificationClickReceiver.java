package com.zenmelin.android.channels.Push.LocalService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmelin.sdk.utils.Log.Logs;

/**
 * Receives the tap on a push notification (action "ltbase.pushserver.noticeClick." + package). It
 * sends the waked broadcast, so the app knows it was opened from a push, then opens the launcher
 * activity.
 */
public class LTBase_Push_NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logs.fi("LTPush", " NotificationClickReceiver onReceive id = " + intent.getLongExtra("ltbaseNotifiCationID", 0)
                + " launchName = " + intent.getStringExtra("ltbaseLaunchName"));
        Intent waked = new Intent("com.longtupush.android.intent.WakedReceiver");
        waked.addCategory(context.getPackageName());
        waked.setPackage(context.getPackageName());
        context.sendBroadcast(waked);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
