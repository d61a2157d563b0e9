/*
 * Uploads the publish form in the background and reports the outcome. onPreExecute shows the
 * fragment's progress dialog, and doInBackground posts the JSON from buildPublishJson.
 * onPostExecute then dismisses the dialog and maps the reply to a toast. A reply of 1 also empties
 * the form.
 */
package com.torbenex.news.fragment;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.torbenex.news.R;
import com.torbenex.news.net.FileUploader;

final class ImageUploadTask extends AsyncTask<Object, Object, Object> {
    final FragmentPublishImage fragment;

    ImageUploadTask(FragmentPublishImage fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the worker thread, so buildPublishJson is called there too; any exception from
     * building or posting is swallowed and reported as "error".
     */
    private String uploadImage() {
        String result = "error";
        try {
            result = FileUploader.upload("http://upload.example/api/app/addFile.ashx",
                    fragment.buildPublishJson());
        } catch (Exception exception) {
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return uploadImage();
    }

    @Override
    protected final void onPostExecute(Object reply) {
        String result = (String) reply;
        fragment.progressDialog.dismiss();
        // "error" and an empty reply share the same failure toast.
        if (result.equals("error") || TextUtils.isEmpty(result)) {
            fragment.showToast("上传图片失败");
        } else if (result.equals("netError")) {
            fragment.showToast("网络异常");
        } else {
            // Any other reply is read as a numeric status code; one that is no number failed.
            int code;
            try {
                code = Integer.parseInt(result);
            } catch (NumberFormatException exception) {
                fragment.showToast("上传图片失败");
                return;
            }
            // Only -2, 0 and 1 get a toast; any other number leaves the dialog closed and shows no
            // message.
            switch (code) {
                case -2:
                    fragment.showToast("文件上传失败");
                    break;
                case 0:
                    fragment.showToast("失败");
                    break;
                case 1:
                    fragment.showToast("成功");
                    // Success clears the title, the content, the stored image path and the preview
                    // image, so the form is empty again.
                    fragment.titleEditText.setText("");
                    fragment.contentEditText.setText("");
                    fragment.imagePath = "";
                    fragment.imageView.setImageResource(R.drawable.img_uploadpic);
                    break;
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        fragment.progressDialog.show();
        super.onPreExecute();
    }
}
