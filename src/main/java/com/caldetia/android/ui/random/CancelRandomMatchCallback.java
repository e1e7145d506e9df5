/*
 * Callback for the cancel-random-match call: both the response and the failure handler have empty
 * bodies, so neither outcome has any effect.
 */
package com.caldetia.android.ui.random;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

public final class CancelRandomMatchCallback extends ApiCallback<EmptyData> {
    @Override
    public final void onResponse(HttpResponse<EmptyData> response) {
    }

    @Override
    public final void onFailure() {}
}
