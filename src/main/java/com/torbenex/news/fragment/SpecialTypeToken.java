/*
 * Subclassing TypeToken keeps the List<HomeNews> type argument at runtime, letting Gson parse a
 * JSON array into HomeNews objects.
 */
package com.torbenex.news.fragment;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.HomeNews;

import java.util.List;

final class SpecialTypeToken extends TypeToken<List<HomeNews>> {
    final FragmentSpecial fragment;

    SpecialTypeToken(FragmentSpecial fragment) {
        this.fragment = fragment;
    }
}
