/*
 * Base for the Robolectric tests: before each test it puts a recorder in JavaToCPP.obj, clears the
 * stored purchase id and launches AppActivity, so each test starts online with an empty
 * nativeCalls. Helpers take the network offline and fetch the latest alert.
 */
package com.solrorex.birdsattack;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.solrorex.birdsattack.Social.InAppPurchaseHelper;
import com.solrorex.birdsattack.Social.JavaToCPP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launches the game as EngineExample does, and stands in for the native game by recording the
 * calls that reach JavaToCPP.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {

	/**
	 * Each entry is one callback to native code, as "success <id>", "fail <text>", "owned [ids]"
	 * or "back", in the order received.
	 */
	protected final List<String> nativeCalls = new ArrayList<String>();
	protected AppActivity activity;

	@Before
	public void launch() throws Exception {
		// Set before the launch so that calls made during start-up are recorded as well.
		JavaToCPP.obj = new JavaToCPP() {
			@Override
			public void finishTransactionSuccess(int id) {
				nativeCalls.add("success " + id);
			}

			@Override
			public void finishTransactionFail(String failString) {
				nativeCalls.add("fail " + failString);
			}

			@Override
			public void purchesedid(String[] str) {
				nativeCalls.add("owned " + Arrays.toString(str));
			}

			@Override
			public void androidBackBtnPressed() {
				nativeCalls.add("back");
			}
		};
		// purchaseID is static and would otherwise carry one test's purchase into the next.
		InAppPurchaseHelper.purchaseID = "";
		activity = EngineExample.launch();
	}

	protected void goOffline() {
		// A null active network makes both BaseConnection and ad requests treat the device as
		// offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	protected static ShadowAlertDialog latestAlert() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
	}
}
