/*
 * Drives the push receiver through Robolectric by broadcasting the push service's MESSAGE action
 * with a JSON message, then reads the notification it posts from the shadowed NotificationManager.
 * tap() fires that notification's content intent and reports which activity started and with which
 * newsID. Together they check that the title and text come from the message's Title and Content,
 * that a tap opens the details for that push's Id, and that unreadable input still posts a
 * notification.
 */
package com.torbenex.news.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.torbenex.news.ui.PushDetailsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewsReceiverTest {

	/** Broadcasts a push message as the push service does; returns the notification then shown. */
	static Notification push(String message) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.putExtra("message", message).putExtra("customContent", ""));
		// Broadcast delivery is queued on the main looper, and idling it runs the receiver before
		// the manager is read.
		ShadowLooper.idleMainLooper();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification is expected after every push, so a second push must replace the
		// first rather than add one, and getNotification(0) is then the newest.
		assertEquals(1, shadowOf(manager).size());
		return shadowOf(manager).getNotification(0);
	}

	/** Taps the notification: the screen it opens, with its "newsID". */
	static String tap(Notification notification) throws Exception {
		notification.contentIntent.send();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// -1 is the default for an absent extra, so it stays distinct from the 0 expected for
		// unreadable messages.
		return started.getComponent().getClassName() + " " + started.getIntExtra("newsID", -1);
	}

	@Test
	public void aPushPostsANotificationWhoseTapOpensTheNewestPushsDetails() throws Exception {
		Notification first = push("{\"Id\":7,\"Title\":\"标题一\",\"Content\":\"内容一\"}");
		assertEquals("标题一", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("内容一", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(PushDetailsActivity_.class.getName() + " 7", tap(first));

		Notification second = push("{\"Id\":8,\"Title\":\"标题二\",\"Content\":\"内容二\"}");
		assertEquals("标题二", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(PushDetailsActivity_.class.getName() + " 8", tap(second));
		// The auto-cancel flag makes the tap dismiss the notification as well.
		assertEquals(Notification.FLAG_AUTO_CANCEL, second.flags & Notification.FLAG_AUTO_CANCEL);
	}

	@Test
	public void anUnreadableOrEmptyMessageStillPostsABlankNotification() throws Exception {
		// Both inputs must still end in newsID 0, so the receiver has to survive a parse failure
		// and still attach an id.
		assertEquals(PushDetailsActivity_.class.getName() + " 0", tap(push("not json")));
		assertEquals(PushDetailsActivity_.class.getName() + " 0", tap(push("")));
	}
}
