/*
 * Keeps the signed-in user in a process-wide singleton. The user is restored from the
 * "current_user" key when the object is first used, and written back through updateCurrentUser
 * whenever it changes. login builds the user from a LoginUser, stores it, and starts IM, tracking,
 * wallet, config and billing work; logout tears those services down, clears stored keys and posts
 * logout events. Readers such as getNobleLevel, getUserLocale and getProxyHeader derive values
 * from the cached user and fall back to global configs or the device. Session flags (user type,
 * last live room, online state, voice room role, match count) live only in memory and are never
 * written to storage here.
 */
package com.caldetia.android.ui.utils

import android.text.TextUtils
import androidx.media3.common.g_2
import clock.ServerClock
import com.android.billingclient.api.v_2
import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginManager
import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.DeleteAccount
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.LastLiveRoomInfo
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.NobleSimpleInfo
import com.caldetia.android.data.model.UserNameplateInfo
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.NotificationUpdateOrderEvent
import com.caldetia.android.event.SleepStatusChangeEvent
import com.caldetia.android.event.UnReadMessageCountEvent
import com.caldetia.android.ui.chat.voicechat.VoiceChatInfoHolder
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.moment.UnreadNotifyNum
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.PlayerLocalHolder
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.SessionStateHolder
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.FlashOrderState
import com.caldetia.android.utils.UserTrackingHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanrario.datawarehouse.DwhConfig
import com.lanrario.datawarehouse.util.DeviceUtil
import device.DeviceIdentity
import app.login.guide.LoginGuideManager
import app.chat.messaging.TencentImHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.await
import app.device.ShuMeiManager
import java.util.HashMap

object CurrentUserHelper {

    @Volatile
    private var mCurrentUser: CurrentUser? = null

    private var deleteAccount: DeleteAccount? = null
    /**
     * Nullable so that setOnline can record an unknown state; it starts as false.
     */
    private var isOnline: Boolean? = false

    /**
     * Runs once, on first access to the object. A missing or empty stored string leaves no user,
     * so isLogin reads false until login runs. The JSON read here is the form that
     * updateCurrentUser writes.
     */
    init {
        val json = DataStoreUtils.getString("current_user")
        mCurrentUser = if (json.isNullOrEmpty()) {
            null
        } else {
            GsonConverter.fromJson(json, CurrentUser::class.java)
        }
    }

    private var isNewUserFirstLogin: Boolean = false

    /**
     * Besides returning the cached user, this sets the "CURRENT_USER_IS_HAVE_LOGIN" flag the first
     * time a user is present. Nothing in this object clears that flag, so logout leaves it true.
     */
    fun getCurrentUser(): CurrentUser? {
        if (mCurrentUser != null) {
            val isLogin =  DataStoreUtils.getBoolean("CURRENT_USER_IS_HAVE_LOGIN")
            if (!isLogin){
                DataStoreUtils.putBoolean("CURRENT_USER_IS_HAVE_LOGIN",true)
            }
        }
        return mCurrentUser
    }

    fun getDeleteAccountInfo(): DeleteAccount? {
        return deleteAccount
    }

    fun isGuildMember(): Boolean {
        return mCurrentUser?.isGuildMember ?: false
    }

    fun isKOL(): Boolean {
        return mCurrentUser?.isKOL ?: false
    }

    /**
     * 0L and the empty strings below are what callers get when no user is held.
     */
    fun getCurrentUserId(): Long {
        return mCurrentUser?.id ?: 0L
    }

    fun getCurrentImUid(): String {
        return mCurrentUser?.imUid ?: ""
    }

    fun getCurrentUserNickName(): String {
        return mCurrentUser?.nick ?: ""
    }

    fun getCurrentUserAvatar(): String {
        return mCurrentUser?.avatarUrl ?: ""
    }

    fun getCurrentUserNo(): String? {
        return mCurrentUser?.no
    }

    /**
     * Returns the stored level only while server time is before expireTime. A null expireTime
     * counts as 0, so the level then reads as 0. Example: with expireTime 1000, server time 900
     * gives nobleLevel, while 1000 gives 0.
     */
    fun getNobleLevel(): Int {
        val user = mCurrentUser ?: return 0
        val nobleInfo = user.nobleInfo
        val now = ServerClock.getInstance().serverTime
        val expire = nobleInfo?.let { if (now < (it.expireTime ?: 0L)) it.nobleLevel ?: 0 else 0 } ?: 0
        return expire
    }

    fun isNoble(): Boolean {
        return getNobleLevel() > 0
    }

    /**
     * Fallback order is the user's own header, then the global configs header, then an empty
     * string. Null and empty both fall through to the next source.
     */
    fun getProxyHeader(): String {
        var proxyHeader = mCurrentUser?.proxyHeader
        if (proxyHeader.isNullOrEmpty()) {
            proxyHeader = GlobalConfigsHelper.getInstance().getGlobalConfigs()?.proxyHeader ?: ""
        }
        return proxyHeader
    }

    /**
     * Three sources are tried in turn: the user's locale, the global configs locale, then the
     * device language. A null or empty value moves on to the next source.
     */
    fun getUserLocale(): String {
        var userLocale = mCurrentUser?.userLocale ?: ""
        if (TextUtils.isEmpty(userLocale)) {
            userLocale = GlobalConfigsHelper.getInstance().getGlobalConfigs()?.userLocale ?: ""
        }
        if (TextUtils.isEmpty(userLocale)) {
            userLocale = DeviceUtil.getDeviceLanguage()
        }
        return userLocale
    }

    fun getUserType(): String? {
        return userType
    }

    fun setUserType(userType: String?) {
        CurrentUserHelper.userType = userType
    }

    /**
     * Only "friendPlayer" maps to "playerMatch". Any other value, including null, yields
     * "userMatch".
     */
    fun getUserMatchType(): String {
        val result = if (userType == "friendPlayer") "playerMatch" else "userMatch"
        return result
    }

    fun isNeedFriendHeart(): Boolean {
        // True for either friend type; a null userType gives false.
        val result = (userType == "friendPlayer" || userType == "friendUser")
        return result
    }

    fun isFriendUser(): Boolean {
        val result = userType == "friendUser"
        return result
    }

    fun getMLastLiveRoomInfo(): LastLiveRoomInfo? {
        return mLastLiveRoomInfo
    }

    fun setMLastLiveRoomInfo(mLastLiveRoomInfo: LastLiveRoomInfo?) {
        CurrentUserHelper.mLastLiveRoomInfo = mLastLiveRoomInfo
    }

    /**
     * Writes the same field as setMLastLiveRoomInfo.
     */
    fun setLastLiveRoomInfo(lastLiveRoomInfo: LastLiveRoomInfo?) {
        mLastLiveRoomInfo = lastLiveRoomInfo
    }

    /**
     * Only a recorded room with the same id can block a start. No record, or a different id,
     * returns true. Example: with last room 5, asking for 7 gives true, while asking for 5 returns
     * that record's isCanStartLive(), or true if it is null.
     */
    fun isCanStartLive(roomId: Long): Boolean {
        var result = true
        if (mLastLiveRoomInfo != null) {
            val lastRoomId = mLastLiveRoomInfo?.roomId ?: 0L
            result = if (lastRoomId == roomId) {
                mLastLiveRoomInfo?.isCanStartLive() ?: true
            } else {
                true
            }
        }
        return result
    }

    fun isNewUserFirstLogin(): Boolean {
        return isNewUserFirstLogin
    }

    fun setNewUserFirstLogin(isNewUserFirstLogin: Boolean) {
        CurrentUserHelper.isNewUserFirstLogin = isNewUserFirstLogin
    }

    /**
     * 是否有主播或者公会权限
     */
    fun isPlayerOrGuildMember(): Boolean {
        // A missing user, or null flags on the user, counts as false.
        return mCurrentUser?.isPlayer  == true|| mCurrentUser?.isGuildMember == true
    }

    /**
     * Goes through getCurrentUser, so checking login state also sets the have-login flag whenever
     * a user exists.
     */
    val isLogin: Boolean
        get() = getCurrentUser() != null

    val currentNameplateInfo: UserNameplateInfo?
        get() = mCurrentUser?.userNameplateInfo

    val isPlayer: Boolean
        get() = mCurrentUser?.isPlayer  == true

    val isNewUser: Boolean
        get() = mCurrentUser?.newUser == true

    val loginType: String
        get() {
            // Returns "unknow" when signed out or when no type is stored. login stores the type
            // and logout removes it.
            var result = "unknow"
            if (isLogin) {
                val data = DataStoreUtils.getString("CURRENT_LOGIN_TYPE")
                result = data ?: "unknow"
            }
            return result
        }

    fun login(
        loginType: String?,
        loginUser: LoginUser?,
        sessionManager: SessionManager,
        loginSource: LoginSource?
    ) {
        // A null loginUser returns before any stored key or service is touched.
        if (loginUser == null) {
            return
        }
        DataStoreUtils.putString("CURRENT_LOGIN_TYPE", loginType)
        DataStoreUtils.putBoolean("IS_FIRST_IM_LOGIN", true)
        DataStoreUtils.putLong("LOGIN_TIME", ServerClock.getInstance().serverTime)

        // This replaces only the in-memory user; the stored JSON is refreshed at the
        // updateCurrentUser call further down.
        mCurrentUser = CurrentUser.createCurrentUser(loginUser)

        TencentImHelper.getInstance().login2(loginUser.id.toString(), loginUser.tis)
        UserTrackingHelper.reportUserProperties(mCurrentUser)

        DwhConfig.startDwhThread()

        VipLevelHelper.getInstance().fetchConfigs()
        // Read back by isNewUserFirstLogin(); a null isNewUser counts as not new.
        isNewUserFirstLogin = loginUser.isNewUser ?: false

        val newUser = loginUser.isNewUser ?: false
        // A null isPlayer counts as an ordinary user and is reported as "user"; a true isPlayer is
        // reported as "talent".
        val isUser = !(loginUser.isPlayer ?: false)
        val statistic = StatisticUtils("SIGNUP_LOGIN")
        statistic.put("method", loginType ?: "unknow")
        statistic.put("result", if (newUser) "new" else "old")
        statistic.put("status", if (isUser) "user" else "talent")
        statistic.put("device_id", MyApplication.instance?.deviceId)
        statistic.report()

        if (newUser) {
            g_2.report("NEW_SIGNUP_USER")
        }

        // Writes the new user as JSON and hands its id to the crash reporting user id check in
        // updateCurrentUser.
        updateCurrentUser(mCurrentUser)
        DataStoreUtils.removeValue("BIND_PHONE_USER_INFO_TOKEN")

        // The location result and any error are both ignored. The call runs on the main dispatcher
        // in a scope created here, not one owned by a screen.
        CoroutineScope(Dispatchers.Main).launch {
            LocationUtil.getLocation(object : ResultCallback2<String?> {
                override fun onResult(result: String?) {}
                override fun onError(error: Throwable?) {}
            })
        }

        //new user
        if (loginUser.isNewUser == true) {
            // Each analytics call has its own try block, so a failure in one does not stop the
            // remaining login steps.
            try {
                val eventValues: MutableMap<String, Any> = HashMap()
                AppsFlyerLib.getInstance().logEvent(MyApplication.appContext, "LITA_USER_REGISTER", eventValues)
            } catch (e: Exception) {
            }

            try {
                val eventValues: MutableMap<String, Any?> = HashMap()
                eventValues["isNewUser"] = "true"
                AppsFlyerLib.getInstance().logEvent(MyApplication.appContext, "LITA_USER_LOGIN", eventValues)
            } catch (e: Exception) {
            }
            // The key includes the user id, so the flag is kept per account.
            DataStoreUtils.putBoolean("NEW_USER_LOGIN_COUNT2" + loginUser.id, true)

            // For guide logins the private chat starts with true for a new user here, and with
            // false for a returning user in the else branch.
            if (loginSource == LoginSource.USER_GUIDE_LOGIN) {
                LoginGuideManager.getInstance().startPrivateChat(true)
            }
        } else {
            try {
                val eventValues: MutableMap<String, Any?> = HashMap()
                eventValues["isNewUser"] = "false"
                AppsFlyerLib.getInstance().logEvent(MyApplication.appContext, "LITA_USER_LOGIN", eventValues)
            } catch (e: Exception) {
            }

            if (loginSource == LoginSource.USER_GUIDE_LOGIN) {
                LoginGuideManager.getInstance().startPrivateChat(false)
            }
        }


        WalletHelper.getInstance().fetchWalletAmount(true)
        UnreadNotifyNum.getInstance().refresh(sessionManager)
        EventBus.getDefault().post(NotificationUpdateOrderEvent())

        val shumeiManager = ShuMeiManager.getInstance()
        // Clears uploaded on every login and saves the manager's current device id again.
        shumeiManager.uploaded = false
        shumeiManager.saveDeviceId(shumeiManager.getDeviceId())
        DataStoreUtils.putBoolean("IS_HAVE_SHOW_NEW_GUIDE_LOTTERY", true)
        // Set directly as well, so the flag is true even before anything calls getCurrentUser.
        DataStoreUtils.putBoolean("CURRENT_USER_IS_HAVE_LOGIN", true)

        MyApplication.instance?.billingRepository?.startConnection()
        // 同步后台开关配置数据
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true)

    }

    fun logout(sessionManager: SessionManager, reason: String) {
        // The server logout runs on the IO dispatcher and its failures are ignored. The local
        // teardown below does not wait for it, so it completes even with no network.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiClient.getApiService().postLogout().await()
            } catch (e: Exception) {
            }
        }
        // Must come before updateCurrentUser(null), because the statistic reads isPlayer from the
        // user that is about to be dropped.
        val currentUser = getCurrentUser()
        if (currentUser != null) {
            val statistic = StatisticUtils("LOG_OUT")
            statistic.put("status", if (!currentUser.isPlayer) "user" else "talent")
            statistic.put("reason", reason)
            statistic.report()
        }
        DataStoreUtils.removeValue("BIND_PHONE_USER_INFO_TOKEN")
        // Removes the stored user and switches the crash reporting id to the device id.
        updateCurrentUser(null)
        DwhConfig.exitDwhThread()
        DiscountHelper.getInstance().setLotteryResult(null)

        TencentImHelper.getInstance().unInit2()

        RtcEngineHolder.getInstance().rtmLogout()
        RtcEngineHolder.getInstance().setState(4)

        FirstRechargeHelper.onLogOut()
        EventBus.getDefault().post(LogoutEvent())
        TalentLogHelper.logout()
        ChatRoomShowLogHelper.logout()
        ReceiveGiftHelper.logout()
        SessionManager.saveUserToken(null)
        SessionManager.saveProxyHeader(null)
        // The !! throws if the application instance is null, which stops the teardown at this
        // point.
        val application = MyApplication.instance!!

        SessionManager.saveUserToken(null)
        SessionManager.saveProxyHeader(null)
        application.unreadMessageTracker.unreadCount = null
        EventBus.getDefault().post(UnReadMessageCountEvent(0))
        application.firebaseAnalytics?.setUserId(null)
        WalletHelper.getInstance().onLogout()
        LoginManager.getInstance().logOut()

        UnreadNotifyNum.getInstance().setUnreadCount(0)

        VoiceRoomStateHolder.getInstance().reset()
        SessionStateHolder.getInstance().index = -1
        VoiceChatInfoHolder.getInstance().voiceChatInfo = null
        DataStoreUtils.putBoolean("IS_HAVE_CHECK_CHAT_LIST_USER", false)
        DataStoreUtils.putBoolean("sp_noble_out_of_date_hint", false)
        DataStoreUtils.putInt("CHAT_ROOM_ENTER_COUNT", 0)
        DataStoreUtils.removeValue("CURRENT_LOGIN_TYPE")
        FlashOrderState.getInstance().reset()
        // Refetches configs for the signed-out state. The callback copies use_new_lucky_wheel, and
        // a null result sets it to false.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) { result: GlobalConfigs? ->
            DiscountHelper.getInstance().useNewLuckyWheel = result?.use_new_lucky_wheel ?: false
        }

        // Checked once outside the lock and again inside it through ?.let, so if another thread
        // already cleared the instance, nothing runs. Listeners are cleared before the instance is
        // dropped.
        if (EmojiCache.instance != null) {
            synchronized(EmojiCache::class.java) {
                EmojiCache.instance?.let {
                    it.listeners.clear()
                    EmojiCache.instance = null
                }
            }
        }

        NewPlayerCenterHelper.getInstance().onUserLogout()
        PlayerLocalHolder.getInstance().playerLocal = null
        // With both the role and the user cleared, canShowNewUserTags returns false.
        voiceRoomUserRole = null
    }

    /**
     * Writes the same field as setOnline; only setOnline can store null.
     */
    fun updateOnlineState(isOn: Boolean) {
        isOnline = isOn
    }

    fun isOnline(): Boolean? {
        return isOnline
    }

    fun setOnline(isOnline: Boolean?) {
        CurrentUserHelper.isOnline = isOnline
    }

    /**
     * With no user, the flag is not set anywhere, updateCurrentUser(null) removes the stored user,
     * and the event is still posted.
     */
    fun updateSleep(sleep: Boolean) {
        mCurrentUser?.isSleeping = sleep
        updateCurrentUser(mCurrentUser)
        EventBus.getDefault().post(SleepStatusChangeEvent(sleep))
    }

    var voiceRoomUserRole: String? = null

    fun canShowNewUserTags(): Boolean {
        // True for the voice room roles "owner", "host" or "manage", or for a guild member,
        // whatever the role is.
        return "owner" == voiceRoomUserRole || "host" == voiceRoomUserRole || "manage" == voiceRoomUserRole || mCurrentUser?.isGuildMember == true
    }

    /**
     * 是否是新注册用户
     */
    fun isSevenDayNewUser(): Boolean {
        // createTime is a string parsed as milliseconds; null or empty gives false. Seven days is
        // 604,800,000 ms, so a user created at T counts as new until just before T plus
        // 604,800,000.
        val createTime = mCurrentUser?.createTime
        return if (TextUtils.isEmpty(createTime)) {
            false
        } else {
            val time = createTime?.toLong() ?: 0L
            (ServerClock.getInstance().serverTime - time < 7 * 24 * 60 * 60 * 1000L)
        }
    }

    /**
     * 是否注册已超过七天（另加缓冲时间）
     */
    fun isRegisterMoreSevenDays(): Boolean {
        // The threshold is 7 days plus 21 hours: 604,800,000 plus 75,600,000, which is 680,400,000
        // ms. A createTime that fails to parse is caught and gives false.
        try {
            val createTime = mCurrentUser?.createTime
            return if (TextUtils.isEmpty(createTime)) {
                false
            } else {
                val createLong = createTime?.toLong() ?: 0L
                val differentTime: Long = 7 * 24 * 60 * 60 * 1000L + 21 * 60 * 60 * 1000L
                (ServerClock.getInstance().serverTime - createLong >= differentTime)
            }
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    /**
     * 注册时长是否已达到指定时间
     */
    fun isRegisterMoreSevenTime(time: Long): Boolean {
        // Same test against a caller-given threshold in milliseconds. Example: time 0 returns true
        // for any parseable createTime at or before server time.
        try {
            val createTime = mCurrentUser?.createTime
            return if (TextUtils.isEmpty(createTime)) {
                false
            } else {
                val createLong = createTime?.toLong() ?: 0L
                (ServerClock.getInstance().serverTime - createLong >= time)
            }
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    /**
     * The JVM names keep this property's accessors apart from the explicit
     * getMNewUserReceiveMatchCount and setMNewUserReceiveMatchCount below.
     */
    @get:JvmName("newUserReceiveMatchCountValue")
    @set:JvmName("newUserReceiveMatchCountAssign")
    var mNewUserReceiveMatchCount: Int = 0
    /**
     * The count only grows here; logout does not reset it, and only the setter can lower it.
     */
    fun onReceiveMatchUser() {
        ++mNewUserReceiveMatchCount
    }

    fun getMNewUserReceiveMatchCount(): Int {
        return mNewUserReceiveMatchCount
    }

    fun setMNewUserReceiveMatchCount(mNewUserReceiveMatchCount: Int) {
        CurrentUserHelper.mNewUserReceiveMatchCount = mNewUserReceiveMatchCount
    }

    /**
     * The JVM names avoid a clash with the explicit getUserType and setUserType above.
     */
    @get:JvmName("userTypeValue")
    @set:JvmName("userTypeAssign")
    var userType: String? = null
    private var mLastLiveRoomInfo: LastLiveRoomInfo? = null

    /**
     * This is the main write path: it sets memory, then writes or removes the stored JSON. The
     * crash reporting id is set only when v_2.e accepts userId.
     */
    fun updateCurrentUser(currentUser: CurrentUser?) {
        mCurrentUser = currentUser
        var userId: String?
        if (currentUser != null) {
            DataStoreUtils .putString("current_user", GsonConverter.toJson(currentUser))
            userId = currentUser.id.toString()
        } else {
            DataStoreUtils.removeValue("current_user")
            userId = DeviceIdentity.instance.getDeviceId()
        }
        if (v_2.e(userId)) {
            FirebaseCrashlytics.getInstance().setUserId(userId!!)
        }
    }

    /**
     * 更新当前用户的铭牌信息
     *
     * @param nameplateInfo 当前使用中的铭牌信息
     */
    fun updateCurrentNameplateInfo(nameplateInfo: UserNameplateInfo) {
        val currentUser = mCurrentUser
        if (currentUser != null) {
            currentUser.userNameplateInfo = nameplateInfo
            CurrentUserHelper.updateCurrentUser(currentUser)
        }
    }

    /**
     * Writes the JSON directly instead of calling updateCurrentUser, so the crash reporting id is
     * left unchanged. With no user, nothing is stored.
     */
    fun updateCurrentUserGender(newGender: String) {
        val currentUser = mCurrentUser
        if (currentUser != null) {
            currentUser.gender = newGender
            DataStoreUtils.putString("current_user", GsonConverter.toJson(currentUser))
        }
    }

    /**
     * When deletion info is present, the login access token is copied onto it as oldAccessToken
     * before it is kept. Otherwise the held info is cleared.
     */
    fun updateDeleteAccountInfo(loginUser: LoginUser?) {
        if (loginUser?.deletion == null) {
            deleteAccount = null
        } else {
            loginUser.deletion?.oldAccessToken = loginUser.accessToken
            deleteAccount = loginUser.deletion
        }
    }

    /**
     * If no user is held after the getCurrentUser call, the noble info is discarded and nothing is
     * stored.
     */
    fun updateNobleInfo(nobleSimpleInfo: NobleSimpleInfo?) {
        if (mCurrentUser == null) {
            getCurrentUser()
        }
        val currentUser = mCurrentUser
        if (currentUser != null) {
            currentUser.nobleInfo = nobleSimpleInfo
            updateCurrentUser(currentUser)
        }
    }

    // The same values as properties and as calls, for callers of either form; the JVM names keep
    // them apart from the getters above.
    @get:JvmName("currentUserValue")
    val currentUser: CurrentUser?
        get() = getCurrentUser()

    @get:JvmName("currentUserIdValue")
    val currentUserId: Long
        get() = getCurrentUserId()

    @get:JvmName("currentUserAvatarValue")
    val currentUserAvatar: String
        get() = getCurrentUserAvatar()

    @get:JvmName("userLocaleValue")
    val userLocale: String
        get() = getUserLocale()

    @get:JvmName("nobleLevelValue")
    val nobleLevel: Int
        get() = getNobleLevel()

    @get:JvmName("userMatchTypeValue")
    val userMatchType: String
        get() = getUserMatchType()

    @get:JvmName("isFriendUserValue")
    val isFriendUser: Boolean
        get() = isFriendUser()

    @get:JvmName("deleteAccountInfoValue")
    val deleteAccountInfo: DeleteAccount?
        get() = getDeleteAccountInfo()

    @get:JvmName("currentImUidValue")
    val currentImUid: String
        get() = getCurrentImUid()

    @JvmName("isLoginNow")
    fun isLogin(): Boolean = isLogin

    @JvmName("isPlayerNow")
    fun isPlayer(): Boolean = isPlayer

    @JvmName("isNewUserNow")
    fun isNewUser(): Boolean = isNewUser
}
