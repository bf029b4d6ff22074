// Stand-in for Firebase's message (com.google.firebase.messaging.RemoteMessage), read from the
// delivered bundle: "google."/"gcm." keys are FCM's own, "gcm.notification.title"/".body" the
// notification to display, every other key a data pair.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
	private final Bundle bundle;

	public RemoteMessage(Bundle bundle) {
		this.bundle = bundle;
	}

	public String getMessageId() {
		return bundle.getString("google.message_id");
	}

	public Map<String, String> getData() {
		Map<String, String> data = new HashMap<>();
		for (String key : bundle.keySet()) {
			if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
				data.put(key, String.valueOf(bundle.get(key)));
			}
		}
		return data;
	}

	/** Null unless the message carries a title and body to display. */
	public Notification getNotification() {
		String title = bundle.getString("gcm.notification.title");
		String body = bundle.getString("gcm.notification.body");
		return title == null || body == null ? null : new Notification(title, body);
	}

	public static class Notification {
		private final String title;
		private final String body;

		Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}
}
