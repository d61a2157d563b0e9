/*
 * Calls superClose on ResetPwdActivity_ from a delayed BackgroundExecutor task, sending any
 * throwable it raises to the default uncaught exception handler.
 */
package com.torbenex.news.ui;

import org.androidannotations.api.BackgroundExecutor;

final class ResetPwdCloseTask
		extends
			BackgroundExecutor.Task {

	final ResetPwdActivity_ activity;

	ResetPwdCloseTask(ResetPwdActivity_ activity, String id, String tag_) {
		// 1000 is the delay in milliseconds before execute runs.
		super(id, 1000, tag_);
		this.activity = activity;
	}

	@Override
	public final void execute() {
		try {
			activity.superClose();
		} catch (java.lang.Throwable e_) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), e_);
		}
	}

}
