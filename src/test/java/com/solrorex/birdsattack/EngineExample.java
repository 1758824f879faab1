package com.solrorex.birdsattack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import com.solrorex.birdsattack.Social.AlertUtility;
import com.solrorex.birdsattack.Social.AppLog;
import com.solrorex.birdsattack.Social.InAppPurchase;
import com.solrorex.birdsattack.Social.InAppPurchaseHelper;
import com.solrorex.birdsattack.Social.SocialHleper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start. It does the engine's part: launches AppActivity from the manifest, as Android does,
 * and makes each call that the native game makes once. The native game's stand-in
 * (stubs/native/cocos2dcpp.c) prints each callback it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {

	/** Grants the manifest's permissions, as a device does at install, and launches its launcher. */
	public static AppActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packageManager = app.getPackageManager();
		shadowOf(app).grantPermissions(packageManager.getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		Intent launcher = packageManager.getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (AppActivity) Robolectric.buildActivity(activity, launcher).setup().get();
	}

	/** Presses a button of the alert on screen, as the player does. */
	static void press(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ShadowLog.setLoggable("GAv4", Log.VERBOSE);
		AppActivity activity = launch();
		SocialHleper game = SocialHleper.getInstance();

		game.InAppPurchase(InAppPurchaseHelper.KProductId1);
		new InAppPurchase().purchaseIAP(InAppPurchaseHelper.TestId);
		game.restore();
		new InAppPurchase().restoreInAppPurchase();
		AlertUtility.dialogshowMessage("Remove the ads?", InAppPurchaseHelper.KProductId1);
		press(DialogInterface.BUTTON_POSITIVE);
		AlertUtility.showAlert();
		press(DialogInterface.BUTTON_POSITIVE);
		AlertUtility.showAlertError("Something went wrong.");
		press(DialogInterface.BUTTON_POSITIVE);
		AlertUtility.getInstance().bugScoreWebview();

		game.ShareThroughGooglePlus(120);
		game.ShareMessageThroughGooglePlus();
		game.shareScoreThroughFacebook(120);
		game.shareMessageThroughFacebook();
		game.shareScoreThroughTwitter(120);
		game.shareMessageThroughTwitter();
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("Started: " + started + " " + started.getExtras());
		}
		System.out.println("isConnetToNetwork: " + game.isConnetToNetwork());

		game.trackGoogleAnalysticEvent("Game", "Level complete", "Level 1");
		game.AD_Banner_Display();
		game.AD_Banner_Hide();
		game.AD_Interstitial();
		AppLog.logString("BirdsAttack", "info");
		AppLog.logErrorString("BirdsAttack", "error");
		AppLog.logWarningString("BirdsAttack", "warning");
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Google Analytics logs the hit from its own thread.
		Thread.sleep(2000);
	}
}
