// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseForumListener), which is served nowhere: the forum page opening and closing.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseForumListener {
	void onOpenForumListener();
	void onCloseForumListener();
}
