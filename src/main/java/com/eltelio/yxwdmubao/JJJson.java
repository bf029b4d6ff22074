package com.eltelio.yxwdmubao;

import android.util.Log;

import java.net.URLDecoder;

import org.json.JSONObject;
import org.json.JSONTokener;

public class JJJson {

	private JSONObject jsonObject = null;

	/**
	 * If decoding or parsing fails, jsonObject stays null and every getter returns its default.
	 */
	public JJJson(String jsonString) {

		try {
			jsonString = URLDecoder.decode(jsonString, "UTF-8");
			JSONTokener jsonParser = new JSONTokener(jsonString);
			// A top-level array or scalar fails the cast, which also leaves jsonObject null.
			jsonObject = (JSONObject) jsonParser.nextValue();
		} catch (Exception e) {
			Log.e("JsonError", e.toString());
		}
	}

	public JJJson(String jsonString, String[][] maps) {
	}

	/**
	 * A missing key or wrong type gives "" here, null from JsonBoolean, and 0 from the numeric
	 * getters.
	 */
	public String JsonString(String k) {
		String v="";
		try {
			v = jsonObject.getString(k);
		} catch (Exception e) {
		}
		return v;
	}
	
	public Boolean JsonBoolean(String k)
	{
		Boolean v=null;
		try {
			v = jsonObject.getBoolean(k);
		} catch (Exception e) {
		}
		return v;
	}	

	public int JsonInt(String k) {
		int v=0;
		try {
			 v = jsonObject.getInt(k);
		} catch (Exception e) {
		}
		return v;
	}	
	
	public long JsonLong(String k) {
		long v=0;
		try {
			 v = jsonObject.getLong(k);
		} catch (Exception e) {
		}
		return v;
	}
	
	public double JsonDouble(String k) {
		double v=0;
		try {
			 v = jsonObject.getDouble(k);
		} catch (Exception e) {
		}
		return v;
	}	
	
	
}
