/*
 * HTTP callback for EmptyData replies. Its onResponse and onFailure are both empty, so the outcome
 * of the request is ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class EmptyResponseCallback2 extends HttpCallback<EmptyData> {
    public EmptyResponseCallback2() {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
    }
}
