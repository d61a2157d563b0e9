package com.torbenex.news.fragment;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.HomeNews;

import java.util.List;

/**
 * Keeps List<HomeNews> available at runtime for Gson. The fragment field plays no part in that.
 */
final class DmtTypeToken extends TypeToken<List<HomeNews>> {
    final FragmentDMT fragment;

    DmtTypeToken(FragmentDMT fragment) {
        this.fragment = fragment;
    }
}
