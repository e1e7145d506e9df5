/*
 * Holds the game center data for a voice room and derives views of it: the visible active and game
 * entries, the keys of hidden entries, and whether a red dot should show. The first three methods
 * are pure filters over infoMap. isShowRedDot combines both lists, then checks each entry against
 * stored click records for the current user on a background thread. It reports its result through
 * a callback on the main thread.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * Game list
 */
@Parcelize
data class VoiceRoomGameCenter(
    val infoMap: VoiceRoomGameCenterInfoMapData?,
    val typeList: List<VoiceRoomGameCenterType>?
) : Parcelable {
    /**
     * Returns null when active is null or empty; otherwise keeps only entries whose show is
     * exactly true, so entries with a null show are dropped.
     */
    fun getOnlineActiveList(): List<VoiceRoomGameCenterInfoMapGame>? {
        if (infoMap?.active.isNullOrEmpty()) {
            return null
        }
        return infoMap?.active?.filter { it.show == true }
    }

    fun getOnlineGameList(): List<VoiceRoomGameCenterInfoMapGame>? {
        if (infoMap?.game.isNullOrEmpty()) {
            return null
        }
        return infoMap?.game?.filter { it.show == true }
    }

    /**
     * Collects keys of entries whose show is exactly false, active entries first and then game
     * entries; a null key is added as an empty string, and a null show counts as neither shown nor
     * closed.
     */
    fun getAllCloseGameKeyList(): List<String> {
        val resut = mutableListOf<String>()
        if (!infoMap?.active.isNullOrEmpty()) {
            infoMap?.active?.forEach {
                if (it.show == false) {
                    resut.add(it.gameCenterKey ?: "")
                }
            }
        }
        if (!infoMap?.game.isNullOrEmpty()) {
            infoMap?.game?.forEach {
                if (it.show == false) {
                    resut.add(it.gameCenterKey ?: "")
                }
            }
        }
        return resut
    }

    //判断是否显示小红点
    fun isShowRedDot(callBack: ResultCallback2<Boolean>) {
        // The callback is called exactly once on every path: directly here or for an empty
        // combined list, otherwise from the coroutine below.
        if (infoMap == null) {
            callBack.onResult(false)
            return
        }
        val gameList = infoMap.game
        val activeList = infoMap.active

        val allGames = mutableListOf<VoiceRoomGameCenterInfoMapGame>()
        if (!gameList.isNullOrEmpty()) {
            allGames.addAll(gameList)
        }
        if (!activeList.isNullOrEmpty()) {
            allGames.addAll(activeList)
        }

        if (allGames.isEmpty()) {
            callBack.onResult(false)
            return
        }
        // This scope is created fresh on every call and not cancelled by anything shown, so the
        // callback can arrive after its caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val gameRedDotDao = AppDatabase.getInstance(MyApplication.instance!!).gameRedDotDao
            val userId = CurrentUserHelper.getCurrentUserId()
            for (game in allGames) {
                val gameCenterKey = game.gameCenterMenu?.centerKey ?: ""
                val redMode = game.gameCenterMenu?.redMode ?: "once"
                val isRed = game.gameCenterMenu?.red ?: ""
                val redKey = game.gameCenterMenu?.redKey ?: ""
                // Entries are checked in order, game entries before active ones; the first that
                // qualifies ends the loop with true.
                if (isRed == "1") {
                    //具备红点功能
                    val gameRedDot = gameRedDotDao.getGameDataRedDot(userId, gameCenterKey)
                    if (gameRedDot.isNullOrEmpty()) {
                        //未找到记录，直接返回 true
                        withContext(Dispatchers.Main) {
                            callBack.onResult(true)
                        }
                        return@launch
                    } else {
                        // Only the first stored record is compared. Example: menu redKey "b"
                        // against a stored redKey "a" reports true.
                        val record = gameRedDot[0]
                        if (redKey != record.redKey) {
                            //redKey 不同，直接返回 true
                            withContext(Dispatchers.Main) {
                                callBack.onResult(true)
                            }
                            return@launch
                        } else {
                            // In "once" mode, a matching redKey keeps the dot hidden for good; any
                            // other mode shows it again once the last click is not today.
                            if (redMode != "once") {
                                if (!TimeUtil.isToday(record.lastClickTime)) {
                                    //非今日，直接返回 true
                                    withContext(Dispatchers.Main) {
                                        callBack.onResult(true)
                                    }
                                    return@launch
                                }
                            }
                        }
                    }
                }
            }
            // False is reported only when no entry qualified.
            withContext(Dispatchers.Main) {
                callBack.onResult(false)
            }
        }
    }
}
