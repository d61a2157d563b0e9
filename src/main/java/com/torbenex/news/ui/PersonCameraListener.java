/*
 * Action-sheet handler that starts the camera and tells it to write the photo to a new file. It
 * stores that file's name and path on PersonDetailsActivity, and the result returns under request
 * code 200.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.torbenex.news.utils.FileNameUtil;
import com.torbenex.news.views.ActionSheetDialog.OnSheetItemClickListener;

import java.io.File;

final class PersonCameraListener implements OnSheetItemClickListener {
	final PersonDetailsActivity activity;

	PersonCameraListener(PersonDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(int which) {
		activity.photoFileName = FileNameUtil.generateFileName() + ".jpg";
		// The file goes in an xhanews folder under external storage, named by FileNameUtil plus
		// ".jpg".
		activity.photoFile = new File(Environment.getExternalStorageDirectory()
				+ "/xhanews", activity.photoFileName);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(activity.photoFile));
		activity.startActivityForResult(intent,
				200);

	}

}
