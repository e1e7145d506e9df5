/*
 * Sets backInterceptState to true only when the response's pass equals false, leaving it unchanged
 * otherwise, then runs any onSuccess callback.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.AppLimit
import com.caldetia.android.data.remote.HttpResponse

private fun LoginNewHomeFragment.refreshInterceptBackComplete(response: HttpResponse<AppLimit>, onSuccess: (() -> Unit)?) {
    if (response.data.pass == false) {
        backInterceptState = true
    }
    onSuccess?.invoke()
}
