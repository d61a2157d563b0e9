/*
 * Tests LoginActivity's two forms: login, and register, which is reached through the radio group.
 * submit() fills a form's name and password fields and returns the toast its button raises. Each
 * test therefore walks the checks in order: empty name, empty password, then the server's answer.
 * Results are checked in SessionManager and, for register, in the server's account store read with
 * AccountScreensTest.member.
 */
package com.torbenex.news.ui;

import static com.torbenex.news.ui.AccountScreensTest.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.utils.SessionManager;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ScreenTestBase {
	/**
	 * JUnit creates a new instance for each test method, so every test gets a fresh screen.
	 */
	LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();

	String login(String name, String password) {
		return submit(R.id.loginBtn, R.id.nameET, name, R.id.pwdET, password);
	}

	String register(String name, String password) {
		return submit(R.id.registerBtn, R.id.registerUNET, name, R.id.regpwdET, password);
	}

	String submit(int button, int nameId, String name, int passwordId, String password) {
		((EditText) activity.findViewById(nameId)).setText(name);
		((EditText) activity.findViewById(passwordId)).setText(password);
		return toastOf(activity.findViewById(button));
	}

	@Test
	public void loginChecksTheFieldsThenTheServerKeepsTheUserAndCloses() {
		assertEquals("登录名不能为空！", login("", "x"));
		assertEquals("密码不能为空！", login("zhangsan", ""));
		assertEquals("用户名或密码错误！", login("zhangsan", "wrong"));
		assertFalse(SessionManager.getInstance().isLoggedIn());
		assertEquals("登录成功!", login("zhangsan", "123456"));
		assertEquals("123456", SessionManager.getInstance().getUser().getPassword());
		waitUntil(activity::isFinishing);
	}

	@Test
	public void theRadioGroupSwapsToRegisterWhichRefusesTakenNamesAndKeepsANewOne() {
		activity.findViewById(R.id.registerRB).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.register).getVisibility());
		assertEquals("登录名不能为空！", register("", "x"));
		assertEquals("密码不能为空！", register("wangwu", ""));
		assertEquals("用户名已存在", register("zhangsan", "x"));
		assertEquals("注册成功", register("wangwu", "pw"));
		assertEquals("wangwu", SessionManager.getInstance().getUser().getUsername());
		assertEquals("pw", member("wangwu").get("LoginPwd"));
		waitUntil(activity::isFinishing);
	}

	@Test
	public void aBlankNameAFailingStoreOrADownServerGetTheirToasts() throws Exception {
		// A name of one space passes the client's empty check, and the server refuses it with the
		// register-failed toast.
		assertEquals("注册失败", register(" ", "pw"));
		// Removing the users list makes the server fail. It is put back in finally so other tests
		// keep their users.
		Object users = NewsServer.store("account").remove("users");
		try {
			assertEquals("服务器异常，请稍后重试", register("zhaoliu", "pw"));
		} finally {
			NewsServer.store("account").put("users", users);
		}
		NewsServer.stop();
		try {
			assertEquals("网络异常，请稍后重试", login("zhangsan", "123456"));
		} finally {
			NewsServer.start();
		}
		// None of these failures logs anyone in or closes the screen.
		assertFalse(SessionManager.getInstance().isLoggedIn());
		assertFalse(activity.isFinishing());
	}
}
