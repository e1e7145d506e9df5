/*
 * Handles the reply to the player apply status request. A response that carries data is stored in
 * the given PlayerApplyState and passed to the optional callback. A null response, null data or a
 * failed call is reported through ResultCallbacks.notifyFailure with a short reason.
 */
package com.caldetia.android.ui.userCenter.apply;

import c6.ResultCallbacks;
import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.ApplyPlayerStatus;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class PlayerApplyStatusCallback extends ApiCallback<ApplyPlayerStatus> {
    public final PlayerApplyState playerApplyState;
    public final ResultCallback2 callback;

    public PlayerApplyStatusCallback(PlayerApplyState playerApplyState, ResultCallback2 callback) {
        this.playerApplyState = playerApplyState;
        this.callback = callback;
    }

    @Override
    public final void onResponse(HttpResponse<ApplyPlayerStatus> simpleResponse) {
        // Failures never touch playerStatus, so a status stored earlier survives a failed refresh.
        if (simpleResponse == null) {
            ResultCallback2 resultCallback = this.callback;
            if (resultCallback != null) {
                ResultCallbacks.notifyFailure("simpleResponse null", resultCallback);
            }

        } else {
            ApplyPlayerStatus status = simpleResponse.getData();
            if (status == null) {
                ResultCallback2 resultCallback = this.callback;
                if (resultCallback != null) {
                    ResultCallbacks.notifyFailure("NewUserGuideData null", resultCallback);
                }

            } else {
                // The status is stored before the callback runs, so code reacting to onResult
                // already sees it through shouldShowNewApplyUi.
                this.playerApplyState.playerStatus = status;
                ResultCallback2 resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(status);
                }

            }
        }
    }

    @Override
    public final void onFailure() {
        ResultCallback2 resultCallback = this.callback;
        if (resultCallback != null) {
            // A failed call passes an empty reason, unlike the two null cases in onResponse.
            ResultCallbacks.notifyFailure("", resultCallback);
        }

    }
}
