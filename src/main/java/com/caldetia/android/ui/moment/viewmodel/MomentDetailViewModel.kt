/*
 * Runs moment-detail and comment network calls on IO coroutines tied to this ViewModel's lifetime.
 * Most methods create a fresh MutableLiveData per call and post exactly one value to it. That
 * value is the server data when status is 0, otherwise null (false for removal), including when
 * the call throws. Comment-list results go instead to the shared commentData, with
 * currentCommentId updated only on success. Failed comment posts and replies that carry a
 * non-empty message also show a toast on the main thread before posting null.
 */
package com.caldetia.android.ui.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.moment.MomentComment.MomentCommentData
import com.caldetia.android.data.model.moment.MomentComment.MomentCommentItem
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MomentDetailViewModel : ViewModel() {

    val loading = MutableLiveData(false)
    val commentData = MutableLiveData<MomentCommentData?>()
    /**
     * Empty until a comment-list fetch succeeds, then holds that call's commentId; later failed
     * fetches leave it unchanged.
     */
    var currentCommentId: String = ""

    fun fetchMomentDetail(authorId: Long, momentId: String): MutableLiveData<MomentItem?> {
        val data = MutableLiveData<MomentItem?>()

        // Runs on the IO dispatcher, so results are delivered with postValue, which hands the
        // value to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.fetchMomentDetail(momentId, authorId).await()
                // Status 0 is the only success case; any other status, or any thrown error, gives
                // observers null.
                if (result.status == 0) {
                    data.postValue(result.data)
                    return@launch
                }
                data.postValue(null)
            } catch (e: Throwable) {
                data.postValue(null)
            }
        }

        return data
    }

    fun postMomentComment(
        momentId: String?,
        authorId: Long?,
        content: String?
    ): MutableLiveData<MomentCommentItem?> {
        val data = MutableLiveData<MomentCommentItem?>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.postMomentComment(momentId, authorId, content)
                    .await()
                if (result.status == 0) {
                    data.postValue(result.data)
                    return@launch
                }
                if (result.msg.isNotEmpty()) {
                    // Switches to the main thread because the toast touches UI;
                    // AppToast.showIfCodeOutOfRange decides from result.status whether anything is
                    // shown.
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(result.status, result.msg)
                    }
                }
                data.postValue(null)
            } catch (e: Throwable) {
                data.postValue(null)
            }
        }

        return data
    }

    /**
     * Returns nothing; callers observe commentData, which is shared, so overlapping fetches post
     * in whatever order they finish.
     */
    fun fetchMomentCommentList(momentId: String, commentId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result =
                    ApiClient.apiService.fetchMomentCommentList(
                        momentId = momentId,
                        commentId = commentId
                    ).await()
                if (result.status == 0) {
                    this@MomentDetailViewModel.currentCommentId = commentId
                    commentData.postValue(result.data)
                    return@launch
                }
                // A failed fetch replaces any previously loaded comments with null.
                commentData.postValue(null)
            } catch (e: Throwable) {
                commentData.postValue(null)
            }
        }
    }

    fun postMomentCommentRemove(momentId: String, commentId: String): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.postMomentCommentRemove(
                    commentId = commentId,
                    momentId = momentId
                ).await()

                //删除成功 回调true，失败为false
                data.postValue(result.status == 0)
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }

        return data
    }

    /**
     * Same flow as postMomentComment but replying to replyCommentId: success posts the new item,
     * and failure posts null after an optional toast.
     */
    fun postMomentCommentReply(momentId: String?,
                               replyCommentId: String?,
                               content: String?): MutableLiveData<MomentCommentItem?> {
        val data = MutableLiveData<MomentCommentItem?>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.postMomentCommentReply(momentId, replyCommentId, content).await()
                if (result.status == 0) {
                    data.postValue(result.data)
                    return@launch
                }
                if (result.msg.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(result.status, result.msg)
                    }
                }
                data.postValue(null)
            } catch (e: Throwable) {
                data.postValue(null)
            }
        }

        return data
    }
}
