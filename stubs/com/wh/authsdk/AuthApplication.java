package com.wh.authsdk;

import android.app.Activity;

/** Stand-in for a sign-in SDK that can't be had here: attach does nothing and the start goes on. */
public class AuthApplication {
	public static void attach(Activity activity) {
	}
}
