/*
 * Loads a user's profile and paged moments from the API, sends block and unblock requests, and
 * publishes each outcome through LiveData. fetchUserDetail records userId, which the static
 * fetchUserMoment then passes to the API, so the detail call should come first. Every request runs
 * in viewModelScope on the IO dispatcher and publishes with postValue. A non-zero status or a
 * thrown error yields null for the profile and moments, and false for block calls.
 */
package com.caldetia.android.ui.friends.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendUserViewModel : ViewModel() {

    var userId: Long? = null
    val userDetail = MutableLiveData<UserDetail.Detail?>()
    val momentData = MutableLiveData<MomentData?>()
    /**
     * Cursor sent with the latest moment request; fetchUserMoment overwrites it before each call.
     */
    var nextMomentId = "0"

    companion object {
        @JvmStatic
        fun fetchUserMoment(fragment: FriendUserViewModel) {
            // The cursor comes from the last published page. An empty string is sent when nothing
            // has loaded yet or the last load posted null.
            val nextMomentId = fragment.momentData.value?.nextMomentId ?: ""
            fragment.nextMomentId = nextMomentId
            fragment.viewModelScope.launch(Dispatchers.IO) {
                try {
                    val result = ApiClient.get().fetchUserMoment(fragment.userId, nextMomentId).await()
                    if (result.status == 0) {
                        // Clear the skill id of every moment's skill before publishing the data.
                        result.data.datas?.forEach {
                            it.content?.skill?.skillId = null
                        }
                        fragment.momentData.postValue(result.data)
                    } else {
                        fragment.momentData.postValue(null)
                    }
                } catch (e: Throwable) {
                    fragment.momentData.postValue(null)
                }
            }
        }
    }

    fun fetchUserDetail(userId: Long) {
        this.userId = userId
        viewModelScope.launch(Dispatchers.IO) {
            var result: UserDetail.Detail? = null
            try {
                val apiResult = ApiClient.get().fetchUserDetail(userId).await()
                if (apiResult.status == 0) {
                    val chatList =
                        AppDatabase.getInstance().getChatListDao().getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), userId)
                    // isChat is true only when a local chat row with this user exists and its last
                    // message time is positive, so a row with time 0 counts as no chat.
                    apiResult.data.isChat =
                        chatList != null && chatList.lastMessageSentTime > 0
                    result = apiResult.data
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Posted on success and failure alike, so observers receive null rather than waiting
            // forever.
            userDetail.postValue(result)
        }
    }

    fun postBlock(targetId: Long): MutableLiveData<Boolean> {
        // A fresh LiveData for each call, so the caller must observe the returned object. It gets
        // one value: true only for status 0.
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = ImChatBlockBody()
                body.receiverId = targetId
                val result = ApiClient.get().imchatBlock(body).await()
                if (result.status == 0) {
                    data.postValue(true)
                } else {
                    data.postValue(false)
                }
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }
        return data
    }

    fun postUnBlock(targetId: Long): MutableLiveData<Boolean> {
        // Same flow as postBlock, but against the unblock endpoint.
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = ImChatBlockBody()
                body.receiverId = targetId
                val result = ApiClient.get().imchatUnblock(body).await()
                if (result.status == 0) {
                    data.postValue(true)
                } else {
                    data.postValue(false)
                }
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }
        return data
    }
}
