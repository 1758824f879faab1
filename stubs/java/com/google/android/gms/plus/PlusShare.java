package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Play services' Google+ share builder, which is not served: it builds an
 * ACTION_SEND intent for the Google+ app that carries the values set on it.
 */
public final class PlusShare {

	public static final String EXTRA_CONTENT_DEEP_LINK_ID = "com.google.android.apps.plus.CONTENT_DEEP_LINK_ID";
	public static final String EXTRA_CONTENT_DEEP_LINK_METADATA = "com.google.android.apps.plus.CONTENT_DEEP_LINK_METADATA";
	public static final String EXTRA_CONTENT_URL = "com.google.android.apps.plus.CONTENT_URL";

	public static class Builder {

		private final Intent intent = new Intent(Intent.ACTION_SEND)
				.setPackage("com.google.android.apps.plus");

		public Builder(Activity launchingActivity) {
		}

		public Builder setType(String mimeType) {
			intent.setType(mimeType);
			return this;
		}

		public Builder setText(CharSequence text) {
			intent.putExtra(Intent.EXTRA_TEXT, text);
			return this;
		}

		public Builder setContentDeepLinkId(String deepLinkId, String title, String description, Uri thumbnailUri) {
			intent.putExtra(EXTRA_CONTENT_DEEP_LINK_ID, deepLinkId);
			intent.putExtra(EXTRA_CONTENT_DEEP_LINK_METADATA,
					new String[] { title, description, String.valueOf(thumbnailUri) });
			return this;
		}

		public Builder setContentUrl(Uri uri) {
			intent.putExtra(EXTRA_CONTENT_URL, uri);
			return this;
		}

		public Intent getIntent() {
			return intent;
		}
	}
}
