/*
 * Forwards each list response to onResponse, which subclasses may override and which does nothing
 * by default. Exceptions and throwables go to final no-op handlers, so subclasses cannot observe
 * those errors.
 */
package app.response.list

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpListResponse

abstract class ListCallback<T: Parcelable> : ListResponseBehavior<T> {

    /**
     * The list callbacks take the response in onResponse.
     */
    override fun onListResponse(response: HttpListResponse<T>?) {
        onResponse(response)
    }

    open fun onResponse(response: HttpListResponse<T>?) {
    }

    final override fun onException(exception: Exception) {
    }

    final override fun onThrowable(throwable: Throwable) {
    }

}
