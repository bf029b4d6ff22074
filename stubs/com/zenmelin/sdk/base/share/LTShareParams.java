// Stand-in for the publisher SDK's share parameters (com.zenmelin.sdk.base.share.LTShareParams), which
// is served nowhere.
package com.zenmelin.sdk.base.share;

public class LTShareParams {
	private String shareFlag;
	private String shareTitle;
	private String shareText;
	private String shareImagepath;
	private String shareUrl;
	private String shareThumbImage;

	public void setShareFlag(String shareFlag) {
		this.shareFlag = shareFlag;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareText() {
		return shareText;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

	public String getShareImagepath() {
		return shareImagepath;
	}

	public void setShareImagepath(String shareImagepath) {
		this.shareImagepath = shareImagepath;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setShareThumbImage(String shareThumbImage) {
		this.shareThumbImage = shareThumbImage;
	}
}
