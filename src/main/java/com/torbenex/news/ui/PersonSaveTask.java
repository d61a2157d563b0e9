/*
 * Saves the member's profile edit. The progress dialog shows first, the upload runs off the main
 * thread, and the reply string then decides which message appears.
 */
package com.torbenex.news.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.torbenex.news.net.FileUploader;

final class PersonSaveTask extends AsyncTask<Object, Integer, Object> {
	final PersonDetailsActivity activity;

	PersonSaveTask(PersonDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return postMemberEdit();
	}

	@Override
	protected final void onPostExecute(Object result) {
		String data = (String) result;
		activity.progressDialog.dismiss();
		// An empty reply and the "error" default both count as a failed upload.
		if (TextUtils.isEmpty(data) || data.equals("error")) {
			activity.showMessage("上传失败");
			return;
		}
		if (data.equals("netError")) {
			activity.showMessage("网络异常");
			return;
		}
		// Any other reply that is no number failed too.
		int code;
		try {
			code = Integer.parseInt(data);
		} catch (NumberFormatException exception) {
			activity.showMessage("上传失败");
			return;
		}
		// Reply 1 means success, shows a message and closes the screen. Replies 0 and -2 only show
		// a message, and any other number shows nothing.
		switch (code) {
		case 1:
			activity.showMessage("成功");
			activity.exit();
			break;
		case 0:
			activity.showMessage("保存失败，程序错误！");
			break;
		case -2:
			activity.showMessage("头像上传失败");

		default:
			break;
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}

	private String postMemberEdit() {
		String data = "error";
		String url = "http://portal.example/api/app/memberEdit.ashx";
		try {
			// If the upload throws, data keeps its "error" value, which onPostExecute reports as a
			// failed upload.
			data = FileUploader.upload(url, activity.buildUploadJson());
		} catch (Exception e) {
			return data;
		}
		return data;
	}
}
