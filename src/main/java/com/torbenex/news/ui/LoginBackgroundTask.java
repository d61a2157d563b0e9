/*
 * Queues a task on the AndroidAnnotations background executor with a 1000 ms delay; the task calls
 * LoginActivity_.runSuperCloseScreen for the held activity. Any throwable goes to the default
 * uncaught-exception handler instead of being swallowed by the executor.
 */
package com.torbenex.news.ui;

import org.androidannotations.api.BackgroundExecutor.Task;

final class LoginBackgroundTask extends Task {
	final LoginActivity_ activity;

	LoginBackgroundTask(LoginActivity_ activity, String id, String tag) {
		super(id, 1000, tag);
		this.activity = activity;
	}

	@Override
	public final void execute() {
		try {
			LoginActivity_.runSuperCloseScreen(activity);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), throwable);
		}
	}

}
