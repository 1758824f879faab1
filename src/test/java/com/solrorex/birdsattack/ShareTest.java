/*
 * Tests the share paths: SocialHleper's Google+, Facebook and Twitter shares start activities
 * carrying the score or the message, checked through Robolectric's record of started activities.
 * It also checks that an offline share starts nothing and shows the network alert, that the
 * network check follows the active network, and that the bugscore page opens online and gives way
 * to the network alert offline.
 */
package com.solrorex.birdsattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrorex.birdsattack.Social.AlertUtility;
import com.solrorex.birdsattack.Social.SocialHleper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ShareTest extends GameCase {

	private final SocialHleper game = SocialHleper.getInstance();

	/** The most recently started activity first. */
	private IntentForResult lastStarted() {
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void googlePlusSharesScoreAndMessage() {
		game.ShareThroughGooglePlus(120);
		game.ShareMessageThroughGooglePlus();
		// Taken in reverse of the calls, as the message share was started last.
		IntentForResult message = lastStarted();
		IntentForResult score = lastStarted();
		assertTrue(message.intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Starving Birds"));
		assertTrue(score.intent.getStringExtra(Intent.EXTRA_TEXT).contains("I scored 120 "));
		// The Google+ score share is started for a result with request code 0.
		assertEquals(0, score.requestCode);
	}

	@Test
	public void facebookSharesScoreAndMessageAndEndsCallOnResult() {
		game.shareScoreThroughFacebook(120);
		game.shareMessageThroughFacebook();
		assertTrue(lastStarted().intent.getStringExtra("description").startsWith("Starving Birds"));
		Intent score = lastStarted().intent;
		assertTrue(score.getStringExtra("description").contains("I scored 120 "));
		// Returning the started intent routes the result through AppActivity.onActivityResult to
		// UiLifecycleHelper, which logs at info level only when the code matches its pending share
		// call.
		shadowOf(activity).receiveResult(score, Activity.RESULT_OK, null);
		assertEquals(Log.INFO, ShadowLog.getLogsForTag("UiLifecycleHelper").get(0).type);
	}

	@Test
	public void twitterSharesScorePinnedToTwitterAppOnlyWhenInstalled() {
		game.shareScoreThroughTwitter(120);
		Intent browser = lastStarted().intent;
		// The score text reaches the URL form-encoded, spaces as plus signs, so the doubled plus
		// means two spaces follow "scored".
		assertTrue(browser.getDataString().contains("I+scored++120+"));
		// With no Twitter app installed to handle the link, the intent stays unpinned so any
		// browser can open it.
		assertNull(browser.getPackage());

		ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.Composer");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataScheme("https");
		// Registers a Twitter activity for https VIEW intents, so the next share is pinned to that
		// app's package.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(twitter);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(twitter, filter);
		game.shareScoreThroughTwitter(120);
		assertEquals("com.twitter.android", lastStarted().intent.getPackage());
	}

	@Test
	public void offlineShareStartsNothingAndShowsNetworkError() {
		goOffline();
		game.shareScoreThroughFacebook(120);
		// Nothing started means the share stopped at the network check.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Please check your Internet connection and try again.", latestAlert().getMessage());
	}

	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		// Tests start online, as the launch leaves the network.
		assertTrue(game.isConnetToNetwork());
		goOffline();
		assertFalse(game.isConnetToNetwork());
	}

	@Test
	public void bugScoreShowsPageOnlineAndNetworkAlertOffline() {
		AlertUtility.getInstance().bugScoreWebview();
		Dialog page = ShadowDialog.getLatestDialog();
		assertTrue(page.isShowing());
		// The dialog's content view holds the WebView as its first child.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://www.bugscore.com/", shadowOf(web).getLastLoadedUrl());
		goOffline();
		AlertUtility.getInstance().bugScoreWebview();
		// Offline, the page is not shown and the Network Error alert appears instead.
		assertEquals("Network Error", latestAlert().getTitle());
	}
}
