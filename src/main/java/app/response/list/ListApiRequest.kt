/*
 * Suspending source of one list response for a Parcelable element type.
 */
package app.response.list

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpListResponse

interface ListApiRequest<T: Parcelable> {
    suspend fun getApiService() : HttpListResponse<T>
}
