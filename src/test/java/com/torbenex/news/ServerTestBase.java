/*
 * Starts NewsServer once per test class before any test in it runs. waitUntil then pumps the
 * Robolectric main looper, with short real sleeps, so answers from network threads that are posted
 * to the main thread get delivered.
 */
package com.torbenex.news;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the tests that talk to the stand-in news server (stubs/server): starts it once, and
 * waits for answers that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

	@BeforeClass
	public static void startServer() throws Exception {
		NewsServer.start();
	}

	/** Runs the main looper, with short real sleeps, until the condition holds; fails after 10 s. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		// Runs pending work first, so a condition already met after that returns without sleeping.
		ShadowLooper.idleMainLooper();
		while (!condition.getAsBoolean()) {
			// The limit is real time, not looper time.
			if (System.currentTimeMillis() > end) {
				fail("Still not so after 10 s");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt fails the test instead of being swallowed.
				throw new AssertionError(e);
			}
			ShadowLooper.idleMainLooper();
		}
	}
}
