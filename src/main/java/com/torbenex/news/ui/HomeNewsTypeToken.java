/*
 * Subclassing TypeToken records List<HomeNews> as the type argument, which getType returns so that
 * Gson can parse a JSON array into that list.
 */
package com.torbenex.news.ui;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.HomeNews;

import java.util.List;

/**
 * Gson type token for List<HomeNews>, the life screen's gallery pictures.
 */
final class HomeNewsTypeToken extends TypeToken<List<HomeNews>> {
	final LifeActivity activity;

	HomeNewsTypeToken(LifeActivity activity) {
		this.activity = activity;
	}
}
