/*
 * Comment screen for one news item. It loads pages of PlacardInfo into a pull-to-refresh list and
 * submits new comments over HTTP. All responses come back through onResponse with a request type:
 * 0 for the first load, 1 for load more and 2 for a submit. onRequestFailed uses the same codes.
 * setupViews must run after the views are bound, since it creates the progress dialog that every
 * request shows.
 */
package com.torbenex.news.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.adapter.CommentAdapter;
import com.torbenex.news.bean.PlacardInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;
import com.torbenex.news.views.SingleLayoutListView.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends FlingActivity implements ResponseCallback{

	SingleLayoutListView commentListView;
	TextView backButton,submitButton;
	EditText contentEditText;
	
	private CustomProgressDialog progressDialog;
	private CommentAdapter adapter;
	/**
	 * newsId is filled from the launching intent; pageNo starts at 0 and is incremented before
	 * each load-more request.
	 */
	int newsId, pageNo = 0;
	/**
	 * After the first load, loadedItems is the same list that was handed to CommentAdapter. Later
	 * pages are appended to it, and pageItems holds only the most recent page.
	 */
	private List<PlacardInfo> loadedItems = new ArrayList<PlacardInfo>(),pageItems = new ArrayList<PlacardInfo>();
	/**
	 * Gson needs this captured generic type to parse a JSON array into List<PlacardInfo>.
	 */
	private Type listType = new PlacardListTypeToken(this)
			.getType();
	
	/**
	 * Submitting needs a logged-in session and non-empty text. Without a login the login screen is
	 * opened and nothing is sent.
	 */
	final void onClick(View v){
		switch(v.getId()){
		case R.id.backBtn:
			finish();
			break;
		case R.id.submitBtn:
			if(SessionManager.getInstance().isLoggedIn()){
				if(validateContent()){
					submitComment();
				}
			}else{
				LoginActivity_.createBuilder(this).start();
			}
			break;
		default:
			
			break;
		}
	}
	
	final void submitComment(){
		progressDialog.show();
		// Request type 2 routes the server's reply to the submit branch of onResponse. The user
		// name comes from the current session.
		new HttpRequest("http://news.example/api/app/MessageSub.ashx", RequestParams.submitComment(newsId, SessionManager.getInstance().getUser().getUsername(), contentEditText.getText().toString()), this,2).execute();
	}
	
	private boolean validateContent(){
		if(StringUtils.isEmpty(contentEditText.getText().toString())){
			ToastUtil.show("评论内容不能为空!", this);
			return false;
		}
		return true;
	}
	
	final void setupViews(){
		progressDialog = CustomProgressDialog.createDialog(this);
		
		// Load more stays off until the first page arrives with at least 20 items; refreshing is
		// handled by CommentRefreshListener.
		commentListView.setCanLoadMore(false);
		commentListView.setCanRefresh(true);
		commentListView.setAutoLoadMore(false);
		commentListView.setMoveToFirstItemAfterRefresh(true);
		commentListView.setDoRefreshOnUIChanged(true);
		commentListView.setOnRefreshListener(new CommentRefreshListener(this));
		commentListView.setOnLoadListener(new OnLoadMoreListener(){

			@Override
			public void onLoadMore() {
				// pageNo is advanced before the request, so the first load-more asks for page 1.
				pageNo ++;
				loadPage(1);
			}
			
		});
		
		// Send action, single line and text input make Enter act as submit instead of inserting a
		// newline.
		contentEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
		contentEditText.setInputType(EditorInfo.TYPE_CLASS_TEXT);
		contentEditText.setSingleLine(true);
		contentEditText.setOnKeyListener(new OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter is consumed on both down and up, but only the down event submits, so one
				// key press sends once.
				if(keyCode == KeyEvent.KEYCODE_ENTER)
				{
					if(event.getAction() == KeyEvent.ACTION_DOWN){
						onClick(submitButton);
					}
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public final void onResponse(String response,int responseType) {
		// The dialog is dismissed for every response type, matching the show() in loadPage and
		// submitComment.
		progressDialog.dismiss();
		switch(responseType){
		case 0://第一次加载
			pageItems = new Gson().fromJson(response, listType);
			// A full page of 20 or more means more may exist. For example, 20 items enable load
			// more, while 19 or a null parse result mark the last page.
			if(pageItems != null && pageItems.size() >= 20){
				commentListView.setCanLoadMore(true);
			}else{
				commentListView.setCanLoadMore(false);
			}
			
			loadedItems = pageItems;
			adapter = new CommentAdapter(this,pageItems);
			commentListView.setAdapter(adapter);
			
			// Turning off refresh-on-UI-change after the first load keeps later layout changes
			// from re-triggering a refresh.
			commentListView.setDoRefreshOnUIChanged(false);
			commentListView.onRefreshComplete();
			break;
		case 1://加载更多
			pageItems = new Gson().fromJson(response, listType);
			if(pageItems != null && pageItems.size() >= 20){
				commentListView.setCanLoadMore(true);
			}else{
				commentListView.setCanLoadMore(false);
			}
			// On a null page or list nothing is appended, but the adapter is still notified and
			// load-more completion is still reported.
			if(pageItems != null && loadedItems != null){
				loadedItems.addAll(pageItems);
			}
			adapter.notifyDataSetChanged();
			commentListView.onLoadMoreComplete();
			break;
		case 2:
			// The submit reply must be a plain integer: 1 means success and clears the input, 0
			// means failure and -1 means bad parameters. Any other code shows nothing.
			int code = Integer.valueOf(response);
			switch(code){
			case 0:ToastUtil.show("评论失败", this);
				break;
			case -1:ToastUtil.show("参数错误", this);
				break;
			case 1:ToastUtil.show("评论成功", this);
				contentEditText.setText("");
				break;
			}
			break;
		}
		
	}

	@Override
	public final void onRequestFailed(int requestType) {
		progressDialog.dismiss();
		ToastUtil.show("网络异常，请稍后再试!", this);
		// Any failure also switches load more off, so the user has to refresh to try again.
		commentListView.setCanLoadMore(false);
		
		// A failed submit (type 2) gets only the toast above; list state is reset only for types 0
		// and 1.
		switch(requestType){
		case 0://第一次加载
			commentListView.setDoRefreshOnUIChanged(false);
			commentListView.onRefreshComplete();
			break;
		case 1://加载更多
			commentListView.setDoRefreshOnUIChanged(false);
			commentListView.onLoadMoreComplete();
			break;
		}
	}
	
	/**
	 * requestType is passed back to onResponse (0 first load, 1 load more).
	 */
	protected final void loadPage(int requestType) {
		progressDialog.show();
		// The current pageNo is sent with the news id, so the caller must set pageNo before
		// calling.
		new HttpRequest("http://news.example/api/app/MessageList.ashx", RequestParams.commentList(newsId, pageNo), this, requestType).execute();
	}
}
