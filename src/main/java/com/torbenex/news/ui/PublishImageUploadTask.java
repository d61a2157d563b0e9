/*
 * Uploads the publish form off the main thread and reports the outcome on PublishImageActivity.
 * onPreExecute shows the activity's progress dialog, doInBackground sends the JSON from
 * buildPublishJson through FileUploader, and onPostExecute dismisses the dialog and turns the
 * returned string into a message, closing the screen through exitActivity on success.
 */
package com.torbenex.news.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.torbenex.news.net.FileUploader;

final class PublishImageUploadTask extends
		AsyncTask<Object, Integer, String> {

	final PublishImageActivity activity;

	PublishImageUploadTask(PublishImageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final String doInBackground(Object... params) {
		return uploadFile();
	}

	@Override
	protected final void onPostExecute(String result) {
		activity.progressDialog.dismiss();
		
		// Both the task's own "error" marker and an empty reply count as a failed upload.
		if(result.equals("error") || TextUtils.isEmpty(result)) {
			activity.showMessage("上传图片失败");
		}
		else {
			if(result.equals("netError")) {
				activity.showMessage("网络异常");
			}
			else {
				// Any other reply is parsed as an integer: 1 succeeds and closes the screen, 0 and
				// -2 show failure messages, and other codes show nothing; one that is no number failed.
				int code;
				try {
					code = Integer.parseInt(result);
				} catch (NumberFormatException exception) {
					activity.showMessage("上传图片失败");
					return;
				}
				switch (code) {
				case 1:
					activity.showMessage("成功");
					activity.exitActivity();
					break;
				case 0:
					activity.showMessage("失败");
					break;
				case -2:
					activity.showMessage("文件上传失败");
					break;

				default:
					break;
				}
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
		super.onPreExecute();
	}

	private String uploadFile() {
		String result = "error";
		try {
			// Any exception from building the JSON or from the upload becomes the "error" marker,
			// which onPostExecute reports as a failed upload.
			result = FileUploader.upload("http://news-client.example/api/app/addFile.ashx", activity.buildPublishJson());
		} catch (Exception e) {
			result = "error";
		}
		return result;
	}

}
