/*
 * Tests PublishImageActivity_: taking a photo or picking one from the album, the validation
 * toasts, the upload to NewsServer and its failures. Before each test, Media is registered as the
 * media-store authority and shares one static path with the test. The activity's call sets that
 * path and gets a content address back, and query returns the path. So a test writes a JPEG there
 * with picture before it delivers the camera or album result. Docs extends Media with album
 * answers that lead to no readable file. Uploads are awaited with waitUntil on the latest toast.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make Bitmap compress and decode real pixels, so a written JPEG keeps its size
 * and the shown bitmap's width can be checked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishImageActivityTest extends ScreenTestBase {

	/**
	 * The host's media store as the camera and the album use it; it keeps one picture's path: a
	 * scanned file (the camera gets a content address for it) or the album's pick.
	 */
	public static class Media extends ContentProvider {
		/**
		 * Static, so the test and the provider instance Robolectric creates see the same value. It
		 * carries over between tests unless a test resets it, as the album test does with null.
		 */
		public static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// The path arrives as arg; method and extras are not read. Every call gets the same
			// content address back.
			path = arg;
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The row holds path under the caller's projection. A null path gives a row with a
			// null value, not an empty cursor.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUpMedia() {
		// Registering under MediaStore.AUTHORITY sends the activity's media-store calls and
		// queries to Media.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
	}

	/** Writes a w x h JPEG picture. */
	public static void picture(OutputStream out, int w, int h) throws Exception {
		// Quality 90. The stream is closed here, so callers pass a fresh one.
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void photoIsShownPublishedWithSuccessAndTheScreenCloses() throws Exception {
		logIn("alice", null);
		PublishImageActivity_ activity = Robolectric.buildActivity(PublishImageActivity_.class).setup().get();
		activity.newsImageView.performClick();
		// The camera intent must carry an EXTRA_OUTPUT address. The file at Media.path is written
		// before receiveResult so the activity finds a picture when it loads the result, which has
		// null data just as a camera's would.
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		picture(new FileOutputStream(Media.path), 320, 240);
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Bitmap shown = ((BitmapDrawable) activity.newsImageView.getDrawable()).getBitmap();
		assertEquals(320, shown.getWidth());

		activity.titleEdit.setText("码头日出");
		activity.contentEdit.setText("六点的码头");
		activity.publishButton.performClick();
		// The success toast comes only after the upload is answered. The first entry in the
		// server's share store must then hold the title, and its Pic key must map to the same
		// bytes as the file on disk.
		waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> post = ((List<Map<String, Object>>) NewsServer.store("share").get("NewsList")).get(0);
		assertEquals("码头日出", post.get("Title"));
		assertArrayEquals(Files.readAllBytes(new File(Media.path).toPath()), NewsServer.files().get(post.get("Pic")));
		// The screen is still open right after the success toast and finishes only later.
		assertTrue(!activity.isFinishing());
		waitUntil(activity::isFinishing);
	}

	@Test
	public void emptyFieldsServerRefusalsAndNetworkFailuresShowTheirToasts() throws Exception {
		logIn("", null);
		PublishImageActivity_ activity = Robolectric.buildActivity(PublishImageActivity_.class).setup().get();
		// Each click stops at the first missing field, in the order title, content, picture.
		// Filling one field per pass moves the toast along, so the third pass has both texts and
		// no picture.
		String[] toasts = {"标题不能为空！", "内容不能为空！", "图片不能为空！"};
		EditText[] fields = {activity.titleEdit, activity.contentEdit};
		for (int i = 0; i < 3; i++) {
			activity.publishButton.performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			if (i < 2) {
				fields[i].setText("t");
			}
		}
		activity.newsImageView.performClick();
		picture(new FileOutputStream(Media.path), 64, 64);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, null);
		// Logged in with an empty name, the upload gets the failure toast. With the server stopped
		// it gets the network toast instead, and the finally restarts the server.
		activity.publishButton.performClick();
		waitUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
		NewsServer.stop();
		try {
			activity.publishButton.performClick();
			waitUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			NewsServer.start();
		}
		logIn("alice", null);
		// Deleting the chosen file makes the next upload show the file-upload failure toast even
		// when logged in.
		new File(Media.path).delete();
		activity.publishButton.performClick();
		waitUntil(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()));
		// Calling onPostExecute directly with a reply that is no code reaches the upload-failed
		// toast without the server.
		new PublishImageUploadTask(activity).onPostExecute("<html>Server Error</html>");
		assertEquals("a reply that is no code", "上传图片失败", ShadowToast.getTextOfLatestToast());
	}

	/** A provider that answers an album pick with no cursor, no file path column or no row. */
	public static class Docs extends Media {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// /noPath answers a cursor with only a display-name column, /noRow an empty cursor
			// with the requested columns, and any other path, /noCursor among them, null.
			switch (uri.getPath()) {
			case "/noPath":
				MatrixCursor named = new MatrixCursor(new String[] {"_display_name"});
				named.addRow(new Object[] {"pick.jpg"});
				return named;
			case "/noRow":
				return new MatrixCursor(projection);
			default:
				return null;
			}
		}
	}

	/**
	 * selectButton starts the album for a result, and the pick comes back as the result data's
	 * Uri.
	 */
	static void pick(PublishImageActivity_ activity, String uri) {
		activity.selectButton.performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void albumPicksWithoutAReadableFileCrashNothingAndKeepThePictureHad() throws Exception {
		logIn("alice", null);
		PublishImageActivity_ activity = Robolectric.buildActivity(PublishImageActivity_.class).setup().get();
		activity.titleEdit.setText("t");
		activity.contentEdit.setText("t");
		String album = "content://media/external/images/media/1";
		// With no path the pick yields no file, so no picture is set and publishing stops at the
		// picture toast.
		Media.path = null;
		pick(activity, album);
		activity.publishButton.performClick();
		assertEquals("no file, no picture", "图片不能为空！", ShadowToast.getTextOfLatestToast());

		File file = new File(activity.getCacheDir(), "pick.jpg");
		picture(new FileOutputStream(file), 48, 48);
		// A real 48-pixel JPEG at the path makes the next pick the shown picture.
		Media.path = file.getPath();
		pick(activity, album);
		assertEquals(48, ((BitmapDrawable) activity.newsImageView.getDrawable()).getBitmap().getWidth());
		// None of the three Docs answers yields a file. The upload that follows still sends the
		// 48-pixel file's bytes, so the earlier picture was kept through all three.
		Robolectric.setupContentProvider(Docs.class, "docs");
		for (String uri : new String[] {"content://docs/noCursor", "content://docs/noPath", "content://docs/noRow"}) {
			pick(activity, uri);
		}
		activity.publishButton.performClick();
		waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> post = ((List<Map<String, Object>>) NewsServer.store("share").get("NewsList")).get(0);
		assertArrayEquals(Files.readAllBytes(file.toPath()), NewsServer.files().get(post.get("Pic")));
	}

	@Test
	public void mainScreensShareButtonOpensThePublishScreen() {
		MainActivity main = startMain();
		main.findViewById(R.id.btn_share).performClick();
		assertEquals(PublishImageActivity_.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
