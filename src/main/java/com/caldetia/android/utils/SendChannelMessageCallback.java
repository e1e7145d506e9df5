/*
 * Logs whether an RTM channel message send succeeded or failed, including the ErrorInfo on
 * failure. Nothing is retried or reported onward.
 */
package com.caldetia.android.utils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * sendChannelMessage() 回调
 */
public final class SendChannelMessageCallback implements ResultCallback<Void> {
    @Override
    public void onSuccess(Void aVoid) {
        RtmManager.logger.d("sendChannelMessage()  onSuccess aVoid : " + aVoid);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        RtmManager.logger.d("sendChannelMessage()  onFailure errorInfo : " + errorInfo);
    }
}
