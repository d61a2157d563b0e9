/*
 * Runs FeedbackActivity_.runSuperCloseScreen for the activity after a 1000 ms delay on the
 * BackgroundExecutor. Any throwable goes to the thread's default uncaught exception handler
 * instead of being lost inside the executor.
 */
package com.torbenex.news.ui;

import org.androidannotations.api.BackgroundExecutor.Task;

final class FeedbackCloseTask extends Task {
	final FeedbackActivity_ activity;

	FeedbackCloseTask(FeedbackActivity_ activity, String id, String tag) {
		super(id, 1000, tag);
		this.activity = activity;
	}

	@Override
	public final void execute() {
		try {
			FeedbackActivity_.runSuperCloseScreen(activity);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), throwable);
		}
	}

}
