package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Play services' interstitial ad (see AdRequest): showing a loaded ad reports
 * it as opened.
 */
public class InterstitialAd {

	private final Context context;
	private AdListener adListener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = adRequest.load(context, adListener);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			adListener.onAdOpened();
		}
	}
}
