/*
 * Drives a settings screen: a click handler branches on the clicked view's id to start a version
 * check, open a font-size action sheet, or send the user to password reset or to login depending
 * on the session. The version check goes through HttpRequest with this fragment as callback and
 * request code 0. onResponse parses that reply into updateInfo and compares its version with the
 * installed version code, showing either an update dialog or a toast. A failed request of any code
 * shows a network error toast.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.library.matt.views.dialog.BaseDialog;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.bean.UpdateInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.LoginActivity_;
import com.torbenex.news.ui.ResetPwdActivity_;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

public class FragmentSetting extends BaseFragment implements ResponseCallback {
    Button backButton;
    RelativeLayout changePwdLayout;
    RelativeLayout textSizeLayout;
    RelativeLayout checkVersionLayout;
    TextView sizeText;
    TextView versionText;

    UpdateInfo updateInfo;
    private BaseDialog updateDialog;


    /**
     * Each case is keyed by the clicked view's id; any other id is ignored.
     */
    final void onSettingClick(View v) {
        switch (v.getId()) {
            case R.id.checkVersion:/*版本更新*/
                // No parameters are sent; request code 0 is what routes the reply to the update
                // branch of onResponse.
                new HttpRequest("http://news.example/api/app/appUpdate.ashx", null, this, 0).execute();
                break;
            case R.id.setting_textsize:/*字体大小*/
                // Each of the four sheet items has its own listener class, one per size; the sheet
                // can be dismissed with back or by touching outside it.
                new ActionSheetDialog(getActivity()).builder().setTitle("选择字体大小")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("特大字号", ActionSheetDialog.SheetItemColor.Blue,
                                new SettingFontSizeExtraLargeListener(this))
                        .addSheetItem("大字号", ActionSheetDialog.SheetItemColor.Blue,
                                new SettingFontSizeLargeListener(this))
                        .addSheetItem("中字号", ActionSheetDialog.SheetItemColor.Blue,
                                new SettingFontSizeMediumListener(this))
                        .addSheetItem("小字号", ActionSheetDialog.SheetItemColor.Blue,
                                new SettingFontSizeSmallListener(this))
                        .show();
                break;
            case R.id.setting_changePwd:/*登录修改密码*/
                // A logged-in user goes straight to password reset; anyone else is sent to login
                // first.
                if (SessionManager.getInstance().isLoggedIn()) {
                    ResetPwdActivity_.createBuilder(this).start();
                } else {
                    LoginActivity_.createBuilder(this).start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResponse(String json, int requestCode) {
        switch (requestCode) {
            case 0:/*获取最新版本回调*/
                try {
                    // If the JSON does not parse, or parses to null so that getVersion throws, the
                    // catch below absorbs it and the user sees neither dialog nor toast.
                    updateInfo = new Gson().fromJson(json,
                            UpdateInfo.class);
                    // The update is offered only when the server version is strictly greater:
                    // installed 5 against server 6 shows the dialog, while 6 against 6 shows the
                    // up-to-date toast.
                    if (ScreenUtils.getVersionCode() < updateInfo.getVersion()) {// 提示更新
                        updateDialog = new BaseDialog(getActivity());
                        updateDialog.setTitle("版本更新");
                        updateDialog.setMessage("示例资讯有新的版本，是否立即更新?");
                        updateDialog.setCancleButton("立即更新");
                        updateDialog.setOKButton("以后再说");
                        updateDialog.show();
                        // The listener is attached after show() and receives this fragment, so
                        // what each button does is decided in SettingCancelDownloadListener.
                        updateDialog
                                .setOnButtonClickListener(new SettingCancelDownloadListener(
                                        this));
                    } else {/*提示已经是最新版本*/
                        showToast("当前已是最新版本！");
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestFailed(int requestid) {
        showToast("网络异常，请稍后再试！");
    }

}
