/*
 * Builds the intent that starts VideoActivity_. newsInfo() attaches the item and must be called
 * before start(), so the extra is in the intent.
 */
package com.torbenex.news.ui;

import android.content.Context;

import com.torbenex.news.bean.NewsInfo;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class VideoIntentBuilder extends ActivityIntentBuilder<VideoIntentBuilder> {

    public VideoIntentBuilder(Context context) {
        super(context, VideoActivity_.class);
    }
    public final VideoIntentBuilder newsInfo(NewsInfo newsInfo) {
        // VideoActivity_ reads the item back from the "newsInfo" extra.
        return super.extra("newsInfo", newsInfo);
    }
}
