/*
 * Captures List<HomeNews> as a Gson TypeToken so that a JSON array can be parsed into that generic
 * list; it keeps the FragmentLove it is given.
 */
package com.torbenex.news.fragment;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.HomeNews;

import java.util.List;

final class HomeNewsListToken extends TypeToken<List<HomeNews>> {
	final FragmentLove host;

	HomeNewsListToken(FragmentLove fragmentlove) {
		host = fragmentlove;
	}
}
