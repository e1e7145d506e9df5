/*
 * API callback for a response with no payload that ignores the response, null or not.
 */
package app.chat.messaging;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class EmptyResponseHandler extends ApiCallback<EmptyData> {
    @Override
    public final void onResponse(@Nullable HttpResponse<EmptyData> httpResponse) {
    }
}
