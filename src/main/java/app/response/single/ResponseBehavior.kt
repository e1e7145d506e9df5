/*
 * Network callback with an added hook for a single HttpResponse that may be null.
 */
package app.response.single

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.javaCompat.NetworkCallback

interface ResponseBehavior<T: Parcelable?> : NetworkCallback {
    fun onResponse(response: HttpResponse<T>?)
}
