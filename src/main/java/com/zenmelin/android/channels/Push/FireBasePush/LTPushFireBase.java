/*
 * Adapts Firebase Cloud Messaging to the SDK's push channel interface, where only token retrieval
 * does real work. getPushToken asks FirebaseMessaging for the current registration token
 * asynchronously and reports the outcome to the listener stored by setPushListener, so that
 * listener must be set before the task completes. Init keeps the activity, and the lifecycle,
 * local-notification and scheduling overrides are empty or only log.
 */
package com.zenmelin.android.channels.Push.FireBasePush;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenmelin.sdk.base.Listener.LTBaseSDKPushListener;
import com.zenmelin.sdk.base.bean.LTPushLocalData;
import com.zenmelin.sdk.base.push.LTPushChannelsInterface;
import com.zenmelin.sdk.utils.Log.Logs;

import java.util.Set;

public class LTPushFireBase extends LTPushChannelsInterface {
    private Activity mActivity;
    private LTBaseSDKPushListener mLTBaseSDKPushListener;

    @Override
    public void setPushListener(LTBaseSDKPushListener ltBaseSDKPushListener) {
        // Replaces any earlier listener; the completion callback in getPushToken reads this field
        // when it fires, not when the request starts.
        mLTBaseSDKPushListener = ltBaseSDKPushListener;
    }

    @Override
    public void getPushToken() {
        Logs.fi("LTPush"," getPushToken statrt");
        // The token arrives later on the task's completion callback, so this method returns before
        // the listener is called; each call issues a fresh request and yields one callback, with
        // code 601 and the token or 602 and an empty string.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Logs.i("LTPush","getInstanceId failed  = " + task.getException());
                            // 602: token request failed
                            mLTBaseSDKPushListener.LTBaseSDKPushToken(602,"");
                            // Returning here keeps a failed task away from getResult, which throws
                            // for an unsuccessful task.
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        // 601: token received
                        mLTBaseSDKPushListener.LTBaseSDKPushToken(601,token);
                        Logs.i("LTPush","Get new Instance ID token   = " + token);
                    }
                });
    }

    @Override
    public void Destroyed() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void Init(@NonNull Activity activity) {
        mActivity = activity;
        Logs.fi("LTPush"," InitInit statrt V: 60000.004");
    }

    @Override
    public void ClearAllNotification() {

    }

    @Override
    public void removeLocalPush(String pushID) {
        // Only logs the id; no scheduled notification is cancelled here.
        Logs.i("LTPush"," removeLocalPush pushID: " + pushID);
    }

    @Override
    public void removeAllLocalPush() {
        Logs.i("LTPush"," removeAllLocalPush start ");
    }

    @Override
    public void RemoveLocalNotification(String pushId) {

    }

    @Override
    public void addLocalNotification(LTPushLocalData ltPushLocalData) {

    }

    @Override
    public void setPushTime(Set<Integer> hours, int startMinute, int endMinute) {

    }

    @Override
    public void setSilenceTime(int startHour, int startMinute, int endHour, int endMinute) {

    }
}
