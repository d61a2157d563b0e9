/*
 * Action-sheet handler that opens a system picker for any image type through ACTION_GET_CONTENT.
 * The chosen image comes back to PersonDetailsActivity under request code 201.
 */
package com.torbenex.news.ui;

import android.content.Intent;

import com.torbenex.news.views.ActionSheetDialog.OnSheetItemClickListener;

final class PersonAlbumPickListener implements OnSheetItemClickListener {
	final PersonDetailsActivity activity;

	PersonAlbumPickListener(PersonDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(int which) {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		activity.startActivityForResult(intent,
				201);

	}

}
