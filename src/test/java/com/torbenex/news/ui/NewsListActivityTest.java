/*
 * Opens NewsListActivity_ for one category through its intent builder and checks the first page,
 * paging, row clicks, empty answers and the back button. The list view's count includes two header
 * rows, the item rows and one trailing row. The id helper here reads the item carried by a started
 * details intent and is reused by the other screen tests.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.NewsInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsListActivityTest extends ScreenTestBase {

	/**
	 * Casts the "newsInfo" extra to NewsInfo, so the intent must come from a screen that puts the
	 * item itself under that key.
	 */
	static int id(Intent details) {
		return ((NewsInfo) details.getSerializableExtra("newsInfo")).getId();
	}

	@Test
	public void categoryListShowsItsFirstItemAsHeaderPagesOnAndOpensDetailsOrTheWebPage() {
		Intent intent = NewsListActivity_.createBuilder(RuntimeEnvironment.getApplication())
				.typeCode("EA4001").typeName("本地要闻").get();
		NewsListActivity_ activity = Robolectric.buildActivity(NewsListActivity_.class, intent).setup().get();
		assertEquals("本地要闻", activity.titleView.getText().toString());
		// page 0 (ids 13-22): 13, a video, is the header picture, 9 rows below the two headers
		waitForAnswers();
		// The first page holds ten items. One becomes the picture header, so the count is two
		// headers, nine rows and the trailing row: 12.
		assertEquals(2 + 9 + 1, activity.listView.getCount());
		NetworkImageView header = (NetworkImageView) activity.findViewById(R.id.newsImg);
		assertEquals("http://app.news.example/uploads/news/2.png?size=2", header.getImageURL());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.videoImg).getVisibility());
		// The next page adds a single item, raising the count from 12 to 13.
		scrollToEnd(activity.listView);
		waitForAnswers();
		assertEquals(2 + 10 + 1, activity.listView.getCount());

		header.performClick();
		assertEquals(13, id(started(activity, NewsDetailsActivity_.class)));
		// Position 2 is the first row under the two headers, item 14. Position 3 is a link item,
		// which opens DetailsActivity_ with its web address and title instead of the details
		// screen.
		activity.listView.performItemClick(null, 2, 2);
		assertEquals(14, id(started(activity, NewsDetailsActivity_.class)));
		activity.listView.performItemClick(null, 3, 3);
		Intent page = started(activity, DetailsActivity_.class);
		assertEquals("http://portal.example/api/app/newsDetails.aspx?ID=102", page.getStringExtra("webURL"));
		assertEquals("规划图集", page.getStringExtra("title"));
		// a page without its list adds nothing; a refresh without one empties the list, header and rows
		activity.onResponse("{}", 1);
		assertEquals(2 + 10 + 1, activity.listView.getCount());
		activity.onResponse("{}", 0);
		// After the empty refresh only one header and the trailing row remain, because the picture
		// header goes along with the rows.
		assertEquals(1 + 0 + 1, activity.listView.getCount());
		activity.backButton.performClick();
		assertTrue(activity.isFinishing());
	}
}
