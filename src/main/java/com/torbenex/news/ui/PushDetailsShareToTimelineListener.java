/*
 * Shares the news item shown by PushDetailsActivity to WeChat when an action-sheet item is tapped;
 * the tapped position is ignored, and without WeChat a message is shown instead.
 */
package com.torbenex.news.ui;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.views.ActionSheetDialog;

/**
 * Same as the friend listener except that it passes 2 as the last argument to shareToWeChat.
 */
final class PushDetailsShareToTimelineListener
        implements ActionSheetDialog.OnSheetItemClickListener {

    final PushDetailsActivity activity;

    PushDetailsShareToTimelineListener(PushDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int position) {
        // isWeChatInstalled gates both share branches, so nothing is sent to WeChat when the check
        // returns false.
        if (activity.contentHelper.isWeChatInstalled()) {
            // Only types 1 and 2 are shared: type 1 links the news id through buildNewsUrl, and
            // type 2 builds a URL from getVideo_bq(); other types do nothing and show no message.
            switch (activity.newsInfo.getInforType()) {
                case 1:
                    activity.contentHelper.shareToWeChat(activity.newsInfo.getTitle(),
                            RequestParams.buildNewsUrl(activity.newsInfo.getId()),
                            2);
                    break;
                case 2:
                    activity.contentHelper.shareToWeChat(activity.newsInfo.getTitle(),
                            RequestParams.buildUrl(activity.newsInfo.getVideo_bq()),
                            2);
                    break;
                default:
                    break;
            }
        }
        else {
            activity.showMessage("您尚未安装微信或者微信版本过低！");
        }
    }

}
