/*
 * A TextView that always reports itself focused, so focus-dependent TextView behaviour such as
 * marquee scrolling runs without real focus.
 */
package com.torbenex.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitleTV extends TextView {

	public TitleTV(Context context) {
		super(context);
	}

	public TitleTV(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleTV(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 始终视为已获得焦点
	@Override

	public boolean isFocused() {

		return true;

	}

}
