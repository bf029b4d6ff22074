/*
 * Checks the effects of a normal launch: MainApp is the application and Firebase is initialised,
 * the window is fullscreen, a UnityPlayer is the first child of the content view, and the build
 * version, SDK init values and a ViewChange message have already reached Unity.
 */
package com.eltelio.yxwdmubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends GameTestBase {

	@Test
	public void launchStartsFirebaseTheUnityViewAndSdkInit() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
		assertNotNull(FirebaseApp.getInstance());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.findViewById(android.R.id.content) != null);
		assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertEquals("40", sent("SetBuildVersion"));
		// The init values are sent with an empty method name and a JSON argument.
		JSONObject init = new JSONObject(sent(""));
		assertEquals("google", init.getString("channelid"));
		assertEquals("2", init.getString("switchAccountType"));
		assertNotNull(sent("ViewChange"));
	}
}
