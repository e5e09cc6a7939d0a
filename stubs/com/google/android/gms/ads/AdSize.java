package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK, which can't be had here: a banner's height in dp. */
public class AdSize {
	/**
	 * Only the 50 dp height is kept, while the real BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
