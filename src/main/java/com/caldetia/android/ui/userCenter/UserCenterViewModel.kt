/*
 * Backs the user center screen. Each public method starts a coroutine on the IO dispatcher, makes
 * one ApiClient request and publishes the result into one of the LiveData fields with postValue,
 * so observers get it on the main thread. A response counts as successful only when its status is
 * 0. Methods differ in what they publish on a non-zero status or an exception: some post null or a
 * default, while others post nothing and keep the previous value. The calls do not depend on each
 * other, so the screen may trigger them in any order and repeat them to refresh.
 */
package com.caldetia.android.ui.userCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.UpdateActiveBody
import com.caldetia.android.data.model.AccessRecordCount
import com.caldetia.android.data.model.AttentionNum
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.GuildManagerCenterInfo
import com.caldetia.android.data.model.LitaBuzzEnter
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.PackageCountInfo
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.data.model.UpdateSleepBody
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.data.model.VipServiceEnter
import com.caldetia.android.data.model.VipWelfareCenterEnter
import com.caldetia.android.data.model.WorkbenchLineNotify
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class UserCenterViewModel : ViewModel() {
    /**
     * Set to true only when the server returns status 0 for postUpdateActive, and to false when
     * the request throws; a non-zero status posts nothing, so observers keep the last result.
     */
    val activeUpdateResult = MutableLiveData<Boolean>()

    /**
     * Changes only when fetchUserInfo gets status 0; any failure leaves the last user in place
     * rather than clearing it.
     */
    val loginUser = MutableLiveData<LoginUser?>()
    val attentionNum = MutableLiveData<AttentionNum?>()

    /**
     * Holds the formatted last-week points line, or null when there is nothing to show or the
     * request failed.
     */
    val userScoreText = MutableLiveData<String?>()

    /**
     * 访客数量
     */
    val accessRecordCount = MutableLiveData<AccessRecordCount?>()

    val scoreAssignment = MutableLiveData<ScoreAssignment?>()

    /**
     * Never posted as null: errors and a missing count both become 0.
     */
    val couponCount = MutableLiveData<Int>()

    val vipServiceEnter = MutableLiveData<VipServiceEnter?>()

    // VIP 福利中心入口
    val vipWelfareEnter = MutableLiveData<VipWelfareCenterEnter?>()

    val userNobleInfo = MutableLiveData<UserNobleInfo?>()
    val bannerInfo = MutableLiveData<BannerInfo?>()

    val packageCountInfo = MutableLiveData<PackageCountInfo?>()
    val guildManagerCenterInfo = MutableLiveData<GuildManagerCenterInfo?>()

    /**
     * Failures and a non-zero status post false, so the entry stays hidden unless the server
     * explicitly allows it.
     */
    val voiceRoomEntryVisible = MutableLiveData<Boolean?>()

    val workbenchLineNotify = MutableLiveData<WorkbenchLineNotify?>()
    val litaBuzzEnter = MutableLiveData<LitaBuzzEnter?>()

    fun fetchAssignmentData(sessionManager: SessionManager) {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns network and parsing exceptions into a failure, which then clears
            // the assignment.
            runCatching { ApiClient.getInstanceV1().fetchAssignmentData().await() }
                .onSuccess { response ->
                    if (response.status != 0) {
                        scoreAssignment.postValue(null)
                        return@launch
                    }
                    scoreAssignment.postValue(response.data)
                }.onFailure {
                    scoreAssignment.postValue(null)
                }
        }
    }

    fun fetchUserInfo(sessionManager: SessionManager) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any exception here or in the cache update below ends up in the catch block, and
                // then nothing is posted.
                val response = ApiClient.getInstanceV1().userReload().await()
                if (response.status != 0) {
                    return@launch
                }
                loginUser.postValue(response.loginUser)

                // The session-wide user cache is refreshed on the main thread after the screen's
                // own LiveData has been posted.
                withContext(Dispatchers.Main) {
                    CurrentUserHelper.updateCurrentUser(CurrentUser.createCurrentUser(response.loginUser))
                }
            } catch (e: Throwable) {
                // 失败时忽略
            }
        }
    }

    fun fetchUserScore(sessionManager: SessionManager) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiClient.getInstanceV1().fetchUserScore().await() }
                .onSuccess { response ->
                    if (response.status != 0) {
                        userScoreText.postValue(null)
                        return@launch
                    }

                    var currentUserScoreText: String? = null
                    val lastWeekPoints = response.data?.lastWeek?.points
                    // Text is produced only for positive points and a grade other than 0; a null
                    // grade passes this test. For example, points 120 with grade 2 gives the
                    // string filled with "120", while points 0 gives null.
                    if (lastWeekPoints != null && lastWeekPoints > 0 && response.data?.lastWeek?.grade != 0) {
                        currentUserScoreText = MyApplication.appContext!!
                            .getString(R.string.text_user_score_info, lastWeekPoints.toString())
                    }
                    userScoreText.postValue(currentUserScoreText)
                }.onFailure {
                    userScoreText.postValue(null)
                }
        }
    }

    // 获取工作台线报通知
    fun fetchWorkbenchInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiClient.getInstanceV2().fetchWorkbenchInfo().await() }
                .onSuccess { response ->
                    if (response.status == 0) {
                        workbenchLineNotify.postValue(response.data)
                    } else {
                        workbenchLineNotify.postValue(null)
                    }
                }.onFailure {
                    workbenchLineNotify.postValue(null)
                }
        }
    }

    fun postUpdateActive(isActive: Boolean, sessionManager: SessionManager) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The server expects an integer flag, so true becomes 1 and false becomes 0.
                val sleepState = if (isActive) 1 else 0
                ApiClient.getInstanceV1().postUpdateActive(UpdateActiveBody(sleepState)).await()
            }.onSuccess { response ->
                if (response.status != 0) {
                    return@launch
                }
                activeUpdateResult.postValue(true)
            }.onFailure {
                activeUpdateResult.postValue(false)
            }
        }
    }

    /**
     * Returns a new LiveData on each call, so the caller must observe the returned instance; the
     * shared fields are not touched by this method.
     */
    fun updateSleepState(sleep: Boolean): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The request body and the cache update both use the sleep argument.
                ApiClient.getInstanceV2().sleepingUpdate(UpdateSleepBody(sleep)).await()
            }.onSuccess { response ->
                if (response != null && response.status == 0) {
                    // 更新 currentUser 缓存
                    CurrentUserHelper.updateSleep(sleep)
                    // The cache is updated before true is posted, so observers that react to true
                    // already read the new sleep state.
                    result.postValue(true)
                } else {
                    result.postValue(false)
                }
            }.onFailure {
                result.postValue(false)
            }
        }
        // The LiveData is returned at once, before the request completes, and receives exactly one
        // true or false later.
        return result
    }

    fun ackWelfareCenterRedPoint() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().ackWelfareCenterRedPoint().await()
            }.onSuccess { response ->
                if (response.status == 0) {
                    // Works only when an entry is already held. The flag is cleared on that same
                    // object, and the object is posted again so observers redraw without a new
                    // fetch.
                    vipWelfareEnter.value?.also { value ->
                        value.redPoint = false
                        vipWelfareEnter.postValue(value)
                    }
                }
            }
        }
    }

    fun fetchAccessRecordNum() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV1().fetchVisitorsCount().await()
            }.onSuccess { response ->
                if (response.status != 0) {
                    // A non-zero status or an exception publishes nothing, so a visitor count
                    // shown earlier stays on screen.
                    return@launch
                }
                accessRecordCount.postValue(response.data)
            }
        }
    }

    fun fetchAttentionNum() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV1().fetchAttentionNum().await()
            }.onSuccess { response ->
                if (response.status != 0) {
                    return@launch
                }
                attentionNum.postValue(response.data)
            }
        }
    }

    fun fetchBannerInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The placement key selects the banner for the personal page; a non-zero status or
                // an error clears the banner.
                ApiClient.getInstanceV2().fetchDispatchBanner("personal_page").await()
            }.onSuccess { response ->
                if (response.status != 0) {
                    bannerInfo.postValue(null)
                    return@launch
                }

                bannerInfo.postValue(response.data)
            }.onFailure {
                bannerInfo.postValue(null)
            }
        }
    }

    fun fetchGuildManageCenterInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().getManageCenterInfo().await()
            }.onSuccess { response ->
                if (response.status == 0) {
                    guildManagerCenterInfo.postValue(response.data)
                } else {
                    guildManagerCenterInfo.postValue(null)
                }
            }.onFailure { e ->
                e.printStackTrace()
                guildManagerCenterInfo.postValue(null)
            }
        }
    }

    fun fetchLitaBuzzEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().getLitaBuzzEnter().await()
            }.onSuccess { response ->
                if (response.status == 0) {
                    // A non-zero status keeps the previous entry, while an exception clears it.
                    litaBuzzEnter.postValue(response.data)
                }
            }.onFailure { e ->
                e.printStackTrace()
                litaBuzzEnter.postValue(null)
            }
        }
    }

    fun fetchMyCouponsCount() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().fetchMyCouponsCount().await()
            }.onSuccess {
                if (it.status != 0) {
                    couponCount.postValue(0)
                    return@launch
                }
                // A successful response without data still shows a count of 0.
                couponCount.postValue(it.data?.count ?: 0)
            }.onFailure {
                couponCount.postValue(0)
            }
        }
    }

    fun fetchMyVoiceRoomEntryVisible() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().fetchMyVoiceRoomEntryVisible().await()
            }.onSuccess {
                if (it.status != 0) {
                    voiceRoomEntryVisible.postValue(false)
                    return@launch
                }
                // A missing data object or flag is treated as hidden.
                voiceRoomEntryVisible.postValue(it.data?.manageShow ?: false)
            }.onFailure {
                voiceRoomEntryVisible.postValue(false)
            }
        }
    }

    fun fetchUserNobleInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().fetchUserNobleInfo().await()
            }.onSuccess {
                if (it.status != 0) {
                    userNobleInfo.postValue(null)
                    return@launch
                }

                userNobleInfo.postValue(it.data)
            }.onFailure {
                userNobleInfo.postValue(null)
            }
        }
    }

    /**
     * 个人中心 VIP-服务中心相关信息
     */
    fun fetchVipServiceEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().fetchVipServiceEnter().await()
            }.onSuccess {
                if (it.status != 0) {
                    vipServiceEnter.postValue(null)
                    return@launch
                }

                vipServiceEnter.postValue(it.data)
            }.onFailure {
                vipServiceEnter.postValue(null)
            }
        }
    }

    // 获取 VIP 福利中心入口（个人中心）
    fun fetchVipWelfareEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            // An exception, a non-zero status and missing data all collapse into posting null,
            // because getOrNull and takeIf turn each of those cases into a null before data is
            // read.
            vipWelfareEnter.postValue(runCatching {
                ApiClient.getInstanceV2().getVipWelfareEnterByUserCenter().await()
            }.getOrNull()?.takeIf {
                it.status == 0
            }?.data)
        }
    }

    fun getPackageCountInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstanceV2().getPackageCountInfo().await()
            }.onSuccess {
                // Only status 0 updates the counts; a non-zero status or an exception keeps the
                // last value.
                if (it.status == 0) {
                    packageCountInfo.postValue(it.data)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
