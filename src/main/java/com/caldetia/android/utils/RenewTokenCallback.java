/*
 * Logs the outcome of an RTM token renewal through RtmManager.logger, including the ErrorInfo on
 * failure. No caller is notified either way.
 */
package com.caldetia.android.utils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * renewToken 更新rtm token
 */
public final class RenewTokenCallback implements ResultCallback<Void> {
    @Override
    public void onSuccess(Void aVoid) {
        RtmManager.logger.d("renewTokenon Success ");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        RtmManager.logger.d("renewTokenon onFailure ： " + errorInfo);
    }

}
