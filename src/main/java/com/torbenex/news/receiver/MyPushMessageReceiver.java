package com.torbenex.news.receiver;

import com.baidu.android.pushservice.PushMessageReceiver;

/**
 * The app's push receiver base: NewsReceiver extends it and handles the message.
 */
public abstract class MyPushMessageReceiver extends PushMessageReceiver {
}
