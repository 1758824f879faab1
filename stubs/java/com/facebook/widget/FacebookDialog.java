package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Facebook SDK 3's share dialog. The served SDK presents it only through the Facebook
 * app, so this one starts the Facebook app's share activity for a result, with the fields set on
 * the builder as extras.
 */
public class FacebookDialog {

	public enum ShareDialogFeature {
		SHARE_DIALOG
	}

	public static class PendingCall {

		private final int requestCode;

		PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}

		public int getRequestCode() {
			return requestCode;
		}
	}

	private static final int REQUEST_CODE = 0xface;

	private final Activity activity;
	private final Intent intent;

	private FacebookDialog(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	private static Intent shareIntent() {
		return new Intent("com.facebook.platform.PLATFORM_ACTIVITY").setPackage("com.facebook.katana");
	}

	/** Whether the Facebook app's share activity is installed. */
	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		return context.getPackageManager().resolveActivity(shareIntent(), 0) != null;
	}

	public PendingCall present() {
		activity.startActivityForResult(intent, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	public static class ShareDialogBuilder {

		private final Activity activity;
		private final Intent intent = shareIntent();

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		private ShareDialogBuilder put(String name, String value) {
			intent.putExtra(name, value);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			return put("picture", picture);
		}

		public ShareDialogBuilder setLink(String link) {
			return put("link", link);
		}

		public ShareDialogBuilder setName(String name) {
			return put("name", name);
		}

		public ShareDialogBuilder setApplicationName(String applicationName) {
			return put("applicationName", applicationName);
		}

		public ShareDialogBuilder setCaption(String caption) {
			return put("caption", caption);
		}

		public ShareDialogBuilder setDescription(String description) {
			return put("description", description);
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, intent);
		}
	}
}
