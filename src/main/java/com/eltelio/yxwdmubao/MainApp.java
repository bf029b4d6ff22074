/*
 * Application subclass that keeps the base class startup and adds a check for whether the code
 * runs in the app's main process, found by scanning running processes for this process id.
 */
package com.eltelio.yxwdmubao;

import android.app.ActivityManager;
import android.content.Context;

import com.zenmelin.android.channels.Info.LTBase_Channels_Application;

import java.util.List;

public class MainApp extends LTBase_Channels_Application {
	public boolean isMainProcess() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

		String mainProcessName = getPackageName();
		int myPid = android.os.Process.myPid();

		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			// Both must match, so a process whose name adds a suffix to the package name returns
			// false.
			if (info.pid == myPid
					&& mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
