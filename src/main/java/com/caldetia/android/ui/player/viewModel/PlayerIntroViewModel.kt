/*
 * A view model for one user's profile screen. It loads that user's profile, moments and
 * received-gift rank from the API on the IO dispatcher and hands each result to its own LiveData
 * through postValue. A loaded profile is also copied into the logged-in user's cached record, when
 * the ids match, and into the stored user row. Block and unblock report success through a callback
 * on the main thread. The chat-entry fetch returns a new LiveData on every call. A thrown error
 * posts null, while a non-zero status posts nothing, except in fetchKolChatEnter.
 */
package com.caldetia.android.ui.player.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.local.UserDao
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.GiftRankInfo
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.network.ApiClient
import logging.Logger

/**
 * userId is the profile being shown and is sent by the profile, moment and chat-entry fetches;
 * fetchReceivedRank2 takes its own id instead.
 */
class PlayerIntroViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val userId: Long
) : AndroidViewModel(application) {
    val playerDetail: MutableLiveData<PlayerDetail> = MutableLiveData()
    private val userDao: UserDao = AppDatabase.getInstance(application).getUserDao()
    val userMoment: MutableLiveData<MomentData> = MutableLiveData()
    val receivedRank: MutableLiveData<GiftRankInfo> = MutableLiveData()
    /**
     * Holds the cursor last passed to fetchUserMoment2 and starts as "0" before any fetch.
     */
    var nextMomentId = "0"

    fun fetchPlayerDetailInfo2() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.instance.api(sessionManager).fetchPlayerDetailInfo(userId, true)
                        .await()
                when {
                    // A non-zero status leaves playerDetail untouched, so observers only get a new
                    // value on success or a thrown error (null).
                    response.status != 0 -> {}
                    else -> {
                        playerDetail.postValue(response.data)
                        // Runs after the post, inside the same try, so anything the cache or DAO
                        // update throws falls into the catch below.
                        updateLocalUserInfo(response.data, this@PlayerIntroViewModel)
                    }
                }
            } catch (e: Throwable) {
                playerDetail.postValue(null)
            }
        }
    }

    /** Copies the fetched profile into the logged-in user's cache and the local user row. */
    private suspend fun updateLocalUserInfo(
        playerDetail: PlayerDetail?,
        model: PlayerIntroViewModel
    ) {
        // A success status with a null body skips both the cached-user update and the database
        // write.
        if (playerDetail == null) return
        withContext(Dispatchers.IO) {
            if (CurrentUserHelper.isLogin) {
                CurrentUserHelper.currentUserId?.let { currentId ->
                    if (currentId == playerDetail.id) {
                        val user: CurrentUser? = CurrentUserHelper.currentUser
                        user?.let {
                            it.avatarUrl = playerDetail.avatarUrl
                            it.nick = playerDetail.nick
                            it.boxId = playerDetail.boxId
                            it.vipLevel = playerDetail.vipLevel
                            it.isPlayer = playerDetail.isPlayer
                            CurrentUserHelper.updateCurrentUser(it)
                        }
                    }
                }
            }
            // The row is replaced only when one already exists for model.userId, and no row is
            // inserted otherwise. The lookup uses the view model's userId, but the written User
            // takes its id from playerDetail.id.
            model.userDao.findUserWithID(model.userId)?.let { oldUser ->
                Logger.log("!!! old avatar url: ${oldUser.avatarUrl} new avatar url: ${playerDetail.avatarUrl}")
                model.userDao.update(
                    User(
                        playerDetail.id,
                        playerDetail.avatarUrl,
                        playerDetail.nick,
                        playerDetail.isPlayer,
                        playerDetail.imUid,
                        playerDetail.appVersion,
                        playerDetail.countryName,
                        playerDetail.no,
                        playerDetail.isActive == true,
                        playerDetail.vipLevel,
                        playerDetail.boxId,
                    )
                )
            }
        }
    }

    fun fetchUserMoment2(nextMomentId: String) {
        // The cursor is stored before the request starts, so it holds the latest requested id even
        // if that request fails or returns a non-zero status.
        this.nextMomentId = nextMomentId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.instance.api(sessionManager).fetchUserMoment(
                    userId,
                    nextMomentId
                ).await()
                when {
                    response.status != 0 -> {}
                    else -> userMoment.postValue(response.data)
                }
            } catch (e: Throwable) {
                userMoment.postValue(null)
            }
        }
    }

    fun fetchReceivedRank2(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.instance.api(sessionManager).fetchReceivedRank(
                    userId
                ).await()

                when {
                    response.status != 0 -> {}
                    else -> receivedRank.postValue(response.data)
                }
            } catch (e: Throwable) {
                receivedRank.postValue(null)
            }
        }
    }

    /**
     * Sends the receiverId in an ImChatBlockBody. The callback gets true only for status 0 and
     * false for any other status or thrown error, and it always runs on Dispatchers.Main.
     */
    fun imchatBlock(receiverId: Long, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = ImChatBlockBody().apply {
                    this.receiverId = receiverId
                }
                val response =
                    ApiClient.instance.api(sessionManager).imchatBlock(body).await()
                withContext(Dispatchers.Main) {
                    result.invoke(response.status == 0)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    result.invoke(false)
                }
            }
        }
    }

    /**
     * Mirrors imchatBlock with the same body type, but calls the unblock endpoint.
     */
    fun imchatUnblock(receiverId: Long, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = ImChatBlockBody().apply {
                    this.receiverId = receiverId
                }
                val response =
                    ApiClient.instance.api(sessionManager).imchatUnblock(body).await()
                withContext(Dispatchers.Main) {
                    result.invoke(response.status == 0)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    result.invoke(false)
                }
            }
        }
    }



    /**
     * Callers must observe the returned instance, because each call makes a new LiveData. Unlike
     * the other fetches, this one goes through defaultApi() without the session manager, and it
     * posts null on a non-zero status.
     */
    fun fetchKolChatEnter(): MutableLiveData<KOLChatEnter?> {
        val kolChatEnter = MutableLiveData<KOLChatEnter?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.instance.defaultApi()
                    .getKolLuckDrawEnter(userId)
                    .await()
                when {
                    response.status != 0 -> kolChatEnter.postValue(null)
                    else -> kolChatEnter.postValue(response.data)
                }
            } catch (e: Throwable) {
                kolChatEnter.postValue(null)
            }
        }
        return kolChatEnter
    }

}
