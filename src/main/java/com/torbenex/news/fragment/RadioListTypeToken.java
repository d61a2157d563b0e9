/*
 * Subclassing TypeToken keeps the List<AudioInfo> type argument at runtime, so Gson can parse a
 * JSON array into AudioInfo objects.
 */
package com.torbenex.news.fragment;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.AudioInfo;

import java.util.List;

final class RadioListTypeToken extends TypeToken<List<AudioInfo>> {
    final FragmentRadioList fragment;

    RadioListTypeToken(FragmentRadioList fragment) {
        this.fragment = fragment;
    }
}
