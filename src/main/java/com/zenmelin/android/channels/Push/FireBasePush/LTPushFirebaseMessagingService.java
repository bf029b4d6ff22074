/*
 * Turns incoming FCM messages into system notifications. onMessageReceived draws a new random
 * notification id into a static field, then takes title and body from the message's notification
 * payload, or, for data-only messages, from the "title" and "body" data keys, and hands them to
 * sendNotification. sendNotification uses the app icon as large icon, an optional
 * manifest-configured small icon and a tap action that depends on the OS version, creating the
 * channel on Android 8 and later. The remaining callbacks only log.
 */
package com.zenmelin.android.channels.Push.FireBasePush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenmelin.android.channels.Push.LTPushBaseManage;
import com.zenmelin.android.channels.Push.LocalService.LTBase_Push_NotificationClickReceiver;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.base.utils.LTSDKUtils;
import com.zenmelin.sdk.utils.Log.Logs;
import com.zenmelin.sdk.utils.res.LTRhelperUtil;

import java.util.List;
import java.util.Map;

public class LTPushFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by onMessageReceived and sendNotification: set for each message, then read as the
     * notify id and, below Android 12, as the id sent to the click receiver. Being static, it only
     * holds the latest message's value.
     */
    private static int PushNotificationid = 100;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A fresh id per message keeps each notification separate instead of replacing the
        // previous one posted under the same id.
        PushNotificationid = LTPushBaseManage.RandomNotificationId();
        Logs.fi("LTPush", "  onMessageReceived remoteMessage = " + remoteMessage.getMessageId());
        Logs.fi("LTPush", "  onMessageReceived remoteMessage getData = " + remoteMessage.getData().toString());
        // The notification payload takes precedence whenever it is present, even if the data map
        // also has title and body keys.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification message = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();
            sendNotification(message.getTitle(), message.getBody(), data);
        } else {
            Logs.fi("LTPush", "  onMessageReceived remoteMessage remoteMessage.getNotification() == null ");
            Map<String, String> data = remoteMessage.getData();
            if (data != null) {
                Logs.fi("LTPush", "  onMessageReceived remoteMessage text ==  "
                        + data.containsKey("title") + " body == " + data.containsKey("body")
                );
                // A data-only message missing either key shows nothing; with both keys present a
                // notification is posted even if the values are empty.
                if (data.containsKey("title") && data.containsKey("body")) {
                    sendNotification(data.get("title"), data.get("body"), data);
                }
            }
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logs.fi("LTPush", "  LTPushFirebaseMessagingService onDeletedMessages  ");
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        Logs.fi("LTPush", "  LTPushFirebaseMessagingService onMessageSent var1:  " + msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
        Logs.fi("LTPush", "  LTPushFirebaseMessagingService onSendError var1:  " + msgId + " var2:" + (exception == null ? "null" : exception.getMessage()));
    }

    @Override
    public void onNewToken(String token) {
        // Only logged; the token is not passed on from here.
        super.onNewToken(token);
        Logs.fi("LTPush", "  LTPushFirebaseMessagingService onNewToken var1: " + token);
    }

    private void sendNotification(String title, String body, Map<String, String> data) {
        Logs.fi("LTPush", "  sendNotification notification title = " + title + " body = " + body);
        // Default small icon comes from the drawable named
        // "ltbase_push_base_notification_smallicon"; the large icon is the app's own launcher
        // icon.
        Bitmap icon = getBitmap(getApplicationContext());
        int defaultNotificationResid = LTRhelperUtil.getDrawableResIDByName(getApplicationContext(), "ltbase_push_base_notification_smallicon");
        PendingIntent appIntent = null;
        // From Android 12 every PendingIntent must declare mutability, and here the tap opens the
        // activity directly; earlier versions send a broadcast to
        // LTBase_Push_NotificationClickReceiver instead. Request code 0 with FLAG_UPDATE_CURRENT
        // makes all such notifications share one PendingIntent whose extras are overwritten by the
        // newest, so the receiver sees the latest notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent intent = getStartAppActivityIntent();
            appIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent intent = getStartAppIntent(PushNotificationid, "");
            appIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        try {
            // Manifest meta-data "ltbase_push_base_smallicon_name" may name a drawable that
            // replaces the default small icon; an empty value, a name that resolves to 0, or any
            // exception keeps the default.
            String SmallIconName = (String) LTSDKUtils.getApplicationInfoMetaData(getApplicationContext(), "ltbase_push_base_smallicon_name", "");
            if (!LTSDKUtils.isEmpty(SmallIconName)) {
                int SmallIcon = LTRhelperUtil.getDrawableResIDByName(getApplicationContext(), SmallIconName);
                if (SmallIcon > 0) defaultNotificationResid = SmallIcon;
            }
        } catch (Exception e) {
        }
        // The channel id "channel_id" must match the channel created below on Android 8 and later,
        // where notifications are posted only to an existing channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(appIntent)
                .setContentInfo("")
                .setLargeIcon(icon)
                .setColor(Color.RED)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(defaultNotificationResid);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every notification is repeatable: calling it again for an
        // existing id keeps that channel and its user-chosen importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String channel_name = "channel_name";
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", channel_name, importance);
            notificationChannel.setDescription("channel description");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posted under the id drawn in onMessageReceived for this message.
        notificationManager.notify(PushNotificationid, builder.build());
    }

    /**
     * Loads this app's icon through PackageManager and rasterizes it into a bitmap for the large
     * icon.
     */
    public synchronized Bitmap getBitmap(Context context) {
        Drawable bmpDraw = null;
        ApplicationInfo applicationInfo;
        PackageManager pm = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        bmpDraw = applicationInfo.loadIcon(pm);
        return drawableToBitmap(bmpDraw);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565 at 2 bytes per pixel, anything with transparency uses
        // ARGB_8888 at 4; a translucent 192×192 icon thus becomes a 147,456-byte bitmap.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds set to the intrinsic size make the drawable fill the whole bitmap when drawn onto
        // the canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private Intent getStartAppIntent(long notifyid, String CommandContent) {
        Intent intent = new Intent(getApplicationContext(), LTBase_Push_NotificationClickReceiver.class);
        // The action carries the package name so the broadcast matches this app's receiver action;
        // the id is put as a long extra (the int is widened), so the receiver has to read it as a
        // long.
        intent.setAction("ltbase.pushserver.noticeClick." + this.getPackageName());
        intent.putExtra("ltbaseNotifiCationID", notifyid);
        intent.putExtra("ltbaseLaunchName", CommandContent);
        return intent;
    }

    private Intent getStartAppActivityIntent() {
        Intent intent = null;
        // Prefers the activity currently tracked by LTBaseDataCollector, so a tap returns to that
        // screen; otherwise it falls back to the launcher activity found by a package query.
        String activityClass = LTBaseDataCollector.getInstance().getmActivity() != null ?
                LTBaseDataCollector.getInstance().getmActivity().getClass().getName() : getLauncherActivityNameByPackageName();
        try {
            Class<?> cls = Class.forName(activityClass);
            intent = new Intent(getApplicationContext(), cls);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK allows the start from a notification outside any activity context, and
            // SINGLE_TOP reuses an instance already on top instead of stacking a copy. If the
            // class can't be loaded, the stack trace is printed and null is returned.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    public String getLauncherActivityNameByPackageName() {
        Intent queryIntent = new Intent(Intent.ACTION_MAIN, null);
        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        queryIntent.setPackage(getPackageName());
        PackageManager packageManager = getPackageManager();
        // Limiting the MAIN/LAUNCHER query to this package yields this app's entry activities, and
        // the first match is used.
        List<ResolveInfo> apps = packageManager.queryIntentActivities(queryIntent, 0);
        ResolveInfo ri = apps.iterator().next();
        return ri != null ? ri.activityInfo.name : null;
    }

}
