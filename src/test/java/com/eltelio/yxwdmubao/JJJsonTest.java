/*
 * Checks that JJJson falls back to "", 0 or null for malformed input, a top-level array, a missing
 * key or a value of the wrong type, and that percent-encoded JSON is decoded before it is parsed.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JJJsonTest {

	@Test
	public void badJsonArraysAndMissingKeysGiveTheDefaults() {
		for (String bad : new String[]{"{\"a\":", "[1,2]"}) {
			JJJson json = new JJJson(bad);
			assertEquals("", json.JsonString("a"));
			assertEquals(0, json.JsonInt("a"));
			assertNull(json.JsonBoolean("a"));
		}
		JJJson json = new JJJson("{\"n\":\"x\"}");
		assertEquals("", json.JsonString("missing"));
		// A non-numeric string read as long or double gives 0.
		assertEquals(0, json.JsonLong("n"));
		assertEquals(0, json.JsonDouble("n"), 0);
	}

	@Test
	public void urlEncodedJsonIsDecoded() {
		JJJson json = new JJJson("%7B%22name%22%3A%22Ann%20B%22%2C%22level%22%3A7%2C%22vip%22%3Atrue%7D");
		assertEquals("Ann B", json.JsonString("name"));
		assertEquals(7, json.JsonInt("level"));
		assertEquals(Boolean.TRUE, json.JsonBoolean("vip"));
	}
}
