/*
 * Decides when a logged-out user sees a web login or register guide sheet, and holds the shared
 * state behind that decision. requestNewUserGuide caches the server's guide data, and both show
 * methods do nothing until that cache is filled. Every display is gated by shouldShowLoginPopup,
 * which combines the enabled flag, login status, in-memory flags and a persisted show-once flag.
 * showWebLoginRunnable shows a random-recommend guide, except on user detail, user service, login
 * or search pages; there it marks the popup pending so showLoginPopupIfNeeded can retry.
 * mGuideFourRunnable, scheduled by startGuideFourCountdown, shows the register guide only on user
 * detail or user service pages.
 */
package app.login.guide

import android.os.CountDownTimer
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.analytics.g1

import callback.CallbackHelper
import config.RemoteConfig

import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.NewUserGuideData
import com.caldetia.android.data.model.PrivateReplyBody
import com.caldetia.android.data.model.RegisterLoginData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.utils.DataStoreUtils

import kotlinx.coroutines.Dispatchers

import app.response.single.ApiCallback
import app.response.single.ApiRequest

class LoginGuideManager {

    /** 标记是否开启新用户引导方案 */
    var enabled: Boolean = false

    /** 主动查询服务端接口获取到的数据 */
    var newUserGuideData: NewUserGuideData? = null
    /** 用于展示登录倒计时文案的宿主 */
    var host: GuideHost? = null
    /** 登录对话框 */
    var webDialog: WebBottomSheetDialog? = null
    /**
     * setLoginTimeText updates this dialog's countdown views, but only while the dialog is
     * showing.
     */
    var mMainLoginOptimizeDialog: MainLoginOptimizeDialog? = null
    /**
     * Supplies target_id and register_type to startPrivateChat; with no data, or a target_id of
     * zero or less, no chat is opened.
     */
    var registerLoginData: RegisterLoginData? = null
    /** 触发登录时机源 */
    var loginSource: LoginSource? = null
    /** 是否有待弹出的登录弹窗 */
    var pendingLoginPopup: Boolean = false
    /**
     * Set once the register guide or a chat has been shown; a true value makes
     * shouldShowLoginPopup fail. showRandomRecommendGuide leaves it unchanged, and its clearing of
     * loginPopupAllowed blocks repeats instead.
     */
    var loginDialogShown: Boolean = false

    var countDownTimer : CountDownTimer? = null

    /** 是否允许弹出登录弹窗 */
    var loginPopupAllowed = true

    /** 标识是否是talent */
    var isPlayer = false

    /** 用来储存博主的id */
    var guideTargetId: Long? = 0L

    var startTime = 0L

    /** End of the main screen's login award offer (server time, ms); 0 when there is none. */
    var optimizeEndTime = 0L

    /** Whether the app was opened from a push, which the push's deep link marks. */
    var openedFromPush = false

    /** Whether a shared link opened a player's page (ActionSkillDetail, ActionUserInfo). */
    var playerShare = false

    /**
     * 获取最新用户引导数据
     */
    fun requestNewUserGuide(callback: ResultCallback<NewUserGuideData>?) {
        // Runs NewUserGuideRequest on the helper's scope and delivers the result on the main
        // dispatcher. Only a non-null response with non-null data is cached; any other outcome is
        // reported as a failure, if a callback was given.
        val helper = ApiRequestCompatHelper.getInstance()
        helper.launch(
            helper.scope,
            Dispatchers.Main,
            NewUserGuideRequest(),
            object : ApiCallback<NewUserGuideData>() {
                override fun onResponse(simpleResponse: HttpResponse<NewUserGuideData>?) {
                    if (simpleResponse == null) {
                        callback?.let { CallbackHelper.fail("simpleResponse null", it) }
                        return
                    }
                    val data = simpleResponse.data
                    if (data == null) {
                        callback?.let { CallbackHelper.fail("NewUserGuideData null", it) }
                        return
                    }
                    // Both show methods and startGuideFourCountdown read this cache; a failed
                    // refresh leaves the previous value in place.
                    newUserGuideData = data
                    callback?.onResult(data)
                }

                override fun onFailure() {
                    // Network failures report an empty message, unlike the two null cases above.
                    callback?.let { CallbackHelper.fail("", it) }
                }
            }
        )
    }

    /** 判断是否展示事件触发弹窗的通用判断 */
    fun shouldShowLoginPopup(): Boolean {
        // Clearing loginPopupAllowed here is a lasting side effect: nothing in this class sets it
        // back to true, so later calls keep returning false even if enabled changes or the user
        // logs out.
        if (!enabled || CurrentUserHelper.isLogin()) {
            loginPopupAllowed = false
            return false
        }
        // Persisted flag written after a guide sheet is shown, so the block outlasts an app
        // restart.
        val haveShowNewUserLogin = DataStoreUtils.getBoolean("HAVE_SHOW_NEW_USER_LOGIN")
        return loginPopupAllowed && !loginDialogShown && !haveShowNewUserLogin
    }

    /**
     * If the top screen is a user detail, user service, login or search page, this defers by
     * setting pendingLoginPopup, which showLoginPopupIfNeeded checks later. Otherwise it shows the
     * random-recommend guide on the top activity. Exceptions are logged and swallowed.
     */
    val showWebLoginRunnable = Runnable {
        try {
            if (!shouldShowLoginPopup()) return@Runnable
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (activity is UserDetailActivity || activity is UserServiceActivity ||
                        activity is LoginActivity || activity is SearchActivity
                    ) {
                        //当前页面不弹出，标记为待弹出
                        pendingLoginPopup = true
                        return@Runnable
                    }
                    showRandomRecommendGuide(activity.supportFragmentManager)
                }
            }
        } catch (e : Exception) {
            logger.d("startCountdown  mShowWebLoginRunnable() 5 Exception : $e")
        }
    }

    //跳转目标用户的聊天界面，needSendMessage 为 true 时同时发送私信回复请求
    fun startPrivateChat(needSendMessage : Boolean) {
        // A local copy lets the smart cast to non-null apply, because the property is a mutable
        // var.
        val registerLoginData = registerLoginData
        if (registerLoginData == null) {
            return
        }

        val userId = registerLoginData.target_id
        if (userId == null || userId <= 0) {
            return
        }

        // Posted to the UI thread. It hides the sheet and sets all three flags so no further guide
        // popup appears, then opens the chat from whichever activity is on top when it runs.
        ThreadExecutor.runOnUI(object : Runnable{
            override fun run() {
                webDialog?.forceHide()
                loginDialogShown = true
                loginPopupAllowed = false
                pendingLoginPopup = false
                ChatActivity.startChat(
                    userId,
                    "new_user_login",
                    ActivityUtils.getTopActivity(),
                )
            }
        })

        // The reply request runs independently of the posted UI work. registerLoginData must still
        // be non-null when the request body runs, because it is read again there with !!.
        if (needSendMessage) {
            val helper = ApiRequestCompatHelper.getInstance()
            helper.launch(helper.scope, Dispatchers.Main, object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData>? {
                    val manager = this@LoginGuideManager
                    return ApiClient.getService().privateReply(
                        PrivateReplyBody(
                            manager.registerLoginData!!.target_id,
                            manager.registerLoginData!!.register_type
                        )
                    ).await()
                }
            }, EmptyResponseHandler())
        }
    }
    /**
     * 私信回复请求的结果无需处理
     */
    class EmptyResponseHandler : ApiCallback<EmptyData>() {
        override fun onFailure() {

        }

        override fun onResponse(response: HttpResponse<EmptyData>?) {}
    }

    interface GuideHost {
    }

    /**
     * Null or empty text hides the countdown, both on the main screen's award view and on the
     * optimize dialog if it is showing; any other text is shown in both places. The host is cast
     * on the way to MainActivity's view binding, so a host of another type throws
     * ClassCastException.
     */
    fun setLoginTimeText(text: String?) {
        host?.let { guideHost ->
            val mainActivity = (guideHost as g1).a as MainActivity
            val viewBinding = mainActivity.mViewBinding
            val isEmpty = text?.isEmpty() ?: true
            // The if-expression sets the text only in the non-empty branch and yields the
            // visibility, so hiding keeps the old text.
            viewBinding.loginAwardView.binding.secondTextView.isVisible = if (isEmpty) {
                false
            } else {
                viewBinding.loginAwardView.binding.secondTextView.text = text
                true
            }
        }
        mMainLoginOptimizeDialog?.let { dialog ->
            if (dialog.isShowing) {
                val isEmpty = text?.isEmpty() ?: true
                if (isEmpty) {
                    dialog.mBindingView.tvTimeView.setVisible(false)
                    dialog.mBindingView.ivLoginOptionMainTime.setVisible(false)
                } else {
                    dialog.mBindingView.tvTimeView.setVisible(true)
                    dialog.mBindingView.ivLoginOptionMainTime.setVisible(true)
                    dialog.mBindingView.tvTimeView.text = text
                }
            }
        }
    }

    /**
     * Appends register-type, target-id and scene=4 to the server's register_guide_url. For
     * example, base "B?a=1" with isPlayer false and targetId 42 gives
     * "B?a=1&register-type=friend&target-id=42&scene=4". The appended part starts with '&', so the
     * base must already carry a query.
     */
    fun showRegisterGuideDialog(fragmentManager: FragmentManager, targetId : Long) {
        if (!shouldShowLoginPopup()) {
            return
        }
        //取服务端数据
        val newUserGuideData = newUserGuideData ?: return
        val registerGuideUrl =
            "${newUserGuideData.register_guide_url}&register-type=${getRegisterType()}&target-id=$targetId&scene=4"
        logger.d("showLoginOneDialog 1 registerGuideUrl : $registerGuideUrl")
        // Checked after the string is built; without this check, an empty base would yield a URL
        // made only of the appended parameters.
        if (TextUtils.isEmpty(newUserGuideData.register_guide_url)) {
            return
        }
        // If a sheet is already showing, it wins: nothing is replaced and no flag changes.
        webDialog?.let {
            if (it.isShowing) {
                return
            }
        }
        webDialog =
            WebBottomSheetDialog.showAppended(
                fragmentManager,
                registerGuideUrl,
                null,
                true
            )
        // The two in-memory flags and the persisted one each make shouldShowLoginPopup refuse any
        // later guide sheet.
        loginDialogShown = true
        loginPopupAllowed = false
        //弹窗弹出后写入本地
        DataStoreUtils.putBoolean("HAVE_SHOW_NEW_USER_LOGIN", true)
    }

    /**
     * isPlayer true maps to "player", false to "friend"; the value goes into the guide URLs and
     * into the event sent by SendPrivateMessageHandler.
     */
    fun getRegisterType(): String {
        return if (isPlayer) "player" else "friend"
    }

    fun showRandomRecommendGuide(fragmentManager: FragmentManager) {
        if (!shouldShowLoginPopup()) {
            return
        }
        //取服务端数据
        val newUserGuideData = newUserGuideData ?: return
        // A null or negative id skips the guide; zero passes and is sent as target-id=0.
        val randomRecommendPlayerId = newUserGuideData.random_recommend_player_id
        if (randomRecommendPlayerId == null || randomRecommendPlayerId < 0) {
            return
        }
        val registerGuideUrl =
            "${newUserGuideData.register_guide_url}&register-type=${getRegisterType()}&target-id=$randomRecommendPlayerId&scene=1"
        logger.d("showLoginOneDialog 1 registerGuideUrl : $registerGuideUrl")
        if (TextUtils.isEmpty(newUserGuideData.register_guide_url)) {
            return
        }
        webDialog?.let {
            if (it.isShowing) {
                return
            }
        }
        webDialog =
            WebBottomSheetDialog.showAppended(
                fragmentManager,
                registerGuideUrl,
                null,
                true
            )
        // Unlike the register guide, this leaves loginDialogShown false.
        loginPopupAllowed = false
        DataStoreUtils.putBoolean("HAVE_SHOW_NEW_USER_LOGIN", true)
    }

    /**
     * Retries a popup deferred by showWebLoginRunnable. It acts only when remote config
     * login_chat_pop_v2 is true and the top activity is not one of the four excluded pages.
     * pendingLoginPopup is never cleared here, so calls keep retrying until shouldShowLoginPopup
     * fails.
     */
    fun showLoginPopupIfNeeded() {
        if (pendingLoginPopup && shouldShowLoginPopup()) {
            // A missing or false value disables the retry; the cast throws if the config returns a
            // non-Boolean value.
            val needShowGuide4 = RemoteConfig.getValue(false, "login_chat_pop_v2") as Boolean?
            if (needShowGuide4 != null && needShowGuide4) {
                val activity = ActivityUtils.getTopActivity()
                if (activity is AppCompatActivity) {
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        if (activity is UserDetailActivity || activity is UserServiceActivity ||
                            activity is LoginActivity || activity is SearchActivity
                        ) {
                            return
                        }
                        showRandomRecommendGuide(activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Schedules mGuideFourRunnable after the server's player_details_dwell_time multiplied by
     * 1000; for example, 8 becomes 8000. A null or non-positive time schedules nothing.
     * guideTargetId is stored first because the Runnable reads the property, not this argument.
     */
    fun startGuideFourCountdown(guideTargetId: Long?) {
        val needShowGuide4 = RemoteConfig.getValue(false, "login_chat_pop_v2") as Boolean?

        if (!enabled || CurrentUserHelper.isLogin() || needShowGuide4 != true) {
            return
        }

        val newUserGuideData = newUserGuideData ?: return
        val playerDetailsTime = newUserGuideData.player_details_dwell_time
        logger.d("startGuideFourCountdown  playerDetailsTime : $playerDetailsTime")

        if (playerDetailsTime != null && playerDetailsTime > 0) {
            this.guideTargetId = guideTargetId
            ThreadExecutor.runOnUIDelay(mGuideFourRunnable, (playerDetailsTime * 1000).toLong())
        }
    }

    /**
     * Cancels a pending mGuideFourRunnable scheduled by startGuideFourCountdown.
     */
    fun removeGuideFourRunnable() {
        ThreadExecutor.removeTask(mGuideFourRunnable)
    }

    /**
     * Shows the register guide only if the top activity is still a user service or user detail
     * page when the delay ends. A login in the meantime clears loginPopupAllowed and stops the
     * run. guideTargetId must be non-null here; a null value ends in the catch below.
     */
    val mGuideFourRunnable = object : Runnable {
        override fun run() {
            try {
                logger.d("mGuideFourRunnable 1")
                if (CurrentUserHelper.isLogin()) {
                    //此条满足就不弹出pop，也不继续往下执行
                    loginPopupAllowed = false
                    return
                }

                logger.d("mGuideFourRunnable 2")
                val activity = ActivityUtils.getTopActivity()
                if (activity is AppCompatActivity) {
                    if (activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    //此条不满足不弹出pop
                    if (activity is UserServiceActivity || activity is UserDetailActivity) {
                        logger.d("mGuideFourRunnable 3")
                        showRegisterGuideDialog(activity.supportFragmentManager, guideTargetId!!)
                    }
                    logger.d("mGuideFourRunnable 4")
                }
            } catch (e : Exception) {
                logger.d("startCountdown  mShowWebLoginRunnable() 5 Exception : $e")
            }
        }
    }

    /**
     * Suspends on the guide-data endpoint; requestNewUserGuide launches it.
     */
    class NewUserGuideRequest : ApiRequest<NewUserGuideData> {
        override suspend fun getApiService(): HttpResponse<NewUserGuideData>? {
            return ApiClient.getService().getNewUserGuideData().await()
        }
    }

    companion object {
        @Volatile
        private var instance: LoginGuideManager? = null
        val logger = CaldetiaLog(LoginGuideManager::class.java.simpleName)

        /**
         * Double-checked locking: the volatile field makes an instance written inside the lock
         * visible to threads that skip the lock on the first check.
         */
        @JvmStatic
        fun getInstance(): LoginGuideManager {
            if (instance == null) {
                synchronized(LoginGuideManager::class.java) {
                    if (instance == null) {
                        instance = LoginGuideManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * 本地判断是否是新用户
         * 1、未登录 2、本机未有用户登录过
         */
        @JvmStatic
        fun isNewUser(): Boolean {
            // True only when logged out and the persisted CURRENT_USER_IS_HAVE_LOGIN flag is not
            // set, so a device where that flag was stored counts as not new, even after logout.
            return !CurrentUserHelper.isLogin() &&
                    !DataStoreUtils.getBoolean("CURRENT_USER_IS_HAVE_LOGIN")
        }
    }
}
