/*
 * Subclassing TypeToken keeps List<PlacardInfo> available at runtime, so Gson can parse a JSON
 * array into PlacardInfo objects.
 */
package com.torbenex.news.ui;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.PlacardInfo;

import java.util.List;

final class PlacardListTypeToken extends
        TypeToken<List<PlacardInfo>> {

    final CommentActivity activity;

    PlacardListTypeToken(CommentActivity activity) {
        this.activity = activity;
    }

}
