/*
 * Lets a user compose a news item from a title, body text and one image, then send it. The image
 * comes from one of two sources: the camera, which is told to write a fresh file under the xhanews
 * folder of external storage, or the system picker. Both paths store the file path in imagePath
 * and show a compressed preview. The publish button checks the three inputs and starts
 * PublishImageUploadTask only when all are present. buildPublishJson packs those inputs into one
 * JSON string. The subclass fills the view fields and calls initImageDirAndDialog once the layout
 * is set, so both are unset before that.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.utils.FileNameUtil;
import com.torbenex.news.utils.ImageUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishImageActivity extends FlingActivity {

	/**
	 * Set by onImagePicked or loadCapturedImage, and reset to empty when the file can't be
	 * decoded; an empty value blocks publishing.
	 */
	private String imagePath;
	/**
	 * Name of the file the camera was asked to write. It is set on each image tap and read back by
	 * loadCapturedImage, so a capture result relies on the tap that came before it.
	 */
	private String imageFileName;

	Button backButton;

	EditText titleEdit;
	EditText contentEdit;

	RelativeLayout titleLayout;

	Button selectButton;

	Button publishButton;

	ImageView newsImageView;

	/**
	 * Full-size decoded image; the view shows a compressed copy made from it.
	 */
	private Bitmap bitmap;
	CustomProgressDialog progressDialog;

	/**
	 * Creates the xhanews folder before any capture request points the camera at a file inside it,
	 * then builds the progress dialog, which a tap outside won't dismiss.
	 */
	final void initImageDirAndDialog() {
		File imageDir = new File(Environment.getExternalStorageDirectory()
				+ "/xhanews");
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}

		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * A null data means the picker returned nothing, as does a provider with no cursor, no file
	 * path column or no row. In that case the image, imagePath and the preview all stay as they
	 * were.
	 */
	final void onImagePicked(Intent data) {
		if (data != null) {
			Uri originalUri = data.getData();
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(originalUri, projection, null, null,
					null);
			int column_index = cursor == null ? -1 : cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			if (column_index < 0 || !cursor.moveToFirst()) {
				return;
			}
			imagePath = cursor.getString(column_index);
			if (bitmap != null) {
				bitmap.recycle();
			}
			bitmap = BitmapFactory.decodeFile(imagePath);
			// A row whose file can't be decoded clears imagePath, as loadCapturedImage does.
			if (bitmap == null) {
				imagePath = "";
				return;
			}
			Bitmap compressedBitmap = ImageUtils.compressBitmap(bitmap);
			newsImageView.setImageBitmap(compressedBitmap);
		}
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			this.finish();
			break;
		case R.id.newsIV:
			// A new name is made on each tap, so each capture gets its own file.
			imageFileName = FileNameUtil.generateFileName() + ".jpg";
			Intent intent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(
					android.provider.MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory() + "/xhanews",
							imageFileName)));
			// Request code 200 marks a camera capture in onActivityResult; 201 below marks a
			// gallery pick.
			startActivityForResult(intent, 200);
			break;
		case R.id.selectBtn:
			Intent pickIntent = new Intent();
			pickIntent.setType("image/*");
			pickIntent.setAction("android.intent.action.GET_CONTENT");
			startActivityForResult(pickIntent, 201);
			break;
		case R.id.publishBtn:
			// Checks run in the order title, content, image, and only the first empty one shows
			// its toast; with the title empty, for example, nothing is said about the image.
			boolean canPublish = true;
			if (StringUtils.isEmpty(titleEdit.getText().toString())) {
				canPublish = false;
				ToastUtil.show("标题不能为空！", this);
			} else if (StringUtils.isEmpty(contentEdit.getText().toString())) {
				canPublish = false;
				ToastUtil.show("内容不能为空！", this);
			} else if (StringUtils.isEmpty(imagePath)) {
				canPublish = false;
				ToastUtil.show("图片不能为空！", this);
			}
			if (canPublish) {
				new PublishImageUploadTask(this).execute();
			}
			break;
		}
	}

	final void loadCapturedImage() {
		imagePath = Environment.getExternalStorageDirectory() + "/xhanews/"
				+ imageFileName;
		// If the camera wrote no file, decodeFile returns null and imagePath is cleared, so
		// publishing stays blocked.
		bitmap = BitmapFactory.decodeFile(imagePath);
		if (bitmap == null) {
			imagePath = "";
		} else {
			Bitmap compressedBitmap = ImageUtils.compressBitmap(bitmap);
			newsImageView.setImageBitmap(compressedBitmap);
		}
	}

	void exitActivity() {
		this.finish();
	}

	/**
	 * Joins both texts, the logged-in user's username, the file type and the encoded image into
	 * one JSON string. A JSONException is printed, and whatever was put before it is still
	 * returned.
	 */
	public final String buildPublishJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("title", titleEdit.getText().toString());
			json.put("content", contentEdit.getText().toString());
			json.put("ln", SessionManager.getInstance().getUser().getUsername());
			// fType is the last four characters of the path, so "/sdcard/xhanews/a1.jpg" gives
			// ".jpg".
			json.put("fType",
					imagePath.substring(imagePath.length() - 4,
							imagePath.length()));
			json.put("img", ImageUtils.encodeImage(imagePath));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

}
