/*
 * Side menu that mirrors the login state kept by SessionManager and routes taps to other screens.
 * On each resume, refreshLoginState shows either the guest look or, for a logged-in user, the
 * username plus a tag-0 request for member details. onResponse parses that reply into userInfo and
 * loads the avatar. onMenuClick sends taps on the avatar, the exit button and the publish item to
 * the login screen when nobody is logged in.
 */
package com.torbenex.news.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.library.matt.views.CircleImageView;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.adapter.LeftMenuAdapter;
import com.torbenex.news.bean.UserInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.CodeActivity_;
import com.torbenex.news.ui.FeedbackActivity_;
import com.torbenex.news.ui.LoginActivity_;
import com.torbenex.news.ui.PersonDetailsActivity_;
import com.torbenex.news.ui.PublishImageActivity_;
import com.torbenex.news.ui.SettingActivity_;
import com.torbenex.news.utils.BitmapCache;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.StringUtils;

public class FragmentLeftMenu extends BaseFragment implements ResponseCallback {
	CircleImageView avatarView;
	TextView nameView;
	GridView gridView;
	Button exitButton;

	/**
	 * Starts empty and is replaced only by a parsed tag-0 reply, so until that reply arrives the
	 * avatar tap passes an empty icon.
	 */
	private UserInfo userInfo = new UserInfo();

	private LeftMenuAdapter adapter;

	private void refreshLoginState() {
		// shown without an address, and where the member's icon fails to load
		avatarView.setDefaultImageResId(R.drawable.left_menu_icon);
		avatarView.setErrorImageResId(R.drawable.left_menu_icon);
		// In the logged-in branch the avatar image is not set here; it is set only when the
		// member-info reply arrives in onResponse.
		if (SessionManager.getInstance().isLoggedIn()) {
			nameView.setText(SessionManager.getInstance().getUser()
					.getUsername());
			exitButton.setText("注销");
			new HttpRequest("http://portal.example/api/app/memberInfor.ashx", RequestParams
					.buildUserParams(SessionManager.getInstance().getUser()
							.getUsername()), this, 0).execute();
		} else {
			// In the guest branch the image is set directly, because no avatar request is made.
			avatarView.setImageResource(R.drawable.left_menu_icon);
			nameView.setText("游客");
			exitButton.setText("登录");
		}
	}

	protected final void initGrid() {
		adapter = new LeftMenuAdapter(getActivity());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new LeftMenuItemClickListener(this));
	}

	final void onMenuClick(View view) {
		switch (view.getId()) {
		case R.id.headImg:
			if (SessionManager.getInstance().isLoggedIn()) {
				// An icon that StringUtils.isEmpty counts as empty is sent as the empty string.
				String icon = StringUtils.isEmpty(userInfo.getIcon()) ? ""
						: userInfo.getIcon();// 需要将icon传递过去
				PersonDetailsActivity_.intentBuilder(getActivity())
						.withUserIcon(icon).start();
			} else {
				LoginActivity_.createBuilder(getActivity()).start();
			}

			break;
		case R.id.exitBtn:
			if (SessionManager.getInstance().isLoggedIn()) {
				// The menu is redrawn right after logout, so it switches to the guest look without
				// waiting for onResume.
				SessionManager.getInstance().logout();
				refreshLoginState();

			} else {
				LoginActivity_.createBuilder(getActivity()).start();
			}
			break;
		case R.id.publishImg:
			if (SessionManager.getInstance().isLoggedIn()) {
				PublishImageActivity_.intentBuilder(getActivity()).start();
			} else {
				LoginActivity_.createBuilder(getActivity()).start();
			}

			break;
		case R.id.feedback:
			FeedbackActivity_.createBuilder(getActivity()).start();
			break;
		case R.id.codeLL:
			CodeActivity_.intent(getActivity()).start();
			break;
		case R.id.setting:
			SettingActivity_.intent(getActivity()).start();
			break;
		}
	}

	@Override
	public final void onRequestFailed(int requestFlag) {

	}

	@Override
	public final void onResponse(String response, int requestFlag) {

		switch (requestFlag) {
		case 0:
			// An empty reply keeps the old userInfo and the current avatar.
			if (!StringUtils.isEmpty(response)) {
				userInfo = new Gson().fromJson(response, UserInfo.class);
				Log.i("sucess--", RequestParams.buildImageUrl(userInfo
						.getIcon()));
				// Each reply builds a new ImageLoader over the shared request queue and bitmap
				// cache.
				avatarView.setImageUrl(
						RequestParams.buildImageUrl(userInfo.getIcon()),
						new ImageLoader(BaseApplication.getInstance()
								.getRequestQueue(), BitmapCache.getInstance()));
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so coming back from the login screen refreshes the name, the
		// button label and the avatar.
		refreshLoginState();
	}
}
