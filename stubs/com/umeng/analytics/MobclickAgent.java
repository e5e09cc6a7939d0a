package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK, which can't be had here: each call is logged under "MobclickAgent". */
public class MobclickAgent {
	public static void onResume(Context context) {
		// This only logs; no session time reaches Umeng.
		Log.i("MobclickAgent", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "onPause " + context);
	}
}
