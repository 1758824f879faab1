/*
 * Checks that launching from the manifest runs AppActivity inside AnalyticsSampleApp and that
 * onCreate makes it the instance getInstance_2 returns.
 */
package com.solrorex.birdsattack;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameCase {

	@Test
	public void launcherStartsAppActivityInTheGamesApplication() {
		assertTrue(activity.getApplication() instanceof AnalyticsSampleApp);
		assertSame(activity, AppActivity.getInstance_2());
	}
}
