package com.facebook;

/**
 * Stand-in for Facebook SDK 3's Session: only the callback type that UiLifecycleHelper takes. The
 * project never logs in, so nothing calls it.
 */
public class Session {

	public interface StatusCallback {
	}
}
