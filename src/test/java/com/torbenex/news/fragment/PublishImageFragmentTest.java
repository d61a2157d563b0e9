/*
 * Tests the picture-publishing fragment: choosing a picture through the album intent, the checks
 * made before upload, the upload itself and the toast for each failure. showPage registers
 * PublishImageActivityTest.Media as the MediaStore provider, so a picked content URI resolves to
 * whatever Media.path holds. pick writes a real 200 x 150 JPEG there and answers the album
 * request, while answerPick answers with any URI. publish fills in the title and content, clicks
 * publish and returns the toast.
 */
package com.torbenex.news.fragment;

import static com.torbenex.news.ui.PublishImageActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.PublishImageActivityTest;
import com.torbenex.news.ui.PublishImageActivityTest.Media;
import com.torbenex.news.utils.SessionManager;

import java.io.File;
import java.io.FileOutputStream;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics decode real bitmaps, so the width of the picked picture can be read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishImageFragmentTest extends ScreenTestBase {
	FragmentPublishImage page;

	@Before
	public void showPage() {
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		page = attach(new PublishImageBuilder().createFragment());
	}

	/** Picks a 200 x 150 picture from the album, answering the page's request as the host does. */
	File pick() throws Exception {
		page.selectButton.performClick();
		ShadowActivity host = shadowOf(page.getActivity());
		ShadowActivity.IntentForResult album = host.getNextStartedActivityForResult();
		assertEquals("image/*", album.intent.getType());
		File file = File.createTempFile("album", ".jpg");
		picture(new FileOutputStream(file), 200, 150);
		// The path must be set before the result is delivered, because the page resolves the URI
		// while it handles the result.
		Media.path = file.getPath();
		host.receiveResult(album.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		return file;
	}

	void answerPick(String uri) {
		page.selectButton.performClick();
		ShadowActivity host = shadowOf(page.getActivity());
		host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse(uri)));
	}

	String publish(String title) {
		page.titleEditText.setText(title);
		page.contentEditText.setText("正文");
		return toastOf(page.publishButton);
	}

	@Test
	public void pickedPictureIsPublishedThePageClearsAndTheWallShowsIt() throws Exception {
		logIn("bob", null);
		// A URI whose row points at a missing file leaves no picture, so publishing stops at the
		// picture check.
		Media.path = "/no/such.jpg";
		answerPick("content://media/external/images/media/7");
		assertEquals("no file, no picture", "图片不能为空！", publish("t"));
		pick();
		// The docs provider answers these URIs with no cursor, no path column or no row; none of
		// them may replace the picture picked before.
		Robolectric.setupContentProvider(PublishImageActivityTest.Docs.class, "docs");
		for (String uri : new String[] {"content://docs/noCursor", "content://docs/noPath", "content://docs/noRow"}) {
			answerPick(uri);
		}
		assertEquals(200, ((BitmapDrawable) page.imageView.getDrawable()).getBitmap().getWidth());
		assertEquals("成功", publish("渔港黄昏"));
		assertEquals("", page.titleEditText.getText().toString());
		assertEquals("", page.contentEditText.getText().toString());
		// After a successful publish the fields and imagePath are emptied and the placeholder
		// drawable comes back.
		assertEquals("", page.imagePath);
		assertEquals(R.drawable.img_uploadpic, shadowOf(page.imageView.getDrawable()).getCreatedFromResId());

		// A share page opened afterwards lists the new post first.
		GridView wall = attach(new ShareBuilder().createFragment()).listView.getRefreshableView();
		waitUntil(() -> wall.getAdapter() != null && wall.getCount() > 0);
		assertEquals("渔港黄昏", ChannelPagesTest.title(wall, 0));
	}

	@Test
	public void emptyFieldsServerRefusalsAndNetworkFailuresShowTheirToasts() throws Exception {
		logIn("bob", null);
		page.publishButton.performClick();
		assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
		page.titleEditText.setText("t");
		page.publishButton.performClick();
		assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
		page.contentEditText.setText("c");
		page.publishButton.performClick();
		assertEquals("图片不能为空！", ShadowToast.getTextOfLatestToast());

		File picture = pick();
		NewsServer.stop();
		try {
			// With the server stopped the upload gives the network toast; the server is restarted
			// in finally.
			assertEquals("网络异常", publish("t"));
		} finally {
			NewsServer.start();
		}
		// The upload is sent with an empty user name, and the server's refusal shows as 失败.
		logIn("", null);
		assertEquals("the server wants a user", "失败", publish("t"));
		// With no session at all, the upload fails inside the app with a different toast.
		SessionManager.getInstance().logout();
		assertEquals("no user to send", "上传图片失败", publish("t"));
		logIn("bob", null);
		// Deleting the picked file leaves imagePath set but pointing at nothing.
		assertTrue(picture.delete());
		assertEquals("no picture to send", "文件上传失败", publish("t"));
		ShadowToast.reset();
		// Calling onPostExecute directly with an HTML body tests how the reply is read, without
		// any network.
		new ImageUploadTask(page).onPostExecute("<html>Server Error</html>");
		assertEquals("a reply that is no code", "上传图片失败", ShadowToast.getTextOfLatestToast());
	}
}
