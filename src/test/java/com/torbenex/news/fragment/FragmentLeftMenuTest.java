/*
 * Drives the main screen's left menu for a logged-in member, for a guest, and for a member whose
 * server record has no icon. The static helpers read a TextView's text, click a view and return
 * the activity intent the click started, and look up a user's Icon in the server's account store,
 * so the person screen's extra is compared with whatever the server holds now. Logging in before
 * startMain gives the member's header. Logging in after it still changes where the publish tile
 * leads.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.CodeActivity_;
import com.torbenex.news.ui.FeedbackActivity_;
import com.torbenex.news.ui.LoginActivity_;
import com.torbenex.news.ui.MainActivity;
import com.torbenex.news.ui.PersonDetailsActivity_;
import com.torbenex.news.ui.PublishImageActivity_;
import com.torbenex.news.ui.SettingActivity_;
import com.torbenex.news.utils.SessionManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class FragmentLeftMenuTest extends ScreenTestBase {

	static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** The screen that a click on the view started. */
	static Intent opened(MainActivity main, int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	static String openedClass(MainActivity main, int id) {
		return opened(main, id).getComponent().getClassName();
	}

	/** The member's icon as the server keeps it (other tests may give a new one). */
	@SuppressWarnings("unchecked")
	static String iconOf(String name) {
		// Scans the users for a matching LoginName. It returns that user's Icon, which may itself
		// be null, or null when no user matches.
		for (Map<String, Object> user : (List<Map<String, Object>>) NewsServer.store("account").get("users")) {
			if (name.equals(user.get("LoginName"))) {
				return (String) user.get("Icon");
			}
		}
		return null;
	}

	@Test
	public void loggedInTheMenuShowsTheMemberWithTheServersAvatarWhichOpensThePersonScreenAndLogsOut() {
		logIn("zhangsan", null);
		MainActivity main = startMain();
		assertEquals("zhangsan", text(main, R.id.nameTV));
		assertEquals("注销", text(main, R.id.exitBtn));
		ImageView avatar = (ImageView) main.findViewById(R.id.headImg);
		// the member's icon, in place of the default
		waitLate(() -> avatar.getDrawable() instanceof BitmapDrawable && !shows(avatar, R.drawable.left_menu_icon));
		// For a member, the avatar opens the person screen instead of login and passes the icon
		// the server has stored.
		Intent person = opened(main, R.id.headImg);
		assertEquals(PersonDetailsActivity_.class.getName(), person.getComponent().getClassName());
		assertEquals(iconOf("zhangsan"), person.getStringExtra("userIcon"));

		// Logging out updates the header in place, back to the guest name and a login button,
		// without restarting the activity.
		main.findViewById(R.id.exitBtn).performClick();
		assertFalse(SessionManager.getInstance().isLoggedIn());
		assertEquals("游客", text(main, R.id.nameTV));
		assertEquals("登录", text(main, R.id.exitBtn));
	}

	@Test
	public void aGuestIsSentToLoginAndTheTilesOpenTheirScreensPublishOnlyLoggedIn() {
		MainActivity main = startMain();
		assertEquals("游客", text(main, R.id.nameTV));
		ImageView avatar = (ImageView) main.findViewById(R.id.headImg);
		// Forcing a new layout and running the main looper for a second shows that a relayout does
		// not replace the guest's default picture.
		avatar.requestLayout();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// the guest's picture, also once laid out again
		assertTrue(shows(avatar, R.drawable.left_menu_icon));
		// While no one is logged in, the avatar, the exit button and the publish tile all lead to
		// login.
		for (int id : new int[] { R.id.headImg, R.id.exitBtn, R.id.publishImg }) {
			assertEquals(LoginActivity_.class.getName(), openedClass(main, id));
		}
		assertEquals(FeedbackActivity_.class.getName(), openedClass(main, R.id.feedback));
		assertEquals(CodeActivity_.class.getName(), openedClass(main, R.id.codeLL));
		assertEquals(SettingActivity_.class.getName(), openedClass(main, R.id.setting));

		// Logging in after the screen exists is enough for publish to open its own page, so the
		// tile checks the session on each click.
		logIn("zhangsan", null);
		assertEquals(PublishImageActivity_.class.getName(), openedClass(main, R.id.publishImg));
	}

	@Test
	public void aMemberWithoutAnIconSeesTheDefaultAvatar() {
		logIn("lisi", null);
		ImageView avatar = (ImageView) startMain().findViewById(R.id.headImg);
		// Waiting for the server's answers first makes the default-picture check come after the
		// profile reply, not before it arrives.
		waitForAnswers();
		waitLate(() -> shows(avatar, R.drawable.left_menu_icon));
	}
}
