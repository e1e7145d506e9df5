package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

/**
 * Ignores both outcomes of a request whose body carries nothing: neither a response nor a failure
 * changes any state.
 */
public final class EmptyDataCallback extends HttpCallback<EmptyData> {
    @Override
    public void onResponse(@Nullable HttpResponse<EmptyData> t) {
    }

    @Override
    public void onFailure() {
    }
}
