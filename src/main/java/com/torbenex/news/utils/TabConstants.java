/*
 * Static holder for the tab labels, indexed by tab position 0 to 4.
 */
package com.torbenex.news.utils;

/**
 * The tab names: the first four switch the pager's pages and the last opens the life screen.
 */
public class TabConstants {

	public static final String[] tabNames = { "第一页", "第二页", "第三页", "第四页", "生活" };
}
