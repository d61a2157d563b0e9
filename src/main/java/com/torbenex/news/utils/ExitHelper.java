/*
 * Time comes from uptimeMillis, so changes to the wall clock do not move the exit window.
 */
package com.torbenex.news.utils;

import android.os.SystemClock;

/**
 * Two-press exit: showExitPrompt() arms it at the first back press, and shouldExit() accepts a
 * second press that comes within EXIT_INTERVAL of it.
 */
public class ExitHelper {
	private static final long EXIT_INTERVAL = 2000;
	/**
	 * -1 means no prompt yet, so shouldExit is false until the first showExitPrompt.
	 */
	private long promptTime = -1;

	public boolean shouldExit() {
		// E.g. prompt at 10000 ms: a press at 11500 exits, a press at 12000 does not.
		return promptTime >= 0
				&& SystemClock.uptimeMillis() - promptTime < EXIT_INTERVAL;
	}

	public void showExitPrompt() {
		promptTime = SystemClock.uptimeMillis();
	}
}
