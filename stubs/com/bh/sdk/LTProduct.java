// Stand-in for the publisher SDK's product to buy (com.bh.sdk.LTProduct), which is served nowhere.
package com.bh.sdk;

public class LTProduct {
	private String productId;
	private String productName;
	private String productDesc;
	private String price;
	private String buyNum;
	private String currency;
	private String extension;
	private String currencyType;
	private String gamedDeliverUrl;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setBuyNum(String buyNum) {
		this.buyNum = buyNum;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public void setGamedDeliverUrl(String gamedDeliverUrl) {
		this.gamedDeliverUrl = gamedDeliverUrl;
	}

	@Override
	public String toString() {
		return "productId=" + productId + " productName=" + productName + " productDesc=" + productDesc
				+ " price=" + price + " buyNum=" + buyNum + " currency=" + currency + " extension=" + extension
				+ " currencyType=" + currencyType + " deliverUrl=" + gamedDeliverUrl;
	}
}
