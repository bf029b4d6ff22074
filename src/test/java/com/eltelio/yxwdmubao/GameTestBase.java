package com.eltelio.yxwdmubao;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts MainApp and MainActivity as Android does and reads what reached Unity. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void launch() {
		launch(new Intent(Intent.ACTION_MAIN));
	}

	protected void launch(Intent intent) {
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every UnitySendMessage so far, as "object\tmethod\targ". */
	static List<String> unity() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The argument of the last message to method on ElteLioSDK, or null when none was sent. */
	static String sent(String method) {
		String arg = null;
		for (String message : unity()) {
			String[] parts = message.split("\t", -1);
			if (parts.length == 3 && parts[0].equals(MainActivity.mSDKName) && parts[1].equals(method)) {
				arg = parts[2];
			}
		}
		return arg;
	}

	/** The SDK stand-in's log lines, joined. */
	static String sdkLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.startsWith("LTBase")) {
				log.append(item.msg).append('\n');
			}
		}
		return log.toString();
	}
}
