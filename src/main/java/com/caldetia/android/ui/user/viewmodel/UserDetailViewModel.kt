/*
 * Holds the state of a user profile screen and its service page, and runs their network calls on
 * the IO dispatcher, handing results back through LiveData posted from background threads.
 * fetchUserDetail fills detailData. resolveRoomId and trackSkillShow read that value later, so
 * they see room and group info only after the fetch has posted. Block and unblock each return a
 * new LiveData per call instead of a shared one. Callers set fields such as userId, params and
 * skillChangeSource before calling the methods that read them.
 */
package com.caldetia.android.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.AutoGreetPrepareBody
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserDetailViewModel : ViewModel() {
    var userId: Long? = null
    var talentLevel: Int? = null
    var sourceTag: String? = null
    var params: UserDetailActivity.Params? = null

    var roomId: Long? = null
    var lastSkillId: Int? = null

    /** The skill the screen was opened for (the launch extra param_skill_id); null or 0 means none. */
    var targetSkillId: Int? = null

    /** The skill the service page is still to select; starts as targetSkillId, cleared once used. */
    var tempSkillId: Int? = null

    /** The source the page-show events report: the launch source with a target skill, else "Avatar". */
    var statSource: String? = null
    var skill: UserDetail.Skill? = null
    var skillChangeSource: String? = null

    /**
     * Skills already reported by trackSkillShow, checked first to skip repeated show events; a
     * null skill is stored as 0.
     */
    val skillIds = ArrayList<Int?>()

    val isChatBlocked = MutableLiveData<Boolean>()
    /**
     * Same object as isChatBlocked, so posting to either reaches the same observers.
     */
    val isChatBlockedLiveData: MutableLiveData<Boolean> = isChatBlocked

    val detailData = MutableLiveData<UserDetail.Detail?>()
    val detailLiveData: MutableLiveData<UserDetail.Detail?> = detailData

    val onlineData = MutableLiveData<OnlineInfo>()
    val onlineLiveData: MutableLiveData<OnlineInfo> = onlineData

    val anchorData = MutableLiveData<AnchorLiveInfo>()
    val anchorLiveData: MutableLiveData<AnchorLiveInfo> = anchorData

    /** Whether the bottom bar is shown, as the profile screen last laid it out. */
    val isShowBottom = MutableLiveData<Boolean>()

    /** Set by the service page (UserServiceActivity) before its first fetch. */
    var isServiceMode = false


    /**
     * A non-zero status or any thrown error posts null, so observers receive null on failure. A
     * null userId throws at the !! inside the try and also ends as null.
     */
    fun fetchUserDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.getApiService().fetchUserDetail(userId!!).await()
                detailData.postValue(
                    if (resp.status != 0) {
                        null
                    } else {
                        resp.data
                    }
                )
            } catch (e: Throwable) {
                detailData.postValue(null)
            }
        }
    }
    /**
     * An explicitly set roomId wins. Otherwise the room from the last posted detail is used, which
     * is null until fetchUserDetail has delivered a detail with a room.
     */
    fun resolveRoomId(): Long? {
        var rid = roomId
        if (rid == null) {
            rid = detailLiveData.value?.room?.roomId
        }
        return rid
    }

    /**
     * Each call creates its own LiveData. It receives true only for status 0, and false for any
     * other status or a thrown error, so the caller must observe the returned object.
     */
    fun imChatBlock(receiverId: Long): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.getApiService().imchatBlock(
                    ImChatBlockBody().apply {
                        this.receiverId = receiverId
                    }).await()

                data.postValue(resp.status == 0)
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }
        return data
    }

    /**
     * Mirrors imChatBlock against the unblock endpoint, with the same true/false rules.
     */
    fun imChatUnblock(receiverId: Long): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.getApiService().imchatUnblock(
                    ImChatBlockBody().apply {
                        this.receiverId = receiverId
                    }).await()

                data.postValue(resp.status == 0)
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }
        return data
    }

    /**
     * Returns false whenever userId is null, even if no current user id is available either.
     */
    fun isCurrentUser(): Boolean {
        val myId = CurrentUserHelper.getCurrentUserId()
        return userId != null && myId == userId
    }

    /**
     * Does nothing without a signed-in user or on the user's own profile.
     */
    fun postAutoGreetPrepare(isFromUserService: Boolean) {
        val selfUser = CurrentUserHelper.getCurrentUser() ?: return

        if (userId == selfUser.id) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The wait runs inside viewModelScope, so clearing the ViewModel within these 4
                // seconds cancels the request. The service page sends "immediate", other callers
                // send "delay".
                delay(4000)
                val resp = ApiClient.getApiService().postAutoGreetPrepare(
                    AutoGreetPrepareBody(
                        userId,
                        if (isFromUserService) "immediate" else "delay"
                    )
                ).await()


                // Reached only when the request did not throw, whatever its status.
                try {
                    StatisticUtils("TALENT_AUTO_GREETING_TRIGGER").trackAll()
                } catch (e: Throwable) {
                    // tracking failures are ignored
                }
            } catch (e : Throwable) {
                // request failures are ignored
            }
        }
    }

    /**
     * For example, with skillChangeSource "tab", the first new skill is reported with source
     * "tab". A later different skill finds the source cleared and reports "skill_change". A skill
     * id already seen sends nothing.
     */
    fun trackSkillShow(skillId: Int?) {
        if (skillIds.contains(skillId)) {
            return
        }

        if (skillChangeSource.isNullOrEmpty()) {
            skillChangeSource = "skill_change"
        }

        skillIds.add(skillId ?: 0)

        StatisticUtils("SKILL_INFO_SHOW").also {
            it.put("source", skillChangeSource ?: "")
            it.put("talent_id", userId.toString())
            it.put("skill_id", skillId.toString())
            params?.inListPosition?.let { position -> it.put("position_id", position) }
            it.put("rank_queue", params?.rankQueue)
            it.put("rank_position", params?.rankPosition)
            it.put("talent_isonline", if (params?.isActive == true) "1" else "0")
            it.put("is_kol", if (params?.isKol == true) 1 else 0)
            // Reads the detail as last posted, so the value is "0" before fetchUserDetail
            // completes.
            it.put("is_squad_show", if (detailLiveData.value?.groupInfo == null) "0" else "1")
            it.trackAll()

            // Cleared after sending, so position_id and the given source go only with the first
            // event after they were set.
            params?.inListPosition = null
            skillChangeSource = null
        }
    }
}
