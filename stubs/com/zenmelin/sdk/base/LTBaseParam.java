// Stand-in for the publisher SDK's constants (com.zenmelin.sdk.base.LTBaseParam), which are served
// nowhere: the locales the SDK offers, read by name as LOCALE_<code>.
package com.zenmelin.sdk.base;

import java.util.Locale;

public class LTBaseParam {
	public static final Locale LOCALE_EN = Locale.ENGLISH;
	public static final Locale LOCALE_ZH_CN = Locale.SIMPLIFIED_CHINESE;
	public static final Locale LOCALE_ZH_TW = Locale.TRADITIONAL_CHINESE;
	public static final Locale LOCALE_JA = Locale.JAPANESE;
	public static final Locale LOCALE_KO = Locale.KOREAN;
	public static final Locale LOCALE_DE = Locale.GERMAN;
	public static final Locale LOCALE_FR = Locale.FRENCH;
	public static final Locale LOCALE_ES = new Locale("es");
	public static final Locale LOCALE_PT = new Locale("pt");
	public static final Locale LOCALE_RU = new Locale("ru");
	public static final Locale LOCALE_TH = new Locale("th");
	public static final Locale LOCALE_VI = new Locale("vi");
}
