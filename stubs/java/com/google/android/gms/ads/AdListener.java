package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services' ad listener (the ad service is not here): the callbacks that
 * AdView and InterstitialAd report, each doing nothing unless overridden.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
