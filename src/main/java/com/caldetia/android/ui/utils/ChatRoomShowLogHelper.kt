/*
 * Throttles per-room log events: each check function answers whether an event for a room id should
 * be logged now. Three independent maps, keyed by room id, hold the time each room last passed its
 * check. The first call for a room passes, later calls pass only after more than an hour, and
 * logout clears all three maps so every room passes again.
 */
package com.caldetia.android.ui.utils

import java.util.HashMap

object ChatRoomShowLogHelper {


    var mRoomListLogList : HashMap<Long,Long> = HashMap()

    var mChatRoomSidebarLogList : HashMap<Long,Long> = HashMap()

    var mLiveRoomListLogList : HashMap<Long,Long> = HashMap()

    private const val ONE_HOUR = 60 * 60 * 1000L

    /**
     * A null id returns false and records nothing; a stored time of 0 or less counts as no record.
     */
    fun checkRoomListLog(roomId : Long?) :Boolean{
        if (roomId == null)
            return false
        if (mRoomListLogList[roomId] != null
            && mRoomListLogList[roomId]!! > 0
        ){
            // Passed at T: a call at T+30 min returns false and keeps T, so the window is not
            // extended; a call at T+61 min returns true and stores the new time.
            val isLog = System.currentTimeMillis() - mRoomListLogList[roomId]!! > ONE_HOUR
            if (isLog){
                mRoomListLogList[roomId] = System.currentTimeMillis()
            }
            return isLog
        }else{
            mRoomListLogList[roomId] = System.currentTimeMillis()
            return true
        }
    }

    /**
     * Same rule as checkRoomListLog, kept in its own map, so passing one list's check does not
     * affect the others.
     */
    fun checkChatRoomSidebarLog(roomId : Long?) :Boolean{
        if (roomId == null)
            return false
        if (mChatRoomSidebarLogList[roomId] != null
            && mChatRoomSidebarLogList[roomId]!! > 0
        ){
            val isLog = System.currentTimeMillis() - mChatRoomSidebarLogList[roomId]!! > ONE_HOUR
            if (isLog){
                mChatRoomSidebarLogList[roomId] = System.currentTimeMillis()
            }
            return isLog
        }else{
            mChatRoomSidebarLogList[roomId] = System.currentTimeMillis()
            return true
        }
    }

    /**
     * Same one-hour rule again, using mLiveRoomListLogList.
     */
    fun checkLiveRoomListLog(roomId : Long?) :Boolean{
        if (roomId == null)
            return false
        if (mLiveRoomListLogList[roomId] != null
            && mLiveRoomListLogList[roomId]!! > 0
        ){
            val isLog = System.currentTimeMillis() - mLiveRoomListLogList[roomId]!! > ONE_HOUR
            if (isLog){
                mLiveRoomListLogList[roomId] = System.currentTimeMillis()
            }
            return isLog
        }else{
            mLiveRoomListLogList[roomId] = System.currentTimeMillis()
            return true
        }
    }

    fun logout(){
        mRoomListLogList.clear()
        mChatRoomSidebarLogList.clear()
        mLiveRoomListLogList.clear()
    }
}
