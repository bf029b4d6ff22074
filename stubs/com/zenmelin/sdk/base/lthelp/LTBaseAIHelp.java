// Stand-in for the publisher SDK's customer service (com.zenmelin.sdk.base.lthelp.LTBaseAIHelp), which
// is served nowhere: each page it would open is logged with its type and settings; it holds no messages.
package com.zenmelin.sdk.base.lthelp;

import com.zenmelin.sdk.utils.Log.Logs;

public class LTBaseAIHelp {
	private static final String TAG = "LTBaseAIHelp";
	private static final LTBaseAIHelp instance = new LTBaseAIHelp();
	private String userInfo;

	public static LTBaseAIHelp getInstance() {
		return instance;
	}

	private void show(String page) {
		Logs.i(TAG, "open " + page + " user: " + userInfo);
	}

	public void LTAIHelpShowConversation() {
		show("conversation");
	}

	public void LTAIHelpShowConversation(LTBaseAIHelpConversationConfig config) {
		show("conversation config: " + config);
	}

	public void LTAIHelpShowAllFAQSections() {
		show("all FAQ sections");
	}

	public void LTAIHelpShowAllFAQSections(int type, LTBaseAIHelpConversationConfig config) {
		show("all FAQ sections type: " + type + " config: " + config);
	}

	public void LTAIHelpShowFAQSection(String sectionId) {
		show("FAQ section " + sectionId);
	}

	public void LTAIHelpShowFAQSection(String sectionId, int type, LTBaseAIHelpConversationConfig config) {
		show("FAQ section " + sectionId + " type: " + type + " config: " + config);
	}

	public void LTAIHelpShowSingleFAQ(String faqId) {
		show("single FAQ " + faqId);
	}

	public void LTAIHelpShowSingleFAQ(String faqId, int type, LTBaseAIHelpConversationConfig config) {
		show("single FAQ " + faqId + " type: " + type + " config: " + config);
	}

	public void LTAIHelpShowOperation() {
		show("operation");
	}

	public void LTAIHelpShowOperation(int operationType, String operationId, LTBaseAIHelpConversationConfig config) {
		show("operation " + operationId + " type: " + operationType + " config: " + config);
	}

	public void LTAIHelpUpdateUserInfo(String name, String userID, String serverID, String roleID, String roleName,
			boolean isPayer, String rate, int isFarePlayer) {
		userInfo = name + "," + userID + "," + serverID + "," + roleID + "," + roleName + "," + isPayer + "," + rate
				+ "," + isFarePlayer;
		Logs.i(TAG, "user info " + userInfo);
	}

	public void LTAIHelpResetUserInfo() {
		userInfo = null;
		Logs.i(TAG, "user info reset");
	}

	public void LTAIHelpstartUnreadMessageCountPolling(LTBaseAIHelpMessageCountCallBack callBack) {
		callBack.onMessageCountArrived(0);
	}
}
