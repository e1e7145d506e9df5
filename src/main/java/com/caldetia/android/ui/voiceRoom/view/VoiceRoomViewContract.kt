/*
 * The contract between the voice room logic and its view. Setters pass in room data and switch
 * each control's visibility or text, while getters return child views, icon locations and the
 * current UI state.
 */
package com.caldetia.android.ui.voiceRoom.view

import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RoomGiftGuideBubbleInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse

interface VoiceRoomViewContract {
    /**
     * Both setters accept null, so an implementation must cope with missing login data or a
     * missing room id.
     */
    fun setLoginVoiceRoomData(loginVoiceRoomData: LoginVoiceRoomData?)
    fun setRoomId(roomId: Long?)
    fun getGiftIconLocation(): IntArray
    fun getNewMessageIconLocation(): IntArray
    fun getBannerView(): VoiceRoomBannerView
    fun setLotteryVisible(b: Boolean)
    fun setBossPickVisible(b: Boolean)
    fun setBossPickCountVisible(b: Boolean)
    fun setBossPickCount(str: String)
    fun setLoveGiftVisible(b: Boolean)
    fun setAuditionVisible(b: Boolean)
    fun setMoreVisible(b: Boolean)
    fun getGiftUpgradeView(): VoiceRoomGiftUpgradeView
    fun isLotteryActive(): Boolean
    fun setMutedVisible(b: Boolean)
    fun setMutedSelected(b: Boolean)
    /**
     * isMuted, isChatShown and isDiceShown are read-only state reports, separate from the matching
     * visibility setters.
     */
    val isMuted: Boolean
    fun setQueuingVisible(b: Boolean)
    fun setQueuingText(str: String)
    fun setApplyOrderVisible(b: Boolean)
    fun setApplyOrderText(str: String)
    fun setChatMessageVisible(boolean: Boolean)
    val isChatShown: Boolean
    fun setLeaveSeatVisible(b: Boolean)
    fun setNewGiftGuideVisible(b: Boolean)
    val isDiceShown: Boolean
    fun setDiceLayoutVisible(b: Boolean)
    fun setDiceProgressVisible(b: Boolean)
    fun setRoomMoreNewTagVisible(b: Boolean)
    fun setRoomChatUserInfo(userInfo: User?)

    fun showGiftGuide(isEnabled: Boolean, data: RoomGiftGuideBubbleInfo?)
    fun hideGiftGuide()

    /**
     * The data may be null, so an implementation must handle a missing PaketSpesialResponse.
     */
    fun setPaketSpesialData(data: PaketSpesialResponse?)
}
