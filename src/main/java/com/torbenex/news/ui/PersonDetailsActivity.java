/*
 * Edits the signed-in user's profile: a nickname and an avatar picture. Tapping the avatar offers
 * two sources, local images or the camera, each handled by a listener. The chosen image is sent to
 * the system crop activity by cropImage, and the cropped bitmap comes back through
 * handleCropResult, where it is stored in avatarBitmap. Submit checks that the nickname is not
 * empty and then starts PersonSaveTask. buildUploadJson packs the user name, nickname and avatar
 * into one JSON string.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.library.matt.views.CircleImageView;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.ActionSheetDialog;
import com.torbenex.news.views.ActionSheetDialog.SheetItemColor;
import com.torbenex.news.views.CustomProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonDetailsActivity extends FlingActivity {

    CircleImageView avatarView;

    TextView usernameView;

    EditText nicknameInput;

    Button submitButton;

    /**
     * Created in initViews. It is never cancelled or shown in this class.
     */
    CustomProgressDialog progressDialog;

    /**
     * Most recent cropped avatar. handleCropResult recycles the previous bitmap before replacing
     * it, and buildUploadJson encodes this one.
     */
    private Bitmap avatarBitmap;

    File photoFile;
    /**
     * File name of the camera photo inside the app folder on external storage. It must be set
     * before cropCapturedPhoto runs.
     */
    String photoFileName;

    /**
     * URL of the current avatar, filled from the "userIcon" intent extra.
     */
    String userIconUrl;

    private String imagePath;

    static void showToast(PersonDetailsActivity activity, CharSequence text) {
        ToastUtil.show(text, activity);
    }

    final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.headImg:
                // The action sheet can be cancelled, including by a touch outside it. Its two
                // items go to PersonAlbumPickListener and PersonCameraListener respectively.
                new ActionSheetDialog(this).builder().setTitle("头像选择").setCancelable(true)
                        .setCanceledOnTouchOutside(true).addSheetItem("选择本地图片", SheetItemColor.Blue, new PersonAlbumPickListener(this))
                        .addSheetItem("拍照", SheetItemColor.Blue, new PersonCameraListener(this)).show();
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.submitBtn:
                boolean canSubmit = true;
                // An empty nickname shows a toast and stops the save. No task is started.
                if (StringUtils.isEmpty(nicknameInput.getText().toString())) {
                    ToastUtil.show("昵称不能为空!", PersonDetailsActivity.this);
                    canSubmit = false;
                }
                if (canSubmit) {
                    new PersonSaveTask(this).execute();
                }
                break;
        }

    }

    final void initViews() {

        progressDialog = CustomProgressDialog.createDialog(PersonDetailsActivity.this);

        // Requires a signed-in user in SessionManager, whose user name is shown and later
        // uploaded.
        usernameView.setText(SessionManager.getInstance().getUser().getUsername());

        // The folder for captured photos is created on external storage if it is missing. The
        // mkdirs result is not checked.
        File photoDir = new File((Environment.getExternalStorageDirectory() + "/xhanews"));
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        // The avatar is sized as a square of half the screen width. For example, a 1080-pixel-wide
        // screen gives 540 by 540.
        int width = ScreenUtils.getScreenWidth(PersonDetailsActivity.this);

        ViewGroup.LayoutParams params = avatarView.getLayoutParams();
        params.height = width / 2;
        params.width = width / 2;
        avatarView.setLayoutParams(params);

        avatarView.setDefaultImageResId(R.drawable.left_menu_icon);
        avatarView.setErrorImageResId(R.drawable.left_menu_icon);
        // The default and error images are set before the URL, so a placeholder shows while
        // loading or if loading fails.
        avatarView.setImageUrl(RequestParams.buildImageUrl(userIconUrl), new ImageLoader(BaseApplication.getInstance().getRequestQueue(), BitmapCache.getInstance()));
    }

    void exit() {
        finish();
    }

    final void handleCropResult(Intent data) {
        if (data != null) {
            // The bitmap arrives in the "data" extra because cropImage asks for return-data.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                // The old bitmap is recycled only after a new one has arrived, so a cancelled crop
                // keeps the current avatar.
                if (avatarBitmap != null) {
                    avatarBitmap.recycle();
                }
                avatarBitmap = bitmap;
                avatarView.setImageBitmap(avatarBitmap);
            }
        }
    }

    public final void cropImage(Uri uri) {
        // Asks the system crop activity for a 1:1 crop scaled to 200 by 200 pixels and returned
        // inline. The result comes back with request code 202.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 202);
    }

    public final String buildUploadJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Username", SessionManager.getInstance().getUser().getUsername());

            // The avatar is compressed as JPEG at quality 100 and Base64-encoded into "Pic". When
            // no avatar was picked, "Pic" is an empty string.
            if (avatarBitmap != null) {
                Bitmap bitmap = avatarBitmap;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                String base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                jsonObject.put("Pic", base64);
            } else {
                jsonObject.put("Pic", "");
            }

            jsonObject.put("Remark", nicknameInput.getText().toString());
            jsonObject.put("Type", ".jpg");
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the keys added so far are still
            // returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    final void cropCapturedPhoto() {
        imagePath = Environment.getExternalStorageDirectory()
                + "/xhanews/"
                + photoFileName;
        // The photo is decoded only to check that the file is a readable image. The crop is
        // started from the file URI, and the decoded bitmap is discarded.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            File file = new File(Environment.getExternalStorageDirectory()
                    + "/xhanews", photoFileName);
            cropImage(Uri.fromFile(file));
        }
    }
}
