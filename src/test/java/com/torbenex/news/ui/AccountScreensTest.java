/*
 * Tests the account screens against NewsServer: password reset, feedback, the code page, and
 * person details with its avatar flow. The ScreenTestBase helpers log a user in, return the toast
 * that a click raises, and wait for conditions. After each successful submit, member() looks up
 * the user in the server's account store to check what the server kept. The avatar tests run the
 * whole chain of picking from the gallery or the camera, cropping and saving through Robolectric's
 * result delivery. MediaScanner is registered under MediaStore's authority so that the camera's
 * file path resolves.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.utils.SessionManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountScreensTest extends ScreenTestBase {

	/**
	 * The screens read the field only on the next click, so typing alone triggers nothing.
	 */
	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> member(String name) {
		// A linear scan by LoginName that returns null when no user matches, so a caller that
		// calls get on the result throws for an unknown name.
		for (Map<String, Object> user : (List<Map<String, Object>>) NewsServer.store("account").get("users")) {
			if (name.equals(user.get("LoginName"))) {
				return user;
			}
		}
		return null;
	}

	@Test
	public void resetPasswordChecksTheOldOneOnTheServerKeepsTheNewOneAndCloses() {
		logIn("lisi", "abc123");
		ResetPwdActivity_ activity = Robolectric.buildActivity(ResetPwdActivity_.class).setup().get();
		assertEquals("lisi", ((TextView) activity.findViewById(R.id.username)).getText().toString());
		View reset = activity.findViewById(R.id.resetBtn);
		// The checks run in a fixed order: empty old password, then empty new password, then the
		// server's check of the old one. Each assertion fills one more field to reach the next
		// check.
		assertEquals("请输入原密码!", toastOf(reset));
		type(activity, R.id.edt_pwd_old, "wrong");
		assertEquals("请输入新密码!", toastOf(reset));
		type(activity, R.id.edt_pwd_new, "new456");
		assertEquals("原密码输入错误", toastOf(reset));
		type(activity, R.id.edt_pwd_old, "abc123");
		assertEquals("修改成功", toastOf(reset));
		// The new password must be kept both in the session and in the server's user record.
		assertEquals("new456", SessionManager.getInstance().getUser().getPassword());
		assertEquals("new456", member("lisi").get("LoginPwd"));
		waitUntil(activity::isFinishing);

		// A second screen checks the back button on its own, with no edits made.
		ResetPwdActivity_ again = Robolectric.buildActivity(ResetPwdActivity_.class).setup().get();
		again.findViewById(R.id.backBtn).performClick();
		assertTrue(again.isFinishing());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void feedbackNeedsTitleAndContentThenTheServerKeepsItAndTheScreenCloses() {
		FeedbackActivity_ activity = Robolectric.buildActivity(FeedbackActivity_.class).setup().get();
		View confirm = activity.findViewById(R.id.btnConfirm);
		assertEquals("标题不能为空！", toastOf(confirm));
		type(activity, R.id.fb_title, "字太小");
		assertEquals("内容不能为空！", toastOf(confirm));
		type(activity, R.id.fb_content, "希望能调大字号");
		assertEquals("提交成功，您的意见我们已收到！", toastOf(confirm));
		List<Map<String, Object>> kept = (List<Map<String, Object>>) NewsServer.store("app").get("feedback");
		// Map.of equality means the server keeps exactly these two keys for a feedback entry.
		assertEquals(Map.of("title", "字太小", "content", "希望能调大字号"), kept.get(kept.size() - 1));
		waitUntil(activity::isFinishing);
	}

	@Test
	public void theCodePageShowsAndItsBackButtonCloses() {
		CodeActivity_ activity = Robolectric.buildActivity(CodeActivity_.class).setup().get();
		View back = activity.findViewById(R.id.backBtn);
		assertTrue(back.isShown());
		// its title and its code's picture
		ViewGroup page = (ViewGroup) back.getParent();
		assertEquals(activity.getString(R.string.left_menu_code), ((TextView) page.getChildAt(1)).getText().toString());
		assertTrue(shows((ImageView) page.getChildAt(2), R.drawable.code_img));
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	/** Picks the avatar sheet's item, then answers the intent it starts and the crop after it. */
	static Intent pickAvatar(PersonDetailsActivity_ activity, int item, Intent answer, Bitmap cropped) throws Exception {
		// The avatar sheet is a dialog whose lLayout_content rows are the choices; the tests pass
		// 0 for a picked image and 1 for a camera shot.
		activity.findViewById(R.id.headImg).performClick();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(item).performClick();
		ShadowActivity shadow = shadowOf(activity);
		Intent asked = shadow.getNextStartedActivityForResult().intent;
		Uri photo = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Only the camera intent carries EXTRA_OUTPUT, and its file is filled with a real PNG
		// before the result arrives, as a camera would do.
		if (photo != null) {
			Files.copy(Paths.get("stubs/data/uploads/icons/1.png"), Paths.get(photo.getPath()), StandardCopyOption.REPLACE_EXISTING);
		}
		shadow.receiveResult(asked, Activity.RESULT_OK, answer);
		// A RESULT_OK answer must start a crop next, and the bitmap in the crop's "data" extra
		// becomes the avatar, which is checked by identity.
		Intent crop = shadow.getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertSame(cropped, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.headImg)).getDrawable()).getBitmap());
		return crop;
	}

	/** The host's media scanner, which Android asks about the camera's file: it knows it by its path. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String path, Bundle extras) {
			Bundle known = new Bundle();
			known.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return known;
		}

		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	static PersonDetailsActivity_ personScreen(String icon) {
		// Registered before the activity is built, so a provider under MediaStore.AUTHORITY exists
		// when the screen asks about its file.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		Intent intent = new Intent().putExtra("userIcon", icon);
		return Robolectric.buildActivity(PersonDetailsActivity_.class, intent).setup().get();
	}

	@Test
	public void personDetailsShowsTheMemberTakesACroppedAvatarAndSavesItWithTheNickname() throws Exception {
		logIn("zhangsan", "123456");
		PersonDetailsActivity_ activity = personScreen("/uploads/icons/1.png");
		assertEquals("zhangsan", ((TextView) activity.findViewById(R.id.unTV)).getText().toString());
		ImageView avatar = (ImageView) activity.findViewById(R.id.headImg);
		// The icon arrives after the screen is built; waitLate holds until the avatar shows
		// something other than the default picture.
		waitLate(() -> avatar.getDrawable() != null && !shows(avatar, R.drawable.left_menu_icon));

		Uri picked = Uri.parse("content://media/external/images/media/7");
		Intent crop = pickAvatar(activity, 0, new Intent().setData(picked),
				Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		// For a picked image, the crop receives the chosen Uri unchanged.
		assertEquals(picked, crop.getData());

		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		photo.eraseColor(0xFF3A7BD5);
		crop = pickAvatar(activity, 1, null, photo);
		File shot = new File(crop.getData().getPath());
		// A camera shot is saved in a folder named xhanews, and the crop works on that file.
		assertTrue(shot.getParentFile().getPath().endsWith("/xhanews"));

		View submit = activity.findViewById(R.id.submitBtn);
		// The nickname is checked before anything is uploaded.
		assertEquals("昵称不能为空!", toastOf(submit));
		type(activity, R.id.nicknameET, "小张");
		assertEquals("成功", toastOf(submit));
		Map<String, Object> member = member("zhangsan");
		assertEquals("小张", member.get("Remark"));
		// The saved Icon must name a non-empty file kept by the server.
		assertTrue(NewsServer.files().get((String) member.get("Icon")).length > 0);
		waitUntil(activity::isFinishing);
	}

	@Test
	public void personSaveShowsTheServersRefusalsAndANetworkFailureAndStaysOpen() throws Exception {
		logIn("zhangsan", "123456");
		// a member without an icon sees the default avatar, where a tap picks one
		PersonDetailsActivity_ activity = personScreen("");
		waitLate(() -> shows((ImageView) activity.findViewById(R.id.headImg), R.drawable.left_menu_icon));
		type(activity, R.id.nicknameET, "小张");
		View submit = activity.findViewById(R.id.submitBtn);
		// Without a picked avatar, the save stops at the upload step.
		assertEquals("头像上传失败", toastOf(submit));
		pickAvatar(activity, 0, new Intent().setData(Uri.parse("content://media/external/images/media/7")),
				Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		// A session for a user the server does not know makes the server refuse the save.
		logIn("nobody", "x");
		assertEquals("保存失败，程序错误！", toastOf(submit));
		NewsServer.stop();
		try {
			assertEquals("网络异常", toastOf(submit));
		} finally {
			NewsServer.start();
		}
		// onPostExecute is called directly with a reply that is not one of the server's codes, so
		// the test sees how the task handles it without a server round trip.
		new PersonSaveTask(activity).onPostExecute("<html>Server Error</html>");
		assertEquals("a reply that is no code", "上传失败", ShadowToast.getTextOfLatestToast());
		// None of these failures closes the screen.
		assertFalse(activity.isFinishing());
	}
}
