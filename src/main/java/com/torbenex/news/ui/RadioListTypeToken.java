/*
 * Subclassing TypeToken keeps List<AudioInfo> available at runtime, so Gson can parse a JSON array
 * into AudioInfo objects.
 */
package com.torbenex.news.ui;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.AudioInfo;

import java.util.List;

final class RadioListTypeToken extends
		TypeToken<List<AudioInfo>> {

	final RadioListActivity activity;

	RadioListTypeToken(RadioListActivity activity) {
		this.activity = activity;
	}

}
