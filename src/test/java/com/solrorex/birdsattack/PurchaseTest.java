/*
 * Tests the purchase and restore paths from SocialHleper, InAppPurchase and AlertUtility by the
 * native callbacks recorded in nativeCalls. The store refuses purchases unless a test calls
 * setPaying(true) on the helper's store; successes report 1 for KProductId1 and 0 for any other
 * product, as verifyID does.
 */
package com.solrorex.birdsattack;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.solrorex.birdsattack.Social.InAppPurchaseHelper.KProductId1;
import static org.junit.Assert.assertEquals;

import com.solrorex.birdsattack.Social.AlertUtility;
import com.solrorex.birdsattack.Social.InAppPurchase;
import com.solrorex.birdsattack.Social.InAppPurchaseHelper;
import com.solrorex.birdsattack.Social.SocialHleper;

import java.util.List;

import org.junit.Test;

public class PurchaseTest extends GameCase {

	@Test
	public void storeRefusesPurchase() {
		SocialHleper.getInstance().InAppPurchase(KProductId1);
		// A refused purchase reaches native code as a failure carrying the product id.
		assertEquals(List.of("fail " + KProductId1), nativeCalls);
	}

	@Test
	public void paidPurchaseSucceedsAndIsRestored() {
		activity.mHelper.store.setPaying(true);
		SocialHleper.getInstance().InAppPurchase(KProductId1);
		SocialHleper.getInstance().restore();
		// The bought product is then reported as owned on restore.
		assertEquals(List.of("success 1", "owned [" + KProductId1 + "]"), nativeCalls);
	}

	@Test
	public void offlinePurchaseAndRestoreAlertAndFail() {
		goOffline();
		// Offline, the purchase shows the Network Error alert instead of reaching the store.
		SocialHleper.getInstance().InAppPurchase("coins");
		assertEquals("Network Error", latestAlert().getTitle());
		SocialHleper.getInstance().restore();
		// The restore fails with the same product id as the offline purchase.
		assertEquals(List.of("fail coins", "fail coins"), nativeCalls);
	}

	@Test
	public void purchaseIAPReachesStoreWithoutPurchaseID() {
		activity.mHelper.store.setPaying(true);
		new InAppPurchase().purchaseIAP("coins");
		// "coins" is not KProductId1, so the success reports 0, and purchaseIAP leaves purchaseID
		// empty.
		assertEquals(List.of("success 0"), nativeCalls);
		assertEquals("", InAppPurchaseHelper.purchaseID);
	}

	@Test
	public void restoreInAppPurchaseRestores() {
		new InAppPurchase().restoreInAppPurchase();
		// Nothing was bought in this test, so restore reports an empty owned list.
		assertEquals(List.of("owned []"), nativeCalls);
	}

	@Test
	public void purchaseDialogReportsOkAndCancel() {
		AlertUtility.dialogshowMessage("Remove the ads?", KProductId1);
		EngineExample.press(BUTTON_POSITIVE);
		AlertUtility.dialogshowMessage("Remove the ads?", KProductId1);
		EngineExample.press(BUTTON_NEGATIVE);
		// OK reports success with id 1 although the store is not paying here; Cancel reports
		// failure with the product id.
		assertEquals(List.of("success 1", "fail " + KProductId1), nativeCalls);
	}

	@Test
	public void networkAlertOkFailsStoredPurchase() {
		InAppPurchaseHelper.purchaseID = "coins";
		AlertUtility.showAlert();
		// OK on the network alert fails whichever purchase id is stored.
		EngineExample.press(BUTTON_POSITIVE);
		assertEquals(List.of("fail coins"), nativeCalls);
	}
}
