// Stand-in for the publisher SDK (com.bh.sdk.Interface.LTBaseSDK), which is served nowhere. Its sign-in,
// billing and account servers are replaced by plain local behaviour: a guest of this install logs in,
// billing answers unpaid, and what a server or page would receive is written to the log.
package com.bh.sdk.Interface;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.bh.sdk.LTGameUserData;
import com.bh.sdk.LTProduct;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.base.Listener.LTBaseAccountBindListener;
import com.zenmelin.sdk.base.Listener.LTBaseExtendListener;
import com.zenmelin.sdk.base.Listener.LTBaseForumListener;
import com.zenmelin.sdk.base.Listener.LTBaseGiftCodeListener;
import com.zenmelin.sdk.base.Listener.LTBaseSDKActivityDetilsListener;
import com.zenmelin.sdk.base.Listener.LTBaseSDKListener;
import com.zenmelin.sdk.base.Listener.LTBaseSDKNoticeListener;
import com.zenmelin.sdk.base.Listener.LTBaseSDKPushListener;
import com.zenmelin.sdk.base.Listener.LTBaseUpdatePCDNPathListener;
import com.zenmelin.sdk.base.Listener.LTBaseUserAgreementListener;
import com.zenmelin.sdk.base.Verification.LTVerificationCallback;
import com.zenmelin.sdk.base.bean.LTPushLocalData;
import com.zenmelin.sdk.base.bean.LTRoleInfo;
import com.zenmelin.sdk.base.push.LTPushChannelsInterface;
import com.zenmelin.sdk.base.push.LTPushLocalNotificationReceiver;
import com.zenmelin.sdk.base.share.LTShareCallback;
import com.zenmelin.sdk.base.share.LTShareParams;
import com.zenmelin.sdk.base.utils.LTSDKUtils;
import com.zenmelin.sdk.utils.Log.Logs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class LTBaseSDK {
	private static final String TAG = "LTBaseSDK";
	private static LTBaseSDK instance;

	private final Context app;
	private Activity activity;
	private LTBaseSDKListener sdkListener;
	private LTBaseExtendListener extendListener;
	private LTBaseAccountBindListener bindListener;
	private LTBaseSDKNoticeListener noticeListener;
	private LTBaseForumListener forumListener;
	private LTBaseUserAgreementListener agreementListener;
	private LTPushChannelsInterface pushChannel;
	private LTGameUserData user;
	private boolean paid;
	private final Set<String> redeemedCodes = new HashSet<>();
	private final Set<Integer> localNotifications = new HashSet<>();

	private LTBaseSDK(Context app) {
		this.app = app;
	}

	/** One instance for the application; an activity given here is the one the SDK works with. */
	public static synchronized LTBaseSDK getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.app != app) {
			instance = new LTBaseSDK(app);
		}
		if (context instanceof Activity) {
			instance.activity = (Activity) context;
			LTBaseDataCollector.getInstance().setmActivity(instance.activity);
		}
		return instance;
	}

	/** Billing answers unpaid; only a test's own call switches it to paid. */
	public void setPaidForTest(boolean paid) {
		this.paid = paid;
	}

	private String meta(String key) {
		return String.valueOf(LTSDKUtils.getApplicationInfoMetaData(app, key, ""));
	}

	// ---- init and the values it reports

	public void LTBaseSDKInit(String param, LTBaseSDKListener listener) {
		Logs.i(TAG, "init param: " + param);
		sdkListener = listener;
		try {
			pushChannel = (LTPushChannelsInterface) Class.forName(meta("LTPush_channel")).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no push channel named in the manifest", e);
		}
		pushChannel.Init(activity);
		listener.LTBaseSDKInitCallBack(1, "init success");
	}

	public String getsnId() {
		return meta("LTBase_snid");
	}

	public String getServiceId() {
		return meta("LTBase_ServiceId");
	}

	public String getChannelId() {
		return meta("LTBase_channelid");
	}

	public String LTBaseSDKgetServicecode() {
		return meta("LTBase_Servicecode");
	}

	public String LTBaseGetClientIPCountry() {
		return Locale.getDefault().getCountry();
	}

	public boolean isSwitchAccountEnable() {
		return true;
	}

	public boolean isUserCenterEnable() {
		return true;
	}

	public boolean isLogoutEnable() {
		return true;
	}

	public void LTBaseSDKgetUpdateCDNPath(LTBaseUpdatePCDNPathListener listener) {
		try {
			JSONArray domains = new JSONArray(Arrays.asList(meta("LTBase_domainList").split(",")));
			listener.getPathSuccess(new JSONObject().put("domainList", domains));
		} catch (JSONException e) {
			listener.getPathFail(-1);
		}
	}

	// ---- listeners

	public void LTBaseSDKSetExtendListener(LTBaseExtendListener listener) {
		extendListener = listener;
	}

	public void LTBaseSetChannelBindAccountListener(LTBaseAccountBindListener listener) {
		bindListener = listener;
	}

	public void LTBaseSetSDKNoticeListener(LTBaseSDKNoticeListener listener) {
		noticeListener = listener;
	}

	public void LTBaseSetForumListener(LTBaseForumListener listener) {
		forumListener = listener;
	}

	public void LTBaseSetAgreementListener(LTBaseUserAgreementListener listener) {
		agreementListener = listener;
	}

	// ---- sign-in: a guest of this install

	private LTGameUserData newGuestSession() {
		SharedPreferences prefs = app.getSharedPreferences("ltbase_sdk", Context.MODE_PRIVATE);
		String uid = prefs.getString("guest_uid", null);
		if (uid == null) {
			uid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
			prefs.edit().putString("guest_uid", uid).apply();
		}
		user = new LTGameUserData(uid, getChannelId(), UUID.randomUUID().toString(), "guest");
		return user;
	}

	public void LTBaseSDKShowLoginView() {
		sdkListener.LTBaseSDKLoginCallBack(4, "login success", newGuestSession());
	}

	public void LTBaseSDKSwitchAccount() {
		sdkListener.LTBaseSDKSwitchLoginCallBack(4, "switch success", newGuestSession());
	}

	public void LTBaseSDKLogout() {
		user = null;
		sdkListener.LTBaseSDKLogoutCallBack(1, "logout");
	}

	public void LTBaseSDKExitGame() {
		sdkListener.LTBaseSDKExitgameCallBack(1, "exit");
	}

	public void LTBaseSDKShowUserCenter() {
		if (user != null) {
			bindListener.LTBaseBindSuccess(1, user.getUid());
		} else {
			bindListener.LTBaseBindFail(0, "not logged in");
		}
	}

	public void LTBaseStartVerification(String param, LTVerificationCallback callback) {
		if (user != null) {
			callback.LTBaseVerificationSuccess(user.getUid());
		} else {
			callback.LTBaseVerificationFail(0, "not logged in");
		}
	}

	// ---- billing: unpaid

	public void LTBaseSDKPay(LTProduct product) {
		Logs.i(TAG, "pay " + product);
		if (paid) {
			sdkListener.LTBaseSDKPayCallBack(11, product.getProductId(), UUID.randomUUID().toString());
		} else {
			sdkListener.LTBaseSDKPayCallBack(12, product.getProductId(), "");
		}
	}

	public void LTBaseSDKChannelExtend(String... args) {
		Logs.i(TAG, "channel extend " + Arrays.toString(args));
		if (args[0].equals("GLoginMethodName_Unlock")) {
			extendListener.extendListener(args[0], LTSDKUtils.isEmpty(args[1]) ? "1" : "0");
		} else if (args[0].equals("transferToGooglePlay")) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + app.getPackageName())));
		} else if (args.length == 1 && !args[0].startsWith("GLoginMethodName_")) {
			String currency = "";
			try {
				currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
			} catch (IllegalArgumentException e) {
			}
			extendListener.extendListener("getPayCurrency", currency);
		}
	}

	public void LTBaseSDKGiftCodeExchange(String code, String arg1, String arg2, LTBaseGiftCodeListener listener) {
		if (LTSDKUtils.isEmpty(code) || !redeemedCodes.add(code)) {
			listener.GiftCodeFail(0, "invalid or redeemed code: " + code);
		} else {
			listener.GiftCodeSuccess(code, "");
		}
	}

	// ---- share

	public void LTBaseSDKSendShare(LTShareParams params, LTShareCallback callback) {
		String text = params.getShareText();
		String url = params.getShareUrl();
		String image = params.getShareImagepath();
		if (LTSDKUtils.isEmpty(text) && LTSDKUtils.isEmpty(url) && LTSDKUtils.isEmpty(image)) {
			callback.LTBaseShareFail(0, 1);
			return;
		}
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, params.getShareTitle());
		send.putExtra(Intent.EXTRA_TEXT, LTSDKUtils.isEmpty(url) ? text : text + " " + url);
		if (!LTSDKUtils.isEmpty(image)) {
			send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
		}
		activity.startActivity(Intent.createChooser(send, params.getShareTitle()));
		callback.LTBaseShareSuccess(1);
	}

	// ---- what a server would receive

	public void LTBaseSDKSendGameInfoLog(String logId, String logKey, HashMap<String, Object> map) {
		Logs.i(TAG, "game info log " + logId + " " + logKey + " " + map);
	}

	public void LTBaseSDKSendAnalyticsInfoLog(String event, HashMap<String, Object> map) {
		Logs.i(TAG, "analytics log " + event + " " + map);
	}

	public void LTBaseSDKRoleInfo(LTRoleInfo roleInfo) {
		Logs.i(TAG, "role info " + roleInfo);
	}

	public void LTBaseSetHoustonDevices_id(String id) {
		Logs.i(TAG, "houston devices id " + id);
	}

	public void LTBaseSDKFeedback() {
		Logs.i(TAG, "feedback page");
	}

	public void LTBaseShowOrderErrorTip() {
		Logs.i(TAG, "order error tip");
	}

	public void LTBaseOpenQuestionnaire(String id, String level, String vip, HashMap<String, String> params) {
		Logs.i(TAG, "questionnaire " + id + " level " + level + " vip " + vip + " " + params);
	}

	// ---- pages

	public void LTBaseOpenUserAgreement() {
		agreementListener.UserAgreementOpen();
		agreementListener.UserAgreementResult(true, new JSONObject());
	}

	public void LTBaseSDKOpenWebview(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void LTBaseOpenAvtivtyDetils(String type, String url, String title, LTBaseSDKActivityDetilsListener listener) {
		if (LTSDKUtils.isEmpty(url)) {
			listener.LTBaseSDKNoActivityDetils(type);
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
		listener.LTBaseSDKActivityDetilsStart(type);
	}

	public void LTBaseOpenLoginNotice(String params) {
		noticeListener.LTBaseSDKNoLoginNotice();
	}

	public void LTBaseOpenForum() {
		forumListener.onOpenForumListener();
	}

	public void LTBaseOpenForum(String param) {
		Logs.i(TAG, "forum " + param);
		forumListener.onOpenForumListener();
	}

	public void LTBaseUpdateLocale(Locale locale) {
		Resources res = app.getResources();
		Configuration config = res.getConfiguration();
		config.setLocale(locale);
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	// ---- push

	public void LTPushSetPushListener(LTBaseSDKPushListener listener) {
		pushChannel.setPushListener(listener);
	}

	public void LTPushGetPushToken() {
		pushChannel.getPushToken();
	}

	private PendingIntent localAlarm(int id, Intent intent) {
		return PendingIntent.getBroadcast(app, id, intent.setClass(app, LTPushLocalNotificationReceiver.class),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	private void cancelLocalAlarm(int id) {
		((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(localAlarm(id, new Intent()));
	}

	public void LTPushAddLocalNotification(LTPushLocalData data) {
		Intent intent = new Intent().putExtra("id", data.getNotificationId()).putExtra("title", data.getTitle())
				.putExtra("content", data.getContent()).putExtra("autocancel", data.isAutocancel());
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.RTC_WAKEUP, data.getBroadcastTime(), localAlarm(data.getNotificationId(), intent));
		localNotifications.add(data.getNotificationId());
		pushChannel.addLocalNotification(data);
	}

	public void LTPushRemoveLocalNotification(String id) {
		int nid = Integer.parseInt(id);
		cancelLocalAlarm(nid);
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(nid);
		localNotifications.remove(nid);
		pushChannel.RemoveLocalNotification(id);
	}

	public void LTPushClearAllNotification() {
		for (int nid : localNotifications) {
			cancelLocalAlarm(nid);
		}
		localNotifications.clear();
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		pushChannel.ClearAllNotification();
	}

	// ---- lifecycle

	public void onStart() {
		pushChannel.onStart();
	}

	public void onResume() {
		pushChannel.onResume();
	}

	public void onPause() {
		pushChannel.onPause();
	}

	public void onStop() {
		pushChannel.onStop();
	}

	public void onRestart() {
		pushChannel.onRestart();
	}

	public void onDestroy() {
		pushChannel.Destroyed();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		pushChannel.onConfigurationChanged(newConfig);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onBackPressed() {
	}

	public void attachBaseContext(Context context) {
	}
}
