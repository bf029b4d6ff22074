/*
 * Tests the session calls: SDK init, login and switching account, account binding and logout, exit
 * with and without init, payment, pay currency, the GDPR result, verification and gift codes.
 * Several results depend on whether a login has happened, and two tests reach private state by
 * reflection to set it up.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bh.sdk.Interface.LTBaseSDK;
import com.zenmelin.sdk.base.Listener.LTBaseExtendListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Locale;

public class SessionTest extends GameTestBase {

	@Test
	public void sdkInitSendsItsValuesAfterTheCdnPath() throws Exception {
		// Cleared so that the init message read below comes from this call and not from launch;
		// its empty key holds the CDN path.
		ShadowLog.clear();
		activity.Android_InitSdk();
		JSONObject init = new JSONObject(sent(""));
		assertEquals("snid_warz", init.getString("snid"));
		assertEquals("service_warz", init.getString("ServiceId"));
		assertEquals("2", init.getString("userCenterType"));
		assertEquals("2", init.getString("logoutType"));
		assertTrue(init.getString("").contains("cdn.warz.invalid"));
	}

	@Test
	public void loginThenSwitchAccountSendTheSessions() throws Exception {
		// The login result reaches Unity only after idle; ipCountry follows the default locale's
		// country, and the push token is sent as well.
		activity.Login();
		idle();
		JSONObject login = new JSONObject(sent("PlatformLogin"));
		assertEquals("google", login.getString("channelid"));
		assertEquals("guest", login.getString("loginType"));
		assertEquals("code_warz", login.getString("serviceCode"));
		assertEquals(Locale.getDefault().getCountry(), login.getString("ipCountry"));
		assertEquals(sent("SetPushToken"), activity.GetAndroidDeviceTokenId());

		activity.SwithAccount();
		JSONObject switched = new JSONObject(sent("PlatformLogin"));
		// Switching keeps the uid but issues a new token.
		assertEquals(login.getString("uid"), switched.getString("uid"));
		assertNotEquals(login.getString("token"), switched.getString("token"));
	}

	@Test
	public void accountBindNeedsALoginAndLogoutEndsIt() {
		activity.PlatformAccountCenter();
		// Binding answers "0" before login, "1" after it and "0" again after logout.
		assertEquals("0", sent("AccountBindCallBack"));
		activity.Login();
		activity.PlatformAccountCenter();
		assertEquals("1", sent("AccountBindCallBack"));
		activity.PlatformLogout();
		assertEquals("", sent("Logout"));
		activity.PlatformAccountCenter();
		assertEquals("0", sent("AccountBindCallBack"));
	}

	@Test
	public void exitGoesThroughTheSdkOrTheDialogBeforeInit() throws Exception {
		activity.PlatformExitGame();
		// After a normal launch init is done, so exit goes straight to ExitCallUnity and no dialog
		// is shown.
		assertEquals("", sent("ExitCallUnity"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		ShadowLog.clear();
		Field isInitSdk = MainActivity.class.getDeclaredField("isInitSdk");
		isInitSdk.setAccessible(true);
		// The static flag is cleared to act as if init never ran; the call then comes from another
		// thread, and nothing is sent until the dialog's positive button is clicked.
		isInitSdk.set(null, false);
		Thread unityThread = new Thread(activity::PlatformExitGame);
		unityThread.start();
		unityThread.join();
		idle();
		assertNull(sent("ExitCallUnity"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", sent("ExitCallUnity"));

		// The manager turns the exit call into a SecurityException so the test JVM keeps running;
		// checkPermission allows everything so the manager can be removed again in finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.ExitGame();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payAnswersUnpaidUnlessBillingIsSwitchedToPaid() throws Exception {
		activity.Pay("{\"productId\":\"gem_100\",\"price\":\"0.99\"}");
		// Unpaid billing still answers PaySuccess, with payType CODE_PAY_FAIL and pbid echoing
		// productId; after setPaidForTest it is CODE_PAY_SUCCESS with a non-empty orderID.
		JSONObject unpaid = new JSONObject(sent("PaySuccess"));
		assertEquals("gem_100", unpaid.getString("pbid"));
		assertEquals("CODE_PAY_FAIL", unpaid.getString("payType"));

		LTBaseSDK.getInstance(activity).setPaidForTest(true);
		activity.Pay("{\"productId\":\"gem_500\"}");
		JSONObject paid = new JSONObject(sent("PaySuccess"));
		assertEquals("gem_500", paid.getString("pbid"));
		assertEquals("CODE_PAY_SUCCESS", paid.getString("payType"));
		assertTrue(paid.getString("orderID").length() > 0);
	}

	@Test
	public void payCurrencyComesFromTheExtendListener() throws Exception {
		activity.GetPayCurrency("gem_100");
		// Under the starting default locale the currency is USD; with locale "en" the answer is
		// "0".
		assertEquals("USD", sent("GetPayCurrencyCallback2"));
		Locale.setDefault(new Locale("en"));
		activity.GetPayCurrency("gem_100");
		assertEquals("0", sent("GetPayCurrencyCallback2"));

		// The private listener is fetched to feed SkuDetails: a non-empty list is passed through
		// to GetPayCurrencyCallback, an empty one gives "0".
		Field listener = LTBaseSDK.class.getDeclaredField("extendListener");
		listener.setAccessible(true);
		LTBaseExtendListener extend = (LTBaseExtendListener) listener.get(LTBaseSDK.getInstance(activity));
		extend.extendListener("SkuDetails", "[{\"productId\":\"gem_100\"}]");
		assertEquals("[{\"productId\":\"gem_100\"}]", sent("GetPayCurrencyCallback"));
		extend.extendListener("SkuDetails", "");
		assertEquals("0", sent("GetPayCurrencyCallback"));
	}

	@Test
	public void privacyViewSendsTheGdprResult() {
		activity.OpenGDPR();
		idle();
		// OpenGDPR's result arrives after idle; ShowPrivacyView sends the same "1_1" with no idle
		// needed.
		assertEquals("1_1", sent("SetGDPRResult"));
		ShadowLog.clear();
		activity.ShowPrivacyView();
		assertEquals("1_1", sent("SetGDPRResult"));
	}

	@Test
	public void verificationNeedsALogin() {
		activity.PlatformStartVerification();
		// Before login verification fails with "0"; after it succeeds with an empty argument.
		assertEquals("0", sent("VerificationFail"));
		activity.Login();
		activity.PlatformStartVerification();
		assertEquals("", sent("VerificationSuccess"));
	}

	@Test
	public void giftCodeIsRedeemedOnce() {
		activity.RequestSDKGiftCode("WELCOME");
		assertEquals("", sent("SDKGiftCodeSuccess"));
		activity.RequestSDKGiftCode("WELCOME");
		// A second redemption of the same code fails with "0".
		assertEquals("0", sent("SDKGiftCodeFail"));
	}
}
