/*
 * HTTP callback for StratKTVData replies. Its response and failure handlers are both empty, so the
 * outcome of the request is ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.StratKTVData;
import com.caldetia.android.data.remote.HttpResponse;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class StratKtvCallback extends HttpCallback<StratKTVData> {
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<StratKTVData> httpResponse) {
    }
}
