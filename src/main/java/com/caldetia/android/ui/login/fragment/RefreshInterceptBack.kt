package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查应用限制，状态为 0 时在主线程回调
 */
suspend fun LoginNewHomeFragment.refreshInterceptBack(onSuccess: () -> Unit) {
    // Any failure other than cancellation, including non-Exception throwables, is printed and
    // swallowed, so onSuccess never runs unless status is exactly 0.
    try {
        val result = ApiClient.apiServiceV2.checkAppLimit().await()
        if (result.status == 0) {
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
