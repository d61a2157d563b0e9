package com.torbenex.news.ui;

import org.androidannotations.api.BackgroundExecutor.Task;

final class PersonDetailsBackgroundTask extends Task {
	final PersonDetailsActivity_ activity;

	PersonDetailsBackgroundTask(PersonDetailsActivity_ activity, String id,
			String tag) {
		super(id, 1000, tag);
		this.activity = activity;
	}

	@Override
	public final void execute() {
		// Any throwable goes to the default uncaught handler, so a failed exit is not dropped
		// inside this task.
		try {
			PersonDetailsActivity_.runSuperExit(activity);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), throwable);
		}
	}

}
