/*
 * Checks that the category page for news code 4 lists the categories of that type from the server.
 * Tapping one of them opens the news list with that category's type code and name as extras.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.NewsListActivity_;

import org.junit.Test;

public class FragmentNewsListTest extends ScreenTestBase {

	@Test
	public void categoryPageListsTheCategoriesOfItsTypeAndOpensOnesNews() {
		FragmentNewsList fragment = FragmentNewsList_.builder().setNewsCode(4).build();
		FragmentActivity activity = attach(fragment).getActivity();
		// the three categories of type 4, after the refresh header
		waitForAnswers();
		assertEquals(1 + 3 + 1, fragment.listView.getCount());
		// Position 2 is a category row, since position 0 is the refresh header.
		fragment.listView.performItemClick(null, 2, 2);
		Intent list = started(activity, NewsListActivity_.class);
		assertEquals("EA4002", list.getStringExtra("type"));
		assertEquals("社会民生", list.getStringExtra("title"));
	}
}
