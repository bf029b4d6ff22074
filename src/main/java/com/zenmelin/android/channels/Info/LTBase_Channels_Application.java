package com.zenmelin.android.channels.Info;

import android.app.Application;

import com.zenmelin.android.channels.Push.FireBasePush.LTPushFireBaseApplication;

/**
 * The channels' Application: it starts the Firebase push application on create, so that
 * FirebaseApp.initializeApp has run before a push token is asked for.
 */
public class LTBase_Channels_Application extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LTPushFireBaseApplication pushApplication = new LTPushFireBaseApplication();
        pushApplication.setApplication(this);
        pushApplication.onCreate();
    }
}
