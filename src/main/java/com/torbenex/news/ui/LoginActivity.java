/*
 * Handles the login and registration forms. onClick validates the active form's name and password,
 * shows the progress dialog with a matching message and posts either to the login endpoint with
 * request code 0 or to the register endpoint with code 1. onResponse uses that code to choose how
 * to read the reply. On success it saves a UserBean with the entered name and password through
 * SessionManager, then closes the screen. initDialog must run after the views are bound, because
 * it creates progressDialog and also checks the login radio button and hooks up the radio group.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.LoginBase;
import com.torbenex.news.bean.UserBean;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

public class LoginActivity extends FlingActivity implements ResponseCallback{
    LinearLayout registerLayout;
    EditText registerNameEditText;
    Button registerButton;
    LinearLayout loginLayout;
    RadioButton loginRadioButton;
    EditText passwordEditText;
    RadioGroup registerRadioGroup;
    Button loginButton;
    Button backButton;
    EditText nameEditText;
	RadioButton registerRadioButton;
	EditText registerPasswordEditText;
    
    final void onClick(View v) {
    	switch(v.getId()){
    	case R.id.backBtn:
    		finish();
    		break;
    	case R.id.loginBtn:
    		boolean canLogin = true;
    		// The name is checked before the password, and the else-if reports only the first
    		// empty field.
    		if(StringUtils.isEmpty(nameEditText.getText().toString())){
    			ToastUtil.show("登录名不能为空！", this);
    			canLogin = false;
    		}else if(StringUtils.isEmpty(passwordEditText.getText().toString())){
    			ToastUtil.show("密码不能为空！", this);
    			canLogin = false;
    		}
    		if(canLogin){
    			progressDialog.setMessage("正在登录...");
    			progressDialog.show();
    			// The last argument, 0, comes back as requestCode in onResponse and selects the
    			// login branch.
    			new HttpRequest("http://api.newsapp.example/api/app/memberLogin.ashx", RequestParams.loginParams(nameEditText.getText().toString(), passwordEditText.getText().toString()), this, 0).execute();
    		}
    		break;
    	case R.id.registerBtn:
    		boolean canRegister = true;
    		if(StringUtils.isEmpty(registerNameEditText.getText().toString())){
    			ToastUtil.show("登录名不能为空！", this);
    			canRegister = false;
    		}else if(StringUtils.isEmpty(registerPasswordEditText.getText().toString())){
    			ToastUtil.show("密码不能为空！", this);
    			canRegister = false;
    		}
    		if(canRegister){
    			progressDialog.setMessage("正在注册...");
    			progressDialog.show();
    			// Code 1 sends this reply to the registration branch of onResponse.
    			new HttpRequest("http://api.newsapp.example/api/app/Register.ashx", RequestParams.registerParams(registerNameEditText.getText().toString(), registerPasswordEditText.getText().toString()), this, 1).execute();
    		}
    		break;
    	
    	}
    }
    
    private CustomProgressDialog progressDialog;
    final void initDialog(){
    	progressDialog = CustomProgressDialog.createDialog(this);
    	// With cancel off, the dialog stays up until onResponse or onRequestFailed dismisses it.
    	progressDialog.setCancelable(false);
        loginRadioButton.setChecked(true);
        registerRadioGroup.setOnCheckedChangeListener(new LoginRadioListener(this));
    }
    
    
	@Override
	public void onResponse(String response, int requestCode) {
		progressDialog.dismiss();
		switch(requestCode){
		case 0:
			// The login reply is JSON read into LoginBase. A res of 1 means success and 0 means
			// wrong credentials. Any other value only dismisses the dialog.
			LoginBase loginBase = new Gson().fromJson(response, LoginBase.class);
			switch(loginBase.getRes()){
			case 0:
				ToastUtil.show("用户名或密码错误！", this);
				break;
			case 1:				
				ToastUtil.show("登录成功!", this);
				UserBean user = new UserBean();
				// The name and password are read from the login fields at the moment the reply
				// arrives.
				user.setUsername(nameEditText.getText().toString());
				user.setPassword(passwordEditText.getText().toString());
				SessionManager.getInstance().saveUser(user);
				closeScreen();
				break;
			}
			break;
		case 1:
			// The registration reply is a bare integer: 1 succeeds, 0 fails, -1 is a server error
			// and -2 means the name is taken. Any other number only dismisses the dialog.
			switch(Integer.parseInt(response)){
			case -1:
				ToastUtil.show("服务器异常，请稍后重试", this);				
				break;
			case 1:
				ToastUtil.show("注册成功", this);
				UserBean user = new UserBean();
				user.setUsername(registerNameEditText.getText().toString());
				user.setPassword(registerPasswordEditText.getText().toString());
				SessionManager.getInstance().saveUser(user);
				closeScreen();
				break;			
			case 0:
				ToastUtil.show("注册失败", this);
				break;
			case -2:
				ToastUtil.show("用户名已存在", this);
				break;
			}
			break;
		}
	}
	
    /**
     * LoginActivity_ overrides this to queue the close on BackgroundExecutor.
     */
    void closeScreen() {
        LoginActivity.this.finish();
    }

	@Override
	public void onRequestFailed(int requestCode) {
		// Both requests share this handler, so a failed login and a failed registration show the
		// same toast.
		progressDialog.dismiss();
		ToastUtil.show("网络异常，请稍后重试", this);
	}
}
