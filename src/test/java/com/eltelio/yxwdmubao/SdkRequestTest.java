/*
 * Checks the requests the game hands to the SDK: role info, sharing, event recording, activity
 * pages, Google achievements and leaderboards, AIHelp pages, the SDK language and the web, notice,
 * forum and questionnaire pages. Results are read as Unity callbacks through sent() and as the
 * lines the SDK logs under LTBase tags through sdkLog(), which matched with contains.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

public class SdkRequestTest extends GameTestBase {

	private Intent started() {
		// Each call takes the next started activity off the shadow's queue, so calls must follow
		// the order in which activities were started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void roleInfoReachesTheSdkWithEveryField() {
		activity.PlatformRoleInfo("{\"sendtype\":\"levelup\",\"playerid\":\"p1\",\"rolename\":\"Ann\",\"rolelevel\":\"7\","
				+ "\"viplevel\":\"2\",\"serverid\":\"s1\",\"servername\":\"North\",\"laborunion\":\"Wolves\","
				+ "\"roleCreateTime\":\"100\",\"roleLevelMTime\":\"200\",\"extension\":\"x\"}");
		// All eleven fields, numbers included as strings, must appear in this order in one log
		// line.
		assertTrue(sdkLog().contains("role info sendtype=levelup playerid=p1 rolename=Ann rolelevel=7 viplevel=2"
				+ " serverid=s1 servername=North laborunion=Wolves roleCreateTime=100 roleLevelMTime=200 extension=x"));
	}

	@Test
	public void shareOpensTheChooserOrFailsWithNothingToShare() {
		activity.PlatformShareText("{\"desc\":\"Join me\"}");
		// The ShareSuccess argument names the kind of share, text, image or url; the chooser wraps
		// a send intent whose text is desc.
		assertEquals("text", sent("ShareSuccess"));
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Join me", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		activity.PlatformShareImage("{\"title\":\"Shot\",\"imagePath\":\"/sdcard/shot.png\"}");
		assertEquals("image", sent("ShareSuccess"));
		activity.PlatformShareUrl("{\"url\":\"https://example.org/invite\"}");
		assertEquals("url", sent("ShareSuccess"));
		activity.PlatformShareText("{}");
		// With no desc there is nothing to share, and ShareFail is sent with "text".
		assertEquals("text", sent("ShareFail"));
	}

	@Test
	public void recordPointMapsEachEventType() {
		activity.RecordPoint("{\"eventType\":\"guide-end\"}");
		// guide-end becomes the analytics event tutorial_complete with no parameters.
		assertTrue(sdkLog().contains("analytics log tutorial_complete {}"));
		activity.RecordPoint("{\"eventType\":\"resource-update-fail\",\"param1\":\"/res\",\"param3\":\"net\"}");
		assertTrue(sdkLog().contains("game info log 4003 resource-update-fail"));
		// param3 of a resource-update-fail event is logged as failType.
		assertTrue(sdkLog().contains("failType=net"));
		activity.RecordPoint("{\"eventType\":\"resource-unzip-success\",\"param1\":\"pack1\"}");
		assertTrue(sdkLog().contains("game info log 4005 resource-unzip-success"));
		activity.RecordPoint("{\"eventType\":\"resourceupdate_custom\",\"actId\":\"a9\",\"state\":\"ok\"}");
		assertTrue(sdkLog().contains("game info log 4013 resourceupdate_custom"));
		activity.RecordPoint("{\"eventType\":\"open-shop\"}");
		// An event type with no mapping of its own is logged as role-act, code 1003, with the type
		// as actId.
		assertTrue(sdkLog().contains("game info log 1003 role-act {actId=open-shop}"));
		activity.RecordOtherPlatformPoint("first_purchase");
		// The given name is logged as an analytics event with empty parameters.
		assertTrue(sdkLog().contains("analytics log first_purchase {}"));
	}

	@Test
	public void activityDetailsOpenOnlyWithAUrl() {
		activity.OpenActivityDetails("1", "", "Event");
		// An empty url answers "0" and opens nothing; a url answers "1" and opens a view of it.
		assertEquals("0", sent("OpenActivityDetailsCallback"));
		activity.OpenActivityDetails("1", "https://example.org/event", "Event");
		assertEquals("1", sent("OpenActivityDetailsCallback"));
		assertEquals("https://example.org/event", started().getDataString());
	}

	@Test
	public void googleGamesRequestsReachTheSdk() {
		activity.unlockGoogleAchievements("ach_first_win");
		assertEquals("1", sent("unlockGoogleCallBack"));
		activity.unlockGoogleAchievements("");
		// An empty achievement id answers "0".
		assertEquals("0", sent("unlockGoogleCallBack"));
		activity.openGoogleAchievements();
		activity.openGoogleRank("rank_power");
		activity.addGoogleRankScore("rank_power", "1200");
		// Each Google games call is logged as a channel extend call: the method name followed by
		// its arguments.
		assertTrue(sdkLog().contains("channel extend [GLoginMethodName_showAchievements]"));
		assertTrue(sdkLog().contains("channel extend [GLoginMethodName_showLeaderboards, rank_power]"));
		assertTrue(sdkLog().contains("channel extend [GLoginMethodName_submitScore, rank_power, 1200]"));
		activity.OpenShopScore();
		// The store page is opened with the application id.
		assertEquals("market://details?id=com.braberio.warz.google", started().getDataString());
	}

	@Test
	public void aiHelpPagesGetTheirSectionTypeAndConfig() {
		// An unread count of "0" has already been sent during launch, before any AIHelp call.
		assertEquals("0", sent("AIHelpUnreadMessageCallBack"));
		activity.AIHelpUpdateUserInfo("Ann", "u1", "s1", "r1", "Ann", true, "5", 0);
		activity.ShowAIHelpConversation(true, 1, "Hello");
		assertTrue(sdkLog().contains("open conversation config: showHumanInBotPage=true conversationIntent=1 welcomeMessage=Hello user: Ann,u1,s1,r1,Ann,true,5,0"));
		activity.AIHelpResetUserInfo();
		activity.ShowAIHelpFAQ(false, 3, 2, "H");
		// After the reset the user is logged as null; with these arguments the all-FAQ page gets
		// type 1002, and 1001 below.
		assertTrue(sdkLog().contains("open all FAQ sections type: 1002 config: showHumanInBotPage=false conversationIntent=2 welcomeMessage=null user: null"));
		activity.ShowAIHelpFAQType(false, 1, 3, "sec7", "");
		assertTrue(sdkLog().contains("open FAQ section sec7 type: 1003"));
		activity.ShowAIHelpFAQGiven(false, 1, 4, "faq9", "");
		assertTrue(sdkLog().contains("open single FAQ faq9 type: 1004"));
		activity.ShowAIHelpFAQ(false, 1, 9, "");
		assertTrue(sdkLog().contains("open all FAQ sections type: 1001"));
		activity.ShowAIHelpOperation(false, 1, 2, "op3", "");
		assertTrue(sdkLog().contains("open operation op3 type: 2"));
		// The default variants are logged with the user but no config.
		activity.ShowAIHelpConversationDefault();
		activity.ShowAIHelpFAQDefault();
		activity.ShowAIHelpFAQTypeDefault("sec1");
		activity.ShowAIHelpFAQGivenDefault("faq1");
		activity.ShowAIHelpOperationDefault();
		assertTrue(sdkLog().contains("open conversation user"));
		assertTrue(sdkLog().contains("open all FAQ sections user"));
		assertTrue(sdkLog().contains("open FAQ section sec1 user"));
		assertTrue(sdkLog().contains("open single FAQ faq1 user"));
		assertTrue(sdkLog().contains("open operation user"));
	}

	@Test
	public void sdkLanguageIsSetFromTheParamLocale() {
		activity.SetSdkLanguage("JA");
		assertEquals(Locale.JAPANESE, activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0));
		try {
			// An unknown language code must throw a RuntimeException caused by
			// NoSuchFieldException; assertTrue(false) fails the test if nothing is thrown.
			activity.SetSdkLanguage("XX");
			assertTrue(false);
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof NoSuchFieldException);
		}
	}

	@Test
	public void sdkPagesOpenOrHandTheRequestOn() {
		activity.SDKOpenWebview("https://example.org/news");
		assertEquals("https://example.org/news", started().getDataString());
		activity.OpenSdkNotice("login");
		assertEquals("1", sent("SDKNoticeStart"));
		activity.SDKOpenForum();
		assertEquals("", sent("OpenForumCallBack"));
		// Cleared so that the second forum call's callbacks are checked on their own, with no
		// CloseForumCallBack among them.
		ShadowLog.clear();
		activity.SDKOpenForumByParam("board=2");
		assertEquals("", sent("OpenForumCallBack"));
		assertNull(sent("CloseForumCallBack"));
		activity.OpenQuestionnaire("q1", "30", "2", "r7");
		activity.PlatformFeedback();
		activity.ShowOrderErrorTip();
		activity.SetHoustonDevices_id("dev-1");
		// The questionnaire's last argument is logged as role_id in a map.
		assertTrue(sdkLog().contains("questionnaire q1 level 30 vip 2 {role_id=r7}"));
		assertTrue(sdkLog().contains("feedback page"));
		assertTrue(sdkLog().contains("order error tip"));
		assertTrue(sdkLog().contains("houston devices id dev-1"));
		assertTrue(sdkLog().contains("forum board=2"));
	}
}
