package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Google's ads SDK, which can't be had here: an ad server that always fills, answering on
 * the main looper after loadAd, unless a test sets failWith to an error code.
 */
public class InterstitialAd {
	public static int failWith = -1;

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failWith >= 0) {
					adListener.onAdFailedToLoad(failWith);
				} else {
					loaded = true;
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// No full-screen ad opens here, unlike the real show; the log line is all a test can
		// observe.
		Log.i("InterstitialAd", "show");
		loaded = false;
	}
}
