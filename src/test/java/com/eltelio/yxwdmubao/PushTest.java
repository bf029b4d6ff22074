/*
 * Tests the push paths: the push token, remote messages fed to LTPushFirebaseMessagingService as
 * Firebase would deliver them, the tap intents of shown notifications, the small-icon meta-data,
 * the click receiver, local notifications scheduled through AlarmManager, and whether
 * notifications are enabled as the activity moves through its lifecycle. Notifications and alarms
 * are read from the Robolectric shadows of their system services.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braberio.warz.google.AppPackageActivity;
import com.zenmelin.android.channels.Push.FireBasePush.LTPushFirebaseMessagingService;
import com.zenmelin.android.channels.Push.LocalService.LTBase_Push_NotificationClickReceiver;
import com.zenmelin.sdk.base.LTBaseDataCollector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class PushTest extends GameTestBase {

	private NotificationManager notifications() {
		return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private void receive(Bundle extras) {
		Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
		// The service is created and given one MESSAGING_EVENT start command; the bundle's extras
		// are the message payload.
		Robolectric.buildService(LTPushFirebaseMessagingService.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void pushTokenReachesUnityAndIsKept() {
		// The listener is set before the token is asked for so that the token reaches Unity as
		// SetPushToken; GetAndroidDeviceTokenId must then return the same kept value.
		MainActivity.SetPushTokenListener();
		activity.GetPushToken();
		idle();
		String token = sent("SetPushToken");
		assertFalse(token.isEmpty());
		assertEquals(token, activity.GetAndroidDeviceTokenId());
	}

	@Test
	public void remoteNotificationIsShownInItsChannel() {
		Bundle message = new Bundle();
		// The gcm.notification.* keys make this a notification message; it is shown in the channel
		// "channel_id" with that title and body.
		message.putString("google.message_id", "m1");
		message.putString("gcm.notification.title", "Raid");
		message.putString("gcm.notification.body", "Your base is under attack");
		receive(message);
		Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
		assertEquals("channel_id", shown.getChannelId());
		assertEquals("Raid", shadowOf(shown).getContentTitle());
		assertEquals("Your base is under attack", shadowOf(shown).getContentText());
	}

	@Test
	public void tapOnARemoteNotificationOpensTheHeldActivityOfTheAppsOwnPackage() {
		// The activity is only built, not started, and is handed to the data collector; the tap
		// intent must name its class because it lies in the app's own package.
		AppPackageActivity held = Robolectric.buildActivity(AppPackageActivity.class).get();
		LTBaseDataCollector.getInstance().setmActivity(held);
		Bundle message = new Bundle();
		message.putString("title", "Raid");
		message.putString("body", "Defend");
		receive(message);
		Intent tap = shadowOf(shadowOf(notifications()).getAllNotifications().get(0).contentIntent).getSavedIntent();
		assertEquals(AppPackageActivity.class.getName(), tap.getComponent().getClassName());
	}

	@Test
	public void dataMessageIsShownOnlyWithTitleAndBody() {
		Bundle message = new Bundle();
		message.putString("title", "Raid");
		// A data message with a title but no body shows nothing; adding the body makes the same
		// bundle show a notification.
		receive(message);
		assertEquals(0, shadowOf(notifications()).size());
		message.putString("body", "Defend");
		receive(message);
		assertEquals("Defend", shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentText());
	}

	@Test
	public void manifestSmallIconOverridesOnlyWhenItNamesADrawable() throws Exception {
		// The installed package's meta-data is changed at run time and read on each message: a
		// name with no drawable falls back to the default icon, a real drawable name replaces it.
		Bundle meta = shadowOf(activity.getPackageManager())
				.getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
		Bundle message = new Bundle();
		message.putString("title", "a");
		message.putString("body", "b");
		meta.putString("ltbase_push_base_smallicon_name", "no_such_icon");
		receive(message);
		int defaultIcon = activity.getResources().getIdentifier("ltbase_push_base_notification_smallicon", "drawable", activity.getPackageName());
		assertEquals(defaultIcon, shadowOf(notifications()).getAllNotifications().get(0).getSmallIcon().getResId());
		// Cleared so that get(0) after the second message is the new notification.
		notifications().cancelAll();
		meta.putString("ltbase_push_base_smallicon_name", "app_icon");
		receive(message);
		int appIcon = activity.getResources().getIdentifier("app_icon", "drawable", activity.getPackageName());
		assertEquals(appIcon, shadowOf(notifications()).getAllNotifications().get(0).getSmallIcon().getResId());
	}

	@Test
	public void tapOpensTheAppAndUnityHearsOfIt() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		new LTBase_Push_NotificationClickReceiver().onReceive(app,
				new Intent("ltbase.pushserver.noticeClick." + app.getPackageName()).putExtra("ltbaseNotifiCationID", 5L));
		idle();
		assertEquals(1, SampleWakedResultReceiver.IsPushOpen);
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

		SampleWakedResultReceiver.IsPushOpen = 0;
		// A launch intent carrying google.message_id is taken as opened from a push;
		// OnOpenNotification arrives later, so the loop idles and sleeps up to 500 times at 10 ms,
		// about five seconds.
		launch(new Intent(Intent.ACTION_MAIN).putExtra("google.message_id", "m2"));
		for (int i = 0; i < 500 && sent("OnOpenNotification") == null; i++) {
			idle();
			Thread.sleep(10);
		}
		assertEquals("1", sent("OnOpenNotification"));
	}

	@Test
	public void localNotificationIsShownAtItsDelayThenRemovedOrCleared() throws Exception {
		long before = System.currentTimeMillis();
		activity.PushAddLocalNotification(7, "Energy", "Full again", 60);
		activity.PushAddLocalNotification(8, "Gift", "Ready", 120);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		assertEquals(2, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm first = alarms.getScheduledAlarms().get(0);
		// The delay is in seconds: 60 gives a trigger at or after before + 60000 and, to rule out
		// the 120-second alarm, earlier than before + 120000.
		assertTrue(first.getTriggerAtMs() >= before + 60000 && first.getTriggerAtMs() < before + 120000);
		// Firing the alarm's PendingIntent by hand shows the notification under the id given to
		// PushAddLocalNotification, 7.
		first.operation.send();
		idle();
		Notification shown = shadowOf(notifications()).getNotification(7);
		assertEquals("Energy", shadowOf(shown).getContentTitle());
		assertEquals("Full again", shadowOf(shown).getContentText());

		// The id is passed as a string; removal cancels the shown notification and its alarm,
		// leaving id 8's alarm for ClearAllNotification to remove.
		activity.RemoveLocalNotification("7");
		assertNull(shadowOf(notifications()).getNotification(7));
		assertEquals(1, alarms.getScheduledAlarms().size());
		activity.ClearAllNotification();
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void notificationsAreEnabledOnlyWhileStopped() {
		// False while resumed, true only after stop, false again once resumed.
		assertFalse(activity.GetNotificationEnable());
		controller.pause().stop();
		assertTrue(activity.GetNotificationEnable());
		controller.restart().start().resume();
		assertFalse(activity.GetNotificationEnable());
		assertNotNull(activity);
	}
}
