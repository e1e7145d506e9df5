/*
 * Callback for requests whose result carries no data; success and failure are both ignored, so a
 * caller gets no follow-up either way.
 */
package com.caldetia.android.ui.chat.voicechat;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

public final class EmptyResponseCallback extends app.response.single.ApiCallback<EmptyData> {
    @Override // api.ApiCallback
    public final void onFailure() {
    }

    @Override // api.ApiCallback
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
    }
}
