/*
 * Tests that game calls made through SocialHleper reach Google Analytics, the banner and
 * interstitial ads, AppLog and the native back handler, each on a fresh launch from GameCase.
 * Results are read from Robolectric's captured log, the latest toast, the banner's visibility and
 * GameCase's nativeCalls.
 */
package com.solrorex.birdsattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solrorex.birdsattack.Social.AppLog;
import com.solrorex.birdsattack.Social.SocialHleper;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AnalyticsAdsTest extends GameCase {

	private final SocialHleper game = SocialHleper.getInstance();

	@Test
	public void eventReachesGoogleAnalytics() throws Exception {
		// Lets verbose messages under the GAv4 tag into the captured log, where the event hit is
		// looked for.
		ShadowLog.setLoggable("GAv4", Log.VERBOSE);
		game.trackGoogleAnalysticEvent("Game", "Won", "Level 1");
		// Polls up to 100 times with 100 ms pauses, about ten seconds, because the hit is logged
		// from another thread; each pass reads a copy of the list so that thread can keep
		// appending.
		for (int wait = 0; wait < 100; wait++) {
			for (ShadowLog.LogItem item : List.copyOf(ShadowLog.getLogsForTag("GAv4"))) {
				// The hit lists the event's action, category and label in this order.
				if (item.msg.contains("ea=Won, ec=Game, el=Level 1")) {
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no event hit in Google Analytics' log");
	}

	@Test
	public void bannerShowsThenHides() {
		// The banner is the first child of the FrameLayout that AppActivity sets as its content
		// view.
		View banner = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(0);
		game.AD_Banner_Display();
		assertEquals(View.VISIBLE, banner.getVisibility());
		game.AD_Banner_Hide();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void loadedInterstitialShows() {
		game.AD_Interstitial();
		// This toast appears only if the interstitial loaded at launch, since displayInterstitial
		// shows nothing otherwise.
		assertEquals("onAdOpened()", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineAdFailsWithNetworkError() throws Exception {
		goOffline();
		// The ads of the first launch loaded while online; this second launch makes its ad
		// requests offline, so they fail with ERROR_CODE_NETWORK_ERROR, shown as this toast.
		EngineExample.launch();
		assertEquals("onAdFailedToLoad(Network Error)", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appLogWritesInfoErrorAndWarning() {
		AppLog.logString("Game", "info");
		AppLog.logErrorString("Game", "error");
		AppLog.logWarningString("Game", "warning");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Game");
		// Each AppLog method logs at its own priority, checked in call order.
		assertEquals(List.of(Log.INFO, Log.ERROR, Log.WARN),
				List.of(logs.get(0).type, logs.get(1).type, logs.get(2).type));
	}

	@Test
	public void backKeyReachesNativeGame() {
		// The key down is handled and reported as true; the key up then calls onBackPressed, which
		// AppActivity passes to JavaToCPP instead of finishing.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("back"), nativeCalls);
	}
}
