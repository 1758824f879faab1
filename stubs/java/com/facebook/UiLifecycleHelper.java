package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for Facebook SDK 3's UiLifecycleHelper (see FacebookDialog): it keeps the pending share
 * dialog call and ends it when a result with its request code comes back to the activity.
 */
public class UiLifecycleHelper {

	private FacebookDialog.PendingCall pendingCall;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		this.pendingCall = pendingCall;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (pendingCall != null && pendingCall.getRequestCode() == requestCode) {
			Log.i("UiLifecycleHelper", "Share dialog call ended with result " + resultCode);
			pendingCall = null;
		}
	}
}
