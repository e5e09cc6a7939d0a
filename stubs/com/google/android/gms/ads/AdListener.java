package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK, which can't be had here: an ad's callbacks. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
