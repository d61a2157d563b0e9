/*
 * Hosts the app's main screen: a left sliding menu over a content container that shows one of
 * fourteen fragments, picked by index from a list filled once in onCreate. switchFragment and
 * switchFragmentWithBackground replace the container's fragment, record the change on the back
 * stack and restyle the title bar, while toggleMenu and onKeyDown open and close the menu.
 * onCreate also starts push registration and sends an update check. The reply comes back through
 * onResponse with method code 0, and a newer server version opens an update dialog. The fragment
 * list must be filled and the title views found before the first switchFragment call.
 */
package com.torbenex.news.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.Gson;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.UpdateInfo;
import com.torbenex.news.fragment.FragmentBM_;
import com.torbenex.news.fragment.FragmentDMT_;
import com.torbenex.news.fragment.FragmentGroupBuy_;
import com.torbenex.news.fragment.FragmentLove_;
import com.torbenex.news.fragment.FragmentNewsList_;
import com.torbenex.news.fragment.FragmentNews_;
import com.torbenex.news.fragment.FragmentPublishImage_;
import com.torbenex.news.fragment.FragmentRadioList_;
import com.torbenex.news.fragment.FragmentRadio_;
import com.torbenex.news.fragment.FragmentSetting_;
import com.torbenex.news.fragment.FragmentShare_;
import com.torbenex.news.fragment.FragmentSpecial_;
import com.torbenex.news.fragment.FragmentVariety_;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.ExitHelper;
import com.torbenex.news.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends SlidingFragmentActivity implements ResponseCallback {

	/**
	 * Indexed by the position passed to the switch methods. The order of the adds in onCreate
	 * fixes which index shows which fragment, so reordering them changes what every caller's index
	 * means.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * Parsed update check reply; it is set only in onResponse and stays null until then.
	 */
	UpdateInfo updateInfo;
	/**
	 * Decides on each back-key press whether the activity finishes or shows the exit prompt; see
	 * onKeyDown.
	 */
	private ExitHelper exitHelper = new ExitHelper();

	private RelativeLayout titleLayout;
	private Button leftMenuButton;
	private Button shareButton;
	private TextView titleView;

	SlidingMenu slidingMenu;

	/**
	 * Static, so it holds the class name of whichever instance ran onCreate last; it is set before
	 * any superclass setup runs.
	 */
	protected static String className;

	/**
	 * Closes the menu when it is open and opens it otherwise; toggle is reached only while the
	 * menu is showing, so there it always closes.
	 */
	public void toggleMenu() {
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().toggle();
		} else {
			getSlidingMenu().showMenu();
		}
	}

	@Override
	public void onRequestFailed(int method) {

	}

	public void switchFragment(int position, String curTitle) {

		// Position must be from 0 to 13 or get throws. The transaction replaces whatever the
		// container holds and is recorded on the back stack with no name.
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fragments.get(position);
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, fragment);
		ft.addToBackStack(null);
		ft.commit();

		// Plain title style: selected-color text on a white bar, which undoes any background set
		// by switchFragmentWithBackground.
		titleView.setText(curTitle);
		titleView.setTextColor(getResources().getColor(R.color.btn_selected));
		titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
		// Only index 6 (the seventh fragment added in onCreate) shows the share button, and only
		// index 4 hides the menu button. Every other index shows the menu button and hides share.
		if (position == 6) {
			shareButton.setVisibility(View.VISIBLE);
		} else {
			shareButton.setVisibility(View.GONE);
		}
		if (position==4){
			leftMenuButton.setVisibility(View.GONE);
		}else {
			leftMenuButton.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Same fragment swap as switchFragment, but the title bar takes the given drawable resource
	 * with white text. The menu button is always shown and share is always hidden, whatever the
	 * position.
	 */
	public void switchFragmentWithBackground(int position, String curTitle,
			int background) {

		titleLayout.setBackgroundResource(background);
		titleView.setTextColor(getResources().getColor(R.color.white));

		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fragments.get(position);
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, fragment);
		ft.addToBackStack(null);
		ft.commit();

		titleView.setText(curTitle);
		leftMenuButton.setVisibility(View.VISIBLE);
		shareButton.setVisibility(View.GONE);

	}

	@Override
	public void onResponse(String responseStr, int method) {
		// Method codes match the code passed to HttpRequest; only 0, the update check sent in
		// onCreate, is handled.
		switch (method) {
		case 0:
			try {
				Gson gson = new Gson();
				updateInfo = gson.fromJson(responseStr, UpdateInfo.class);
				// An update is offered only when the installed version code is strictly lower,
				// e.g. installed 5 against server 6; equal versions show nothing. A parse failure
				// or a null reply throws inside the try and is caught below, so no dialog appears.
				if (ScreenUtils.getVersionCode() < updateInfo.getVersion()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(getString(R.string.app_name) + "有新的版本，是否立即更新?");
					builder.setTitle("版本更新");
					builder.setPositiveButton("确认",
							new MainDownloadDialogListener(this));
					builder.setNegativeButton("取消",
							new MainDialogDismissListener(this));
					builder.create().show();
				}

			} catch (Exception e) {

			}
			break;
		}
	}

	@Override
	public SlidingMenu getSlidingMenu() {
		return super.getSlidingMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		className = this.getClass().getName();
		super.onCreate(savedInstanceState);
		// Cached in a field for the configuration calls below; toggleMenu and onKeyDown still go
		// through getSlidingMenu.
		slidingMenu = getSlidingMenu();
		// 设置Content View
		setContentView(R.layout.activity_main);
		// 设置Behind Content View
		setBehindContentView(R.layout.menu_left);

		// These four views must be found before the switchFragment call at the end of onCreate,
		// which writes to all of them.
		titleLayout = (RelativeLayout) findViewById(R.id.title);
		leftMenuButton = (Button) findViewById(R.id.left_menu);
		shareButton = (Button) findViewById(R.id.btn_share);
		titleView = (TextView) findViewById(R.id.tv_title);

		leftMenuButton.setOnClickListener(new MainDrawerToggleListener(this));
		shareButton.setOnClickListener(new MainShareClickListener(this));

		// 滑动菜单设置
		// 设置滑动阴影的宽度
		slidingMenu.setShadowWidth(getResources().getDimensionPixelSize(R.dimen.shadow_width));
		// 设置渐入渐出效果的值
		slidingMenu.setFadeDegree(0.35f);
		// 菜单从左侧滑出
		slidingMenu.setMode(SlidingMenu.LEFT);
		// 设置滑动菜单视图的额外的偏移量
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// 设置是什么让滑动菜单可以滑动,决定触摸模式还是边缘
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		// 百度推送
		PushManager.startWork(getApplicationContext(),
				0, "");

		// 检查更新
		new HttpRequest("http://app.news.example/api/app/appUpdate.ashx",
				null, this, 0).execute();

		// 按下标切换的页面
		fragments.add(FragmentNews_.builder().setNewsCode(2).build());
		// Indexes 1 and 2 are the same list fragment type with news codes 4 and 5; index 0, added
		// just above, uses code 2.
		fragments.add(FragmentNewsList_.builder()
				.setNewsCode(4).build());
		fragments.add(FragmentNewsList_.builder()
				.setNewsCode(5).build());
		fragments.add(FragmentRadio_.builder().build());
		fragments.add(FragmentLove_.newBuilder().build());
		fragments.add(FragmentRadioList_.builder().build());
		fragments.add(FragmentShare_.newBuilder().build());
		fragments.add(FragmentDMT_.builder().build());
		fragments.add(FragmentSpecial_.newBuilder().build());
		fragments.add(FragmentVariety_.newBuilder().build());
		fragments.add(FragmentPublishImage_.builder().build());
		fragments.add(FragmentSetting_.newBuilder().build());
		fragments.add(FragmentBM_.builder().build());
		fragments.add(FragmentGroupBuy_.newBuilder().build());
		// Runs only after the list is full; this first transaction is also recorded on the back
		// stack.
		switchFragment(0, "最新鲜");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the menu is open, any key only closes it and the method returns false. Otherwise
		// the back key is consumed (true) whether it exits or prompts, and other keys go to the
		// superclass.
		boolean result = false;
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().toggle();
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 退出键
			if (exitHelper.shouldExit()) {
				// Finishes only when exitHelper says so. Otherwise it shows the exit toast and
				// calls showExitPrompt, whose effect shouldExit can weigh on the next press.
				finish();
			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.exit_message), Toast.LENGTH_SHORT)
						.show();
				exitHelper.showExitPrompt();
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
