// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseUserAgreementListener), which is served nowhere: the user agreement page.
package com.zenmelin.sdk.base.Listener;

import org.json.JSONObject;

public interface LTBaseUserAgreementListener {
	void UserAgreementOpen();
	void UserAgreementResult(boolean isAgree, JSONObject jsonObject);
}
