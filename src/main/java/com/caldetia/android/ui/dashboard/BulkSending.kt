/*
 * Sends one bulk message to a list of user ids and publishes the server's result through LiveData,
 * with null meaning failure.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.BulkSendingBody
import com.caldetia.android.data.model.BulkSendingResult
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bulkSending(
    ids: List<Long>, model: RecommendNewUserViewModel, result: MutableLiveData<BulkSendingResult?>
) {
    try {
        // The ids are copied into a mutable ArrayList that is both sent in the body and handed to
        // removeUsers.
        val datas = ArrayList<Long>().apply { addAll(ids) }
        // The value "lita" selects the users endpoint, and any other type, null included, uses the
        // friend-users endpoint.
        val response = if (model.type == "lita") {
            ApiClient.getApiServiceV2().bulkSendingToUsers(BulkSendingBody(datas)).await()
        } else {
            ApiClient.getApiServiceV2().bulkSendingToFriendUsers(BulkSendingBody(datas)).await()
        }
        if (response.status == 0) {
            // The users are removed from the model before the result is applied on the main
            // thread.
            model.removeUsers(datas)
            withContext(Dispatchers.Main) {
                applyBulkSendingResult(ids, response, model, result)
            }
        } else {
            result.postValue(null)
        }
    } catch (e: Throwable) {
        result.postValue(null)
    }
}
