/*
 * Wraps the quick-reply endpoints behind one shared instance and turns each suspend request from
 * ApiRequestCompatHelper into a single call on an optional ResultCallback. Add passes on the
 * created reply. Delete and update report null after success and after failure alike, so their
 * callers learn only that the call ended. fetchUserFastReply keeps the last list it received and a
 * flag saying a fetch has finished. getFastReply answers from that state unless forceRefresh is
 * set, and clearFetch resets both so the next getFastReply goes back to the network.
 */
package com.caldetia.android.ui.utils

import app.response.single.ApiRequest
import app.response.single.ApiCallback
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.AddFastReplyBody
import com.caldetia.android.data.model.DeleteFastReplyBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.FastReplyData
import com.caldetia.android.data.model.UpdateFastReplyBody
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper

class FastReplyHelper private constructor() {

    /**
     * Set to true once any fetch ends, whether it succeeded, failed or returned no data. Only
     * clearFetch sets it back to false.
     */
    private var isHaveFetchFastReply = false
    /**
     * Holds the list from the last fetch that returned data. A null response or null data leaves
     * the previous value in place.
     */
    private var mFastReplyList: List<FastReply>? = null

    fun addFastReply(
        text: String,
        callback: ResultCallback<FastReply?>?
    ) {
        ApiRequestCompatHelper.instance.request(object : ApiRequest<FastReply> {
                override suspend fun getApiService(): HttpResponse<FastReply> {
                    return ApiClient.getService().addUserFastReply(AddFastReplyBody(text)).await()
                }
            },
            object : ApiCallback<FastReply>() {
                override fun onResponse(response: HttpResponse<FastReply>?) {
                    // The created reply is passed on; callers get null only when no reply came back.
                    callback?.onResult(response?.data)
                }

                override fun onFailure() {
                    callback?.onResult(null)
                }
            }
        )
    }

    fun deleteFastReply(
        deleteFastReplyBody: DeleteFastReplyBody,
        callback: ResultCallback<EmptyData?>?
    ) {
        ApiRequestCompatHelper.instance.request(object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.getService().deleteFastReply(deleteFastReplyBody).await()
                }
            },
            object : ApiCallback<EmptyData>() {
                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    // The response body is not read, and the result is null whether or not the
                    // delete succeeded.
                    callback?.onResult(null)
                }

                override fun onFailure() {
                    callback?.onResult(null)
                }
            }
        )
    }

    fun fetchUserFastReply(callback: ResultCallback<List<FastReply?>?>?) {
        ApiRequestCompatHelper.instance.request(object : ApiRequest<FastReplyData> {
                override suspend fun getApiService(): HttpResponse<FastReplyData> {
                    return ApiClient.getService().fetchUserFastReply().await()
                }
            },
            object : ApiCallback<FastReplyData>() {
                override fun onResponse(response: HttpResponse<FastReplyData>?) {
                    // The flag is set before the null checks, so a fetch that returns nothing
                    // still counts as done for getFastReply.
                    isHaveFetchFastReply = true
                    if (response == null) {
                        callback?.onResult(null)
                        return
                    }
                    val data = response.data
                    if (data == null) {
                        callback?.onResult(null)
                        return
                    }
                    mFastReplyList = data.datas
                    callback?.onResult(mFastReplyList)
                }

                override fun onFailure() {
                    isHaveFetchFastReply = true
                    callback?.onResult(null)
                }
            }
        )
    }

    /**
     * With forceRefresh the cache is skipped and a fetch always runs. A fetch also runs when no
     * earlier fetch has finished and the cached list is empty or null.
     */
    fun getFastReply(forceRefresh: Boolean, callback: ResultCallback<List<FastReply?>?>?) {
        if (forceRefresh) {
            fetchUserFastReply(callback)
            return
        }
        // After a failed first fetch the flag is true and the list is null, so this returns null
        // at once without a new request until clearFetch is called. A successful fetch returning
        // three replies makes later calls return those three without a request.
        if (isHaveFetchFastReply || (mFastReplyList != null && mFastReplyList!!.size > 0)) {
            callback?.onResult(mFastReplyList)
            return
        }
        fetchUserFastReply(callback)
    }

    fun updateFastReply(
        updateFastReplyBody: UpdateFastReplyBody,
        callback: ResultCallback<EmptyData?>?
    ) {
        ApiRequestCompatHelper.instance.request(object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    // Because of type erasure this cast is not checked at runtime, so a body of
                    // another type would only fail when its data is read.
                    @Suppress("UNCHECKED_CAST")
                    return ApiClient.getService().updateFastReply(updateFastReplyBody).await() as HttpResponse<EmptyData>
                }
            },
            object : ApiCallback<EmptyData>() {
                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    callback?.onResult(null)
                }

                override fun onFailure() {
                    callback?.onResult(null)
                }
            }
        )
    }

    companion object {

        /**
         * Created lazily by getInstance. Until then clearFetch does nothing, because of the safe
         * call.
         */
        private var countryHelper: FastReplyHelper? = null

        @JvmStatic
        fun getInstance(): FastReplyHelper? {
            if (countryHelper == null) {
                synchronized(FastReplyHelper::class.java) {
                    if (countryHelper == null) {
                        countryHelper =
                            FastReplyHelper()
                    }
                }
            }
            return countryHelper
        }

        @JvmStatic
        fun clearFetch() {
            // Resets both cache fields together, so the next non-forced getFastReply goes to the
            // network.
            countryHelper?.run {
                isHaveFetchFastReply = false
                mFastReplyList = null
            }
        }
    }
}
