// Stand-in for the publisher SDK's customer-service page settings
// (com.zenmelin.sdk.base.lthelp.LTBaseAIHelpConversationConfig), which is served nowhere.
package com.zenmelin.sdk.base.lthelp;

public class LTBaseAIHelpConversationConfig {
	private boolean showHumanInBotPage;
	private int conversationIntent;
	private String welcomeMessage;

	public void setShowHumanInBotPage(boolean showHumanInBotPage) {
		this.showHumanInBotPage = showHumanInBotPage;
	}

	public void setConversationIntent(int conversationIntent) {
		this.conversationIntent = conversationIntent;
	}

	public void setWelcomeMessage(String welcomeMessage) {
		this.welcomeMessage = welcomeMessage;
	}

	@Override
	public String toString() {
		return "showHumanInBotPage=" + showHumanInBotPage + " conversationIntent=" + conversationIntent
				+ " welcomeMessage=" + welcomeMessage;
	}
}
