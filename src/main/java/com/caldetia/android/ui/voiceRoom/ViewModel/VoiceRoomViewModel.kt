/*
 * Runs the voice room's server calls for a lifecycle ViewModel, each on viewModelScope with
 * Dispatchers.IO, so all of them are cancelled when the ViewModel is cleared. Action methods
 * create a new LiveData per call, post one Boolean to it and return it, so callers must observe
 * the returned object. Fetch methods instead post into the shared LiveData fields.
 * fetchRoomRoleData also passes the role to applyRoomRole, which refreshes the plain roleType and
 * auths fields. operateUser maps a string action from the user card to the matching post method.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.VoiceRoomInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.ChangeRoomThemeBody
import com.caldetia.android.data.model.LockRoomBody
import com.caldetia.android.data.model.UpOrDownSingerMicBody
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.UserSVipData
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.ui.network.ApiClient

import density.DensityUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceRoomViewModel : ViewModel() {
    /**
     * Posted only when the role fetch returns status 0 with non-null data, so a failed fetch
     * leaves the last role in place.
     */
    val roomRole = MutableLiveData<RoomRole>()
    /**
     * Stays USER until applyRoomRole copies a fetched role's type.
     */
    var roleType = VoiceRoomRoleType.USER
    /**
     * Holds the auth list of the last role applied; a role without an auth list leaves the old
     * entries.
     */
    val auths = ArrayList<String>()
    val online = MutableLiveData<VoiceRoomOnline>()
    /**
     * Unlike the other fetched fields, this one is set to null on a failed status or a thrown
     * error.
     */
    val sVipData = MutableLiveData<UserSVipData?>()
    val baiShunConfig = MutableLiveData<BaiShunGetConfig>()

    /**
     * Switches to Main because every caller runs on the IO dispatcher and the toast is shown from
     * there.
     */
    private suspend fun showToast(code: Int?, msg: String?) {
        withContext(Dispatchers.Main) {
            DensityUtils.showToast(code, msg)
        }
    }

    fun postGoOut(roomId: Long, userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            // Starts false, so every path that does not reach status 0, including a thrown error,
            // posts false.
            var success = false
            try {
                // The third argument is the fixed value 600.
                val response = ApiClient.apiService.voiceRoomGoOut(roomId, userId, 600).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            // Posted once after the try block, so each call delivers exactly one value to its
            // LiveData.
            result.postValue(success)
        }
        return result
    }

    fun postShutUp(roomId: Long, userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The third argument is the fixed value -1.
                val response = ApiClient.apiService.voiceRoomShutUp(roomId, userId, -1).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun changeRoomTag(id: Long?, tag: String?): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The edit body sets only roomId and tagType; all other fields keep their
                // defaults.
                val v2Response = ApiClient.apiService.editRoomInfo(
                    EditRoomInfoBody().apply {
                        roomId = id
                        tagType = tag
                    }
                ).await()
                if (v2Response.status == 0) {
                    success = true
                } else {
                    DensityUtils.showToast(v2Response.status, v2Response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun changeRoomTheme(use: Boolean, roomId: Long?, voiceRoomBg: Int?): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val body = ChangeRoomThemeBody(roomId, voiceRoomBg)
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The same body goes to either endpoint, and use decides which one is called.
                val v2Response = if (use) {
                    ApiClient.apiService.useVoiceRoomTheme(body).await()
                } else {
                    ApiClient.apiService.clearVoiceRoomTheme(body).await()
                }
                // A non-zero status posts false here without a toast.
                if (v2Response.status == 0) {
                    success = true
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    /**
     * Returns a fresh LiveData that gets the data on status 0, or null on any failure.
     */
    fun fetchCollectBoxProgressInfo(roomId: Long): MutableLiveData<CollectBoxProgressInfoWrapper?> {
        val result = MutableLiveData<CollectBoxProgressInfoWrapper?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val v2Response = ApiClient.apiService.fetchCollectBoxProgressInfo(roomId).await()
                if (v2Response.status == 0) {
                    result.postValue(v2Response.data)
                } else {
                    result.postValue(null)
                }
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    fun fetchRoomRoleData(roomId: Long?, userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchRoomRole(roomId, userId).await()
                if (response.status == 0) {
                    // A status of 0 with null data posts nothing and applies no role.
                    response.data?.let { data ->
                        roomRole.postValue(data)
                        // Runs on the IO thread after the post, so roleType and auths are written
                        // off the main thread.
                        applyRoomRole(data)
                    }
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Role data stays unchanged on failure
            }
        }
    }

    fun getBaiShunConfig(baiShunGetConfigBody: BaiShunGetConfigBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.getBaiShunConfig(baiShunGetConfigBody).await()
                if (response.status == 0) {
                    response.data?.let { data ->
                        baiShunConfig.postValue(data)
                    }
                } else {
                    // A failed status shows a toast and leaves baiShunConfig as it was.
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Config stays unchanged on failure
            }
        }
    }

    fun getMySVIPInfoResp() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.getMySVIPInfoResp().await()
                if (response.status != 0) {
                    sVipData.postValue(null)
                } else {
                    sVipData.postValue(response.data)
                }
            } catch (e: Throwable) {
                sVipData.postValue(null)
            }
        }
    }

    fun getSVipOnlineResp(roomId: Long?, next: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The next cursor is passed as given, with a fixed third argument of 50.
                val response = ApiClient.apiService.getSVipOnlineResp(roomId, next, 50).await()
                if (response.status == 0) {
                    response.data?.let { data ->
                        online.postValue(data)
                    }
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Online list stays unchanged on failure
            }
        }
    }

    fun lockRoom(roomId: Long, sign: String?): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The sign string goes into LockRoomBody as given, null included.
                val response = ApiClient.apiService.setRoomPassword(LockRoomBody(roomId, sign)).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun postInviteUpMic(userId: Long?, roomId: Long?, selectPlaceGroup: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // selectPlaceGroup is forwarded as the third argument; operateUser always passes
                // "regular".
                val response = ApiClient.apiService.postInviteUpMic(roomId, userId, selectPlaceGroup).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun postPleaseDownMic(roomId: Long, position: Int, userId: Long, micSign: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // Arguments are reordered to match voiceRoomPleaseDownMic's signature: roomId,
                // userId, position; the service takes no mic sign.
                val response = ApiClient.apiService.voiceRoomPleaseDownMic(roomId, userId, position).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun postSingerDownMic(position: Int, roomId: Long, userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The body is built in the order roomId, userId, position, unlike this method's
                // parameter order.
                val response = ApiClient.apiService.voiceRoomSingerDownMic(UpOrDownSingerMicBody(roomId, userId, position)).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    /**
     * Moves the seat's user onto (enable) or off the singing team mic, by the seat's index, room
     * and user; voiceUid is the user's id in the voice engine.
     */
    fun switchToSingTeamMic(voiceUid: Int, enable: Boolean, info: VoiceRoomInfo): MutableLiveData<Boolean> {
        // A null index falls back to seat 0 and a null roomId to 0L, so the request is still sent;
        // for example, index null and enable true calls postSingerUpMic(0, roomId, userId).
        val position = info.index ?: 0
        val roomId = info.roomId ?: 0L
        return if (enable) {
            postSingerUpMic(position, roomId, info.userId)
        } else {
            postSingerDownMic(position, roomId, info.userId)
        }
    }

    fun postSingerUpMic(position: Int, roomId: Long, userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                val response = ApiClient.apiService.voiceRoomSingerUpMic(UpOrDownSingerMicBody(roomId, userId, position)).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    /**
     * One action of the user card on a user: "downMic" (the user's own seat is left, another's is
     * asked to be left), "inviteUpMic" (to a regular seat), "pleaseVoiceState" (the seat's voice
     * muted), "goout", "shutup", else a role action: "grantManage"/"revokeManage" for a room
     * manager, "grantHost"/"revokeHost" for a host.
     */
    fun operateUser(roomId: Long?, userId: Long?, action: String, micIndex: Int = -1): MutableLiveData<Boolean> {
        // The five named actions return directly, and any other string falls through to the role
        // update below.
        when (action) {
            "inviteUpMic" -> return postInviteUpMic(userId, roomId, "regular")
            "pleaseVoiceState" -> return postVoiceState(micIndex, roomId!!, userId!!)
            "downMic" -> return if (userId == com.caldetia.android.ui.utils.CurrentUserHelper.currentUserId) postDownMic(roomId!!, micIndex)
                else postPleaseDownMic(roomId!!, micIndex, userId!!, "")
            "goout" -> return postGoOut(roomId!!, userId!!)
            "shutup" -> return postShutUp(roomId!!, userId!!)
        }
        // The role comes from the suffix and grant or revoke from the prefix: "grantManage" gives
        // MANAGE and grant, "revokeHost" gives HOST and revoke, and any other unmatched string,
        // such as one not starting with "grant", gives HOST and revoke.
        val roleType = if (action.endsWith("Manage")) VoiceRoomRoleType.MANAGE else VoiceRoomRoleType.HOST
        return postUpdateUserRoomRole(userId, roomId, action.startsWith("grant"), roleType)
    }

    /** Leaves the user's own seat. */
    private fun postDownMic(roomId: Long, micIndex: Int): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // This call goes through apiServiceV2, while every other request in the class uses
                // apiService.
                val response = ApiClient.apiServiceV2.voiceRoomDownMic(roomId, micIndex).await()
                if (response.status == 0) success = true else showToast(response.status, response.msg)
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    /**
     * roleType is sent only when granting, as its type value, and a null roleType sends null.
     */
    fun postUpdateUserRoomRole(userId: Long?, roomId: Long?, isAdmin: Boolean, roleType: VoiceRoomRoleType?): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // isAdmin grants the role; otherwise the user's role is revoked.
                val response = (if (isAdmin) ApiClient.apiService.postGrantRoomRole(roomId, userId, roleType?.type)
                else ApiClient.apiService.postRevokeRoomRole(roomId, userId)).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    fun postVoiceState(position: Int, roomId: Long, userId: Long): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            var success = false
            try {
                // The third argument is the fixed value 0, and the seat position is passed last.
                val response = ApiClient.apiService.voiceRoomPleaseVoiceState(roomId, userId, 0, position).await()
                if (response.status == 0) {
                    success = true
                } else {
                    showToast(response.status, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure is reported as false
            }
            result.postValue(success)
        }
        return result
    }

    /**
     * Copies the role's type and replaces auths in place, so anyone holding the auths list sees
     * the change; a null authConfig or auths list leaves auths as it was.
     */
    fun applyRoomRole(roomRole: RoomRole) {
        roleType = roomRole.roleType
        roomRole.authConfig?.auths?.let {
            auths.clear()
            auths.addAll(it)
        }
    }
}
