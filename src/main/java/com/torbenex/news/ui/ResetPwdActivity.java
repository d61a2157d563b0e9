/*
 * Lets the signed-in user change the password. reset checks both fields and sends the username,
 * new password and old password. On success, onResponse stores the new password in the session and
 * closes the screen. init reads the username from SessionManager, so this screen needs a logged-in
 * user, which SettingActivity.changepwd checks before opening it.
 */
package com.torbenex.news.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.bean.UserBean;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

public class ResetPwdActivity extends FlingActivity implements ResponseCallback {
	
	Button backButton;
	Button resetButton;
	TextView usernameView;
	EditText oldPwdEdit;
	EditText newPwdEdit;

	private CustomProgressDialog progressDialog;

	final void init() {
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		
		usernameView.setText(SessionManager.getInstance().getUser().getUsername());
	}
	
	void back() {
		finish();
	}
	
	void close() {
		finish();
	}
	
	void reset() {
		boolean check = true;
		// The old password is checked first, so with both fields empty only its message shows.
		if(StringUtils.isEmpty(oldPwdEdit.getText().toString())) {
			check = false;
			ToastUtil.show("请输入原密码!", this);
		} else if(StringUtils.isEmpty(newPwdEdit.getText().toString())) {
			check = false;
			ToastUtil.show("请输入新密码!", this);
		}
		
		if (check) {
			progressDialog.show();
			HttpRequest request = new HttpRequest("http://app.news.example/api/app/changePwd.ashx",
					RequestParams.buildChangePwd(usernameView.getText().toString(),
							newPwdEdit.getText().toString(),
							oldPwdEdit.getText().toString()), this, 0);
			request.execute();
		}
	}

	@Override
	public void onResponse(String apiResult, int key) {
		progressDialog.dismiss();
		switch (key) {
		case 0:
			// The reply is a number: 1 means the password changed, 0 means the old password was
			// wrong, and any other number leaves the screen open with no message.
			if(Integer.parseInt(apiResult)==1) {
				ToastUtil.show("修改成功", this);
				UserBean user = SessionManager.getInstance().getUser();
				// The session copy is updated so it matches the password the server just accepted.
				user.setPassword(newPwdEdit.getText().toString());
				SessionManager.getInstance().saveUser(user);
				close();
			} else if(Integer.parseInt(apiResult)==0) {
				ToastUtil.show("原密码输入错误", this);
			}
			break;
		}
	}

	@Override
	public void onRequestFailed(int key) {
		progressDialog.dismiss();
		ToastUtil.show("网络异常，请稍后重试！", this);
	}
}
