package com.solrorex.birdsattack.Social;

import com.android.vending.billing.InAppBillingService;
import com.solrorex.birdsattack.AppActivity;

public final class InAppPurchaseHelper {
	
	public static String TestId = "android.test.purchased";
	
	public static String KProductId1 = "com.solrorex.birdsattack.removeads";
	/**
	 * Product id of the purchase in progress. Failure callbacks pass it to native code, and it
	 * starts empty.
	 */
	public static String purchaseID="";

	/** The store's billing service. */
	public final InAppBillingService store = new InAppBillingService();

	/** Asks the store for the product and reports its answer to native code. */
	public void purchase(String productId) {
		if (store.purchase(productId)) {
			JavaToCPP.getInstance().finishTransactionSuccess(AppActivity.getInstance_2().verifyID(productId));
		} else {
			JavaToCPP.getInstance().finishTransactionFail(productId);
		}
	}

	/** Hands the ids of the products that the store says are owned to native code. */
	public void showPreviousPurchases() {
		JavaToCPP.getInstance().purchesedid(store.getPurchases());
	}
}
