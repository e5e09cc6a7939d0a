/*
 * Robolectric tests that make the game layer's Fentavik calls against a freshly launched
 * AppActivity and check the visible effect. They cover banner visibility, loading, showing and
 * failing an interstitial, the alert dialog, the started intents, finishing, and manifest and
 * locale values. launch runs before each test so that Base.mActivity points at a live activity.
 * Where a call posts work to the main looper, the test drains it with ShadowLooper before
 * asserting.
 */
package com.fentavik;

import static cn.fentavik.sjm.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.fentavik.sjm.AppActivity;
import cn.fentavik.sjm.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The game layer's calls, made as the game makes them on a launched AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class FentavikTest {
	private AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void bannerHidesAndShows() {
		View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Fentavik.c2d_hideAd();
		// The visibility change is only checked after the main looper has run, both for hiding and
		// for showing.
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, banner.getVisibility());
		Fentavik.c2d_showAd();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialShownOnceLoaded() {
		Fentavik.c2d_ShowInterstitialAd();
		// runOneTask runs only the first queued task, so the load's answer is still pending when
		// displayInterstitial is called next.
		shadowOf(Looper.getMainLooper()).runOneTask();
		Base.ad.displayInterstitial(); // not loaded yet
		ShadowLooper.idleMainLooper();
		Base.ad.displayInterstitial(); // shown already
		// The single expected show has to come from the load callback that idleMainLooper
		// delivered. Neither direct call shows anything: the first comes before loading, and the
		// second comes after show has cleared loaded.
		assertEquals(List.of("show"), logs("InterstitialAd"));
	}

	@Test
	public void interstitialFailureShowsToast() {
		// failWith is static, so it is reset in finally; otherwise a failed assertion would leave
		// later tests with the no-fill answer.
		InterstitialAd.failWith = AdRequest.ERROR_CODE_NO_FILL;
		try {
			Fentavik.c2d_ShowInterstitialAd();
			ShadowLooper.idleMainLooper();
		} finally {
			InterstitialAd.failWith = -1;
		}
		// The toast is expected to pair the callback name with "No fill" for ERROR_CODE_NO_FILL.
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
		// A failed load leaves loaded false, so nothing may be shown.
		assertEquals(List.of(), logs("InterstitialAd"));
	}

	@Test
	public void alertShowsDialog() {
		Fentavik.c2d_alert("Title", "Text");
		// No looper idle is needed here: the test runs on the main thread, where runOnUiThread
		// runs its task at once.
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Title", dialog.getTitle());
		assertEquals("Text", dialog.getMessage());
	}

	@Test
	public void shareSendsStoreLink() {
		Fentavik.c2d_share();
		// getNextStartedActivity pops the intent passed to startActivity. The chooser carries the
		// ACTION_SEND intent under EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=cn.fentavik.sjm"));
	}

	@Test
	public void moreGamesOpensPublisherSearch() {
		Fentavik.c2d_moregames();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:FentaVik", intent.getDataString());
	}

	@Test
	public void exitFinishesActivity() {
		Fentavik.c2d_exit_game();
		// Also checked without idling, because runOnUiThread runs inline on the main thread.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void channelAndVersionFromManifest() {
		assertEquals(activity.getString(R.string.channel_id), Fentavik.c2d_get_umeng_channel());
		// Expects the test build's versionName 1.0 and versionCode 1, with the code returned as a
		// string.
		assertEquals("1.0", Fentavik.c2d_get_game_version());
		assertEquals("1", Fentavik.c2d_get_game_code());
	}

	@Test
	public void languageIndex() {
		Locale locale = Locale.getDefault();
		try {
			Locale.setDefault(Locale.CHINA);
			// Locale.CHINA has language "zh", which is index 1; "sv" is not listed, so the result
			// falls back to 0.
			assertEquals(1, Fentavik.c2d_get_game_language());
			Locale.setDefault(new Locale("sv"));
			assertEquals(0, Fentavik.c2d_get_game_language());
		} finally {
			// The default locale is shared by the whole JVM, so it is restored for the other
			// tests.
			Locale.setDefault(locale);
		}
	}
}
