package app.response.single

import android.os.Parcelable
import com.caldetia.android.data.remote.HttpResponse

interface ApiRequest<T: Parcelable?> {
    /**
     * This is a suspending call, so it must be invoked from a coroutine or another suspend
     * function. Null when the service gave no response.
     */
    suspend fun getApiService() : HttpResponse<T>?
}
