/*
 * Loads the comment configuration list into observable LiveData as soon as the ViewModel is
 * created, and submits a comment for an order, reporting the outcome through a callback. Both
 * network calls run on the IO dispatcher inside viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.caldetia.android.ui.comment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.CommentBody
import com.caldetia.android.data.model.CommentConfig
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentViewModel(application: Application, sessionManager: SessionManager) : AndroidViewModel(application) {
    /**
     * Set to null when the request throws, and left unchanged when the server answers with a
     * non-zero status.
     */
    val commentConfigList = MutableLiveData<List<CommentConfig>>()

    init {
        fetchCommentConfigList()
    }

    fun fetchCommentConfigList() {
        // postValue is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiClient.apiService.fetchCommentConfigList().await()
                if (response.status == 0) {
                    commentConfigList.postValue(response.configList)
                }
            }.onFailure {
                commentConfigList.postValue(null)
            }
        }
    }

    /**
     * The callback runs on the main thread with true only for status 0, and with false for any
     * other status or a thrown exception.
     */
    fun postComment(orderId: Long, star: Int, tagIds: String, content: String, isAnonymous: Boolean, response: (ret: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val simpleResponse = ApiClient.apiService.postComment(CommentBody(orderId, star, tagIds, content, isAnonymous)).await()
                // Switching to Main lets the caller update views directly from the callback.
                withContext(Dispatchers.Main) {
                    response(simpleResponse.status == 0)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    response(false)
                }
            }
        }
    }
}
