// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseExtendListener), which is served nowhere: answers to channel extend requests.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseExtendListener {
	void extendListener(String key, String... data);
}
