/*
 * Validates and submits feedback. onClick checks that title and content are non-empty, shows the
 * progress dialog and posts both fields with request code 0. onResponse or onRequestFailed then
 * dismisses the dialog and reports the outcome. initDialog must create progressDialog before the
 * confirm button can submit.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

public class FeedbackActivity extends FlingActivity implements ResponseCallback{

    Button backButton;
    EditText titleEditText;

    EditText contentEditText;
    Button confirmButton;
	
    final void onClick(View v) {
    	switch(v.getId()){
    	case R.id.backBtn:
    		finish();
    		break;
    	case R.id.btnConfirm:
    		boolean canPost = true;
    		// Because of the else-if, only the first empty field is reported: with both fields
    		// empty, only the title message appears.
    		if(StringUtils.isEmpty(titleEditText.getText().toString())){
    			ToastUtil.show("标题不能为空！", this);
    			canPost = false;
    		}else if(StringUtils.isEmpty(contentEditText.getText().toString())){
    			ToastUtil.show("内容不能为空！", this);
    			canPost = false;
    		}
    		if(canPost){
    			progressDialog.show();
    			new HttpRequest("http://api.newsapp.example/api/app/addfeedback.ashx", RequestParams.feedbackParams(titleEditText.getText().toString(), contentEditText.getText().toString()), this, 0).execute();
    		}
    		break;
    	}
    }
    
    private CustomProgressDialog progressDialog;
    final void initDialog(){
    	progressDialog = CustomProgressDialog.createDialog(this);
    }
    
    
	@Override
	public void onResponse(String response, int requestCode) {
		progressDialog.dismiss();
		switch(requestCode){
		case 0:
			// The reply is compared as a plain string. "1" shows the success toast and closes the
			// screen, and "0" shows the failure toast. Any other text only dismisses the dialog,
			// with no message.
			if("0".equals(response)){
				ToastUtil.show("未知错误，保存失败！", this);
			}else if("1".equals(response)){
				ToastUtil.show("提交成功，您的意见我们已收到！", this);
				closeScreen();
			}
			break;
		}
	}
	
    /**
     * FeedbackActivity_ overrides this to queue the close on BackgroundExecutor.
     */
    void closeScreen() {
        FeedbackActivity.this.finish();
    }
	
	@Override
	public void onRequestFailed(int requestCode) {
		progressDialog.dismiss();
		ToastUtil.show("网络异常，请稍后重试!", this);
	}
}
