// Stand-in for the publisher SDK's push channel type (com.zenmelin.sdk.base.push.LTPushChannelsInterface),
// which is served nowhere: what a channel that the SDK creates at init must do.
package com.zenmelin.sdk.base.push;

import android.app.Activity;
import android.content.res.Configuration;

import com.zenmelin.sdk.base.Listener.LTBaseSDKPushListener;
import com.zenmelin.sdk.base.bean.LTPushLocalData;

import java.util.Set;

public abstract class LTPushChannelsInterface {
	public abstract void setPushListener(LTBaseSDKPushListener ltBaseSDKPushListener);

	public abstract void getPushToken();

	public abstract void Destroyed();

	public abstract void onStart();

	public abstract void onResume();

	public abstract void onStop();

	public abstract void onRestart();

	public abstract void onPause();

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void Init(Activity activity);

	public abstract void ClearAllNotification();

	public abstract void removeLocalPush(String pushID);

	public abstract void removeAllLocalPush();

	public abstract void RemoveLocalNotification(String pushId);

	public abstract void addLocalNotification(LTPushLocalData ltPushLocalData);

	public abstract void setPushTime(Set<Integer> hours, int startMinute, int endMinute);

	public abstract void setSilenceTime(int startHour, int startMinute, int endHour, int endMinute);
}
