/*
 * Caches a room role, an online list and a config in three LiveData fields, and gives suspend
 * functions that each make one ApiClient call and post its outcome. Each function wraps its call
 * in coroutineScope, awaits the response, and posts the data when status is 0 or null otherwise.
 * Every failure posts null, or false for lockRoom. fetchCollectBoxProgressInfo and lockRoom write
 * to a LiveData the caller passes in rather than to a field. Because postValue is used throughout,
 * callers may run these functions on any dispatcher.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.LockRoomBody
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Has no coroutine scope of its own, so each suspend function runs in the caller's coroutine and
 * is cancelled with it.
 */
class VoiceRoomViewModel() {
    // 缓存自身在房间中所担任的角色
    val roomRole = MutableLiveData<RoomRole?>()
    // 缓存房间中SVIP的在线列表
    val online = MutableLiveData<VoiceRoomOnline?>()

    // 缓存房间公共配置信息
    val baiShunConfig = MutableLiveData<BaiShunGetConfig?>()

    // 获取盲盒进度
    suspend fun fetchCollectBoxProgressInfo(targetUserId: Long, result: MutableLiveData<CollectBoxProgressInfoWrapper?>) {
        // coroutineScope keeps the function suspended until the awaited call and the post are
        // done, so the caller resumes only after the result is posted.
        coroutineScope {
            try {
                val response = ApiClient.apiService.fetchCollectBoxProgressInfo(targetUserId).await()
                // Any non-zero status posts null, so an observer sees the old value cleared rather
                // than kept.
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Exception) {
                result.postValue(null)
                return@coroutineScope
            } catch (throwable: Throwable) {
                result.postValue(null)
                return@coroutineScope
            }
        }
    }


    // 网络获取角色信息
    suspend fun fetchRoomRoleData(roomId: Long?, targetUserId: Long) {
        coroutineScope {
            try {
                val response = ApiClient.apiService.fetchRoomRole(roomId, targetUserId).await()
                if (response.status != 0) roomRole.postValue(null)
                else
                    withContext(Dispatchers.Main) {
                        // A success response with null data skips applyRoomRole but still posts
                        // null to roomRole.
                        response.data?.let {
                            applyRoomRole(it)
                        }
                        roomRole.postValue(response.data)
                    }
            } catch (e: Exception) {
                roomRole.postValue(null)
                return@coroutineScope
            } catch (throwable: Throwable) {
                roomRole.postValue(null)
                return@coroutineScope
            }
        }
    }

    /**
     * 获取百顺的配置信息
     */
    suspend fun getBaiShunConfig(baiShunGetConfigBody: BaiShunGetConfigBody) {
        coroutineScope {
            try {
                val response = ApiClient.apiService.getBaiShunConfig(baiShunGetConfigBody).await()
                if (response.status != 0) baiShunConfig.postValue(null)
                else baiShunConfig.postValue(response.data)
            } catch (e: Exception) {
                baiShunConfig.postValue(null)
                return@coroutineScope
            } catch (throwable: Throwable) {
                baiShunConfig.postValue(null)
                return@coroutineScope
            }
        }
    }

    /**
     * 获取房间SVip在线列表
     */
    suspend fun getSVipOnlineResp(roomId: Long?, next: String?) {
        coroutineScope {
            try {
                // The next cursor is passed through unchanged, with a fixed third argument of 50.
                val response = ApiClient.apiService.getSVipOnlineResp(roomId, next, 50).await()
                if (response.status != 0) online.postValue(null)
                else online.postValue(response.data)
            } catch (e: Exception) {
                online.postValue(null)
                return@coroutineScope
            } catch (throwable: Throwable) {
                online.postValue(null)
                return@coroutineScope
            }
        }
    }

    /**
     * 上传房间密码
     */
    suspend fun lockRoom(roomId: Long, password: String, result: MutableLiveData<Boolean>) {
        coroutineScope {
            try {
                val response = ApiClient.apiService.setRoomPassword(LockRoomBody(roomId, password)).await()
                // Only a non-zero status shows a toast, and a thrown error posts false silently.
                if (response.status == 0) {
                    result.postValue(true)
                } else {
                    showToast(response.status, response.msg)
                    result.postValue(false)
                }
            } catch (e: Exception) {
                result.postValue(false)
                return@coroutineScope
            } catch (throwable: Throwable) {
                result.postValue(false)
                return@coroutineScope
            }
        }
    }
}
