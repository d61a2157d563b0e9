/*
 * Handles the settings screen actions: a font size picker, the change-password entry and an update
 * check. checkversion sends one request with key 0. onResponse parses the reply and compares the
 * server version with the installed one, then either offers the download or reports that the app
 * is current.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.library.matt.views.dialog.BaseDialog;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.bean.UpdateInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.ActionSheetDialog;

public class SettingActivity extends FlingActivity implements ResponseCallback {
	
	Button backButton;
	RelativeLayout textSizeItem;
	TextView textSizeText;
	RelativeLayout changePwdItem;
	RelativeLayout checkVersionItem;
	TextView versionText;
	
	UpdateInfo updateInfo;
	private BaseDialog updateDialog;
	
	void back() {
		finish();
	}
	
	/**
	 * Each of the four sheet items has its own listener bound to this activity, and touching
	 * outside dismisses the sheet.
	 */
	void textsize() {
		new ActionSheetDialog(SettingActivity.this)
				.builder()
				.setTitle("选择字体大小")
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("特大字号", ActionSheetDialog.SheetItemColor.Blue,
						new SettingExtraLargeFontListener(this))
				.addSheetItem("大字号",
						ActionSheetDialog.SheetItemColor.Blue, new SettingLargeFontListener(this))
				.addSheetItem("中字号", ActionSheetDialog.SheetItemColor.Blue,
						new MediumFontListener(this))
				.addSheetItem("小字号", ActionSheetDialog.SheetItemColor.Blue,
						new SmallFontListener(this)).show();
	}
	
	/**
	 * A user who is not logged in goes to login first; ResetPwdActivity needs this because its
	 * init reads the session user.
	 */
	void changepwd() {
		if(!SessionManager.getInstance().isLoggedIn()) {
			LoginActivity_.createBuilder(this).start();
		} else {
			ResetPwdActivity_.createBuilder(this).start();
		}
	}
	
	void checkversion() {
		HttpRequest request = new HttpRequest("http://app.news.example/api/app/appUpdate.ashx", null, this, 0);
		request.execute();
	}

	@Override
	public void onResponse(String apiResult, int key) {
		switch (key) {
		case 0:
			Gson gson = new Gson();
			// Any failure in parsing or comparing, including a null parse result, ends silently in
			// the catch below.
			try {
				updateInfo = gson.fromJson(apiResult, UpdateInfo.class);
				// An update is offered only when the server version is strictly higher: installed
				// 3 against server 4 shows the dialog, while 4 against 4 shows the up-to-date
				// toast.
				if(ScreenUtils.getVersionCode()<updateInfo.getVersion()) {
					updateDialog = new BaseDialog(this);
					updateDialog.setTitle("版本更新");
					updateDialog.setMessage("掌上新闻有新的版本，是否立即更新?");
					// The cancel-side button carries the update label, so onCancleClick is the
					// callback that opens the download.
					updateDialog.setCancleButton("立即更新");
					updateDialog.setOKButton("以后再说");
					updateDialog.show();
					updateDialog.setOnButtonClickListener(new BaseDialog.OnButtonClickListener() {
						
						@Override
						public void onOKClick() {
							updateDialog.cancel();
						}
						
						@Override
						public void onCancleClick() {
							updateDialog.cancel();
							Uri uri = Uri.parse(updateInfo.getUrl());  
						    Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
						    startActivity(intent); 
						}
					});
				} else {
					ToastUtil.show("当前已是最新版本！", this);
				}
			} catch(Exception e) {
				// 解析更新信息失败时不做提示
			}
			
			break;
		}
	}

	@Override
	public void onRequestFailed(int key) {
		// No dialog is open during the check, so a failure needs only the toast.
		ToastUtil.show("网络异常，请稍后再试！", this);
	}
	
}
