/*
 * Turns an empty-payload API reply into a SimpleResponse and passes it to an optional result
 * callback.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.SimpleResponse;

import app.response.single.ApiCallback;

public final class SimpleResponseCallback3 extends ApiCallback<EmptyData> {
    public final com.caldetia.android.base.ResultCallback2 callback;

    public SimpleResponseCallback3(com.caldetia.android.base.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse<EmptyData> response) {
        // A null response never reaches the callback.
        if (response == null) return;
        Integer status = response.getStatus();
        String msg = response.getMsg();
        // The middle value is always 0; only the status and message come from the reply.
        SimpleResponse data = new SimpleResponse(status, 0, msg);

        // 返回给调用方
        if (callback != null) {
            callback.onResult(data);
        }
    }
    @Override
    public void onFailure() {
    }
}
