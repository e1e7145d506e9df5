/*
 * Receives four maps keyed by user ID from a four-argument callback and passes them unchanged to
 * updateActiveStateInDb, on an IO coroutine tied to the chat list fragment's lifecycle.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.UserSpecialTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * fetch active
 */
class UpdateActiveStateCallback(private val fragment: ChatListFragment) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // These casts do not check key or value types, so a non-map argument throws
        // ClassCastException, while null passes through.
        val activeMap = p1 as Map<Long, Boolean>?
        val inRoomMap = p2 as Map<Long, OnlineInfo>?
        val liveRoomStates = p3 as Map<Long, AnchorLiveInfo>?
        val userTagMap = p4 as Map<Long, UserSpecialTag>?

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            //更新数据库
            updateActiveStateInDb(activeMap, inRoomMap, liveRoomStates, userTagMap)
        }
    }
}
