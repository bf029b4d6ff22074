// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseUpdatePCDNPathListener), which is served nowhere: the CDN path.
package com.zenmelin.sdk.base.Listener;

import org.json.JSONObject;

public interface LTBaseUpdatePCDNPathListener {
	void getPathSuccess(JSONObject cdnPath);
	void getPathFail(int code);
}
