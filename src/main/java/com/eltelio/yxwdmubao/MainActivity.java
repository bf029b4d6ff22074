/*
 * Connects a Unity game to the LTBaseSDK platform SDK and to Android services. Unity calls the
 * public methods of this activity, which turn JSON strings or plain arguments into SDK calls for
 * login, payment, sharing, push, analytics, help desk and permissions. Results go back through
 * UnityPlayer.UnitySendMessage, mostly to the object named by mSDKName. onCreate stores this
 * instance in the static fields main and activity, which the static methods and SDK callbacks
 * read, so none of them may run before onCreate. PlatformInit registers the SDK listeners; on a
 * successful init callback it caches InitSdkJson, sets isInitSdk and requests the CDN path.
 * Lifecycle callbacks are forwarded to the SDK, and onResume and onPause register and unregister
 * the shake sensor listener.
 */
package com.eltelio.yxwdmubao;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bh.sdk.Interface.LTBaseSDK;
import com.bh.sdk.LTGameUserData;
import com.bh.sdk.LTProduct;
import com.zenmelin.sdk.base.LTBaseParam;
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
import com.zenmelin.sdk.base.lthelp.LTBaseAIHelp;
import com.zenmelin.sdk.base.lthelp.LTBaseAIHelpConversationConfig;
import com.zenmelin.sdk.base.lthelp.LTBaseAIHelpMessageCountCallBack;
import com.zenmelin.sdk.base.share.LTShareCallback;
import com.zenmelin.sdk.base.share.LTShareParams;
import com.zenmelin.sdk.base.utils.LTSDKUtils;
import com.zenmelin.sdk.utils.phonestate.LTGetAdvertisingIdClient;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity{
	/**
	 * Newest instance, set in onCreate; static callbacks reach the phone fields, tokenId and
	 * instance helpers such as GetAndroidId through it.
	 */
	public static MainActivity main;
	private Context mContext = null;
	/**
	 * Receiver object for nearly every UnitySendMessage in this class; renaming it breaks every
	 * callback on the Unity side at once.
	 */
	public static String mSDKName = "ElteLioSDK";
	private static String mLauncher = "Launcher";
	/**
	 * Unity object chosen by openAlbum; onActivityResult sends the picked image path or the cancel
	 * message to it.
	 */
	private String mGameObjectName = "";
	/**
	 * Holds OP_NONE or OP_OPEN_ALBUM; onActivityResult reports an image only while it is
	 * OP_OPEN_ALBUM, then resets it so other results are ignored.
	 */
	private int OperationState = 0;
	/**
	 * Push token delivered by the listener set in SetPushTokenListener; it stays null until the
	 * first token callback, and GetAndroidDeviceTokenId returns it as is.
	 */
	private String tokenId;
	/**
	 * Accelerometer listener built once in onCreate, then registered in onResume and unregistered
	 * in onPause.
	 */
	private ShakeListenerUtils shakeUtils;
	/**
	 * Assigned in onResume, so onPause relies on onResume having run first in the same lifecycle.
	 */
	private SensorManager mSensorManager;
	/**
	 * Same object as main, typed as Activity; it is the context passed to LTBaseSDK.getInstance
	 * from the static methods.
	 */
	private static Activity activity;
	/**
	 * False from onCreate until the SDK init callback reports code 1; PlatformExitGame uses it to
	 * pick the SDK exit flow or a local dialog.
	 */
	private static boolean isInitSdk;
	/**
	 * Set by PlatformPay just before the payment view opens; onStart uses it to resume the Unity
	 * player after the pay screen, and onResume clears it.
	 */
	private static boolean isOpenPay;
	/**
	 * Init result built in the init callback; getCDNPath later adds to it and sends it to Unity,
	 * so it must be assigned before getCDNPath runs.
	 */
	private static JSONObject InitSdkJson;
	private static String deviceId = "";
	private String phoneModel = "";// 手机型号
	private String phoneManufacturer = "";// 手机厂商
	private String systemVersion = "";// 系统版本
	private int sdkSysVersion = 0;
	final private int OP_NONE = 0;
	final private int OP_OPEN_ALBUM = 1;
	final private int REQUEST_READ_PHONE_STATE = 123;
	private ImageView splash;
	private ImageView white;
	/**
	 * Sets up the window, reads push launch extras, starts SDK init and installs layout watchers
	 * that report the visible screen height to Unity; the static references are set right after
	 * super.onCreate so later steps and callbacks can use them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
		Log.d("onCreate","111111111111111111111111111111111111111111111111");
		// Records at launch whether READ_PHONE_STATE is granted; below API 23 checkPermission
		// reports true, and the field initializer runs in the constructor, so this value is not
		// overwritten.
		ReadPhoneState = checkPermission(Manifest.permission.READ_PHONE_STATE);
		
        super.onCreate(savedInstanceState);
		// Every new instance replaces the static references, so static code always targets the
		// latest activity.
		mContext = this;
		activity = this;
		main = this;
    	isInitSdk = false;
    	// Device model, maker and OS release are captured once here and copied into each login
    	// result JSON.
    	phoneModel = Build.MODEL;	
    	phoneManufacturer = Build.MANUFACTURER;
    	systemVersion = Build.VERSION.RELEASE;
    	shakeUtils = new ShakeListenerUtils(this);
    	

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
		// On API 14 and above, hides the status and navigation bars; the sticky immersive flag
		// lets a swipe show them only briefly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			getWindow().setAttributes(lp);
		}
		// On KitKat and above, lets the content lay out behind the status bar area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// On Pie and above, SHORT_EDGES lets the window extend into a display cutout along the
		// short edges, and the visibility flags are set again with layout-stable and
		// hide-navigation layout flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			getWindow().setAttributes(lp);
			// Stops the decor view from clipping its children to its outline, so content near
			// rounded or cut edges is drawn.
			getWindow().getDecorView().setClipToOutline(false);
		}

		Log.d("onCreate------22Build.VERSION.SDK_INT:", Build.VERSION.SDK_INT + "");
       
			Log.d("onCreate-----", "getIntent().getExtras()");
			// Launch extras are read for push data; a non-empty google.message_id value triggers
			// sendStartBroadcast, while google.test is only logged.
			if (this.getIntent().getExtras() != null) {
				Log.d("LTPush", " game this.getIntent().getExtras() : " + this.getIntent().getExtras().toString());
				Bundle bundle = this.getIntent().getExtras();		
				String notification_id = bundle.getString("google.message_id");
				Log.d("LTPush", " game PUSH value key :  google.message_id  value  : " + notification_id);
				String action = bundle.getString("google.test");
				Log.d("LTPush", " game PUSH value key :  google.test  value  : " + action);
				if (!LTSDKUtils.isEmpty(notification_id)) {
					this.sendStartBroadcast(this);
				}
			}
		
		
		
		Log.d("onCreate------", "run.Thread");
		// Runs on a new thread: logs the advertising ID, then, if
		// SampleWakedResultReceiver.IsPushOpen is 1, tells Unity OnOpenNotification and clears the
		// flag so it is reported once; if the ID lookup throws, the catch also skips the
		// IsPushOpen check.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try{
					Log.d("run.Thread------", "111111111111");
					Log.d("run.Thread------", LTGetAdvertisingIdClient.getAdvertisingIdInfo(activity).getId()+"");
					
					Log.d("onCreate--222222222222222222 IsPushOpen:", SampleWakedResultReceiver.IsPushOpen+"");
					if(SampleWakedResultReceiver.IsPushOpen == 1) {
						Log.d("onCreate--:", "OnOpenNotification");
						UnityPlayer.UnitySendMessage(mSDKName, "OnOpenNotification", "1");
						SampleWakedResultReceiver.IsPushOpen = 0;
					}
					
				} catch (Exception e) {  
					Log.d("run.Thread------", "eeeeeeeeeeeeeeeeeee");
		            e.printStackTrace();  
		        }
			}
		}).start();   
		
        Log.d("onCreate", "3333333333");
        // Sends the package versionCode as a decimal string, for example "57", or "1" when the
        // lookup fails.
        UnityPlayer.UnitySendMessage(mSDKName, "SetBuildVersion", getVersionCode()+"");
        
        Log.d("onCreate", "444444444444");
        
		Log.d("onCreate", "55555555555555555555");
        // Starts SDK init and registers its listeners on each onCreate; the init result arrives
        // later through LTBaseSDKInitCallBack.
        PlatformInit("");
		Log.d("onCreate", "666666666666666666666666666");
		
        // On each layout pass, compares the full root height with the visible window frame and
        // sends "difference,screenHeight" to Unity, for example to move UI above a keyboard.
        final View root = mUnityPlayer.getView();
	    root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int screenHeight = root.getRootView().getHeight();
				// Example: root height 2400 and visible frame top 0, bottom 1600 give a difference
				// of 800, sent as "800,2400".
				int heightDifference = screenHeight - (r.bottom - r.top);
				if(Build.MANUFACTURER.equals("")) {
					// small differences are reported as no inset
					if(heightDifference < 200) {
						heightDifference = 0;
					}
				}
		        UnityPlayer.UnitySendMessage(mSDKName, "ViewChange", heightDifference + "," + screenHeight);
			}
	    });
	    if(Build.MANUFACTURER.equals("")) {
        	ContentResolver contentResolver = getContentResolver();
        	Uri uri = Settings.System.getUriFor("navigationbar_is_min");
        	// Watches the system setting navigationbar_is_min; when it changes to 1, the same
        	// height difference is measured and sent under a separate Unity message name.
        	ContentObserver isMinObserver = new ContentObserver(new Handler()) {
        		@Override
        		public void onChange(boolean selfChange) {
        			int isMin = Settings.System.getInt(getContentResolver(), "navigationbar_is_min", 0);
        			if(isMin == 1) {
        				Rect r = new Rect();
        				root.getWindowVisibleDisplayFrame(r);
        				int screenHeight = root.getRootView().getHeight();
        				int heightDifference = screenHeight - (r.bottom - r.top);
        		        UnityPlayer.UnitySendMessage(mSDKName, "huaweiNavigationBarViewChange", heightDifference + "," + screenHeight);
        			}
        		}};
        	// notifyForDescendants is true, so changes under that setting URI also trigger
        	// onChange.
        	contentResolver.registerContentObserver(uri, true, isMinObserver);
        }
    }
    
	private void CustomSplash() {
	}

	/**
	 * Only logs; no splash view is shown or hidden by this or the other splash methods next to it.
	 */
	public void HideSplash() {
		Log.d("HideSplash", "HideSplash start");
	}
	
	public void CloseSplash22() {
		Log.d("CloseSplash", "CloseSplash start");
	}
	
	
	public void HideSplash22() {
		Log.d("HideSplash22", "HideSplash start");
	}
	
	public void ShowSplash22() {
		Log.d("ShowSplash", "ShowSplash start");
	}
    
    /**
     * Sends an explicit broadcast to SampleWakedResultReceiver; the component name limits delivery
     * to that receiver, and the category is this package name.
     */
    private void sendStartBroadcast(Context context) {
		ComponentName cn = new ComponentName(context, SampleWakedResultReceiver.class);
		Intent intent = new Intent();
		intent.setAction("com.longtupush.android.intent.WakedReceiver");
		intent.addCategory(context.getPackageName());
		intent.setComponent(cn);
		context.sendBroadcast(intent);
    }
    
    /**
     * Returns Settings.Secure.ANDROID_ID; it is also sent as deviceId in the login JSON.
     */
    public String GetAndroidId(){
    	return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    
    /**
     * Static, so it reads the package through the activity field and needs onCreate to have run;
     * it returns the versionCode as a string.
     */
    public static String getVersionCode() {
    	Log.e("getVersionCode:", "");
		PackageManager pm = activity.getPackageManager();
		String packageName = activity.getPackageName();
		// Default value returned when getPackageInfo throws.
		String versionCode = "1";
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			versionCode = packageInfo.versionCode + "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("getVersionCode=====:", versionCode);
		return versionCode;
	}
    
    
    /**
     * Lets the SDK handle the result first, then the base activity; if the first permission was
     * denied and no rationale is to be shown, Unity receives RequestPermissionDenied with the
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		LTBaseSDK.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only index 0 is checked; shouldShowRequestPermissionRationale returning false after a
        // denial usually means the user chose not to be asked again.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
			UnityPlayer.UnitySendMessage(mSDKName, "RequestPermissionDenied", requestCode + "");
		}
	}
    
	/**
	 * Reads the Wi-Fi MAC from the current connection info and turns null into an empty string, so
	 * the login JSON always has a macAddress value.
	 */
	private String GetWifiMac(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String macAddress = wifiInfo.getMacAddress();
		if (macAddress == null) {
			macAddress = "";// 返回空
		}
		Log.e("GetWifiMac", macAddress);
		return macAddress;
	}

	/**
	 * Returns the push token last delivered by the SDK, or null before any token callback.
	 */
	public String GetAndroidDeviceTokenId() {
		return this.tokenId;
	}
	/**
	 * False while the activity is resumed and true after onStop, so it tells Unity whether the app
	 * is in the background.
	 */
	private boolean isNotifyEnabled = false;
	public void SetNotificationEnable(boolean b) {
		Log.w("SetNotificationEnable", b + "");
		this.isNotifyEnabled = b;
	}
	public boolean GetNotificationEnable() {
		return this.isNotifyEnabled;
	}
	
	/**
	 * Registers the push token callback, which stores the token on main and forwards it to Unity
	 * as SetPushToken; PlatformLogin calls this before GetPushToken so the listener exists when
	 * the token arrives.
	 */
	public static void SetPushTokenListener() {
		LTBaseSDK.getInstance(activity).LTPushSetPushListener(new LTBaseSDKPushListener() {
			@Override
			public void LTBaseSDKPushToken(int code,String msg) {
				Log.i("LTPush", " GooglePushToken = "+msg);
				// Written from the SDK callback through the static main, so it updates the newest
				// activity instance.
				main.tokenId = msg;
				UnityPlayer.UnitySendMessage(mSDKName, "SetPushToken", msg+"");
			}
		});
	}
    
    // INIT
	public static void PlatformInit(String param) {
		// Registers the main SDK listener and starts init; the extend, account bind, AIHelp unread
		// count, notice and forum listeners are set right after, each forwarding events to Unity
		// under fixed message names.
		LTBaseSDK.getInstance(activity).LTBaseSDKInit(param, new LTBaseSDKListener() {

			@Override
			public void LTBaseSDKLoginCallBack(int code, String msg, LTGameUserData gameUser) {
				// Only code 4 is treated as a successful login; its JSON joins SDK user data with
				// the device fields captured in onCreate.
				if(code == 4){
					Log.e("LTUnionSDKLoginCallBack", "" + msg + " userID=" + gameUser.getUid() + " gameid= Channelid=" + gameUser.getChannelid());
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("uid", gameUser.getUid());
						jsonObject.putOpt("gameid", "");
						jsonObject.putOpt("channelid", gameUser.getChannelid());
						jsonObject.putOpt("token", gameUser.getToken());
						jsonObject.putOpt("loginType", gameUser.getLogintype());
						jsonObject.putOpt("phoneModel", main.phoneModel);
						jsonObject.putOpt("phoneManufacturer", main.phoneManufacturer);
						jsonObject.putOpt("systemVersion", main.systemVersion);
						jsonObject.putOpt("deviceId", main.GetAndroidId());
						jsonObject.putOpt("macAddress", main.GetWifiMac(main.mContext));
						jsonObject.putOpt("serviceCode", LTBaseSDK.getInstance(activity).LTBaseSDKgetServicecode());
						jsonObject.putOpt("ipCountry", LTBaseSDK.getInstance(activity).LTBaseGetClientIPCountry());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Unity gets the whole user and device record as one JSON string in
					// PlatformLogin.
					UnityPlayer.UnitySendMessage(mSDKName,"PlatformLogin",jsonObject.toString());
				}else{
					// Failure text has no separator between parts, for example code 5 with msg
					// "timeout" gives "code:5msg:timeout".
					UnityPlayer.UnitySendMessage(mSDKName,"PlatformLoginFail","code:"+code + "msg:"+msg);
					Log.e("LTBaseSDKLoginCallBack", "Login Fail code = " + code + "  arg = " + msg);
				}

			}

			@Override
			public void LTBaseSDKLogoutCallBack(int code, String msg) {
				Log.e("LTUnionSDKLogoutCallBack", "" + code + "  arg1=" +msg);
				UnityPlayer.UnitySendMessage(mSDKName,"Logout","");
			}

			@Override
			public void LTBaseSDKExitgameCallBack(int code, String msg) {
				Log.e("LTUnionSDKExitgameCallBack", "" + code);
				UnityPlayer.UnitySendMessage(mSDKName,"ExitCallUnity","");
			}

			@Override
			public void LTBaseSDKInitCallBack(int code, String arg) {
				
				// Only code 1 counts as init success; the JSON holds SDK ids and the "1" or "2"
				// flags from IsHasSwitchAccount, isUserCenter and isLogout.
				if (1 == code) {
					Log.e("LTUnionSDKInitCallBack", "CODE_INIT_SUCCESS");

					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("snid", LTBaseSDK.getInstance(activity).getsnId());
						jsonObject.putOpt("ServiceId", LTBaseSDK.getInstance(activity).getServiceId());
						jsonObject.putOpt("channelid", LTBaseSDK.getInstance(activity).getChannelId());
						jsonObject.putOpt("switchAccountType", main.IsHasSwitchAccount());
						jsonObject.putOpt("userCenterType", main.isUserCenter());
						jsonObject.putOpt("logoutType", main.isLogout());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// InitSdkJson is assigned before getCDNPath runs, because the CDN success
					// callback reads and sends it.
					InitSdkJson = jsonObject;
					isInitSdk = true;
					
					// Requests the CDN path and registers the agreement listener only after a
					// successful init.
					getCDNPath();
					SetGDPRListener();
				}else{
					Log.e("LTUnionSDKInitCallBack", "Init Fail code = " + code + "  arg = " + arg);
				}
			}

			@Override
			public void LTBaseSDKPayCallBack(int code, String pbid, String orderID) {
				// Codes 11, 12, 13 and 16 map to CODE_PAY_SUCCESS, CODE_PAY_FAIL, CODE_PAY_CANCEL
				// and CODE_PAY_UNKNOWN; all are sent as PaySuccess, only code 11 adds orderID, and
				// any other code sends nothing.
				if (11 == code) {
					Log.e("LTBaseSDKPayCallBack", "" + pbid + "  orderID = " + orderID);
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("pbid", pbid);
						jsonObject.putOpt("orderID", orderID);
						// Unity tells outcomes apart by this payType field, not by the message
						// name.
						jsonObject.putOpt("payType", "CODE_PAY_SUCCESS");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityPlayer.UnitySendMessage(mSDKName, "PaySuccess", jsonObject.toString());
				}else if (12 == code) {
					Log.e("LTUnionSDKPayCallBack", "" + code);
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("pbid", pbid);
						jsonObject.putOpt("payType", "CODE_PAY_FAIL");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityPlayer.UnitySendMessage(mSDKName, "PaySuccess", jsonObject.toString());
				}else if (13 == code) {
					Log.e("LTUnionSDKPayCallBack", "" + code);
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("pbid", pbid);
						jsonObject.putOpt("payType", "CODE_PAY_CANCEL");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityPlayer.UnitySendMessage(mSDKName, "PaySuccess", jsonObject.toString());
				}
				else if (16 == code) {
					Log.e("LTUnionSDKPayCallBack", "" + code + "pbid = " + pbid + "  orderID = " + orderID);

					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("pbid", pbid);
						jsonObject.putOpt("payType", "CODE_PAY_UNKNOWN");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityPlayer.UnitySendMessage(mSDKName, "PaySuccess", jsonObject.toString());
				}
			}

			@Override
			public void LTBaseSDKSwitchLoginCallBack(int code, String msg, LTGameUserData gameUser) {
				// Same record as a normal login, so Unity handles an account switch through
				// PlatformLogin too.
				if(code == 4){
					Log.e("LTUnionSDKLoginCallBack", "" + msg + " userID=" + gameUser.getUid() + " gameid= Channelid=" + gameUser.getChannelid());
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.putOpt("uid", gameUser.getUid());
						jsonObject.putOpt("gameid", "");
						jsonObject.putOpt("channelid", gameUser.getChannelid());
						jsonObject.putOpt("token", gameUser.getToken());
						jsonObject.putOpt("loginType", gameUser.getLogintype());
						jsonObject.putOpt("phoneModel", main.phoneModel);
						jsonObject.putOpt("phoneManufacturer", main.phoneManufacturer);
						jsonObject.putOpt("systemVersion", main.systemVersion);
						jsonObject.putOpt("deviceId", main.GetAndroidId());
						jsonObject.putOpt("macAddress", main.GetWifiMac(main.mContext));
						jsonObject.putOpt("serviceCode", LTBaseSDK.getInstance(activity).LTBaseSDKgetServicecode());
						jsonObject.putOpt("ipCountry", LTBaseSDK.getInstance(activity).LTBaseGetClientIPCountry());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityPlayer.UnitySendMessage(mSDKName,"PlatformLogin",jsonObject.toString());
				}else{
					// A failed switch sends the fixed text "switch" instead of the code and
					// message.
					UnityPlayer.UnitySendMessage(mSDKName,"PlatformLoginFail","switch");
					Log.e("LTBaseSDKSwitchLoginCallBack", "Switch Login Fail code = " + code + "  arg = " + msg);
				}

			}
		});
		// Routes SDK extension events by key; data[0] is read for the log line before any key is
		// matched.
		LTBaseSDK.getInstance(activity).LTBaseSDKSetExtendListener(new LTBaseExtendListener(){
			@Override
			public void extendListener(String key, String... data) {
				Log.e("", "" + key + "  data[0]:" + data[0]);
				// A non-empty currency value is passed through; a null or empty one is sent as
				// "0".
				if(key.equals("getPayCurrency")){
					if(data[0] != null && !data[0].equals("")){
						Log.e("", data[0] + "");
						UnityPlayer.UnitySendMessage(mSDKName, "GetPayCurrencyCallback2", data[0] );
					}else {
						Log.e("", "" );
						UnityPlayer.UnitySendMessage(mSDKName, "GetPayCurrencyCallback2", "0" );
					}

				}else if(key.equals("SkuDetails")){
					// SKU details are parsed as a JSON array and re-serialized before sending; if
					// parsing fails, nothing is sent to Unity.
					if(data[0] == null || data[0].equals("")){
						Log.e("", "" );
						UnityPlayer.UnitySendMessage(mSDKName, "GetPayCurrencyCallback", "0" );
					}else{
						Log.e("", "" );
						try {
							JSONArray jsonarray = new JSONArray(data[0]);
							UnityPlayer.UnitySendMessage(mSDKName, "GetPayCurrencyCallback", jsonarray.toString() );
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}else if(key.equals("GLoginMethodName_Unlock")){
					// The value is inverted for Unity: SDK "0" sends "1", and any other value
					// sends "0".
					if(data[0].equals("0")){
						Log.e("", "" );
						UnityPlayer.UnitySendMessage(mSDKName, "unlockGoogleCallBack", "1" );
					}else{
						Log.e("", "" );
						UnityPlayer.UnitySendMessage(mSDKName, "unlockGoogleCallBack", "0" );
					}
				}
			}
		});
		// Bind results reach Unity as AccountBindCallBack "1" on success and "0" on failure; code
		// and msg are not passed on.
		LTBaseSDK.getInstance(activity).LTBaseSetChannelBindAccountListener(new LTBaseAccountBindListener() {
			
			@Override
			public void LTBaseBindSuccess(int code, String msg) {
				Log.e("", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "AccountBindCallBack", "1" );
				
			}
			
			@Override
			public void LTBaseBindFail(int code, String msg) {
				Log.e("", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "AccountBindCallBack", "0" );
			}
		});
		// Starts polling for unread help messages; each count is sent to Unity as a decimal
		// string.
		LTBaseAIHelp.getInstance().LTAIHelpstartUnreadMessageCountPolling(new LTBaseAIHelpMessageCountCallBack() {
			@Override
			public void onMessageCountArrived(int count) {
				Log.e("LTAIHelpstartUnreadMessageCountPolling", "mLTBaseAIHelpMessageCountCallBack onMessageCountArrived count:" + count);
				UnityPlayer.UnitySendMessage(mSDKName, "AIHelpUnreadMessageCallBack", "" + count);
			}
		});
		// Only the login notice events reach Unity: close sends "2" and no-notice sends "1"; start
		// just logs and the activity notice events do nothing.
		LTBaseSDK.getInstance(activity).LTBaseSetSDKNoticeListener(new LTBaseSDKNoticeListener() {
			@Override
			public void LTBaseSDKLoginNoticeStart() {
				Log.e("", "" );
			}

			@Override
			public void LTBaseSDKLoginNoticeClose() {
				Log.e("", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "SDKNoticeStart", "2" );
			}

			@Override
			public void LTBaseSDKNoLoginNotice() {
				Log.e("", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "SDKNoticeStart", "1" );
			}

			@Override
			public void LTBaseSDKActivityNoticeClose(String info) {
			}

			@Override
			public void LTBaseSDKActivityNoticeStart() {
			}

			@Override
			public void LTBaseSDKNoActivityNotice() {
			}
			
		});
		// Forum open and close are sent to Unity with an empty parameter.
		LTBaseSDK.getInstance(activity).LTBaseSetForumListener(new LTBaseForumListener() {
			
			@Override
			public void onOpenForumListener() {
				Log.e("LTBaseSetForumListener", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "OpenForumCallBack", "" );
			}
			
			@Override
			public void onCloseForumListener() {
				Log.e("LTBaseSetForumListener", "" );
				UnityPlayer.UnitySendMessage(mSDKName, "CloseForumCallBack", "" );
			}
		});
		
	}
	
    // SetGDPRListener
	public static void SetGDPRListener() {
		// Registers the user agreement callback; PlatformInit calls this only after a successful
		// init.
		Log.e("open--SetGDPRListener() = :", "SetGDPRListener");
        LTBaseSDK.getInstance(activity).LTBaseSetAgreementListener(new LTBaseUserAgreementListener() {

            @Override
            public void UserAgreementOpen() {
				Log.e("ltdemo", "");
            	UnityPlayer.UnitySendMessage(mSDKName, "", "");
            }

            @Override
            public void UserAgreementResult(boolean isAgree, JSONObject jsonObject) {
                Log.e("", "UserAgreementResult: isAgree = " + isAgree + " jsonObject = " + jsonObject);
                // Both parts come from the same isAgree, so Unity only ever gets "1_1" or "0_0".
                String otherAgree = isAgree ? "1" : "0";
                String sdkAgree = isAgree ? "1" : "0";
                UnityPlayer.UnitySendMessage(mSDKName, "SetGDPRResult", otherAgree + "_" + sdkAgree);
            }
        });
    }
	
    //	ShowPrivacyView
    public static void PlatformOpenGDPR() {
        // Posts to the main looper, so the agreement view opens on the UI thread whichever thread
        // calls this; exceptions are logged and not passed to the caller.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d("PlatformOpenGDPR", "PlatformOpenGDPR run");
                try{
					LTBaseSDK.getInstance(activity).LTBaseOpenUserAgreement();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
        });
    }
    
  	public static void getCDNPath() {
  		Log.e("open--getCDNPath() = :", "getCDNPath");
        // Asks the SDK for the CDN path; success sends InitSdkJson to Unity, and failure only logs
        // the code.
        LTBaseSDK.getInstance(activity).LTBaseSDKgetUpdateCDNPath(new LTBaseUpdatePCDNPathListener() {
            @Override
            public void getPathSuccess(JSONObject cdnPath) {
            	Log.e("mLTBaseUpdatePCDNPathListener getPathSuccess cdnPath = :", cdnPath.toString());
            	try {
					// Throws JSONException when domainList is missing, which skips the putOpt
					// below; the message after the catch is still sent.
					cdnPath.getString("domainList");
					InitSdkJson.putOpt("", cdnPath.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
            	// Sent on every success callback, with or without the CDN data added to it.
            	UnityPlayer.UnitySendMessage(mSDKName, "", InitSdkJson.toString());
            }

            @Override
            public void getPathFail(int code) {
                // Nothing is sent to Unity on failure, so Unity receives no init JSON from this
                // path.
                Log.e("mLTBaseUpdatePCDNPathListener getPathFail code = :", code + "");
            }
        });
  	}
  	
    // get push token
    public static void GetPushToken() {
 		// Requests the token without returning it; the value arrives through the listener set by
 		// SetPushTokenListener.
 		Log.e("=====GetPushToken--Token:", "");
 		try {
 			Log.e("=====GetPushToken--Token:", "");
 			LTBaseSDK.getInstance(activity).LTPushGetPushToken();
 		} catch (Exception e) {
 			e.printStackTrace();
 			Log.e("=====GetPushToken--Token:", e.getMessage() + "");
 		}
 	}
    //PushAddLocalNotification
 	public void PushAddLocalNotification(int nid ,String title ,String content ,int delaySecond) {
 		// Builds a local notification that cancels itself when tapped and fires delaySecond
 		// seconds from now.
 		Log.e("=====PushAddLocalNotification--nid:", nid + "");
 		Log.e("=====PushAddLocalNotification--title:", title );
 		Log.e("=====PushAddLocalNotification--content:", content);
 		Log.e("=====PushAddLocalNotification--delaySecond:", delaySecond + "");
 		LTPushLocalData localData = new LTPushLocalData();
 		localData.setNotificationId(nid);
 		localData.setTitle(title);
 		localData.setContent(content);
 		localData.setAutocancel(true);
 		// The 1000L factor keeps the math in long; for example delaySecond 60 fires at the current
 		// time plus 60000 ms.
 		long startTime = System.currentTimeMillis() + delaySecond * 1000L;
 		localData.setBroadcastTime(startTime);

 		Log.e("=====PushAddLocalNotification--send:", "");
 		LTBaseSDK.getInstance(activity).LTPushAddLocalNotification(localData);
 	}
    //login
	public static void PlatformLogin(String param) {
		// Order matters: the token listener is set before the token request, and both happen
		// before the login view opens.
		Log.e("=====PlatformLogin--00:", "");
		SetPushTokenListener();
		Log.e("=====PlatformLogin--11:", "");
		GetPushToken();
		Log.e("=====PlatformLogin--22:", "");
		LTBaseSDK.getInstance(activity).LTBaseSDKShowLoginView();
	}
	//PlatformSwitchAccount
	public static void PlatformSwitchAccount(String param) {
		// The result comes back through LTBaseSDKSwitchLoginCallBack in PlatformInit.
		LTBaseSDK.getInstance(activity).LTBaseSDKSwitchAccount();
    }
	
	/**
	 * Returns "2" when the SDK allows account switching and "1" otherwise; isUserCenter and
	 * isLogout use the same encoding, and all three go into the init JSON.
	 */
	public String IsHasSwitchAccount() {
		String isSwitch = "";
		if( LTBaseSDK.getInstance(activity).isSwitchAccountEnable() ) {
			isSwitch = "2";
		}else {
			isSwitch = "1";
		}
		Log.e("=====IsHasSwitchAccount:", isSwitch);
		return isSwitch;
	}
	
	public String isUserCenter() {
		String isCenter = "";
		if( LTBaseSDK.getInstance(activity).isUserCenterEnable() ) {
			isCenter = "2";
		}else {
			isCenter = "1";
		}
		Log.e("=====isUserCenter:", isCenter);
		return isCenter;
	}
	
	public String isLogout() {
		String islogout = "";
		if( LTBaseSDK.getInstance(activity).isLogoutEnable() ) {
			islogout = "2";
		}else {
			islogout = "1";
		}
		Log.e("=====isLogout:", islogout);
		return islogout;
	}
    //PlatformRoleInfo
	public void PlatformRoleInfo(String param) {
		// Parses the JSON string from Unity and copies each named key into the matching LTRoleInfo
		// field before sending it to the SDK.
		JJJson _json = new JJJson(param);
		LTRoleInfo roleInfo = new LTRoleInfo();
		roleInfo.setSendtype(_json.JsonString("sendtype"));
		roleInfo.setPlayerid(_json.JsonString("playerid"));
		roleInfo.setRoleName(_json.JsonString("rolename"));
		roleInfo.setRolelevel(_json.JsonString("rolelevel"));
		roleInfo.setViplevel(_json.JsonString("viplevel"));
		roleInfo.setServerid(_json.JsonString("serverid"));
		roleInfo.setServername(_json.JsonString("servername"));
		roleInfo.setLaborunion(_json.JsonString("laborunion"));
		roleInfo.setRoleCreateTime(_json.JsonString("roleCreateTime"));
		roleInfo.setRoleLevelMTime(_json.JsonString("roleLevelMTime"));
		roleInfo.setExtension(_json.JsonString("extension"));

		LTBaseSDK.getInstance(activity).LTBaseSDKRoleInfo(roleInfo);

	}
	//PlatformPay
	public static void PlatformPay(String params) {
		// Builds an LTProduct from the JSON fields; note the keys CurrencyType, capitalized, and
		// deliverUrl, which fills setGamedDeliverUrl.
		Log.e("productInfo", params);
		JJJson _json = new JJJson(params);
		LTProduct pay = new LTProduct();
		pay.setProductId(_json.JsonString("productId"));
		pay.setProductName(_json.JsonString("productName"));
		pay.setProductDesc(_json.JsonString("productDesc"));
		pay.setPrice(_json.JsonString("price"));
		pay.setBuyNum(_json.JsonString("buyNum"));
		pay.setCurrency(_json.JsonString("currency"));
		pay.setExtension(_json.JsonString("extension"));
		pay.setCurrencyType(_json.JsonString("CurrencyType"));

		pay.setGamedDeliverUrl(_json.JsonString("deliverUrl"));


		// Set before the pay view opens so that onStart, on returning from it, resumes the Unity
		// player and restores focus.
		isOpenPay = true;

		LTBaseSDK.getInstance(activity).LTBaseSDKPay(pay);
	}

	/**
	 * Empty body; the isShowFloat argument has no effect here.
	 */
	public static void PlatformShowWindowManager(boolean isShowFloat) {
	}

	/**
	 * Image share uses the textimage flag with title, text and image path; Unity receives
	 * ShareSuccess or ShareFail with "image".
	 */
	public void PlatformShareImage(String jsonStr) {
        Log.e("PlatformShareImage\u951b\ufffd", "start");
        JJJson _json = new JJJson(jsonStr);
        LTShareParams shareParams = new LTShareParams();
        shareParams.setShareFlag("textimage");
        shareParams.setShareTitle(_json.JsonString("title"));
        shareParams.setShareText(_json.JsonString("desc"));
        shareParams.setShareImagepath(_json.JsonString("imagePath"));
        LTBaseSDK.getInstance(activity).LTBaseSDKSendShare(shareParams, new LTShareCallback() {

            @Override
            public void LTBaseShareSuccess(int code) {
                Log.e("", "");
                UnityPlayer.UnitySendMessage(mSDKName, "ShareSuccess", "image");
            }

            @Override
            public void LTBaseShareFail(int code, int error) {
                Log.e("", "");
                UnityPlayer.UnitySendMessage(mSDKName, "ShareFail", "image");
            }
        });
    }

	/**
	 * Text-only share; the result is reported with "text".
	 */
	public void PlatformShareText(String jsonStr) {
		JJJson _json = new JJJson(jsonStr);
		LTShareParams shareParams = new LTShareParams();
		shareParams.setShareFlag("text");
		shareParams.setShareText(_json.JsonString("desc"));
		LTBaseSDK.getInstance(activity).LTBaseSDKSendShare(shareParams, new LTShareCallback() {

			@Override
			public void LTBaseShareSuccess(int code) {
				Log.e("", "");
				UnityPlayer.UnitySendMessage(mSDKName, "ShareSuccess", "text");
			}

			@Override
			public void LTBaseShareFail(int code, int error) {
				Log.e("", "");
				UnityPlayer.UnitySendMessage(mSDKName, "ShareFail", "text");
			}
		});
	}
	/**
	 * Also uses the textimage flag and adds the url and thumbnail; the result is reported with
	 * "url".
	 */
	public void PlatformShareUrl(String jsonStr) {
		JJJson _json = new JJJson(jsonStr);
		LTShareParams shareParams = new LTShareParams();
		shareParams.setShareFlag("textimage");
		shareParams.setShareUrl(_json.JsonString("url"));
		shareParams.setShareTitle(_json.JsonString("title"));
		shareParams.setShareText(_json.JsonString("desc"));
		shareParams.setShareImagepath(_json.JsonString("imagePath"));
		shareParams.setShareThumbImage(_json.JsonString("thumbPath"));
		LTBaseSDK.getInstance(activity).LTBaseSDKSendShare(shareParams, new LTShareCallback() {

			@Override
			public void LTBaseShareSuccess(int code) {
				Log.e("", "");
				UnityPlayer.UnitySendMessage(mSDKName, "ShareSuccess", "url");
			}

			@Override
			public void LTBaseShareFail(int code, int error) {
				Log.e("", "");
				UnityPlayer.UnitySendMessage(mSDKName, "ShareFail", "url");
			}
		});
	}
	//PlatformAccountCenter
	public void PlatformAccountCenter() {
		// Opens the SDK user center; no result is passed back from here.
		LTBaseSDK.getInstance(activity).LTBaseSDKShowUserCenter();
	}
	//PlatformLogout
	public void PlatformLogout() {
		// The SDK then reports through LTBaseSDKLogoutCallBack, which sends Logout to Unity.
		LTBaseSDK.getInstance(activity).LTBaseSDKLogout();
	}
	//PlatformExitGame
	public void PlatformExitGame() {
		// After SDK init, exit is handled by the SDK and confirmed through
		// LTBaseSDKExitgameCallBack; before init, a local dialog's positive button sends
		// ExitCallUnity and the negative button only closes it.
		if (isInitSdk) {
			Log.e("", "true");
			LTBaseSDK.getInstance(activity).LTBaseSDKExitGame();
		}else {
			Log.e("", "1");
		    //是否退出
	        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	               UnityPlayer.UnitySendMessage(mSDKName,"ExitCallUnity","");
	            }
	        };
	        Log.e("", "2");
	        // The builder is created on the calling thread, but show runs on the UI thread below.
	        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	        builder.setTitle("")
	                .setMessage("")
	                .setPositiveButton("", listener)
	                .setNegativeButton("", null);
	        // The dialog is shown on the UI thread, because this method can be called from Unity's
	        // thread.
	        activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	                builder.show();
	            }
	        });
		}
	}

	/**
	 * Always true, whatever the state.
	 */
	public static boolean ISPlatformExitGame() {
		return true;
	}

	/**
	 * Finishes the activity and then ends the whole process with exit code 0.
	 */
	public void ExitGame() {
		activity.finish();
		System.exit(0);
		
	}

	/*---------------------------------------------------------------安卓与Unity交互方法---------------------------------------------------------------*/
	public void InvokeUnity(String str) {
		// The str argument is not used; a fixed message goes to the object named Vabille.
		UnityPlayer.UnitySendMessage("Vabille", "SetCameraColor", "");
	}

	public void showExitInfo() {
	}

	public void StartWebView(String url) {
	}

	/**
	 * Shows a simple dialog on the UI thread; its positive button only closes it.
	 */
	public void ShowDialog(final String mTitle, final String mContent) {
    	this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				builder.setTitle(mTitle).setMessage(mContent).setPositiveButton("", null);
				builder.show();
			}
		});
	}
    
    /**
     * Like the two-argument form, but the positive button first sends message to gameObjectName
     * and then closes the dialog.
     */
    public void ShowDialog(final String mTitle, final String mContent, final String gameObjectName, final String message) {
    	this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            	// Unity is notified before the dialog is cancelled.
		            	UnityPlayer.UnitySendMessage(gameObjectName, message, "");
		            	dialog.cancel();
		            }
		        };
				builder.setTitle(mTitle).setMessage(mContent).setPositiveButton("", listener);
				builder.show();
			}
		});
	}
    
    /**
     * value is in milliseconds, for example "200" vibrates for 200 ms.
     */
    public void ShowVibrator(String value) {
    	System.out.println("ShowVibrator");
    	// Parsed on the caller's thread, so a non-numeric value throws NumberFormatException to
    	// the caller before any vibration.
    	final long duration = Long.parseLong(value);
        runOnUiThread(new Runnable() {
        	@Override
        	public void run() {
        		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);  //震动Service
        		vibrator.vibrate(duration);
        	}
        });
    }
    
    /**
     * Shows a long toast on the UI thread using the stored activity context.
     */
    public void ShowToast(final String mContent) {
    	System.out.println("ShowToast" + mContent);
    	this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(mContext, mContent, Toast.LENGTH_LONG).show();
			}
		});
    }
	
    // ReceiveAndroidKey
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back calls showExitInfo, which is empty, and the key then still goes to the base class.
    	Log.d("onKeyDown"	, keyCode+"");
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			showExitInfo();
		} 
		return super.onKeyDown(keyCode, event);
	}
    // OpenAlbum
    public void openAlbum(String gameObjectName) {
    	// The state is set before the picker starts, so onActivityResult knows that the result is
    	// an album pick.
    	OperationState = this.OP_OPEN_ALBUM;
    	Log.d("openAlbum", gameObjectName);
    	mGameObjectName = gameObjectName;
    	Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// Request code 1 is passed, but onActivityResult picks the album branch by OperationState,
		// not by this code.
		startActivityForResult(intent, 1);
		
		Log.d("openAlbum", "finish");
		
    }
    //==================================================================================================//
    public void Android_InitSdk() {
    	// Instance wrappers so Unity can call the static Platform methods on the activity object;
    	// each passes an empty parameter or forwards its argument.
    	this.PlatformInit("");
	}
    public void Login() {
    	this.PlatformLogin("");
	}
    public void SwithAccount() {
    	this.PlatformSwitchAccount("");
	}
    public void OpenGDPR() {
    	this.PlatformOpenGDPR();
	}
	public void Pay(String param) {
    	this.PlatformPay(param);
	}
    /**
     * Turns one Unity event into an SDK game log: guide-end goes to the analytics log and returns
     * early, known resource events get fixed log ids with their parameter maps, and any other type
     * is logged as role-act.
     */
    public void RecordPoint(final String jsonStr) {
		Log.e("RecordPoint", jsonStr);
    	JJJson _json = new JJJson(jsonStr);
    	HashMap<String, Object> map = new HashMap<String, Object>();
    	String typeValue = _json.JsonString("eventType");
		Log.e("RecordPoint-eventType:", typeValue);
    	String logKey = "";
    	String logId = "";
    	
    	// guide-end is sent to the analytics log as tutorial_complete with an empty map and skips
    	// the game log below.
    	if( typeValue.equals("guide-end")) {
    		Log.e("RecordPoint-guideEnd:", "");
    		LTBaseSDK.getInstance(this).LTBaseSDKSendAnalyticsInfoLog("tutorial_complete", map);
    		return;
    	}else if( typeValue.equals("resource-update-start")) {
    		logKey = typeValue;
    		logId = "4001";
    		map.put("dataPath", _json.JsonString("param1"));
    		map.put("detail", "update");
    	}else if( typeValue.equals("resource-update-success")) {
    		logKey = typeValue;
    		logId = "4002";
    		map.put("dataPath", _json.JsonString("param1"));
    		map.put("detail", "success");
    	}else if( typeValue.equals("resource-update-fail")) {
    		logKey = typeValue;
    		logId = "4003";
    		map.put("dataPath", _json.JsonString("param1"));
    		map.put("", _json.JsonString("param2"));
    		map.put("failType", _json.JsonString("param3"));
    		map.put("detail", "fail");
    	}else if( typeValue.equals("resource-unzip-start")) {
    		logKey = typeValue;
    		logId = "4004";
    		map.put("dataName", _json.JsonString("param1"));
    		map.put("detail", "");
    	}else if( typeValue.equals("resource-unzip-success")) {
    		logKey = typeValue;
    		logId = "4005";
    		map.put("dataName", _json.JsonString("param1"));
    		map.put("detail", "");
    	}else if( typeValue.equals("resource-unzip-fail")) {
    		logKey = typeValue;
    		logId = "4006";
    		map.put("dataName", _json.JsonString("param1"));
    		map.put("detail", "");
    	}else if( typeValue.equals("resourceupdate_custom")) {
    		logKey = typeValue;
    		logId = "4013";
    		map.put("actId", _json.JsonString("actId"));
    		map.put("actName", _json.JsonString("actName"));
    		map.put("state", _json.JsonString("state"));
    		map.put("dataPath", _json.JsonString("dataPath"));
    		map.put("", _json.JsonString(""));
    		map.put("failType", _json.JsonString("failType"));
    		map.put("detail", _json.JsonString("detail"));
    	}else {
    		// Fallback example: eventType "open-shop" sends logId 1003, logKey role-act and map
    		// {actId: open-shop}.
    		logKey = "role-act";
			logId = "1003";
			map.put("actId", typeValue);
		}
		Log.e("RecordPoint-logId:", logId);
		Log.e("RecordPoint-logKey:", logKey);
    	// Reached by every branch except guide-end.
    	LTBaseSDK.getInstance(this).LTBaseSDKSendGameInfoLog(logId, logKey, map);
    }
    
    /**
     * Only logs and parses the string; nothing is sent to the SDK.
     */
    public void RecordPointRepeat(String jsonStr) {
    	Log.e("RecordPointRepeat", jsonStr);
    	new JJJson(jsonStr);
    }
    //==================================================================================================//
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK sees every activity result first, including its own login and pay results.
		LTBaseSDK.getInstance(this).onActivityResult(requestCode, resultCode, data);
		Log.d("onActivityResult", resultCode + "");
		// An album result is reported only while OperationState is OP_OPEN_ALBUM; on RESULT_OK,
		// PathUtils turns the content URI into a file path for GetPhotoPath.
		if (OperationState == this.OP_OPEN_ALBUM) {
			if (resultCode == RESULT_OK) {
				String path = PathUtils.getImageAbsolutePath(this, data.getData());
				Log.d("path", path);
				UnityPlayer.UnitySendMessage(mGameObjectName, "GetPhotoPath", path);
			} else {
				UnityPlayer.UnitySendMessage(mGameObjectName, "ImagePickerCancel", "");
			}
			// Reset so a later unrelated result is not sent as a photo pick.
			OperationState = this.OP_NONE;
		} 
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onPause() {
		// The SDK is told about the pause before the base activity.
		LTBaseSDK.getInstance(this).onPause();
		super.onPause();
		// Stops the shake listener that onResume registered.
		mSensorManager.unregisterListener(shakeUtils);
		
	}
	@Override
	protected void onStart() {
		// The SDK is told about the start before the base activity.
		LTBaseSDK.getInstance(this).onStart();
		super.onStart();
		// After returning from the pay screen, the Unity player is resumed and given focus again.
		if(isOpenPay){
			Log.d("LTBaseSDK", "isOpenPay 1111111111111111111111111111");
			mUnityPlayer.resume();
			onWindowFocusChanged(true);
			
		}
	}
	@Override
	protected void onResume() {
		// The SDK is told about the resume before the base activity.
		LTBaseSDK.getInstance(this).onResume();
		super.onResume();
		// Marks the app as in the foreground for GetNotificationEnable.
		SetNotificationEnable(false);
		isOpenPay = false;
		// The sensor manager is fetched here, and the accelerometer is registered at normal rate
		// with shakeUtils as the listener.
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);  //获取传感器管理服务
        mSensorManager.registerListener(shakeUtils, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		// Passes the new intent to the SDK before the base class handles it.
		LTBaseSDK.getInstance(this).onNewIntent(intent);
		super.onNewIntent(intent);
	}
	@Override
	protected void onStop() {
		// The SDK is told about the stop before the base activity.
		LTBaseSDK.getInstance(this).onStop();
		super.onStop();
		// Marks the app as in the background for GetNotificationEnable.
		SetNotificationEnable(true);
	}
	@Override
	protected void onDestroy() {
		// Unity gets ExitCallUnity before the SDK and the base activity are torn down.
		Log.e("onDestroy----", "ExitCallUnity");
		UnityPlayer.UnitySendMessage(mSDKName,"ExitCallUnity","");
		LTBaseSDK.getInstance(this).onDestroy();
		super.onDestroy();
	}
	@Override
	protected void onRestart() {
		LTBaseSDK.getInstance(this).onRestart();
		super.onRestart();
	}
	@Override
	public void onBackPressed() {
		LTBaseSDK.getInstance(this).onBackPressed();
		super.onBackPressed();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		LTBaseSDK.getInstance(this).onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		LTBaseSDK.getInstance(this).onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void attachBaseContext(Context context) {
		// The base context is attached first so the SDK receives a fully attached activity.
		super.attachBaseContext(context);
		// This runs before onCreate, so the SDK instance is obtained with this activity before the
		// static fields exist.
		LTBaseSDK.getInstance(this).attachBaseContext(context);
	}
	/**
	 * Reads an asset as text, joining lines without line breaks, so "a\nb" returns "ab".
	 */
	public String getFromAssets(String fileName) {
		try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
			BufferedReader bufReader = new BufferedReader(inputReader)) {
			String line = "";
			String result = "";
			while ((line = bufReader.readLine()) != null) {
				result += line;
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On any read failure the file name itself is returned, not an empty string.
		return fileName;
	}
	public void copyTextToClipboard(String text) {
		// Prepares a Looper on a calling thread that has none, such as a Unity worker thread,
		// before the clipboard service is used.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		// Places the text on the clipboard as plain text with the label "data".
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("data", text);
		cm.setPrimaryClip(clipData);
	}
	public String getTextFromClipboard(){
		// The literal text "null" is returned when the clipboard has no plain-text clip.
		String text = "null";
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// Only a plain-text primary clip is read, and only its first item.
		if(cm != null && cm.hasPrimaryClip() && cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
			ClipData data = cm.getPrimaryClip();
			text = data.getItemAt(0).getText().toString();
		}
		return text;
	}
	/**
	 * 开始实名验证
	 */
	public void PlatformStartVerification(){
		Log.e("PlatformStartVerification\u951b\ufffd", "start");
		// Verification results reach Unity as VerificationSuccess with no data, or
		// VerificationFail with the code.
		LTBaseSDK.getInstance(activity).LTBaseStartVerification("", new LTVerificationCallback() {
			@Override
			public void LTBaseVerificationSuccess(String mark) {
				Log.e("", ""+mark);
				UnityPlayer.UnitySendMessage(mSDKName, "VerificationSuccess","");
			}

			@Override
			public void LTBaseVerificationFail(int code, String msg) {
				Log.e("", " LTVerificationCallback \u9359\u509b\u669f code = " + code);
				UnityPlayer.UnitySendMessage(mSDKName, "VerificationFail",code+"");
			}
		});
	}
	/**
	 * 意见反馈
	 */
	public void PlatformFeedback(){
		Log.e("PlatformFeedback\u951b\ufffd", "start");
		// Opens the SDK feedback view; no result is sent back.
		LTBaseSDK.getInstance(activity).LTBaseSDKFeedback();
	}

	public void OpenActivityDetails(String type , String url , String title){
		Log.e("SDK", "OpenActivityDetails");
		// Unity gets OpenActivityDetailsCallback "1" on start, "2" on close and "0" when there is
		// no activity page.
		LTBaseSDK.getInstance(activity).LTBaseOpenAvtivtyDetils(type, url, title,new LTBaseSDKActivityDetilsListener() {

			@Override
			public void LTBaseSDKActivityDetilsStart(String info) {
				Log.e("", "" + info);
				UnityPlayer.UnitySendMessage(mSDKName, "OpenActivityDetailsCallback", "1");
			}

			@Override
			public void LTBaseSDKActivityDetilsClose(String info, String extra) {
				Log.e("", "" + info);
				UnityPlayer.UnitySendMessage(mSDKName, "OpenActivityDetailsCallback", "2");
			}

			@Override
			public void LTBaseSDKNoActivityDetils(String info) {
				Log.e("", "" + info);
				UnityPlayer.UnitySendMessage(mSDKName, "OpenActivityDetailsCallback", "0");
			}
		});
	}

	public void RequestSDKGiftCode(String code) {
		Log.e("RequestSDKGiftCode\u951b\ufffd", "start");
		// The code is sent with two empty extra arguments; success and failure go to
		// SDKGiftCodeSuccess and SDKGiftCodeFail.
		LTBaseSDK.getInstance(activity).LTBaseSDKGiftCodeExchange(code, "", "",  new LTBaseGiftCodeListener() {
			@Override
			public void GiftCodeSuccess(String msg, String msg2) {
				Log.e("info", "");
				UnityPlayer.UnitySendMessage(mSDKName, "SDKGiftCodeSuccess","");
			}

			@Override
			public void GiftCodeFail(int code, String msg) {
				Log.e("info", "" + code);
				UnityPlayer.UnitySendMessage(mSDKName, "SDKGiftCodeFail",code+"");
			}
		});
	}

	/*
	* 获取支付币种
	*
	* */
	public void GetPayCurrency(String productId) {
		Log.e("SDK", "GetPayCurrency\u951b\ufffd" + productId);
		// Passes only the product ID to the channel extend call; nothing is returned to Unity
		// directly from here.
		LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend(productId);
	}

	public boolean checkMicrophonePermission(String packageName, String className) {
		// True when RECORD_AUDIO is granted, or always below API 23.
		return checkPermission(Manifest.permission.RECORD_AUDIO);
	}

	public boolean checkReadAlbumPermission(String packageName, String className) {
		return checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
	}
	/**
	 * Set once in onCreate from the READ_PHONE_STATE check.
	 */
	private boolean ReadPhoneState = false;
	public boolean checkPhonePermission() {
		return checkPermission(Manifest.permission.READ_PHONE_STATE);
	}
	public void requestPhonePermission(int code){
		if(true == checkPhonePermission()){
			return;
		}
		requestPermission(Manifest.permission.READ_PHONE_STATE,code);
	}
	public boolean checkExternalPermission() {
		boolean result;
		// Every permission in the set for the running API level must be granted: three media
		// permissions on API 34 and above, two on API 33, and storage read and write below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { 		//(android 14)
			result = checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
					checkPermission(Manifest.permission.READ_MEDIA_VIDEO) &&
					checkPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //(Android 13)
			result = checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
					checkPermission(Manifest.permission.READ_MEDIA_VIDEO);
		} else {
			result = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
					checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		return  result;
	}
    public void requestExternalPermission(int code){
		if(true == checkExternalPermission()){
			return;
		}
		// Requests the same version-specific set that checkExternalPermission tests; the result
		// arrives in onRequestPermissionsResult with this code.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { 	//(android 14)
			String[] permissions = {
					Manifest.permission.READ_MEDIA_IMAGES,
					Manifest.permission.READ_MEDIA_VIDEO,
					Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
			};
			requestPermissions2(permissions,code);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //(Android 13)
			String[] permissions = {
					Manifest.permission.READ_MEDIA_IMAGES,
					Manifest.permission.READ_MEDIA_VIDEO
			};
			requestPermissions2(permissions,code);
		} else {
			String[] permissions = {
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE
			};
			requestPermissions2(permissions,code);
		}
	}

	public boolean checkAudioPermission() {
		return checkPermission(Manifest.permission.RECORD_AUDIO);
	}
	public void requestAudioPermission(int code){
		if(true == checkAudioPermission()){
			return;
		}
		requestPermission(Manifest.permission.RECORD_AUDIO,code);
	}

	private boolean checkPermission(String permission) {
		// Below API 23, permissions are granted at install time, so the check always passes.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;//不需要处理
		}

		// 判断当前权限是否已经具有
		return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
	private void requestPermission(String permission , int code) {
		Log.i("Permission", code+"");
		requestPermissions(new String[]{permission}, code);
	}
	private void requestPermissions2(String[] permissions , int code) {
		Log.i("Permission", code+"");
		requestPermissions(permissions, code);
	}
	public void SetSdkLanguage(String symbols) {
		Log.e("SetSdkLanguage\u951b\ufffd", symbols );
		try {
			// Reads a Locale constant by reflection: symbols "EN" looks up the field LOCALE_EN of
			// LTBaseParam.
			LTBaseParam param = LTBaseParam.class.newInstance();
			// An unknown suffix throws NoSuchFieldException, which is rethrown as RuntimeException
			// to the caller; a field that is not a Locale would fail the cast.
			Locale locale = (Locale) LTBaseParam.class.getDeclaredField("LOCALE_" + symbols).get(param);
			LTBaseSDK.getInstance(activity).LTBaseUpdateLocale(locale);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}

	public void RemoveLocalNotification(String param){
		Log.e("RemoveLocalNotification\u951b\ufffd", param );
		// param is passed to the SDK unchanged as the notification identifier.
		LTBaseSDK.getInstance(activity).LTPushRemoveLocalNotification(param);
	}

	public void ClearAllNotification() {
		Log.e("ClearAllNotification\u951b\ufffd", "");
		LTBaseSDK.getInstance(activity).LTPushClearAllNotification();
	}

	public void SetHoustonDevices_id(String param){
		Log.e("SetHoustonDevices_id\u951b\ufffd", param);
		LTBaseSDK.getInstance(activity).LTBaseSetHoustonDevices_id(param);
	}

	public void ShowPrivacyView() {
		Log.e("ShowPrivacyView\u951b\ufffd", "");
		LTBaseSDK.getInstance(activity).LTBaseOpenUserAgreement();
	}

	public void unlockGoogleAchievements(String key) {
		Log.e("unlockGoogleAchievements--key\u951b\ufffd", key);
		// Sends the achievement key under GLoginMethodName_Unlock; a reply under that key is
		// turned into unlockGoogleCallBack by the extend listener in PlatformInit.
		LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend("GLoginMethodName_Unlock",key);
	}

	public void openGoogleAchievements() {
		Log.e("openGoogleAchievements\u951b\ufffd", "");
		// Channel extend command with no arguments; no result is sent to Unity from here.
		LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend("GLoginMethodName_showAchievements");
	}

	public void openGoogleRank(String rankID) {
		Log.e("openGoogleRank-rankID\u951b\ufffd", rankID);
		// The board ID is passed as the single argument of the extend command.
		LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend("GLoginMethodName_showLeaderboards",rankID);
	}

	public void addGoogleRankScore(String key,String score) {
		Log.e("openGoogleAchievements\u951b\ufffd", "");
		// Key and score are passed as strings in that order.
		LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend("GLoginMethodName_submitScore",key,score);
	}
	
	public void ShowOrderErrorTip(){
		Log.e("ShowOrderErrorTip\u951b\ufffd", "start");
		LTBaseSDK.getInstance(activity).LTBaseShowOrderErrorTip();
	}
	
	public void OpenShopScore(){
		Log.e("OpenShopScore\u951b\ufffd", "start");
        // Channel extend command with no arguments; nothing is sent back to Unity here.
        LTBaseSDK.getInstance(activity).LTBaseSDKChannelExtend("transferToGooglePlay");
	}

	/*
	* 以下添加AIHELP方法入口 - start
	* */
	//回到默认客服页面
	public void ShowAIHelpConversationDefault(){
		Log.e("ShowAIHelpConversationDefault\u951b\ufffd", "start");
		// Opens the help conversation with default settings, unlike ShowAIHelpConversation, which
		// builds a config.
		LTBaseAIHelp.getInstance().LTAIHelpShowConversation();
	}
	//客服页面
	public void ShowAIHelpConversation(boolean showHumanInBotPage , int conversationIntent , String welcomeMessage){
		Log.e("ShowAIHelpConversation\u951b\ufffd", "" + conversationIntent);
		LTBaseAIHelp.getInstance().LTAIHelpShowConversation(AIHelpConfig(showHumanInBotPage , conversationIntent ,  welcomeMessage));
	}
	//默认打开FAQ页面
	public void ShowAIHelpFAQDefault(){
		Log.e("ShowAIHelpFAQDefault\u951b\ufffd", "start");
		LTBaseAIHelp.getInstance().LTAIHelpShowAllFAQSections();
	}
	//根据setting表现的style（如无按钮或者单次机器人回答模式）打开FAQ页面
	public void ShowAIHelpFAQ(boolean showHumanInBotPage , int conversationIntent , int type , String welcomeMessage){
		Log.e("ShowAIHelpFAQ\u951b\ufffd", "type:" + conversationIntent + "----------type2:" + type );
		// Style mapping: type 2, 3 and 4 become 1002, 1003 and 1004, and any other value, such as
		// 1 or 7, becomes 1001; ShowAIHelpFAQType and ShowAIHelpFAQGiven use the same mapping.
		int _type = 1001;
		if(type == 2){
			_type = 1002;
		}else if(type == 3){
			_type = 1003;
		}else if(type == 4){
			_type = 1004;
		}
		LTBaseAIHelp.getInstance().LTAIHelpShowAllFAQSections(_type, AIHelpConfig(showHumanInBotPage , conversationIntent ,  welcomeMessage));
	}

	//回到默认FAQTypeID页面并打开(setting表对应的FAQ分类的ID)
	public void ShowAIHelpFAQTypeDefault(String faqID){
		Log.e("ShowAIHelpFAQTypeDefault\u951b\ufffd", faqID);
		LTBaseAIHelp.getInstance().LTAIHelpShowFAQSection(faqID);
	}
	//根据setting表现的style（如无按钮或者单次机器人回答模式）打开FAQTypeID(setting表对应的FAQ分类的ID)
	public void ShowAIHelpFAQType(boolean showHumanInBotPage , int conversationIntent , int type , String faqID, String welcomeMessage){
		Log.e("ShowAIHelpFAQType\u951b\ufffd", "type:" + conversationIntent + "----------type2:" + type );
		// Same style mapping as ShowAIHelpFAQ, applied to a single FAQ section.
		int _type = 1001;
		if(type == 2){
			_type = 1002;
		}else if(type == 3){
			_type = 1003;
		}else if(type == 4){
			_type = 1004;
		}
		LTBaseAIHelp.getInstance().LTAIHelpShowFAQSection(faqID , _type, AIHelpConfig(showHumanInBotPage , conversationIntent ,  welcomeMessage));
	}

	//默认打开FAQ电子书页面
	public void ShowAIHelpFAQGivenDefault(String faqID){
		Log.e("ShowAIHelpFAQGivenDefault\u951b\ufffd", faqID);
		LTBaseAIHelp.getInstance().LTAIHelpShowSingleFAQ(faqID);
	}
	//根据setting表现的style（如无按钮或者单次机器人回答模式）打开FAQ电子书
	public void ShowAIHelpFAQGiven(boolean showHumanInBotPage , int conversationIntent , int type , String faqID, String welcomeMessage){
		Log.e("ShowAIHelpFAQGiven\u951b\ufffd", "type:" + conversationIntent + "----------type2:" + type );
		int _type = 1001;
		if(type == 2){
			_type = 1002;
		}else if(type == 3){
			_type = 1003;
		}else if(type == 4){
			_type = 1004;
		}
		LTBaseAIHelp.getInstance().LTAIHelpShowSingleFAQ(faqID , _type, AIHelpConfig(showHumanInBotPage , conversationIntent ,  welcomeMessage));
	}

	//默认打开AIHELP的OPERATION页面
	public void ShowAIHelpOperationDefault(){
		Log.e("ShowAIHelpOperationDefault\u951b\ufffd", "START");
		LTBaseAIHelp.getInstance().LTAIHelpShowOperation();
	}
	//根据setting表现的style（如无按钮或者单次机器人回答模式）打开AIHELP的OPERATION页面
	public void ShowAIHelpOperation(boolean showHumanInBotPage , int conversationIntent , int operationType , String operationId, String welcomeMessage){
		Log.e("ShowAIHelpOperation\u951b\ufffd", "START");
		LTBaseAIHelp.getInstance().LTAIHelpShowOperation(operationType, operationId,  AIHelpConfig(showHumanInBotPage , conversationIntent ,  welcomeMessage));
	}

	private LTBaseAIHelpConversationConfig AIHelpConfig(boolean showHumanInBotPage , int conversationIntent , String welcomeMessage){
		LTBaseAIHelpConversationConfig conversationConfig = new LTBaseAIHelpConversationConfig();
		// Controls whether the human agent entry is shown in the bot page.
		conversationConfig.setShowHumanInBotPage(showHumanInBotPage);//客服单次回答模式中人工客服入口设置（false:不显示 ， true:显示）
		// Only 1 passes through; any other value, such as 0 or 3, is sent as 2.
		if(conversationIntent == 1){
			conversationConfig.setConversationIntent(1);
		}else{
			conversationConfig.setConversationIntent(2);
		}
		// A welcome message is set only when it is longer than one character, so "" or "x" keeps
		// the default.
		if(welcomeMessage.length() > 1){
			conversationConfig.setWelcomeMessage(welcomeMessage);//客服用户欢迎语
		}
		return conversationConfig;
	}

	public void AIHelpResetUserInfo() {
		Log.e("AIHelpResetUserInfo\u951b\ufffd", "START");
		LTBaseAIHelp.getInstance().LTAIHelpResetUserInfo();
	}

	public void AIHelpUpdateUserInfo(String name , String userID , String serverID , String roleID ,
									 String roleName , boolean isPayer , String rate ,int isFarePlayer) {
		Log.e("AIHelpUpdateUserInfo\u951b\ufffd", "START");

		LTBaseAIHelp.getInstance().LTAIHelpUpdateUserInfo(name , userID , serverID , roleID ,roleName , isPayer , rate ,isFarePlayer);
	}
	public void SDKOpenWebview(final String url){
		Log.e("", url);
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The SDK web view is opened on the UI thread, whatever thread calls this.
				LTBaseSDK.getInstance(activity).LTBaseSDKOpenWebview(url);
			}
		});
	}
	public void RecordOtherPlatformPoint(String params){
		Log.e("RecordOtherPlatformPoint\u951b\ufffd", params);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// params is used as the event name, with an empty parameter map.
		LTBaseSDK.getInstance(activity).LTBaseSDKSendAnalyticsInfoLog(params,map);
	}
	
	public void OpenSdkNotice(String params){
		Log.e("OpenSDKNotice\u951b\ufffd", params);
		LTBaseSDK.getInstance(activity).LTBaseOpenLoginNotice(params);
	}
	
	public void OpenQuestionnaire(String id, String level,String vip,String roleId){
		Log.e("OpenQuestionnaire\u951b\ufffd", id+"_level:"+level+"vip:"+vip);
		HashMap<String, String> params = new HashMap<String, String>();
		// Only roleId goes into the extra map, under role_id; id, level and vip are passed as
		// separate arguments.
		params.put("role_id", roleId);
		LTBaseSDK.getInstance(activity).LTBaseOpenQuestionnaire(id,level ,vip,params);
	}

	public float GetTaskUsedMemeory() {
		float mem = 0.0f;
		try {
			int[] pids = new int[]{android.os.Process.myPid()};
			Debug.MemoryInfo[] memoryInfo = ((ActivityManager) activity.getSystemService(ACTIVITY_SERVICE)).getProcessMemoryInfo(pids);
			// Total private dirty memory is in KB, so dividing by 1024f gives MB, for example
			// 51200 KB gives 50.0; any failure returns 0.
			mem = memoryInfo[0].getTotalPrivateDirty()/1024f;
		} catch (Exception e) {
			Log.d("GetTaskUsedMemeory------", "eeeeeeeeeeeeeeeeeee");
			e.printStackTrace();
		}
		return mem;
	}
	public void SDKOpenForum(){
		Log.e("SDKOpenForum", "");
		LTBaseSDK.getInstance(activity).LTBaseOpenForum();
	}
	public void SDKOpenForumByParam(String param){
		Log.e("SDKOpenForumByParam", "");
		LTBaseSDK.getInstance(activity).LTBaseOpenForum(param);
	}
	public void goAppDetailSetting() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// From API 9, opens this app's system details page; the new-task flag is added for every
		// API level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.fromParts("package", getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
		}
		try {
			startActivity(intent);
		} catch (Exception e) {
			Log.d("goAppDetailSetting------error:", "eeeeeeeeeeeeeeeeeee");
			e.printStackTrace();
		}
	}

}
