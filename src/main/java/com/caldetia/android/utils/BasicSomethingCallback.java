/*
 * Handles the reply to a BasicSomething request. A non-null payload is stored on the shared holder
 * and then passed to the optional callback. A null response, a null payload or a failure each pass
 * null instead.
 */
package com.caldetia.android.utils;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.BasicSomething;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class BasicSomethingCallback extends ApiCallback<BasicSomething> {

    public final BasicSomethingHolder holder;

    public final ResultCallback2 callback;

    public BasicSomethingCallback(BasicSomethingHolder holder, ResultCallback2 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse<BasicSomething> response) {
        if (response == null) {
            if (callback != null) {
                callback.onResult(null);
            }
        } else {
            BasicSomething obj = response.getData();
            if (obj == null) {
                if (callback != null) {
                    callback.onResult(null);
                }
            } else {
                // The holder is written only on success, so an empty or failed reply leaves any
                // earlier value in place. holder must be non-null by the time a payload arrives.
                holder.basicSomething = obj;
                if (callback != null) {
                    callback.onResult(obj);
                }
            }
        }
    }

    @Override
    public void onFailure() {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
