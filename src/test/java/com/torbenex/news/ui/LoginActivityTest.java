package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.torbenex.news.R;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.utils.SessionManager;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestBase {

	/** Types into the fields, clicks the button, and waits for the toast it brings. */
	static String submit(LoginActivity_ activity, int button, int nameId, String name, int passwordId, String password) {
		((EditText) activity.findViewById(nameId)).setText(name);
		((EditText) activity.findViewById(passwordId)).setText(password);
		ShadowToast.reset();
		activity.findViewById(button).performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	static String login(LoginActivity_ activity, String name, String password) {
		return submit(activity, R.id.loginBtn, R.id.nameET, name, R.id.pwdET, password);
	}

	static String register(LoginActivity_ activity, String name, String password) {
		return submit(activity, R.id.registerBtn, R.id.registerUNET, name, R.id.regpwdET, password);
	}

	@Test
	public void loginChecksTheFieldsThenTheServerKeepsTheUserAndCloses() {
		LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
		assertEquals("登录名不能为空！", login(activity, "", "x"));
		assertEquals("密码不能为空！", login(activity, "zhangsan", ""));
		assertEquals("用户名或密码错误！", login(activity, "zhangsan", "wrong"));
		assertFalse(SessionManager.getInstance().isLoggedIn());
		assertEquals("登录成功!", login(activity, "zhangsan", "123456"));
		assertEquals("123456", SessionManager.getInstance().getUser().getPassword());
		waitUntil(activity::isFinishing);
	}

	@Test
	public void theRadioGroupSwapsToRegisterWhichRefusesTakenNamesAndKeepsANewOne() {
		LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
		activity.findViewById(R.id.registerRB).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.register).getVisibility());
		assertEquals("登录名不能为空！", register(activity, "", "x"));
		assertEquals("密码不能为空！", register(activity, "wangwu", ""));
		assertEquals("用户名已存在", register(activity, "zhangsan", "x"));
		assertEquals("注册成功", register(activity, "wangwu", "pw"));
		assertEquals("wangwu", SessionManager.getInstance().getUser().getUsername());
		assertTrue(NewsServer.store("account").get("users").toString().contains("LoginName=wangwu, LoginPwd=pw"));
		waitUntil(activity::isFinishing);
	}

	@Test
	public void aBlankNameAFailingStoreOrADownServerGetTheirToasts() throws Exception {
		LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
		assertEquals("注册失败", register(activity, " ", "pw"));
		Object users = NewsServer.store("account").remove("users");
		try {
			assertEquals("服务器异常，请稍后重试", register(activity, "zhaoliu", "pw"));
		} finally {
			NewsServer.store("account").put("users", users);
		}
		NewsServer.stop();
		try {
			assertEquals("网络异常，请稍后重试", login(activity, "zhangsan", "123456"));
		} finally {
			NewsServer.start();
		}
		assertFalse(SessionManager.getInstance().isLoggedIn());
		assertFalse(activity.isFinishing());
	}
}
