/*
 * Shares the news item shown by PushDetailsActivity to WeChat when an action-sheet item is tapped,
 * passing its title, a link and 1 as shareToWeChat's last argument; without WeChat it shows a
 * message instead.
 */
package com.torbenex.news.ui;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.views.ActionSheetDialog;

final class PushDetailsShareToFriendListener
        implements ActionSheetDialog.OnSheetItemClickListener {

    final PushDetailsActivity activity;

    PushDetailsShareToFriendListener(PushDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int position) {
        if (activity.contentHelper.isWeChatInstalled()) {
            // Type 1 links by the news id through buildNewsUrl, and type 2 builds a URL from
            // getVideo_bq(); any other type shares nothing and shows no message.
            switch (activity.newsInfo.getInforType()) {
                case 1:
                    activity.contentHelper.shareToWeChat(activity.newsInfo.getTitle(),
                            RequestParams.buildNewsUrl(activity.newsInfo.getId()),
                            1);
                    break;
                case 2:
                    activity.contentHelper.shareToWeChat(activity.newsInfo.getTitle(),
                            RequestParams.buildUrl(activity.newsInfo.getVideo_bq()),
                            1);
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
