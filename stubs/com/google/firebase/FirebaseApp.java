// Stand-in for Firebase's app registry (com.google.firebase.FirebaseApp), serving the messaging stand-in
// beside it, since FCM's servers can't be reached here: it keeps the default app made for a context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static FirebaseApp defaultApp;
	private final Context applicationContext;

	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	/** Makes the default app for this context; a null context makes none. */
	public static FirebaseApp initializeApp(Context context) {
		if (context == null) {
			return null;
		}
		defaultApp = new FirebaseApp(context.getApplicationContext());
		return defaultApp;
	}

	public static FirebaseApp getInstance() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
		}
		return defaultApp;
	}

	public Context getApplicationContext() {
		return applicationContext;
	}
}
