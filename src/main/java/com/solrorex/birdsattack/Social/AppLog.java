/*
 * Thin static wrappers over android.util.Log at info, error and warning levels, each returning the
 * count of bytes written that Log reports.
 */
package com.solrorex.birdsattack.Social;

import android.util.Log;

public class AppLog {

	public static int logString(String tag, String str) {
		return Log.i(tag, str);
	}

	public static int logErrorString(String errTag, String errStr) {
		return Log.e(errTag, errStr);
	}

	public static int logWarningString(String warnTag, String warnStr) {
		return Log.w(warnTag, warnStr);
	}

}
