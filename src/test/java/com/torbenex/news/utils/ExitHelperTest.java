/*
 * Checks the double-press exit rule on Robolectric's clock, which SystemClock.sleep advances: with
 * no prompt shouldExit is false, 2500 ms after a prompt is too late, and 1500 ms after one exits.
 */
package com.torbenex.news.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitHelperTest {

	@Test
	public void exitsOnASecondPressWithinTwoSecondsOnly() {
		ExitHelper exitHelper = new ExitHelper();
		assertFalse(exitHelper.shouldExit());
		exitHelper.showExitPrompt();
		SystemClock.sleep(2500);
		assertFalse(exitHelper.shouldExit());
		exitHelper.showExitPrompt();
		SystemClock.sleep(1500);
		assertTrue(exitHelper.shouldExit());
	}
}
