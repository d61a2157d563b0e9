/*
 * Collects a title, a body and one image for publishing. The image comes either from the camera,
 * which writes to a file under the xhanews folder on external storage named in handleClick, or
 * from the picker. The result handlers set imagePath and show a compressed preview. handleClick
 * validates the fields and starts an upload task, and buildPublishJson turns the fields, the
 * session user and the encoded image into JSON. initImageDirectory must run before any click,
 * since it creates the folder and the progress dialog.
 */
package com.torbenex.news.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.utils.FileNameUtil;
import com.torbenex.news.utils.ImageUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.views.CustomProgressDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPublishImage extends BaseFragment {

	/**
	 * Path of the chosen image; cleared after a failed decode and read by both the publish check
	 * and buildPublishJson.
	 */
	String imagePath;
	private Bitmap bitmap;
	/**
	 * File name for the next camera shot, set before the camera starts and read when its result
	 * arrives.
	 */
	private String imageName;

	Button backButton;
	Button publishButton;
	EditText titleEditText;
	EditText contentEditText;
	ImageView imageView;
	Button selectButton;

	CustomProgressDialog progressDialog;

	/**
	 * Creates the folder the camera writes into, including parents, if it does not exist yet.
	 */
	final void initImageDirectory() {
		File dir = new File(Environment.getExternalStorageDirectory()
				+ "/xhanews");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
	}

	final void loadCapturedImage() {
		// Rebuilds the same path handleClick gave the camera, so imageName must still hold the
		// name from that click.
		imagePath = Environment.getExternalStorageDirectory() + "/xhanews/"
				+ imageName;
		bitmap = BitmapFactory.decodeFile(imagePath);
		// If the camera wrote nothing decodable, imagePath is cleared and the old preview stays.
		if (bitmap == null) {
			imagePath = "";
		} else {
			Bitmap compressed = ImageUtils.compressBitmap(bitmap);
			imageView.setImageBitmap(compressed);
		}
	}

	final void loadPickedImage(Intent data) {
		// Null data, or a provider with no cursor, no file path column or no row, leaves
		// imagePath and the shown image unchanged.
		if (data != null) {
			Uri selectedImageUri = data.getData();
			String[] filePathColumn = { MediaColumns.DATA };

			Cursor cursor = getActivity().managedQuery(selectedImageUri,
					filePathColumn, null, null, null);
			// 获取图片的路径
			int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(MediaColumns.DATA);
			if (columnIndex < 0 || !cursor.moveToFirst()) {
				return;
			}
			// 最后根据路径decode图片
			imagePath = cursor.getString(columnIndex);
			// The previous bitmap is recycled before decoding the new one, which frees its pixel
			// memory.
			if (bitmap != null) {
				bitmap.recycle();
			}
			bitmap = BitmapFactory.decodeFile(imagePath);
			// A row whose file can't be decoded clears imagePath, as loadCapturedImage does.
			if (bitmap == null) {
				imagePath = "";
				return;
			}
			Bitmap compressed = ImageUtils.compressBitmap(bitmap);
			imageView.setImageBitmap(compressed);
		}
	}

	/**
	 * Builds the JSON body. imagePath must be at least four characters, since fType is its last
	 * four: /sdcard/a.jpg gives .jpg and photo.jpeg gives jpeg. A JSONException is printed, and
	 * the fields added so far are still returned.
	 */
	public final String buildPublishJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("title", titleEditText.getText().toString());
			json.put("content", contentEditText.getText().toString());
			json.put("ln", SessionManager.getInstance().getUser().getUsername());
			// 获取fType
			String fType = imagePath.substring(imagePath.length() - 4,
					imagePath.length());
			json.put("fType", fType);
			String imgString = ImageUtils.encodeImage(imagePath);
			json.put("img", imgString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	final void handleClick(View view) {
		switch (view.getId()) {
		case R.id.backBtn:
			getActivity().finish();
			break;
		case R.id.newsIV:
			// A new name on each click gives each photo its own file. 200 must match the capture
			// case in onActivityResult.
			imageName = FileNameUtil.generateFileName() + ".jpg";
			Intent openCamera = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			Uri fileUri = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory()
					+ "/xhanews", imageName));
			openCamera.putExtra(MediaStore.EXTRA_OUTPUT,
					fileUri);
			startActivityForResult(openCamera, 200);
			break;
		case R.id.selectBtn:
			Intent pickImage = new Intent().setType("image/*").setAction(
					Intent.ACTION_GET_CONTENT);
			// 201 is the request code the picker result is routed by.
			startActivityForResult(pickImage, 201);
			break;
		case R.id.publishBtn:
			// The checks run in order and stop at the first empty field, so only one toast shows.
			boolean isAvalid = true;
			if (StringUtils.isEmpty(titleEditText.getText().toString())) {
				showToast("标题不能为空！");
				isAvalid = false;
			} else if (StringUtils.isEmpty(contentEditText.getText().toString())) {
				showToast("内容不能为空！");
				isAvalid = false;
			} else if (StringUtils.isEmpty(imagePath)) {
				showToast("图片不能为空！");
				isAvalid = false;
			}
			if (isAvalid) {
				new ImageUploadTask(this).execute();
			}
			break;
		}
	}

}
