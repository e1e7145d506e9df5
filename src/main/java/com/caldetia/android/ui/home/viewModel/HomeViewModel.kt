/*
 * Backs the home screen. Each fetch method launches a coroutine on the IO dispatcher in
 * viewModelScope, calls one endpoint and publishes the payload to its own LiveData, mostly posting
 * null on a non-zero status or an exception. Recommended-player paging shares countryIsoCode and
 * batchNo between loadFirstPagePlayer, which sets them for page 1, and fetchRecommendPlayers,
 * which sends them back for later pages. Home ads travel with player loads only for logged-in
 * users. getFriendEntrance decides whether the friend entrance shows and, for a first-login new
 * user, starts startRandomVoiceMatch, which reschedules itself in 15-second steps.
 */
package com.caldetia.android.ui.home.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.caldetia.android.data.body.PlayAreaExposureBody
import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FriendEntranceInfo
import com.caldetia.android.data.model.HomeBannerInfo
import com.caldetia.android.data.model.LiveEntryState
import com.caldetia.android.ui.network.ApiService.LiveApiRequests
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.RecommendPlayers
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.VideoRoomEntry
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.utils.VoiceRoomStatistics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All LiveData below are public and mutable, so observers can also write to them. Writes from this
 * class use postValue from IO coroutines, except the first-page load, which sets values on the
 * main thread.
 */
class HomeViewModel(
    application: Application,
    sessionManager: SessionManager,
) : AndroidViewModel(application) {

    /**
     * Starts false and stays false for logged-out users. It becomes true only when the
     * friend-entrance response has status 0 and showCouple is true.
     */
    val friendEntranceVisible = MutableLiveData<Boolean>(false)

    /**
     * Holds the current page's rows as a MutableList copy, so removeSkippedPlayer can cast and
     * edit it in place. Null means the last load failed or returned a non-zero status.
     */
    private val playerRowsLiveData = MutableLiveData<List<PlayerSkillDetail>?>()
    /**
     * Exposes the same LiveData object, not a copy, so writes through it reach playerRowsLiveData.
     */
    val playerRows: MutableLiveData<List<PlayerSkillDetail>?> = playerRowsLiveData

    val recommendPlayersLiveData = MutableLiveData<RecommendPlayers?>()

    val skillCategoriesLiveData = MutableLiveData<SkillCategoryData?>()

    /**
     * Null when the user is logged out, when ads were already fetched since the last reset, or
     * when the ads request failed.
     */
    val advertisingsLiveData = MutableLiveData<Map<Int, AdvertisingItem>?>()

    val bannerInfoLiveData = MutableLiveData<HomeBannerInfo?>()

    val voiceRoomEntryLiveData = MutableLiveData<VoiceRoomEntry?>()

    /**
     * loadFirstPagePlayer also reads this as a sign that the options were loaded. While it is
     * null, the next first-page load fetches them again even without a pull refresh.
     */
    val filterLanguagesLiveData = MutableLiveData<List<SkillFilterItem>?>()

    val filterSkillLiveData = MutableLiveData<Int>()

    val flashOrderEnterLiveData = MutableLiveData<FlashOrderEnter?>()

    val npsEvaluateSwitchLiveData = MutableLiveData<NpsEvaluateSwitch?>()

    val videoRoomEntryLiveData = MutableLiveData<VideoRoomEntry?>()

    val liveEntryStateLiveData = MutableLiveData<LiveEntryState?>()

    /**
     * Filter value sent with every player request. loadFirstPagePlayer replaces it with the
     * selected option's id, or with null when nothing or the all option is selected.
     */
    var countryIsoCode: String? = null
    /**
     * Paging cursor: empty for page 1, then the batchNo from the latest successful player
     * response, which is sent with the next page.
     */
    private var batchNo: String? = null

    // Home ads are requested only once after the first page is reset
    private var recommendFetched = false

    /**
     * Counts start requests that returned without throwing; startRandomVoiceMatch stops once it
     * reaches 4.
     */
    private var randomMatchRetries = 0

    /**
     * Sends a view report, or a click report when click is true, for a play area; bannerId may be
     * null.
     */
    fun postPlayAreaExposure(bannerId: Long?, area: String, click: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = PlayAreaExposureBody(area, bannerId, click)
                // Any error here is swallowed by the catch below, including cancellation when the
                // ViewModel is cleared.
                ApiClient.apiServiceV2.postPlayAreaExposure(body).await()
            } catch (e: Throwable) {
                // exposure reporting failures are ignored
            }
        }
    }

    fun fetchBannerInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchHomeBannerList().await()
                // A non-zero status posts nothing, so observers keep the previous banner info
                // rather than receiving null.
                if (response.status == 0) {
                    bannerInfoLiveData.postValue(response.homeBannerInfo)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun fetchRecommendPlayers(page: Int) {
        // Page 1 restarts paging: it sends an empty batchNo and clears the ads flag so this load
        // fetches ads again.
        if (page == 1) {
            recommendFetched = false
            batchNo = ""
        }
        // State is read on the calling thread before the launch, so a change to countryIsoCode or
        // batchNo during the request does not affect this request.
        val countryIsoCodeCache = countryIsoCode
        val batchNoCache = batchNo
        val apiService = ApiClient.apiService
        // Login is captured too. For a logged-out user the ads request is never made and
        // advertisingsLiveData receives null.
        val loginSnapshot = CurrentUserHelper.isLogin()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responsePlayer = apiService.fetchRecommendPlayers(
                    countryIsoCodeCache,
                    page,
                    10,
                    batchNoCache
                ).await()
                // The flag is set before the ads call, so a failed ads request is not retried
                // until page 1 resets it. An ads failure also falls into the outer catch and posts
                // null rows, even when the player call succeeded.
                if (!recommendFetched && loginSnapshot) {
                    recommendFetched = true
                    val responseAdvs = apiService.fetchAdvsHomeList().await()
                    if (responseAdvs.status == 0 && responseAdvs.data != null) {
                        advertisingsLiveData.postValue(responseAdvs.data.convertToMap())
                    } else {
                        advertisingsLiveData.postValue(null)
                    }
                } else {
                    advertisingsLiveData.postValue(null)
                }
                if (responsePlayer.status == 0) {
                    val recommendPlayers = responsePlayer.data
                    // Written from the IO thread; the next page call reads whatever value is here
                    // when it starts.
                    batchNo = recommendPlayers?.batchNo
                    // Copies the response-level experimentMatched flag onto every row so each item
                    // carries it on its own.
                    recommendPlayers?.rows?.forEach {
                        it.experimentMatched = recommendPlayers.experimentMatched
                    }
                    playerRowsLiveData.postValue(
                        recommendPlayers?.rows?.toMutableList()
                    )
                    recommendPlayersLiveData.postValue(responsePlayer.data)
                } else {
                    playerRowsLiveData.postValue(null)
                }
            } catch (e: Throwable) {
                playerRowsLiveData.postValue(null)
            }
        }
    }

    fun fetchSkillCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchSkillCategories().await()
                // As in fetchBannerInfo, a failure posts nothing and leaves the earlier categories
                // in place.
                if (response.status == 0) {
                    skillCategoriesLiveData.postValue(response.data)
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun fetchVoiceRoomEntry() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchVoiceRoomEntry().await()
                if (response.status == 0) {
                    voiceRoomEntryLiveData.postValue(response.data)
                } else {
                    voiceRoomEntryLiveData.postValue(null)
                }
            } catch (e: Throwable) {
                voiceRoomEntryLiveData.postValue(null)
            }
        }
    }

    fun fetchVideoRoomEntry() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The cast's type argument is erased at runtime, so only the HttpResponse class is
                // checked here.
                val response = LiveApiRequests.fetchVideoRoomEntry2(ApiClient.apiServiceV2).await() as HttpResponse<VideoRoomEntry>
                if (response.status == 0) {
                    videoRoomEntryLiveData.postValue(response.data)
                } else {
                    videoRoomEntryLiveData.postValue(null)
                }
            } catch (_: Throwable) {
                videoRoomEntryLiveData.postValue(null)
            }
        }
    }

    fun fetchVideoRoomEntryState() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Same pattern as fetchVideoRoomEntry, with the literal "home" passed as the
                // helper's second argument.
                val response = LiveApiRequests.fetchVideoRoomEntryState2(ApiClient.apiServiceV2, "home").await() as HttpResponse<LiveEntryState>
                if (response.status == 0) {
                    liveEntryStateLiveData.postValue(response.data)
                } else {
                    liveEntryStateLiveData.postValue(null)
                }
            } catch (_: Throwable) {
                liveEntryStateLiveData.postValue(null)
            }
        }
    }

    fun fetchFlashOrderEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchFlashOrderEnter().await()
                if (response.status == 0) {
                    flashOrderEnterLiveData.postValue(response.data)
                } else {
                    flashOrderEnterLiveData.postValue(null)
                }
            } catch (_: Throwable) {
                flashOrderEnterLiveData.postValue(null)
            }
        }
    }

    fun fetchNpsEvaluateSwitch() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchNpsEvaluateSwitch().await()
                if (response.status == 0) {
                    npsEvaluateSwitchLiveData.postValue(response.data)
                } else {
                    npsEvaluateSwitchLiveData.postValue(null)
                }
            } catch (_: Throwable) {
                npsEvaluateSwitchLiveData.postValue(null)
            }
        }
    }

    /**
     * The user skipped [player]: it leaves the rows held for the current page in place, so a
     * later delivery of the same rows no longer shows it.
     */
    fun removeSkippedPlayer(player: PlayerSkillDetail) {
        (playerRowsLiveData.value as? MutableList<PlayerSkillDetail>)?.remove(player)
    }

    fun getFriendEntrance() {
        // Logged-out users are answered synchronously with setValue, which requires the main
        // thread, and no request is made.
        if (!CurrentUserHelper.isLogin()) {
            friendEntranceVisible.value = false
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val show = try {
                val response = ApiClient.apiServiceV2.getFriendEntrance().await()
                // userType is stored before the status is checked, and isNewUserFirstLogin is
                // evaluated after this assignment.
                CurrentUserHelper.userType = response.data.userType
                if (CurrentUserHelper.isNewUserFirstLogin()){
                    // A missing delay means no wait. startRandomVoiceMatch still applies its own
                    // guards before it sends anything.
                    startRandomVoiceMatch(response.data.newUserStartMatchDelayTime ?: 0)
                }
                // Tracks 1 for the friend-player user type and 0 for any other type.
                VoiceRoomStatistics.getInstance()
                    .track(if (response.data.userType == FriendEntranceInfo.TYPE_FRIEND_PLAYER) 1 else 0, "Caldetia_social_talent")
                // showCouple must be exactly true. Null or false hides the entrance, as do a
                // non-zero status and any exception.
                response.status == 0 && response.data.showCouple == true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            friendEntranceVisible.postValue(show)
        }
    }

    fun loadFirstPagePlayer(isPullRefresh: Boolean) {
        // The current filter value is captured as the fallback used when the options are not
        // reloaded.
        this.countryIsoCode.also { beforCountryIsoCode ->
            batchNo = ""
            // Despite its name, this holds the whole options list. Null means the options have
            // never loaded or the last load failed, and that forces a reload.
            val beforeLanguageId = filterLanguagesLiveData.value
            val apiService = ApiClient.apiService
            val apiService2 = ApiClient.apiServiceV2
            val loginSnapshot = CurrentUserHelper.isLogin()
            viewModelScope.launch(Dispatchers.IO) {
                coroutineScope {
                    var newCountryIsoCode: String?
                    var playerListResponse: RecommendPlayers? = null
                    var newDataMap: Map<Int, AdvertisingItem>? = null
                    if (isPullRefresh || beforeLanguageId == null) {
                        //下拉刷新或首次加载时，检查语言options
                        try {
                            val response = apiService2.fetchSkillSearchopts(null).await()
                            val newLanguageId = if (response.status == 0) {
                                val languageId = response.data?.getLanguagesList() ?: emptyList()
                                filterLanguagesLiveData.postValue(languageId)
                                // Example: options [All (selected), A, B] give null, the same
                                // result as no selection at all, while [All, A (selected)] give
                                // A's id.
                                when {
                                    languageId.isNotEmpty() -> {
                                        languageId.firstOrNull { it.isSelected == true }?.let {
                                            if (it.isAll()) null else it.id
                                        }
                                    }
                                    else -> null
                                }
                            } else {
                                // A non-zero status clears both the options and the filter value,
                                // so the next load without a pull refresh fetches the options
                                // again.
                                filterLanguagesLiveData.postValue(null)
                                null
                            }
                            newCountryIsoCode = newLanguageId
                        } catch (e: Exception) {
                            e.printStackTrace()
                            filterLanguagesLiveData.postValue(null)
                            newCountryIsoCode = null
                        }
                    } else {
                        newCountryIsoCode = beforCountryIsoCode
                    }
                    // Page 1 always sends an empty batchNo. Both requests are created before
                    // either is awaited.
                    val deferredPlayers = apiService.fetchRecommendPlayers(newCountryIsoCode, 1, 10, "")
                    val deferredAds = if (loginSnapshot) {
                        apiService.fetchAdvsHomeList()
                    } else {
                        null
                    }
                    try {
                        // A failed or non-zero player response leaves playerListResponse null,
                        // which clears the rows and batchNo below.
                        val res = deferredPlayers.await()
                        if (res.status == 0) {
                            val recommendPlayers = res.data
                            playerListResponse = recommendPlayers
                            recommendPlayers?.rows?.forEach {
                                it.experimentMatched = recommendPlayers.experimentMatched
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        playerListResponse = null
                    }

                    // The catch yields null, so apply runs only for a response that arrived.
                    // newDataMap stays null when the user is logged out or the request failed.
                    try {
                        deferredAds?.await()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }?.apply {
                        newDataMap = if (status == 0) {
                            data?.convertToMap()
                        } else {
                            null
                        }
                    }
                    // All results are applied in one main-thread block with setValue, in a fixed
                    // order: filter value, ads, cursor, rows, then the full response. Unlike
                    // fetchRecommendPlayers, this path leaves recommendFetched unchanged.
                    withContext(Dispatchers.Main) {
                        this@HomeViewModel.countryIsoCode = newCountryIsoCode
                        advertisingsLiveData.value = newDataMap
                        batchNo = playerListResponse?.batchNo
                        // Another MutableList copy, so removeSkippedPlayer keeps working on these
                        // rows.
                        playerRowsLiveData.value = playerListResponse?.rows?.toMutableList()
                        recommendPlayersLiveData.value = playerListResponse
                    }
                }
            }
        }
    }

    // Retries every 15 seconds while the user is busy elsewhere, at most 4 successful matches
    fun startRandomVoiceMatch(delayTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Example: after four requests that returned without throwing, the counter is 4,
                // and the next scheduled run ends here without sending.
                if (randomMatchRetries >= 4) {
                    return@launch
                }
                // Also stops once the user is no longer a first-login new user or has received
                // more than 2 matches.
                if (!CurrentUserHelper.isNewUserFirstLogin() || CurrentUserHelper.mNewUserReceiveMatchCount > 2) {
                    return@launch
                }
                // Cancelling viewModelScope during this wait throws into the catch, which ends the
                // chain.
                delay(delayTime)
            } catch (e: Throwable) {
                return@launch
            }
            try {
                val topActivity = ActivityUtils.getTopActivity()
                val isInBackground = !AppUtils.isAppForeground()
                // Any of these means the user is away, or already in a room, chat, call or match,
                // so the request is postponed.
                val shouldDelay = isInBackground || topActivity == null
                        || topActivity is VoiceChatActivity
                        || topActivity is FunVoiceRoomActivity
                        || topActivity is VoiceRoomActivity
                        || topActivity is PersonVoiceRoomActivity
                        || topActivity is ChatActivity
                        || topActivity is VideoRoomActivity
                        || topActivity is RandomVoiceMatchActivity
                        || RandomFloatView.sShowing
                        || FloatingVideoRoomView.isRoomShowing()
                        || VoiceChatFlags.isCalling
                        || FloatChatPresenter.isInCall
                if (shouldDelay) {
                    // A postponement starts a fresh coroutine and does not count toward the cap.
                    // It repeats every 15 seconds while the user stays busy and the guards above
                    // allow it.
                    startRandomVoiceMatch(15 * 1000)
                    return@launch
                }
                // The response is not inspected. Only an exception stops the chain here, and it
                // ends the chain without rescheduling.
                ApiClient.apiServiceV2.startRandomVoiceMatch("newUserMatch", false).await()
            } catch (e: Throwable) {
                return@launch
            }
            try {
                // Only a request that returned reaches this point. It counts toward the cap and
                // schedules the next attempt 15 seconds later.
                randomMatchRetries++
                startRandomVoiceMatch(15 * 1000)
            } catch (e: Throwable) {
            }
        }
    }
}
