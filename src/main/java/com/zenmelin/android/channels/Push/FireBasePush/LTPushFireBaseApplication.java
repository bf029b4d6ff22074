/*
 * Initializes the default Firebase app for the push channel. onCreate passes the Application
 * stored by setApplication, not this instance, to initFireBasePush, so setApplication has to run
 * before onCreate for Firebase to receive a context. The attachBaseContext override only logs.
 */
package com.zenmelin.android.channels.Push.FireBasePush;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.zenmelin.sdk.utils.Log.Logs;

public class LTPushFireBaseApplication extends Application {

    private static final String LTPush_FireBase_Push_key_DataBaseUrl = "LTPush_google_DatabaseUrl";
    private static final String LTPush_FireBase_Push_key_ProjectId = "LTPush_google_ProjectId";
    private static final String LTPush_FireBase_Push_key_ApiKey = "LTPush_google_ApiKey";
    private static final String LTPush_FireBase_Push_key_StorageBucket = "LTPush_google_StorageBucket";
    private static final String LTPush_FireBase_Push_key_GcmSenderId = "LTPush_google_GcmSenderId";
    private String DatabaseUrl;
    private String ProjectId;
    private String ApiKey;
    private String StorageBucket;
    private String GcmSenderId;

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("LTPush", "LTPushFireBaseApplication >>  attachBaseContext ");
    }

    private Application mBase;

    public void setApplication(Application mBase) {
        Logs.i("LTPush", "LTPushFireBaseApplication setApplication  application = " + mBase);
        // Read by the next onCreate; setting it after onCreate has run changes nothing unless
        // initFireBasePush is called again.
        this.mBase = mBase;
    }

    public void onCreate() {
        super.onCreate();
        Log.i("LTPush", "LTPushFireBaseApplication >>  onCreate ");
        initFireBasePush(mBase);
    }

    public void initFireBasePush(Context base) {
        Log.i("LTPush", "LTPushFireBaseApplication >>  init_Application base : " + base);
        // Builds the default FirebaseApp from the configuration resources reachable through the
        // given context.
        FirebaseApp.initializeApp(base);
    }

}
