/*
 * Base for single-object callbacks in which every handler is an empty open default, so subclasses
 * override only the ones they need.
 */
package app.response.single

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpResponse

abstract class ApiCallback<T: Parcelable?> : ResponseBehavior<T> {

    override fun onResponse(response: HttpResponse<T>?) {
    }

    override fun onFailure() {
    }

    override fun onException(exception: Exception) {
    }

    override fun onThrowable(throwable: Throwable) {
    }

}
