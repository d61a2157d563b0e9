/*
 * Covers CommentActivity. It loads comments from NewsServer twenty at a time with a load-more
 * footer, and a submitted comment appears after pull-to-refresh. It also checks the guards around
 * submit: login, empty text, server refusals and network loss. stored() lists the server's
 * comments for an item newest first, so the list can be compared directly with the rows the screen
 * shows; rows() skips the list's header and footer positions.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.PlacardInfo;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CommentActivityTest extends ScreenTestBase {

	static CommentActivity_ open(int newsId) {
		return Robolectric.buildActivity(CommentActivity_.class, CommentActivity_
				.createBuilder(RuntimeEnvironment.getApplication()).newsId(newsId).get()).setup().get();
	}

	/** The stored comments of an item, newest first. */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> stored(String newsId) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : (List<Map<String, Object>>) NewsServer.store("comment").get("comments")) {
			// NewsID is compared as a string, so callers pass the id as text such as "1", not as a
			// number.
			if (c.get("NewsID").equals(newsId)) {
				// Inserting at 0 reverses the store's order, which gives newest first as long as
				// the store appends new comments.
				found.add(0, c);
			}
		}
		return found;
	}

	/** The list's comment rows (between its header and its footer). */
	static List<String> rows(SingleLayoutListView list) {
		List<String> rows = new ArrayList<String>();
		// Position 0 is the refresh header and the last position is the footer.
		for (int i = 1; i < list.getCount() - 1; i++) {
			rows.add(((PlacardInfo) list.getItemAtPosition(i)).getContent());
		}
		return rows;
	}

	static List<String> contents(List<Map<String, Object>> comments) {
		List<String> contents = new ArrayList<String>();
		for (Map<String, Object> c : comments) {
			contents.add((String) c.get("Content"));
		}
		return contents;
	}

	static void clickFooter(SingleLayoutListView list) {
		// The footer view is taken from the adapter and clicked directly to ask for the next page.
		list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
	}

	static void waitForToast(String text) {
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void loadsTwentyByItselfLoadsMoreAndASubmittedCommentIsKeptAndShownOnRefresh() {
		logIn("读者甲", "pw");
		CommentActivity_ activity = open(1);
		SingleLayoutListView list = (SingleLayoutListView) activity.findViewById(R.id.commentlv);
		List<String> all = contents(stored("1"));
		waitUntil(() -> rows(list).size() > 0);
		// The first page holds the newest 20 stored comments, which requires item 1 to have more
		// than 20.
		assertEquals(all.subList(0, 20), rows(list));
		clickFooter(list);
		waitUntil(() -> rows(list).size() > 20);
		assertEquals(all, rows(list));
		// A zero-height footer is how the list hides load-more once every comment is shown.
		assertEquals("no more to load", 0, list.getAdapter().getView(list.getCount() - 1, null, list).getLayoutParams().height);

		EditText content = (EditText) activity.findViewById(R.id.contentET);
		content.setText("新的评论");
		activity.findViewById(R.id.submitBtn).performClick();
		waitForToast("评论成功");
		assertEquals("", content.getText().toString());
		Map<String, Object> kept = stored("1").get(0);
		assertEquals("新的评论", kept.get("Content"));
		assertEquals("读者甲", kept.get("AdminLogin"));
		pullToRefresh(list);
		// A refresh goes back to a single page of 20, now led by the new comment.
		waitUntil(() -> rows(list).size() == 20 && rows(list).get(0).equals("新的评论"));
	}

	@Test
	public void loginEmptyTextServerCodesEnterAndNetworkFailures() throws Exception {
		int before = stored("2").size();
		CommentActivity_ activity = open(2);
		EditText content = (EditText) activity.findViewById(R.id.contentET);
		content.setText("未登录");
		activity.findViewById(R.id.submitBtn).performClick();
		// With no one logged in, submit opens the login screen instead of posting.
		assertEquals(LoginActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("Enter too", LoginActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		logIn("读者乙", "pw");
		content.setText("");
		activity.findViewById(R.id.submitBtn).performClick();
		assertEquals("评论内容不能为空!", ShadowToast.getTextOfLatestToast());
		content.setText("回车发送");
		content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Both DOWN and UP of Enter are sent, and the count check below proves that only one
		// comment results.
		content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		waitForToast("评论成功");
		assertEquals("one press, one comment", before + 1, stored("2").size());

		// An item id the server does not know gets the comment-failed toast.
		CommentActivity_ noSuchItem = open(999);
		((EditText) noSuchItem.findViewById(R.id.contentET)).setText("无此新闻");
		noSuchItem.findViewById(R.id.submitBtn).performClick();
		waitForToast("评论失败");
		// An empty user name reaches the server and comes back as a parameter error; neither
		// refusal changes item 2's count.
		logIn("", "pw");
		content.setText("无用户名");
		activity.findViewById(R.id.submitBtn).performClick();
		waitForToast("参数错误");
		assertEquals(before + 1, stored("2").size());

		NewsServer.stop();
		try {
			// Toasts are reset so that waitForToast cannot match one left over from earlier.
			ShadowToast.reset();
			CommentActivity_ offline = open(1);
			waitForToast("网络异常，请稍后再试!");
			assertEquals(0, rows((SingleLayoutListView) offline.findViewById(R.id.commentlv)).size());
			ShadowToast.reset();
			activity.findViewById(R.id.submitBtn).performClick();
			waitForToast("网络异常，请稍后再试!");
		} finally {
			NewsServer.start();
		}
	}
}
