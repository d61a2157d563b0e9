/*
 * Shows that the user and font size SessionManager saves are read back by new instances, and that
 * logout clears the user for every instance, getInstance() included, while the font size is kept.
 */
package com.torbenex.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torbenex.news.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

	@Test
	public void userAndFontSizeOutliveTheInstanceAndLogoutForgetsOnlyTheUser() {
		SessionManager session = SessionManager.getInstance();
		assertFalse(session.isLoggedIn());
		assertNull(session.getUser());
		UserBean user = new UserBean();
		user.setUsername("reader");
		user.setPassword("secret");
		session.saveUser(user);
		session.setFontSize(0);

		// A fresh instance rather than getInstance() shows the values are reloaded from storage
		// and not only held in the singleton's fields.
		SessionManager restarted = new SessionManager();
		assertTrue(restarted.isLoggedIn());
		assertEquals("reader", restarted.getUser().getUsername());
		assertEquals("secret", restarted.getUser().getPassword());
		assertEquals(0, restarted.getFontSize());

		restarted.logout();
		assertFalse(new SessionManager().isLoggedIn());
		assertNull(SessionManager.getInstance().getUser());
		assertEquals(0, new SessionManager().getFontSize());
	}
}
