package com.android.vending.billing;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Play Store's in-app billing service, which is not here. It answers as the
 * store does for a user who does not pay: each purchase is refused and nothing is owned. Only a
 * test's own call to setPaying(true) makes it accept purchases.
 */
public class InAppBillingService {

	private final Set<String> owned = new LinkedHashSet<String>();
	private boolean paying = false;

	public void setPaying(boolean paying) {
		this.paying = paying;
	}

	/** Returns whether the product was bought; a bought product is owned from then on. */
	public boolean purchase(String productId) {
		if (paying) {
			owned.add(productId);
		}
		return paying;
	}

	/** The ids of the products owned, in the order they were bought. */
	public String[] getPurchases() {
		return owned.toArray(new String[0]);
	}
}
