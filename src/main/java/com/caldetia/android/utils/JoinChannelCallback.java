/*
 * Adapts an Agora RTM channel-join result to a ResultCallback2 and delivers at most one outcome
 * per instance. Success and error code 6 both report "success". Every other failure reports a
 * Throwable carrying the code and the description. The outcome is logged in every case.
 */
package com.caldetia.android.utils;

import com.caldetia.android.base.ResultCallback2;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * join channel
 */
public final class JoinChannelCallback implements ResultCallback<Void> {

    public final ResultCallback2 callback;
    /**
     * Set after the first delivery, so later success or failure callbacks on this instance reach
     * no one.
     */
    public boolean delivered;

    public JoinChannelCallback(ResultCallback2 resultCallback) {
        callback = resultCallback;
        delivered = false;
    }

    @Override
    public void onSuccess(Void aVoid) {
        RtmManager.logger.d("Successfully joins the channel!");
        if (callback != null && !delivered) {
            callback.onResult("success");
            delivered = true;
        }

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        RtmManager.logger.d("join channel failure! errorCode = " + errorInfo.getErrorCode());
        // Code 6 is reported as success, so the caller goes on exactly as after a normal join.
        if (errorInfo.getErrorCode() == 6) {
            if (callback != null && !delivered) {
                callback.onResult("success");
                delivered = true;
            }
        } else {
            if (callback != null && !delivered) {
                callback.onError(new Throwable("join 2 errorCode: " + errorInfo.getErrorCode() + " errorMessage: " + errorInfo.getErrorDescription()));
                delivered = true;
            }
        }

    }
}
