package com.caldetia.android.ui.utils

import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Whether rooms show the hot-rank entrance, and the rank page it opens, as the back end last
 * said.
 */
object RoomHotRankSwitchHelper {

    private var switchData: RoomHotRankSwitchData? = null

    @JvmStatic
    fun setRoomHotRankSwitchData(data: RoomHotRankSwitchData?) {
        switchData = data
    }

    @JvmStatic
    fun isShowEntrance(): Boolean = switchData?.showEntrance == true

    @JvmStatic
    fun getHotRankUrl(): String? = switchData?.url

    /**
     * Asks the back end for the switch; a failure keeps what was known.
     */
    @JvmStatic
    fun fetchRoomHotRankSwitch() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.apiServiceV2.roomHotRankSwitch().await()
                if (response.status == 0) {
                    setRoomHotRankSwitchData(response.data)
                }
            } catch (e: Exception) {
                LitaLogger.e("RoomHotRankSwitchHelper", "fetchRoomHotRankSwitch: ${e.message}")
            }
        }
    }
}
