package image

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback of a request whose answer the caller does not wait for (ending a KTV session): it
 * logs the outcome.
 */
class ImageLoader<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        Log.d("ImageLoader", "request answered with HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.w("ImageLoader", "request failed", t)
    }
}
