/*
 * Adapts an Agora RTM channel-join result to a ResultCallback2, with the same mapping as
 * JoinChannelCallback but without a delivered flag, so every SDK callback is forwarded. Success
 * and error code 6 report "success". Other codes report a Throwable with the code and the
 * description.
 */
package com.caldetia.android.utils;

import com.caldetia.android.base.ResultCallback2;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public final class JoinChannelFallbackCallback implements ResultCallback<Void> {

    public final ResultCallback2 callback;

    public JoinChannelFallbackCallback(ResultCallback2 resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        RtmManager.logger.d("Successfully joins the channel!");
        if (callback != null) {
            callback.onResult("success");
        }

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        RtmManager.logger.d("join channel failure! errorCode = " + errorInfo.getErrorCode());
        // As in JoinChannelCallback, code 6 reaches the caller as success.
        if (errorInfo.getErrorCode() == 6) {
            if (callback != null) {
                callback.onResult("success");
            }
        } else {
            if (callback != null) {
                callback.onError(new Throwable("join 2 errorCode: " + errorInfo.getErrorCode() + " errorMessage: " + errorInfo.getErrorDescription()));
            }
        }

    }
}
