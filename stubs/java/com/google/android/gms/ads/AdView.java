package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Play services' banner view (see AdRequest): a loaded ad is a blank grey
 * rectangle of the banner's size.
 */
public class AdView extends View {

	private static final int PLACEHOLDER_COLOR = 0xFF9E9E9E;

	private AdSize adSize = AdSize.BANNER;
	private AdListener adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adRequest.load(getContext(), adListener)) {
			setBackgroundColor(PLACEHOLDER_COLOR);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.getWidth() * density), widthMeasureSpec),
				resolveSize((int) (adSize.getHeight() * density), heightMeasureSpec));
	}
}
