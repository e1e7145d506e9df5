/*
 * Turns an HTTP response with no payload into a SimpleResponse for a ResultCallback2, copying the
 * status and message and passing 0 as the middle argument. Failures and null responses produce no
 * callback, and a null ResultCallback2 is tolerated.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.SimpleResponse;

public final class SimpleResponseCallback extends com.caldetia.android.ui.voiceRoom.HttpCallback<EmptyData> {

    public final ResultCallback2 callback;

    public SimpleResponseCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        SimpleResponse simpleResponse = new SimpleResponse(httpResponse.getStatus(), 0, httpResponse.getMsg());
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onResult(simpleResponse);
        }
    }
}
