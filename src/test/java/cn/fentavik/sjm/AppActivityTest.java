/*
 * Robolectric tests that launch AppActivity and check what it does on start and across its
 * lifecycle. On launch it registers itself as Base.mActivity, adds a visible banner aligned to the
 * bottom, and reports the channel only once per install. It also forwards resume and pause to both
 * analytics agents. The results are read back from the agents' log lines through logs, which
 * FentavikTest also imports.
 */
package cn.fentavik.sjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fentavik.Base;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** The messages logged under a tag, in order. */
	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void launchShowsBannerAtBottom() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Runs whatever is still queued on the main looper after setup, so posted view work is
		// finished before the checks.
		ShadowLooper.idleMainLooper();

		assertSame(activity, Base.mActivity);
		// The banner is expected as the first child of the content frame, with the AdView as its
		// own first child.
		ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		View adView = banner.getChildAt(0);
		assertTrue(adView instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
		// getRules holds RelativeLayout.TRUE at the index of each rule that was set with
		// addRule(verb).
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void channelReportedOnlyOnFirstStart() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The second launch shares the app's preferences within this test, so it must not log the
		// event again. The count of exactly 1 checks that.
		Robolectric.buildActivity(AppActivity.class).setup();

		// FlurryAgent logs "logEvent " + id + ": " + map, so this expects an event id ending in a
		// space and a one-entry map.
		String event = "logEvent Channel info : {Game Channel ID=" + activity.getString(R.string.channel_id) + "}";
		assertEquals(1, logs("FlurryAgent").stream().filter(event::equals).count());
		assertEquals("yes", activity.getSharedPreferences("cn.fentavik.sjm", 0).getString("channel", null));
	}

	@Test
	public void lifecycleReachesAnalytics() {
		// Setup resumes once and restart…resume resumes again, each followed by a pause. That
		// gives two resume/pause pairs, and one onEndSession for each of the two stops.
		Robolectric.buildActivity(AppActivity.class).setup().pause().stop().restart().start().resume().pause().stop()
				.destroy();

		List<String> umeng = logs("MobclickAgent");
		assertEquals(List.of("onResume", "onPause", "onResume", "onPause"),
				umeng.stream().map(m -> m.split(" ")[0]).collect(Collectors.toList()));
		assertEquals(2, logs("FlurryAgent").stream().filter("onEndSession"::equals).count());
	}
}
