/*
 * Backs a home screen by calling remote APIs on the IO dispatcher and publishing each result
 * through LiveData that the screen observes, posting null for a non-zero status or any thrown
 * error. Most results go into shared LiveData fields, while the two video-room methods return a
 * new LiveData on each call. The view model also owns one lazily built ExoPlayer for voice
 * previews, along with a countdown timer, and stopVoicePlayback and onCleared stop both.
 * Recommended-skill pages are kept in a cache keyed by index, which mergeSkillRecommend grows as
 * further pages arrive.
 */
package com.caldetia.android.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.PlayAreaExposureBody
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.HomeBannerResponse
import com.caldetia.android.data.model.HomeSkillFilter
import com.caldetia.android.data.model.LiveEntryState
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillRecommendResult
import com.caldetia.android.data.model.VideoRoomEntry
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService.LiveApiRequests
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.utils.ExoPlayerHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import kotlin.collections.HashMap

class NewHomeViewModel : ViewModel() {

    /**
     * The player is built once under a synchronized lazy, so every caller of getExoPlayer gets the
     * same instance; the !! throws if the application context is not yet set when the view model
     * is first created.
     */
    private val _exoPlayer: SimpleExoPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SimpleExoPlayer.Builder(MyApplication.appContext!!).run {
            val exo = build()
            // The listener is given this view model, so playback events can reach its state.
            val state = PlayerStateListener(this@NewHomeViewModel)
            exo.addListener(state)

            return@run exo
        }
    }

    val radioSessionLiveData = MutableLiveData<VoiceRoomEntry>()

    val flashOrderEnterLiveData = MutableLiveData<FlashOrderEnter>()

    val dataList = arrayListOf<Any>()
    val skillListLiveData = MutableLiveData<SkillCategoryData>()
    val pickedHomeSkillLiveData = MutableLiveData<SkillCategory>()
    val skillFilterMap: HashMap<Int, HomeSkillFilter> = HashMap()
    val homeBannerLiveData = MutableLiveData<HomeBannerResponse?>()
    /**
     * Keys are the index passed to mergeSkillRecommend; an entry is stored on the first page for
     * that index and is afterwards updated by changing the stored object in place.
     */
    val cacheSkillRecommendMap: ConcurrentHashMap<Int, SkillRecommendResult> = ConcurrentHashMap()

    // 用于试听声音，每次只能有一个Player在播放
    val recentlyVoicePlayedSkill = MutableLiveData<PlayerSkillDetail?>()
    /**
     * It is assigned from outside; cancelCountDown cancels it and drops the reference, so a second
     * cancel does nothing.
     */
    var countDownTimer: SkillCountDownTimer? = null

    val npsEvaluateSwitchLiveData = MutableLiveData<NpsEvaluateSwitch?>()

    val homeHotListTabsLiveData: MutableLiveData<Int> = MutableLiveData()

    init {
        // This forces the lazy player to be built as soon as the view model is created, rather
        // than on first playback.
        getExoPlayer()
    }

    // 获取首页 banner
    suspend fun fetchHomeBanner(): HomeBannerResponse? {
        // It stays null unless the call succeeds with status 0, so observers and the caller see
        // null for both failures and server errors.
        var resultData: HomeBannerResponse? = null
        try {
            val response = ApiClient
                .apiService.getHomeBannerList().await()

            if (response.status == 0) {
                resultData = response.data
            }
        } catch (ignore: Throwable) {
            // ignore error
        }
        // postValue is used because this suspend function may run off the main thread; the value
        // is also returned, so a caller can use it without observing.
        homeBannerLiveData.postValue(resultData)
        return resultData
    }

    //获取NPS 指标
    fun fetchNpsEvaluateSwitch() {
        // Every branch posts a value, so observers learn when the request has finished; null means
        // either off or failed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient
                    .apiServiceV2
                    .fetchNpsEvaluateSwitch()
                    .await()

                if (response.status == 0) {
                    npsEvaluateSwitchLiveData.postValue(response.data)
                } else {
                    npsEvaluateSwitchLiveData.postValue(null)
                }
            } catch (ignore: Throwable) {
                npsEvaluateSwitchLiveData.postValue(null)
            }
        }
    }

    // 获取首页全部检索中的技能列表
    fun fetchSkillList() {
        viewModelScope.launch(Dispatchers.IO) {

            var resultData: SkillCategoryData? = null

            try {
                val response = ApiClient
                    .apiServiceV2.getHomeSkillList().await()

                if (response.status == 0) {
                    val skills = response.data?.skills
                    // A successful response whose skills list is null or empty is treated like a
                    // failure and posts null.
                    if (skills != null && skills.isNotEmpty()) {
                        resultData = response.data
                    }
                }
            } catch (ignore: Throwable) {
                // ignore
            }

            skillListLiveData.postValue(resultData)
        }
    }

    // 获取视频房入口数据
    fun fetchVideoRoomEntry(): LiveData<VideoRoomEntry?> {
        // A new LiveData is made on each call, so the caller must observe the returned instance;
        // no shared field is touched.
        val videoRoomEntryLiveData = MutableLiveData<VideoRoomEntry?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = LiveApiRequests.fetchVideoRoomEntry2(ApiClient.apiServiceV2)
                    .await() as HttpResponse<VideoRoomEntry>

                if (response.status != 0) {
                    videoRoomEntryLiveData.postValue(null)
                } else {
                    videoRoomEntryLiveData.postValue(response.data)
                }
            } catch (ignore: Throwable) {
                videoRoomEntryLiveData.postValue(null)
            }
        }
        return videoRoomEntryLiveData
    }

    fun fetchVideoRoomEntryState(): LiveData<LiveEntryState?> {
        val videoRoomEntryStateLiveData = MutableLiveData<LiveEntryState?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    LiveApiRequests.fetchVideoRoomEntryState2(ApiClient.apiServiceV2, "home")
                        .await() as HttpResponse<LiveEntryState>

                if (response.status != 0) {
                    videoRoomEntryStateLiveData.postValue(null)
                } else {
                    videoRoomEntryStateLiveData.postValue(response.data)
                }
            } catch (ignore: Throwable) {
                videoRoomEntryStateLiveData.postValue(null)
            }
        }
        return videoRoomEntryStateLiveData
    }

    // 获取语聊房信息
    fun fetchVoiceRoomEntry() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient
                    .apiServiceV2
                    .fetchVoiceRoomEntry()
                    .await()

                // Status 0 posts the voice room data, which may itself be null; anything else
                // posts null.
                if (response.status == 0) {
                    radioSessionLiveData.postValue(response.data)
                } else {
                    radioSessionLiveData.postValue(null)
                }
            } catch (ignore: Throwable) {
                radioSessionLiveData.postValue(null)
            }
        }
    }

    // 获取秒单入口信息
    fun fetchFlashOrderEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient
                    .apiServiceV2
                    .fetchFlashOrderEnter()
                    .await()

                // This uses the same null-on-failure pattern as the other entry fetches, so the
                // observer treats a missing entry and an error alike.
                if (response.status != 0) {
                    flashOrderEnterLiveData.postValue(null)
                } else {
                    flashOrderEnterLiveData.postValue(response.data)
                }
            } catch (ignore: Throwable) {
                flashOrderEnterLiveData.postValue(null)
            }
        }
    }

    fun getExoPlayer(): SimpleExoPlayer {
        return _exoPlayer
    }

    // 曝光上报
    fun postPlayAreaExposure(bannerId: Long?, area: String, click: Boolean) {
        // The report is fire-and-forget: the response is ignored and failures are swallowed, so a
        // lost exposure report is never retried.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.postPlayAreaExposure(
                    PlayAreaExposureBody(area, bannerId, click)
                ).await()
            } catch (ignore: Throwable) {
                // ignore error
            }
        }
    }

    // 缓存住第一次拉取后的数据
    fun mergeSkillRecommend(index: Int, current: SkillRecommendResult, old: SkillRecommendResult?) {
        // The first result for an index is stored as it is; later calls only change old in place,
        // so the map reflects them only when old is the object already held there.
        if (old == null) {
            cacheSkillRecommendMap[index] = current
            return
        }
        // 用 current 的数据更新 old；playerList 为空时直接替换，否则追加
        old.succeed = current.succeed
        old.noMore = current.noMore
        old.batchNo = current.batchNo
        old.bannerList = current.bannerList
        old.page = current.page
        old.useless = current.useless

        // For example, if old holds 10 players and current holds 5, old ends with 15 in that
        // order; if current has none, old keeps its 10; if old has none, it takes current's list
        // even when that list is null.
        if (old.playerList.isNullOrEmpty()) {
            old.playerList = current.playerList
        } else {
            if (current.playerList != null && current.playerList!!.isNotEmpty()) {
                // The + operator builds a new list instead of modifying the existing one.
                old.playerList = old.playerList!! + current.playerList!!
            }
        }
    }

    /**
     * 停止语音试听播放
     */
    fun stopVoicePlayback() {
        val exo = getExoPlayer()
        exo.stop()

        // The countdown tied to the preview is dropped together with playback, so it cannot fire
        // after the player stops.
        cancelCountDown()

        // The detail object is reset to DEFAULT before the reference is cleared, so the item that
        // was playing stops reporting a playing state; because this assigns value directly, the
        // method must run on the main thread.
        recentlyVoicePlayedSkill.value?.voicePlayState =
            Constant.VoicePlayState.DEFAULT
        recentlyVoicePlayedSkill.value = null
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        // 与 ExoPlayerHelper 共用的播放器不在此释放
        val exo = getExoPlayer()
        // The comparison is by reference, so release happens only when the helper's current player
        // is a different instance from this one.
        if (exo != ExoPlayerHelper.exoPlayerHelper.player) {
            exo.release()
        }

        // Any running countdown is also cancelled, so it does not outlive the view model.
        cancelCountDown()
    }
}
