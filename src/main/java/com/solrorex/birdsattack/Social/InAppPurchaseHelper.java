package com.solrorex.birdsattack.Social;

public final class InAppPurchaseHelper {
	
	public static String TestId = "android.test.purchased";
	
	public static String KProductId1 = "com.solrorex.birdsattack.removeads";
	/**
	 * Product id of the purchase in progress. Failure callbacks pass it to native code, and it
	 * starts empty.
	 */
	public static String purchaseID="";
	
}
