/*
 * Action-sheet handler that shares the current article's title and link through
 * webHelper.shareToWeChat with 2 as the last argument. When webHelper reports WeChat unavailable,
 * it shows a message instead.
 */
package com.torbenex.news.ui;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.views.ActionSheetDialog.OnSheetItemClickListener;

final class NewsDetailsWeChatMomentsListener implements
		OnSheetItemClickListener {
	final NewsDetailsActivity activity;

	NewsDetailsWeChatMomentsListener(NewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(int which) {
		if (activity.webHelper.isWeChatInstalled()) {
			// Type 1 builds the link with buildNewsUrl from the id. Type 2 builds it with buildUrl
			// from the portal base and the id as text. Any other type shares nothing and shows no
			// message.
			switch (activity.newsInfo.getInforType()) {
			case 1:
				activity.webHelper.shareToWeChat(
						activity.newsInfo.getTitle(),
						RequestParams.buildNewsUrl(activity.newsInfo.getId()), 2);
				break;
			case 2:
				activity.webHelper.shareToWeChat(
						activity.newsInfo.getTitle(),
						RequestParams.buildUrl(
								"http://portal.example", String
										.valueOf(activity.newsInfo.getId())), 2);
				break;
			default:
				break;
			}
		} else {
			activity.showMessage("您尚未安装微信或者微信版本过低！");
		}
	}

}
