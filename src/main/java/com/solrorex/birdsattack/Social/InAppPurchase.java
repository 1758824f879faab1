/*
 * Starts a billing request on the UI thread without checking the network or setting purchaseID,
 * and delegates restore to SocialHleper.
 */
package com.solrorex.birdsattack.Social;

import com.solrorex.birdsattack.AppActivity;

public class InAppPurchase {
	public void purchaseIAP(final String productName){
		System.out.println("purchaseIAP java call ---->");
		final String id=productName;
		AppActivity.getInstance_2().runOnUiThread(new Runnable(){
		public void run(){
			AppActivity.getInstance_2().InAppBillingRequest(id);
		}
		});
	}
	public void restoreInAppPurchase(){
		SocialHleper.getInstance().restore();
    }
	
	
}
