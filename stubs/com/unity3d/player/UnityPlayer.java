// Stand-in for Unity's player (com.unity3d.player.UnityPlayer), which is served nowhere: a plain view
// where the engine would render, and UnitySendMessage as one "Unity" log line per message.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public UnityPlayer(Context context) {
		super(context);
	}

	/** What the engine receives: the game object, its method and the argument. */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "\t" + method + "\t" + arg);
	}

	public View getView() {
		return this;
	}

	public void resume() {
		Log.i("Unity", "resume");
	}
}
