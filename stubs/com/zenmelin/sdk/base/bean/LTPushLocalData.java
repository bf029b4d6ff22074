// Stand-in for the publisher SDK's local notification bean (com.zenmelin.sdk.base.bean.LTPushLocalData),
// which is served nowhere.
package com.zenmelin.sdk.base.bean;

public class LTPushLocalData {
	private int notificationId;
	private String title;
	private String content;
	private boolean autocancel;
	private long broadcastTime;

	public int getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isAutocancel() {
		return autocancel;
	}

	public void setAutocancel(boolean autocancel) {
		this.autocancel = autocancel;
	}

	public long getBroadcastTime() {
		return broadcastTime;
	}

	public void setBroadcastTime(long broadcastTime) {
		this.broadcastTime = broadcastTime;
	}
}
