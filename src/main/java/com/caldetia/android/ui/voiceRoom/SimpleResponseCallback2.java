/*
 * Turns an HttpResponse without payload into a SimpleResponse and passes it to an optional
 * ResultCallback2. A null response or a failure produces no callback.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.SimpleResponse;

public final class SimpleResponseCallback2 extends ApiCallback<EmptyData> {

	public final ResultCallback2 callback;

    public SimpleResponseCallback2(ResultCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onResponse(HttpResponse<EmptyData> response) {
		if (response==null) {
			return;
		}
		// Status and message come from the response, and the middle argument is always 0.
		final SimpleResponse resp = new SimpleResponse(response.getStatus(),0,response.getMsg());
		// A null callback is allowed; the conversion then has no effect.
		if (callback!=null) {
			callback.onResult(resp);
		}
	}

	@Override
	public final void onFailure() {}
}
