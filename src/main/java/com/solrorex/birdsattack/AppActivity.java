package com.solrorex.birdsattack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solrorex.birdsattack.AD.ToastAdListener;
import com.solrorex.birdsattack.Social.InAppPurchaseHelper;
import com.solrorex.birdsattack.Social.JavaToCPP;

/**
 * The game's activity. The native game runs in libcocos2dcpp and reaches Java through the Social
 * classes, which find this activity with getInstance_2().
 */
public class AppActivity extends Activity {

	static {
		System.loadLibrary("cocos2dcpp");
	}

	private static AppActivity instance;

	public UiLifecycleHelper uiHelper;
	public InAppPurchaseHelper mHelper;
	private AdView adView;
	private InterstitialAd interstitial;

	public static AppActivity getInstance_2() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		uiHelper = new UiLifecycleHelper(this, null);
		mHelper = new InAppPurchaseHelper();

		// The banner sits at the bottom of the screen, hidden until the game shows it.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new ToastAdListener(this));
		adView.setVisibility(View.GONE);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new ToastAdListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public void InAppBillingRequest(String productId) {
		mHelper.purchase(productId);
	}

	/** The number that native code knows a product by: 1 for KProductId1, 0 for any other id. */
	public int verifyID(String productId) {
		return InAppPurchaseHelper.KProductId1.equals(productId) ? 1 : 0;
	}

	public void showAd() {
		adView.setVisibility(View.VISIBLE);
	}

	public void hideAd() {
		adView.setVisibility(View.GONE);
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		JavaToCPP.getInstance().androidBackBtnPressed();
	}
}
