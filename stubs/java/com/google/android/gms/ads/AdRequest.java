package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for Google Play services' ad request. The ad service is not here: a request loads a
 * blank placeholder ad when the device is online and fails with ERROR_CODE_NETWORK_ERROR when not.
 */
public class AdRequest {

	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	/** Reports the load to the listener and returns whether an ad was loaded. */
	boolean load(Context context, AdListener listener) {
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		boolean online = network != null && network.isConnected();
		if (online) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
		}
		return online;
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
