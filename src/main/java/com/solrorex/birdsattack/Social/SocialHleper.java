/*
 * Entry point the native side calls for purchases, restores, social sharing, analytics and ads,
 * routing each request to AppActivity through the static singleton. Most methods first check
 * BaseConnection.isConnectedToNetwork and show an error instead when offline; work that touches
 * views or starts activities is posted with runOnUiThread. Purchase paths record the product in
 * InAppPurchaseHelper.purchaseID, which the failure handlers of showAlert and restore later read,
 * so InAppPurchase must run first for those handlers to report a meaningful id.
 */
package com.solrorex.birdsattack.Social;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.solrorex.birdsattack.AnalyticsSampleApp;
import com.solrorex.birdsattack.AppActivity;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.plus.PlusShare;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SocialHleper {

	/**
	 * Eagerly created single instance returned by getInstance; the class keeps no other instance
	 * state.
	 */
	public static SocialHleper obj = new SocialHleper();
	public static SocialHleper getInstance(){
			return obj;
		}
	
	private static final String TAG = "FBConnect";
	
	
	public void InAppPurchase(String productName) {
		// Stored before the network check so that both the immediate failure below and the alert's
		// OK handler report this same product id.
		InAppPurchaseHelper.purchaseID=productName;
		System.out.println("InAppPurchase--------------------->" + productName);
		final String id = productName;
		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {
					AppActivity.getInstance_2().InAppBillingRequest(id);
				}
			});
		} else {
			// When offline, the alert shows on the UI thread while the failure is sent to native
			// code at once, without waiting for the user.
			AlertUtility.showAlert();
			 JavaToCPP.getInstance().finishTransactionFail(InAppPurchaseHelper.purchaseID);
		}
	}

	/**
	 * Builds a Google+ share intent with the score text, a deep link and a content URL, then
	 * starts it on the UI thread; when offline it calls BaseConnection.NetworkError instead.
	 */
	public void ShareThroughGooglePlus(int score) {
		System.out.println("ShareThroughGooglePlus--------------------->"
				+ score);
		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {
					Intent shareIntent = new PlusShare.Builder(AppActivity
							.getInstance_2())
							.setType("text/plain")
							.setText(
									"Do you think you can beat my score? I scored "
											+ score
											+ " in this addictive 'Birds Attack' game, Try to beat my Score !!!  ")
							.setContentDeepLinkId(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack",
									"Birds Attack",
									"Do you want to check your Sling Shot skills?! Then play  this amazing game 'Birds Attack' !!!",
									Uri.parse("http://media.example/JREST/STATIC/ICON/BaccizShapesIcon.png"))
							.setContentUrl(
									Uri.parse("https://play.google.com/store/apps/details?id=com.solrorex.birdsattack"))
							.getIntent();
					// Request code 0 identifies this launch in the activity's result callback.
					AppActivity.getInstance_2().startActivityForResult(shareIntent, 0);
				}
			});
		} else {
			BaseConnection.NetworkError();
		}
	}

	/**
	 * Same flow as ShareThroughGooglePlus, but with a fixed promotional text in place of the
	 * score.
	 */
	public void ShareMessageThroughGooglePlus() {
		System.out
				.println("ShareThroughGooglePlus--------------------->");

		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {
					Intent shareIntent = new PlusShare.Builder(AppActivity
							.getInstance_2())
							.setType("text/plain")
							.setText(
									"Starving Birds are attacking your farm! Defend your farm against the birds using your Slingshot. Aim your target against all climatic odds and Race towards the High Score! Available on App store, Download Now!!  ")
							.setContentDeepLinkId(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack",
									"Birds Attack",
									"Do you want to check your Sling Shot skills?! Then play  this amazing game 'Birds Attack' !!!",
									Uri.parse("http://media.example/JREST/STATIC/ICON/BaccizShapesIcon.png"))
							.setContentUrl(
									Uri.parse("https://play.google.com/store/apps/details?id=com.solrorex.birdsattack"))
							.getIntent();
					AppActivity.getInstance_2().startActivityForResult(shareIntent, 0);
				}
			});
		} else {
			BaseConnection.NetworkError();
		}
	}

	/**
	 * Builds and presents a Facebook share dialog with the score only when the installed app
	 * supports it; if it does not, nothing is shown and no fallback runs. The method does not
	 * switch to the UI thread itself.
	 */
	private void publishFeedDialog(int score) {
		if (FacebookDialog.canPresentShareDialog(AppActivity.getInstance_2(),
				FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			// Publish the post using the Share Dialog
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
					AppActivity.getInstance_2())
					.setPicture(
							"http://media.example/JREST/STATIC/ICON/BirdsAttackIcon.png")
					.setLink(
							"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
					.setName(
							"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
					.setApplicationName("Birds Attack")
					.setCaption(
							"Do you want to check your Sling Shot skills?! Then play  this amazing game 'Birds Attack' !!!")
					.setDescription(
							"Do you think you can beat my score?I scored"
									+ score
									+ "in this addictive 'Birds Attack' game. !!!!")
					.build();
			// present() returns a pending call that the activity's uiHelper tracks, so the
			// dialog's result can be matched when control returns.
			AppActivity.getInstance_2().uiHelper.trackPendingDialogCall(shareDialog.present());

		}
	}

	/**
	 * Unlike publishFeedDialog, this builds and presents the share dialog without checking
	 * canPresentShareDialog, after the network check and on the UI thread.
	 */
	public void shareScoreThroughFacebook(int score) {
		System.out
				.println("shareScoreThroughFacebook--------------------->"
						+ score);
		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {
					FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
							AppActivity.getInstance_2())
							.setPicture(
									"http://media.example/JREST/STATIC/ICON/BirdsAttackIcon.png")
							.setLink(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
							.setName(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
							.setApplicationName("Birds Attack")
							.setCaption(
									"Do you think you can beat my score? !!!")
							.setDescription(
									"I scored " + score
											+ " in this addictive 'Birds Attack' game, Try to beat my Score !!!!")
							.build();
					AppActivity.getInstance_2().uiHelper.trackPendingDialogCall(shareDialog
							.present());

				}
			});
		} else {
			BaseConnection.NetworkError();
		}
	}

	/**
	 * Same flow as shareScoreThroughFacebook, with the promotional text as the description.
	 */
	public void shareMessageThroughFacebook() {
		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {
					FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
							AppActivity.getInstance_2())
							.setPicture(
									"http://media.example/JREST/STATIC/ICON/BirdsAttackIcon.png")
							.setLink(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
							.setName(
									"https://play.google.com/store/apps/details?id=com.solrorex.birdsattack")
							.setApplicationName("Birds Attack")
							.setCaption(
									"Do you want to check your Sling Shot skills?! Then play  this amazing game 'Birds Attack' !!!")
							.setDescription(
									"Starving Birds are attacking your farm! Defend your farm against the birds using your Slingshot. Aim your target against all climatic odds and Race towards the High Score! Available on App store, Download Now!!")
							.build();

					AppActivity.getInstance_2().uiHelper.trackPendingDialogCall(shareDialog
							.present());

				}
			});
		} else {
			BaseConnection.NetworkError();
		}

	}

	/**
	 * Exposes the connectivity check to callers outside this class.
	 */
	public boolean isConnetToNetwork() {
		return BaseConnection.isConnectedToNetwork();
	}

	/**
	 * Opens a Twitter web intent prefilled with a score message and the store link, preferring the
	 * Twitter app when it is installed; when offline it reports NetworkError.
	 */
	public void shareScoreThroughTwitter(final int score) {
		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {

					System.out
							.println("shareScoreThroughTwitter--------------------->"
									+ score);
					String displayText = "Do you think you can beat my score?I scored  "
							+ score
							+ " Do you think you can beat my score?I scored. !!!";
					final String appUrl = "https://play.google.com/store/apps/details?id=com.solrorex.birdsattack";
					String tweetUrl = null;
					try {
						tweetUrl = String
								.format("https://twitter.com/intent/tweet?text=%s&url=%s",
										URLEncoder.encode(displayText, "UTF-8"),
										URLEncoder.encode(appUrl, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					if (tweetUrl != null) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(tweetUrl));

						// Prefer the Twitter app when it can handle the intent
						List<ResolveInfo> matches = AppActivity.getInstance_2()
								.getPackageManager().queryIntentActivities(
										intent, 0);
						// Checks every activity that resolves the view intent. Any whose package
						// name starts with com.twitter, compared case-insensitively, pins the
						// intent, and with several matches the last one wins. With none the intent
						// stays implicit and the system picks a handler.
						for (ResolveInfo info : matches) {
							if (info.activityInfo.packageName.toLowerCase()
									.startsWith("com.twitter")) {
								intent.setPackage(info.activityInfo.packageName);
							}
						}
						// RESULT_OK is -1 and is used here as the request code; a negative request
						// code makes startActivityForResult behave like startActivity, so no
						// result comes back.
						AppActivity.getInstance_2().startActivityForResult(intent,
								AppActivity.RESULT_OK);
					}
				}
			});
		} else {
			BaseConnection.NetworkError();
		}
	}

	/**
	 * Same as shareScoreThroughTwitter, with a fixed promotional text and no log line.
	 */
	public void shareMessageThroughTwitter() {

		if (BaseConnection.isConnectedToNetwork()) {
			AppActivity.getInstance_2().runOnUiThread(new Runnable() {
				public void run() {

					String displayText = "Starving Birds are attacking your farm! Defend your farm against the birds using your Slingshot. Aim your target against all climatic odds and Race towards the High Score!  Available on App store, Download Now!!!";

					final String appUrl = "https://play.google.com/store/apps/details?id=com.solrorex.birdsattack";
					String tweetUrl = null;
					try {
						tweetUrl = String
								.format("https://twitter.com/intent/tweet?text=%s&url=%s",
										URLEncoder.encode(displayText, "UTF-8"),
										URLEncoder.encode(appUrl, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					if (tweetUrl != null) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(tweetUrl));

						// Prefer the Twitter app when it can handle the intent
						List<ResolveInfo> matches = AppActivity.getInstance_2()
								.getPackageManager().queryIntentActivities(
										intent, 0);
						for (ResolveInfo info : matches) {
							if (info.activityInfo.packageName.toLowerCase()
									.startsWith("com.twitter")) {
								intent.setPackage(info.activityInfo.packageName);
							}
						}
						AppActivity.getInstance_2().startActivityForResult(intent,
								AppActivity.RESULT_OK);
					}
				}
			});
		} else {
			BaseConnection.NetworkError();
		}
	}

	/**
	 * Gets the app tracker from the Application, which must be an AnalyticsSampleApp or the cast
	 * throws ClassCastException, and sends one event hit with the given category, action and
	 * label. Runs on the caller's thread with no network check.
	 */
	public void trackGoogleAnalysticEvent(String categoryId, String actionId,
			String labelId) {
		// Get tracker.
		Tracker t = ((AnalyticsSampleApp) AppActivity.getInstance_2()
				.getApplication())
				.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(categoryId)
				.setAction(actionId).setLabel(labelId).build());
	}

	/**
	 * Posts displayInterstitial to the UI thread, with no network check.
	 */
	public void AD_Interstitial() {
		
		AppActivity.getInstance_2().runOnUiThread(new Runnable() {
			public void run() {
				
				AppActivity.getInstance_2().displayInterstitial();
			}
		});
	
	}

	/**
	 * Posts showAd to the UI thread.
	 */
	public void AD_Banner_Display() {
		AppActivity.getInstance_2().runOnUiThread(new Runnable() {
			public void run() {

				
				AppActivity.getInstance_2().showAd();
			}
		});
	}
	/**
	 * Unlike AD_Banner_Display, this calls hideAd directly on whichever thread invokes it.
	 */
	public void AD_Banner_Hide()
	{
		AppActivity.getInstance_2().hideAd();
	}
	/**
	 * Restores purchases: when online it asks the helper to send the owned product ids to native
	 * code; when offline it shows the alert and reports failure for the last purchaseID.
	 */
	public void restore(){
		try {
			if (BaseConnection.isConnectedToNetwork()) {
					System.out.println(" IAP Restore Call ---------------------------------------------------------------------------------->");
					AppActivity.getInstance_2().mHelper.showPreviousPurchases();
				} else {
					AlertUtility.showAlert();
					 JavaToCPP.getInstance().finishTransactionFail(InAppPurchaseHelper.purchaseID);
				}
				
		} catch (Exception e) {
			// Any exception from the check or the restore call is printed and turned into a
			// failure report, so native code still gets an answer.
			e.printStackTrace();
			JavaToCPP.getInstance().finishTransactionFail(InAppPurchaseHelper.purchaseID);
		}
	}
	
	
}
