/*
 * Carries out the game layer's static calls on Android: alert dialogs, share and store intents,
 * finishing the activity, and reading the manifest and locale. Every call goes through the static
 * mActivity, so it must be set before the first call, or the call throws NullPointerException. The
 * alert and exit are posted with runOnUiThread because the calls arrive off the UI thread. The two
 * intent calls and the getters run on the caller's thread.
 */
package com.fentavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Android side of the game layer's calls. AppActivity builds it in onCreate, on the UI thread, and
 * sets mActivity; the calls themselves come from the game's GL thread.
 */
public class Base {
	
	public static Activity mActivity;
	/**
	 * Each Base construction replaces this, so only the most recent instance's Fad stays reachable
	 * through Base.ad.
	 */
	public static Fad ad;
	
	// cocos2d-x's LanguageType order, which the game layer reads
	private static final List<String> LANGUAGES = Arrays.asList("en", "zh", "fr", "it", "de", "es", "nl",
			"ru", "ko", "ja", "hu", "pt", "ar", "nb", "pl", "tr", "uk", "ro", "bg");
	
	public Base() {
		ad = new Fad();
	}
	
	public static void android_alert(final String title, final String message) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)
						.setPositiveButton("OK", null).show();
			}
		});
	}
	
	public static void android_share() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The shared text is the app's label, a space, then a Play store page link built from the
		// package name.
		intent.putExtra(Intent.EXTRA_TEXT, mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager())
				+ " https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
		// A null title leaves the chooser with the system's default title.
		mActivity.startActivity(Intent.createChooser(intent, null));
	}
	
	public static void android_moreGame() {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:FentaVik")));
	}
	
	public static void android_exitgame() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mActivity.finish();
			}
		});
	}
	
	public static String android_get_umeng_channel() {
		// If the manifest has no meta-data at all, metaData is null and this throws
		// NullPointerException. If only the UMENG_CHANNEL key is absent, the result is null.
		return packageInfo(PackageManager.GET_META_DATA).applicationInfo.metaData.getString("UMENG_CHANNEL");
	}
	
	public static String android_get_game_version() {
		return packageInfo(0).versionName;
	}
	
	public static String android_get_game_code() {
		// The int version code comes back as a decimal string, so versionCode 1 gives "1".
		return String.valueOf(packageInfo(0).versionCode);
	}
	
	public static int android_getLanguage() {
		// indexOf gives -1 for a language not in the list, and max turns that into 0, English. For
		// example, "zh" gives 1 and "sv" gives 0.
		return Math.max(0, LANGUAGES.indexOf(Locale.getDefault().getLanguage()));
	}
	
	/**
	 * All three manifest getters come through here. Flags 0 is enough for the version fields,
	 * while GET_META_DATA is needed to fill applicationInfo.metaData.
	 */
	private static PackageInfo packageInfo(int flags) {
		try {
			return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed.
			throw new RuntimeException(e);
		}
	}
}
