/*
 * Loads three kinds of voice room data on the IO dispatcher and publishes each through postValue
 * to LiveData: the gift headline, the recommended rooms and a paged room list. fetchVoiceRoomList
 * reads the cached result for a label from pageModel to get the next cursor and the rooms already
 * loaded. It removes rooms whose roomId is already present. On a refresh of the hot label it also
 * adds a banner carousel and a header row built from the rank switch, gift headline and recommend
 * requests. Each successful page is merged back into pageModel before it is posted, and
 * reportTalentShow sends the recommended talents and rooms as a statistics event.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.model.RoomListResult
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomLabels
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.RoomHotRankSwitchHelper
import com.caldetia.android.utils.StatisticUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomListItemViewModel : ViewModel() {
    // 礼物榜数据
    val giftLineData = MutableLiveData<GiftHeadlineResponse?>()
    // 为你推荐数据
    val recommendRooms = MutableLiveData<List<VoiceRoomItem>?>()
    // 房间列表数据
    val roomList = MutableLiveData<RoomListResult>()

    /**
     * While this is null, fetchVoiceRoomList finds no cached list, so every call requests the
     * first page and nothing is merged.
     */
    var pageModel: VoiceRoomListViewPageModel? = null

    // 获取礼物榜数据
    fun fetchGiftLine() {
        // Both failure branches post null, so observers still get a value and can leave their
        // loading state.
        viewModelScope.launch(Dispatchers.IO) {
            val data = try {
                ApiClient.apiServiceV2.getGiftHeadlines().await()
            } catch (e: Exception) {
                giftLineData.postValue(null)
                return@launch
            } catch (throwable: Throwable) {
                giftLineData.postValue(null)
                return@launch
            }
            // The response body's data can itself be null, and observers receive it unchanged.
            giftLineData.postValue(data.data)
        }
    }

    // 获取为你推荐数据
    fun fetchRecommendRooms() {
        // A logged-out user gets no post at all, so recommendRooms keeps its previous value.
        if (!CurrentUserHelper.isLogin()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val data = try {
                ApiClient.apiServiceV2.getRecommendListByRoomList().await()
            } catch (e: Throwable) {
                return@launch
            }
            try {
                data.apply {
                    // A nonzero status posts nothing; status 0 posts the list, or null when it is
                    // empty.
                    if (this.status == 0) {
                        if (this.data.datas?.isNullOrEmpty() == false) {
                            reportTalentShow(this.data.datas!!)
                            recommendRooms.postValue(this.data.datas)
                        }else{
                            recommendRooms.postValue(null)
                        }
                    }

                }
            } catch (e: Throwable) {
                // 处理失败时忽略
            }
        }
    }

    // 获取房间列表数据
    fun fetchVoiceRoomList(voiceRoomLabels: VoiceRoomLabels?, isRefresh: Boolean) {
        // A null label counts as hot, so the generic V2 list also gets the banner and header rows
        // on refresh.
        val isHost = voiceRoomLabels?.isHot ?: true // 标签为热门，需要特殊逻辑处理
        // This cached result is keyed by label type; its next cursor and rooms drive paging and
        // duplicate removal.
        val roomList = pageModel?.roomListResults?.value?.get(voiceRoomLabels?.type)
        // Dropping the cursor on refresh makes the server return the first page.
        val next = if (isRefresh) null else roomList?.next
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = if (voiceRoomLabels != null) {
                    // A label without a type is sent as an empty string.
                    ApiClient.apiServiceV2.fetchVoiceRoomListV4(voiceRoomLabels.type ?: "", next).await()
                } else {
                    ApiClient.apiServiceV2.fetchVoiceRoomListV2(next).await()
                }
                val content = data.data?.datas
                // On a server error the result has success false and no list, and noMore is taken
                // from the cache, or is true when there is none. pageModel is not updated.
                if (data.status != 0) {
                    val result = RoomListResult(
                            false, roomList?.noMore ?: true, null, null, isRefresh
                    )
                    this@VoiceRoomListItemViewModel.roomList.postValue(result)
                    return@launch
                }
                // An empty page yields a null list, which is treated below as the end of the data.
                var list: MutableList<VoiceRoomItem>? = if (content.isNullOrEmpty()) {
                    null
                } else {
                    // On refresh, or with no cache, duplicates are removed only within the new
                    // page; otherwise rooms already loaded are also excluded.
                    val list = if (isRefresh || roomList == null) {
                        // 缓存列表置空
                        null
                    } else roomList.voiceRoomList
                    val tempList = arrayListOf<VoiceRoomItem>()
                    content.forEach { item ->
                        if (!containsRoom(item, list, tempList)) {
                            // 去除重复元素的数据
                            tempList.add(item)
                        }
                    }
                    tempList
                }
                // This branch is also reached when every incoming room was a duplicate. noMore is
                // then true even though the server's next cursor is kept.
                if (list.isNullOrEmpty()) {
                    // 视为没有更多数据
                    val result =
                            RoomListResult(true, true, null, data.data.next, isRefresh)
                    pageModel?.mergeRoomList(voiceRoomLabels, result, roomList)
                    this@VoiceRoomListItemViewModel.roomList.postValue(result)
                    return@launch
                } else {
                    if (isRefresh && isHost) {
                        val banners = data.data?.banners
                        if (!banners.isNullOrEmpty()) {
                            val carouselItem = VoiceRoomItem(null, null, null, isBanner = true, banners = banners)
                            // With more than five rooms, the carousel goes at index 5, right after
                            // the fifth room; for example, with 8 rooms it becomes the sixth row.
                            // With five or fewer rooms it is appended at the end.
                            if (list.size > 5) {
                                list.add(5, carouselItem)
                            } else {
                                list.add(carouselItem)
                            }
                        }
                        // dataListData holds at most the single header item. Because it is
                        // prepended, the header sits at index 0 and the carousel moves down by
                        // one.
                        val dataListData = arrayListOf<VoiceRoomItem>()
                        val headlineItem = VoiceRoomItem(null, null, null, false, isHeader = true)
                        try {
                            // The switch data is stored in the helper whenever the status is 0,
                            // even when the entrance is hidden. If either request throws, only the
                            // header is dropped and the room list is still posted.
                            val switchData = ApiClient.apiServiceV2.roomHotRankSwitch().await()
                            if (switchData.status == 0) {
                                RoomHotRankSwitchHelper.setRoomHotRankSwitchData(switchData.data)
                                if (switchData.data?.showEntrance == true) {
                                    headlineItem.rankSwitchData = switchData.data
                                    val giftData = ApiClient.apiServiceV2.getGiftHeadlines().await()
                                    headlineItem.giftLineData = giftData.data
                                    dataListData.add(headlineItem)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Recommendations are stored on the header item, so they appear only when
                        // that item was added above.
                        if (CurrentUserHelper.isLogin()) {
                            try {
                                val data =
                                        ApiClient.apiServiceV2.getRecommendListByRoomList().await()
                                data.apply {
                                    if (this.status == 0) {
                                        if (this.data.datas?.isNullOrEmpty() == false) {
                                            reportTalentShow(this.data.datas!!)
                                            headlineItem.recommendRooms = this.data.datas
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        if (dataListData.isNotEmpty()) {
                            list.addAll(0, dataListData)
                        }
                    }
                    // noMore is true when the next cursor is null or empty.
                    val result = RoomListResult(
                            true,
                            data.data.next.isNullOrEmpty(),
                            list,
                            data.data.next,
                            isRefresh
                    )
                    // A refresh passes null as the previous result, so the cached entry is
                    // replaced instead of extended.
                    pageModel?.mergeRoomList(voiceRoomLabels, result, if (isRefresh) {
                        null
                    } else {
                        roomList
                    })
                    this@VoiceRoomListItemViewModel.roomList.postValue(result)
                }
            } catch (e: Exception) {
                // Any failure posts success false with noMore false, and the cached pageModel
                // entry is left as it was.
                this@VoiceRoomListItemViewModel.roomList.postValue(RoomListResult(false, false, null, null, isRefresh))
            } catch (e: Throwable) {
                this@VoiceRoomListItemViewModel.roomList.postValue(
                    RoomListResult(
                        false,
                        false,
                        null,
                        null,
                        isRefresh
                    )
                )
            }
        }
    }

    /**
     * Scans both lists linearly, so n new rooms against m cached rooms take about n*(m+n)
     * comparisons. Two items without info compare equal (null == null), so only the first such
     * item on a page is kept.
     */
    private fun containsRoom(
        item: VoiceRoomItem,
        list: List<VoiceRoomItem>?,
        tempList: ArrayList<VoiceRoomItem>
    ): Boolean {
        if (!list.isNullOrEmpty()) {
            list.forEach { oldItem ->
                if (item.info?.roomId == oldItem.info?.roomId) {
                    return true
                }
            }
        }
        tempList.forEach { tempItem ->
            if (item.info?.roomId == tempItem.info?.roomId) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Builds four separate lists, so their positions need not line up. For example, a room
         * without a mic user adds a room id but no talent id.
         */
        fun reportTalentShow(datas: List<VoiceRoomItem>) {
            var talentIds = arrayListOf<Long>()
            var isFollowedTalentIds = arrayListOf<Long>()
            var roomIds = arrayListOf<Long>()
            var tagTypes = arrayListOf<String>()
            datas.forEach {
                it.roomMicUser?.userId?.let { userId ->
                    talentIds.add(userId)
                    // follow must be exactly true; null counts as not followed.
                    if(it.roomMicUser!!.follow == true){
                        isFollowedTalentIds.add(userId)
                    }
                }
                it.info?.roomId?.let {
                    roomIds.add(it)
                }
                it.info?.tagType?.let {
                    tagTypes.add(it)
                }
            }
            val data = LoggerUtils.talentShows
            StatisticUtils("CHATROOM_RECO_TALENT_SHOW").run {
                // joinToString uses ", " by default, so ids 12 and 34 are sent as "12, 34".
                putString("talent_id",talentIds.joinToString())
                putString("followed_talent_id",isFollowedTalentIds.joinToString())
                putString("room_id",roomIds.joinToString())
                putString("room_tag",tagTypes.joinToString())
                trackAll()
            }
        }
    }
}
