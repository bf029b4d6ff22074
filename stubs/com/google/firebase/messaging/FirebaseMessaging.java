// Stand-in for Firebase Cloud Messaging's client (com.google.firebase.messaging.FirebaseMessaging):
// FCM's servers can't be reached here, so the registration token is made once for this install and kept.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
	private final FirebaseApp app;

	private FirebaseMessaging(FirebaseApp app) {
		this.app = app;
	}

	/** Throws IllegalStateException while there is no default FirebaseApp. */
	public static FirebaseMessaging getInstance() {
		return new FirebaseMessaging(FirebaseApp.getInstance());
	}

	public Task<String> getToken() {
		SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).apply();
		}
		TaskCompletionSource<String> source = new TaskCompletionSource<>();
		source.setResult(token);
		return source.getTask();
	}
}
