/*
 * Network callback with an added hook for a list response that may be null.
 */
package app.response.list

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.ui.network.javaCompat.NetworkCallback

interface ListResponseBehavior<T: Parcelable> : NetworkCallback {
    fun onListResponse(response: HttpListResponse<T>?)
}
