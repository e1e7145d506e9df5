/*
 * ViewModel for a flash-order matching screen. It loads match avatars when created, merges the
 * match config with the server's current match state to decide whether matching is not started, in
 * progress or has results, and starts or cancels a match. It also logs analytics records built
 * from the selected item. Network calls run on Dispatchers.IO and publish through postValue; most
 * failures post null, or false for cancelling. Callers set currentFlashOrderItem before starting a
 * match or tracking events. matchId is shared state: starting a match or the merged match state
 * sets it, cancelling reads it, and every log record carries it.
 */
package com.caldetia.android.ui.flashOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.FlashOrderCancelMatchBody
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.data.model.FlashOrderItem
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.data.model.FlashOrderSearchMatchState
import com.caldetia.android.data.model.FlashOrderStartMatchingBody
import com.caldetia.android.data.model.GenderType
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.OrderRequestHelper
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashOrderViewModel : ViewModel() {

    /**
     * Both the match-state and start-matching responses are compared with this status. In the
     * match state it forces "not matching"; from start-matching it yields a result with isSuccess
     * false instead of null.
     */
    private val ENABLED_FLASH_ORDER_CODE = 502002

    /**
     * Cleared when a start is requested, then set by a successful start or restored from the match
     * state. Cancelling dereferences it with !!, so cancelling while it is null posts false
     * through the catch.
     */
    var matchId: Long? = null

    var currentMatchType: FlashOrderMatchType = FlashOrderMatchType.NOT_START
    /**
     * When this is null, the tracking methods log nothing and starting a match posts null.
     */
    var currentFlashOrderItem: FlashOrderItem? = null

    val flashOrderMatchConfig = MutableLiveData<FlashOrderInfo>()
    val flashOrderEnter = MutableLiveData<FlashOrderEnter>()
    /**
     * Null means the request failed. Entries are non-empty avatar strings.
     */
    val matchAvatars = MutableLiveData<List<String?>?>()
    /**
     * Posted only when the merged state shows an active match that no player has grabbed yet.
     */
    val createMatchTime = MutableLiveData<Long>()

    private fun fetchMatchAvatars() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val flashOrderMatchResponse =
                    ApiClient.apiServiceV2.fetchFlashOrderMatchAvatars("-1", "50").await()
                // Status 0 means success for every response in this class.
                if (flashOrderMatchResponse.status != 0) {
                    matchAvatars.postValue(null)
                    return@launch
                }

                // If data or avatars is null, nothing is posted, so observers keep their previous
                // value.
                flashOrderMatchResponse.data?.avatars?.let { list ->
                    matchAvatars.postValue(list.filter {
                        !it.avatar.isNullOrEmpty()
                    }.map {
                        it.avatar
                    })
                }

            } catch (e: Exception) {
                matchAvatars.postValue(null)
            } catch (error: Throwable) {
                matchAvatars.postValue(null)
            }
        }
    }

    init {
        // Runs once per ViewModel instance, so the avatars load before any screen call.
        fetchMatchAvatars()
    }

    /**
     * Builds the shared log record. Gender becomes "boy", "girl" or "any", and matchingId is the
     * current matchId as text, or null when no match is known.
     */
    private fun getFlashOrderMatchInfo(
        eventName: String,
        item: FlashOrderItem
    ) = LoggerUtils.FlashOrderMatchInfo(
        eventName = eventName,
        skillId = item.skillId,
        gender = when (item.gender) {
            GenderType.BOY -> "boy"
            GenderType.GIRLS -> "girl"
            else -> "any"
        },
        level = item.getSelectedSkillLevelsEnStr(),
        isVoiceOnly = item.isSelectOnlyVoice,
        remark = item.remark,
        matchingId = matchId?.toString()
    )

    /**
     * Mutates the config object's matchType in place before posting it. When the config status is
     * not 0, null is posted and the match state is ignored.
     */
    private fun mergeMatchConfigAndMatchState(
        matchConfigResponse: HttpResponse<FlashOrderInfo>,
        matchStateResponse: HttpResponse<FlashOrderSearchMatchState>
    ) {
        if (matchConfigResponse.status != 0) {
            flashOrderMatchConfig.postValue(null)
            return
        }

        matchConfigResponse.data?.apply {
            // False when the state status equals the flag code or when matchInfo or isMatching is
            // missing. The state status is otherwise not checked for 0.
            val isMatching =
                matchStateResponse.status != ENABLED_FLASH_ORDER_CODE && (matchStateResponse.data?.matchInfo?.isMatching
                    ?: false)

            if (matchStateResponse.data?.matchInfo != null && isMatching) {

                // Example: an active match with grabPlayerCount 3 becomes RESULT, while a count of
                // 0 or null becomes MATCHING and posts the match's createTime. Both cases restore
                // matchId.
                if ((matchStateResponse.data?.grabPlayerCount ?: 0) > 0) {
                    matchId = matchStateResponse.data?.matchInfo?.matchId
                    matchType = FlashOrderMatchType.RESULT
                } else {
                    matchStateResponse.data?.matchInfo?.let { matchInfo ->
                        createMatchTime.postValue(matchInfo.createTime)
                    }
                    matchId = matchStateResponse.data?.matchInfo?.matchId
                    matchType = FlashOrderMatchType.MATCHING
                }
            } else {
                matchType = FlashOrderMatchType.NOT_START
            }
        }

        // A null data still gets posted here, so observers see null in that case too.
        flashOrderMatchConfig.postValue(matchConfigResponse.data)
    }

    private fun trackMatchCancelSuccessEvent(playerCount: Int?) {
        currentFlashOrderItem?.let { item ->
            getFlashOrderMatchInfo("FLASH_ORDER_MATCH_CANCEL_SUCCESS", item).apply {
                // The player count returned by the cancel response is logged as text, or null if
                // it is absent.
                responseNum = playerCount?.toString()
            }.also {
                LoggerUtils.logFlashOrderMatch(it)
            }
        }
    }

    private fun trackStartMatchEvent(matchingSource: String, currentItem: FlashOrderItem) {
        val info = getFlashOrderMatchInfo("FLASH_ORDER_MATCH_START", currentItem)
        info.apply {
            source = matchingSource
        }.also {
            LoggerUtils.logFlashOrderMatch(it)
        }
    }


    /**
     * Logs nothing without a current item. A null matchPlayer leaves talentId and isVoice null.
     */
    fun trackFlashOrderCardShowEvent(
        isDetail: Boolean = false,
        matchPlayer: FlashOrderMatchPlayer?
    ) {
        currentFlashOrderItem?.let { item ->
            getFlashOrderMatchInfo(
                eventName = if (isDetail) "FLASH_ORDER_CARD_DETAIL_SHOW" else "FLASH_ORDER_CARD_SHOW",
                item = item
            ).let {
                it.apply {
                    talentId = matchPlayer?.userInfo?.userId?.toString()
                    isVoice = matchPlayer?.isVoiceMatch()
                }.also {
                    LoggerUtils.logFlashOrderMatch(it)
                }
            }
        }
    }

    /**
     * Same record as the card-show event, but with the source of the click added.
     */
    fun trackFlashOrderPickmeClickEvent(
        matchPlayer: FlashOrderMatchPlayer?,
        source: String
    ) {
        currentFlashOrderItem?.let { item ->
            getFlashOrderMatchInfo(
                eventName = "FLASH_ORDER_PICKME_CLICK",
                item = item
            ).let {
                it.apply {
                    talentId = matchPlayer?.userInfo?.userId?.toString()
                    isVoice = matchPlayer?.isVoiceMatch()
                    this.source = source
                }.also {
                    LoggerUtils.logFlashOrderMatch(it)
                }
            }
        }
    }

    /**
     * Posts the entry data, or null on a non-zero status or any thrown error.
     */
    fun fetchFlashOrderEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val flashOrderEnterResponse = ApiClient.apiServiceV2.fetchFlashOrderEnter().await()
                if (flashOrderEnterResponse.status != 0) {
                    flashOrderEnter.postValue(null)
                    return@launch
                }
                flashOrderEnter.postValue(flashOrderEnterResponse.data)
            } catch (e: Exception) {
                flashOrderEnter.postValue(null)
            } catch (error: Throwable) {
                flashOrderEnter.postValue(null)
            }
        }
    }

    fun fetchFlashOrderMatchConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Both requests are obtained before either is awaited, so they can be in flight at
                // the same time. If either one fails, the config is posted as null.
                val matchConfigRequest = ApiClient.apiServiceV2.fetchFlashOrderMatchConfig()
                val matchStateRequest = ApiClient.apiServiceV2.fetchMatchState()

                mergeMatchConfigAndMatchState(
                    matchConfigRequest.await(),
                    matchStateRequest.await()
                )
            } catch (e: Exception) {
                flashOrderMatchConfig.postValue(null)
            } catch (error: Throwable) {
                flashOrderMatchConfig.postValue(null)
            }
        }
    }

    /**
     * Returns the helper's last order request only if its skillId matches one of the config's
     * skillInfos. Example: last skillId 7 and config skills [3, 7] return it. It returns null if
     * there is no last request, the info is null or no skill matches.
     */
    fun getLastFlashOrderItem(flashOrderInfo: FlashOrderInfo?): FlashOrderItem? {
        OrderRequestHelper.getInstance().lastUpdateOrderRequest?.let {
            flashOrderInfo ?: return null

            flashOrderInfo.skillInfos?.forEach { skillInfo ->
                if (it.skillId == skillInfo.skillId) {
                    return it
                }
            }
        }

        return null
    }

    /**
     * Each call returns a new LiveData that receives a single value: true only on status 0.
     */
    fun postFlashOrderCancelMatch(): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = FlashOrderCancelMatchBody(matchId!!)
                val flashOrderCancelMatchResponse =
                    ApiClient.apiServiceV2.postFlashOrderCancelMatch(body).await()
                if (flashOrderCancelMatchResponse.status != 0) {
                    postValue(false)
                    return@launch
                }

                // The cancel event is logged before true is posted, and only when a current item
                // exists.
                trackMatchCancelSuccessEvent(flashOrderCancelMatchResponse.data?.grabPlayerCount)
                postValue(true)
            } catch (e: Exception) {
                postValue(false)
            } catch (error: Throwable) {
                postValue(false)
            }
        }
    }

    fun postFlashOrderStartMatching(
        matchingSource: String
    ): MutableLiveData<FlashOrderMatchResult> {
        // Cleared synchronously before the coroutine starts, so any failed start leaves no matchId
        // behind.
        matchId = null

        return MutableLiveData<FlashOrderMatchResult>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val currentItem = currentFlashOrderItem
                    if (currentItem == null) {
                        postValue(null)
                        return@launch
                    }

                    // The server gender codes are "1" for BOY, "2" for GIRLS and "0" for anything
                    // else. matchType is "VOICE" only when the user chose voice only.
                    val requestData = FlashOrderStartMatchingBody(
                        gender = when (currentItem.gender) {
                            GenderType.BOY -> "1"
                            GenderType.GIRLS -> "2"
                            else -> "0"
                        },
                        matchType = if (currentItem.isSelectOnlyVoice) "VOICE" else "ALL",
                        remark = currentItem.remark,
                        skillId = currentItem.skillId,
                        skillLevelIds = currentItem.selectedSkillLevelsIds
                    )

                    val flashOrderMatchResultResponse =
                        ApiClient.apiServiceV2.postFlashOrderStartMatching(requestData).await()

                    // With this status, the result is posted but matchId stays null and no start
                    // event is logged.
                    if (flashOrderMatchResultResponse.status == ENABLED_FLASH_ORDER_CODE) {
                        flashOrderMatchResultResponse.data!!.isSuccess = false
                        postValue(flashOrderMatchResultResponse.data)

                    } else if (flashOrderMatchResultResponse.status != 0) {
                        postValue(null)

                        withContext(Dispatchers.Main) {
                            AppToast.showOnAnyThread(flashOrderMatchResultResponse.msg)
                        }
                        return@launch
                    } else {

                        // Only this branch records the new matchId and logs the start event, after
                        // posting the result.
                        flashOrderMatchResultResponse.data!!.isSuccess = true
                        matchId = flashOrderMatchResultResponse.data?.matchInfo?.matchId

                        postValue(flashOrderMatchResultResponse.data)

                        trackStartMatchEvent(matchingSource, currentItem)
                    }
                } catch (e: Exception) {
                    postValue(null)
                } catch (error: Throwable) {
                    postValue(null)
                }
            }
        }
    }

    /**
     * Edits the current config in place without posting it, so observers are not notified.
     * Example: cancelUsed 2 with cancelLimit 3 becomes 3, and allowMatch turns false. Nothing
     * happens while the config is null.
     */
    fun reduceCancelMatchCount() {
        flashOrderMatchConfig.value?.apply {
            cancelUsed++

            allowMatch = cancelUsed < cancelLimit
        }
    }
}
