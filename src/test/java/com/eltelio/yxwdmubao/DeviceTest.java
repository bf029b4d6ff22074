/*
 * Exercises MainActivity's device-facing calls under Robolectric: dialogs, toasts, vibration, the
 * photo picker, clipboard and assets, runtime permissions, device info, the accelerometer shake
 * check and the back key. Each test drives a public method on the activity that GameTestBase has
 * launched, then checks either Android shadow state or the Unity messages read back through
 * unity() and sent(). Calls that post work to the main looper are followed by idle(), so the
 * posted runnables have run before anything is asserted.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

public class DeviceTest extends GameTestBase {

	@Test
	public void dialogButtonSendsItsMessageAndToastAndVibrationShow() {
		// The four-argument form names the game object and method that the positive button
		// messages; the two-argument form below shows a plain notice with no callback.
		activity.ShowDialog("Title", "Content", "Shop", "OnDialogOk");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Content", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The trailing tab means the button's message carries an empty argument.
		assertTrue(unity().contains("Shop\tOnDialogOk\t"));
		activity.ShowDialog("Notice", "Plain");
		idle();
		assertEquals("Plain", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		activity.ShowToast("Saved");
		idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		// The duration arrives as a string; "80" must reach the Vibrator as 80 milliseconds.
		activity.ShowVibrator("80");
		idle();
		assertEquals(80, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void pickedPhotoPathOrCancelReachesTheGameObject() {
		activity.openAlbum("Avatar");
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
		// The expected argument is the file: uri's path part, not the uri string, so the picked
		// image reaches the named object as a plain file path.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("file:///sdcard/DCIM/me.png")));
		assertTrue(unity().contains("Avatar\tGetPhotoPath\t/sdcard/DCIM/me.png"));
		activity.openAlbum("Avatar");
		// A cancelled pick with no data must still answer the same object, with ImagePickerCancel
		// and an empty argument.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertTrue(unity().contains("Avatar\tImagePickerCancel\t"));
	}

	@Test
	public void clipboardAndAssetsGiveTheTextBack() {
		activity.copyTextToClipboard("code-42");
		assertEquals("code-42", activity.getTextFromClipboard());
		// Asset lines are joined with no separator, so two lines give "first linesecond line"; a
		// missing asset returns the requested name itself.
		assertEquals("first linesecond line", activity.getFromAssets("lines.txt"));
		assertEquals("missing.txt", activity.getFromAssets("missing.txt"));
	}

	@Test
	public void permissionsAreCheckedRequestedAndAFinalDenialReported() {
		assertFalse(activity.checkAudioPermission());
		activity.requestAudioPermission(7);
		assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// While a rationale can still be shown the denial is not final and nothing is sent; once
		// it cannot (set to false below), the request code 7 is sent back as the argument.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
		activity.onRequestPermissionsResult(7, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
		assertNull(sent("RequestPermissionDenied"));
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
		activity.onRequestPermissionsResult(7, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
		assertEquals("7", sent("RequestPermissionDenied"));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
				Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
		assertTrue(activity.checkMicrophonePermission("", ""));
		// Still false with RECORD_AUDIO and both media permissions granted, while the request
		// below asks for three permissions at once.
		assertFalse(activity.checkExternalPermission());
		activity.requestExternalPermission(8);
		assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
	}

	@Test
	public void deviceInfoIsReported() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", activity.GetAndroidId());
		// getVersionCode is static and gives the code as a string.
		assertEquals("40", MainActivity.getVersionCode());
		assertTrue(activity.GetTaskUsedMemeory() >= 0);
		assertTrue(((MainApp) activity.getApplication()).isMainProcess());
		activity.InvokeUnity("");
		assertTrue(unity().contains("Vabille\tSetCameraColor\t"));
		activity.goAppDetailSetting();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The uri uses the application id, com.braberio.warz.google, not the Java package that
		// MainActivity lives in.
		assertEquals("package:com.braberio.warz.google", settings.getDataString());
	}

	@Test
	public void shakeOver17OnAnAxisIsSent() {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before pause and resume so that the listener registered on resume
		// finds it.
		shadowOf(sensors).addSensor(accelerometer);
		controller.pause().resume();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[]{0f, 9.8f, 1f}).build());
		assertNull(sent("SensorChanged"));
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[]{0f, -18f, 1f}).build());
		assertEquals("", sent("SensorChanged"));
	}

	@Test
	public void backKeyClosesTheActivityAndDestroyTellsUnity() {
		// Both the down and the up event are dispatched; after idle the activity must be
		// finishing.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(activity.isFinishing());
		// Destroying the activity tells Unity through ExitCallUnity.
		controller.pause().stop().destroy();
		assertEquals("", sent("ExitCallUnity"));
	}
}
