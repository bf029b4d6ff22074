/*
 * Accelerometer listener that treats a strong reading on any axis as a shake and sends a message
 * to a Unity object.
 */
package com.eltelio.yxwdmubao;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.unity3d.player.UnityPlayer;

public class ShakeListenerUtils implements SensorEventListener {

	public ShakeListenerUtils(Activity context) {
	}

	// 当传感器精度改变时回调该方法
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	// 当传感器的值改变时回调该方法
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		float[] values = event.values;
		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			// Axes are tested separately in m/s², gravity included; x = -18 triggers, x = y = z =
			// 12 does not.
			boolean isShake = Math.abs(values[0]) > 17
					|| Math.abs(values[1]) > 17 || Math.abs(values[2]) > 17;

			if (isShake) {
				// Sent for each qualifying event, so one shake may send several messages.
				UnityPlayer.UnitySendMessage(MainActivity.mSDKName , "SensorChanged",
						"");
			}
		}
	}

}
