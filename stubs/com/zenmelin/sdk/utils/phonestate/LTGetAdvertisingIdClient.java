// Stand-in for the publisher SDK's advertising id client
// (com.zenmelin.sdk.utils.phonestate.LTGetAdvertisingIdClient), which is served nowhere, and for
// Google Play services behind it, which doesn't exist here. Like the real client it is called off the
// main thread and waits for an answer that arrives on the main thread; the id is made once per install.
package com.zenmelin.sdk.utils.phonestate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class LTGetAdvertisingIdClient {

	public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Cannot be called from the main thread");
		}
		final Context app = context.getApplicationContext();
		final BlockingQueue<String> answer = new ArrayBlockingQueue<>(1);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				SharedPreferences prefs = app.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
				String id = prefs.getString("id", null);
				if (id == null) {
					id = UUID.randomUUID().toString();
					prefs.edit().putString("id", id).apply();
				}
				answer.offer(id);
			}
		});
		String id = answer.poll(10, TimeUnit.SECONDS);
		if (id == null) {
			throw new IllegalStateException("Timed out waiting for the advertising id");
		}
		return new AdInfo(id);
	}

	public static class AdInfo {
		private final String id;

		AdInfo(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}
}
