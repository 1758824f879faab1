/*
 * Reports whether the running AppActivity's active network is connected, and shows the shared
 * alert for when it is not.
 */
package com.solrorex.birdsattack.Social;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solrorex.birdsattack.AppActivity;

/**
 * Network checks for the Social classes.
 */
public class BaseConnection {

	/** Whether the active network is connected. */
	public static boolean isConnectedToNetwork() {
		ConnectivityManager manager = (ConnectivityManager) AppActivity.getInstance_2()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// No active network, which is what going offline sets, counts as not connected.
		return network != null && network.isConnected();
	}

	public static void NetworkError() {
		AlertUtility.showAlertError("Please check your Internet connection and try again.");
	}
}
