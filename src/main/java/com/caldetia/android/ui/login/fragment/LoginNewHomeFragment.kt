/*
 * Runs the login home screen, which offers Facebook, Google, LINE, Kakao and phone sign-in and
 * turns each provider's result into a server session. Each button sets loginType or
 * facebookLoginFlag and starts a provider flow. Google and LINE report back through
 * onActivityResult, while Facebook and Kakao report through SDK callbacks. Every path ends in a
 * server call, then onThirdLoginSuccess or onFacebookLoginSuccess stores the session and calls
 * loginActivity.loginFinish, and a frozen account first goes through ResumeAccountActivity and
 * comes back as a ResumeAccountEvent. The back key and close button share a three-state flag that
 * can be refreshed from the global config endpoint.
 */
package com.caldetia.android.ui.login.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.LoadingDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.model.LoginTypeConfig
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.databinding.FragmentNewLoginHomeBinding
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.ResumeAccountEvent
import com.caldetia.android.ui.chat.ChatHelper
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.adapter.HighLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.ToastUtils
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.StatisticUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Suspend variant of the third-party login call, written as an extension so it can use the
 * fragment's dialog, loginType and facebookLoginFlag. A call inside the class with nullable token
 * or id arguments resolves to the private member thirdLogin instead, because that one takes
 * nullable strings and members win overload resolution. Server status 0 means success, 500001
 * means the account is banned, and any other status or exception only hides the dialog and logs a
 * verify failure for types 3, 4 and 5.
 */
internal suspend fun LoginNewHomeFragment.thirdLogin(
    thirdType: Int,
    thirdToken: String,
    thirdId: String
) {
    // Read before the body is built so the source attribution is sent only when present. An empty
    // or null value leaves sourceInfo at the body's default.
    val sourceInfoStr: String? = DataStoreUtils.getString("SOURCE")
    val body = ThirdLoginBody().apply {
        this.thirdType = thirdType
        this.thirdToken = thirdToken
        if (!TextUtils.isEmpty(thirdId)) {
            // 回传
            this.thirdId = thirdId
        }
        if (!TextUtils.isEmpty(sourceInfoStr)) {// 不为空上传
            sourceInfo = sourceInfoStr
        }
        // The conversion data is copied as read, with no empty check, unlike thirdId and
        // sourceInfo above.
        afParam = DataStoreUtils.getString("AF_CONVERSION") // af 信息
    }
    try {
        // await suspends on the caller's dispatcher. Results are then handled on Main because the
        // branches touch the dialog and start activities.
        val response = ApiClient.getApiService().thirdLogin(body).await()
        withContext(Dispatchers.Main) {
            when (response.status) {
                0 -> {// 成功
                    hideProgressDialog()
                    val loginUser = response.loginUser
                    // Status 0 can still come without a user. In that case it is treated as a
                    // verify failure for the provider in thirdType, and no session is created.
                    if (loginUser == null) {

                        if (3 == thirdType) {
                            LoggerUtils.logLoginGoogleVerify(
                                "failed",
                                ""
                            )
                        } else if (4 == thirdType) {
                            LoggerUtils.logLoginLineVerify(
                                "failed",
                                ""
                            )
                        } else if (5 == thirdType) {
                            LoggerUtils.logLoginKakaoVerify(
                                "failed",
                                ""
                            )
                        }

                        hideProgressDialog()
                        return@withContext
                    }
                    // success
                    facebookLoginFlag = false
                    // A frozen account is handed to the resume screen before loginType is
                    // assigned. A later ResumeAccountEvent therefore finishes login with whatever
                    // loginType was set when the button was tapped.
                    if (loginUser.deletion?.isFreeze() == true) {
                        CurrentUserHelper.updateDeleteAccountInfo(loginUser)
                        ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
                        return@withContext
                    }
                    loginType = thirdType
                    // onThirdLoginSuccess does network and storage work, so it runs on IO even
                    // though this branch is inside the Main context.
                    withContext(Dispatchers.IO) {
                        onThirdLoginSuccess(loginUser)
                    }
                }

                500001 -> {//账号被禁
                    hideProgressDialog()
                    val loginUser = response.loginUser
                    // A ban response without a user payload only hides the dialog, because the ban
                    // screen needs endType, endTime and reason from it.
                    if (loginUser != null) {
                        val forbidData = ForbidData(
                            loginUser.endType,
                            loginUser.endTime,
                            loginUser.reason
                        )
                        // The ban screen is opened from whatever activity is on top, which may not
                        // be this fragment's host.
                        ActivityUtil.startLoginActivity(
                            ActivityUtils.getTopActivity(),
                            LoginSource.ACCOUNT_FORBID,
                            forbidData,
                            "third login statusCode 500001"
                        )
                    }
                }

                else -> {
                    hideProgressDialog()
                    // 上传不同的失败事件
                    if (3 == thirdType) {
                        LoggerUtils.logLoginGoogleVerify(
                            "failed",
                            ""
                        )
                    } else if (4 == thirdType) {
                        LoggerUtils.logLoginLineVerify(
                            "failed",
                            ""
                        )
                    } else if (5 == thirdType) {
                        LoggerUtils.logLoginKakaoVerify(
                            "failed",
                            ""
                        )
                    }
                }
            }
        }
    } catch (ex: Exception) {
        //  thirdLogin apis error Exception
        withContext(Dispatchers.Main) {
            // Both catch blocks do the same cleanup. The Throwable block covers errors that are
            // not Exceptions, which the first block lets through.
            hideProgressDialog()
        }
        // 上传不同的失败事件
        if (3 == thirdType) {
            LoggerUtils.logLoginGoogleVerify(
                "failed",
                ""
            )
        } else if (4 == thirdType) {
            LoggerUtils.logLoginLineVerify(
                "failed",
                ""
            )
        } else if (5 == thirdType) {
            LoggerUtils.logLoginKakaoVerify(
                "failed",
                ""
            )
        }
    } catch (e: Throwable) {
        // thirdLogin apis error Throwable
        withContext(Dispatchers.Main) {
            hideProgressDialog()
        }
        // 上传不同的失败事件
        if (3 == thirdType) {
            LoggerUtils.logLoginGoogleVerify(
                "failed",
                ""
            )
        } else if (4 == thirdType) {
            LoggerUtils.logLoginLineVerify(
                "failed",
                ""
            )
        } else if (5 == thirdType) {
            LoggerUtils.logLoginKakaoVerify(
                "failed",
                ""
            )
        }
    }
}

@AndroidEntryPoint
class LoginNewHomeFragment : Hilt_LoginNewHomeFragment() {

    /**
     * Log tag for the error and info logs in this class.
     */
    private val tag = "LoginNewHomeFragment"

    /**
     * Created once by showProgressDialog and reused. onDestroy dismisses and clears it.
     */
    private var progressDialog: SafeDialog? = null
    private var highLoginAdapter: HighLoginAdapter? = null
    private var lowLoginAdapter: LowLoginAdapter? = null
    /**
     * Provider code shared with the server: 3 Google, 4 LINE, 5 Kakao. onThirdLoginSuccess maps it
     * to the type name given to CurrentUserHelper.login, and it stays null until a button sets it.
     */
    var loginType: Int? = null

    /**
     * Set in onCreateView, so any access before the view is created throws.
     */
    lateinit var binding: FragmentNewLoginHomeBinding
    /**
     * Created in onCreateView and fed every activity result. loginWithFacebook registers its
     * callback on this instance, so Facebook login only works after the view exists.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var appEventsLogger: AppEventsLogger
    /**
     * Handles the "phone" choice. When it is null, tapping phone does nothing.
     */
    var loginHelper: ActionCallback2? = null
    @Inject
    lateinit var sessionManager: SessionManager
    lateinit var chatHelper: ChatHelper

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker
    /**
     * Set in onActivityCreated. Google, LINE and every loginFinish call quietly do nothing while
     * it is null.
     */
    var loginActivity: LoginActivity? = null

    private val facebookPermissions = listOf("email")
    /**
     * Decides which success path onResumeAccountEvent takes. It is set true when Facebook is
     * chosen and cleared by any other provider choice or by a successful third-party response.
     */
    var facebookLoginFlag = false
    /**
     * Built in onViewCreated when the host is known, and lazily again in loginWithGoogle if still
     * null.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private val googleClientIdRelease =
        "YOUR_RELEASE_WEB_CLIENT_ID.apps.googleusercontent.com"
    private val googleClientIdDebug =
        "YOUR_DEBUG_WEB_CLIENT_ID.apps.googleusercontent.com"
    /**
     * Three states for the back action: true shows a press-again toast, false closes the screen,
     * and null means unknown, which makes the next back press fetch the config first.
     */
    var backInterceptState: Boolean? = null

    /**
     * Request code that onActivityResult matches to route the Google sign-in result.
     */
    private val googleSignInRequestCode = 289
    /**
     * Status code the Google sign-in exception carries when the user backs out. It is logged as
     * "cancel" rather than "failed".
     */
    private val googleSignInCancelCode = 12501

    /**
     * Logs out first so each tap starts a fresh Facebook authorization. A new callback is
     * registered on the shared callbackManager on every call.
     */
    fun loginWithFacebook() {
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this@LoginNewHomeFragment, facebookPermissions)

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The access token can be null. loginViaFacebook drops the attempt when either id
                // or token is null or empty.
                val fbUserId = loginResult.accessToken?.userId
                val fbToken = loginResult.accessToken?.token
                loginViaFacebook(fbUserId, fbToken)
                LoggerUtils.logFacebookAuthResult("success")
            }

            override fun onCancel() {
                ToastUtils.showRes(R.string.cancel)
                LoggerUtils.logFacebookAuthResult("cancel")
            }

            override fun onError(exception: FacebookException) {
                ToastUtils.showText(exception.message.toString())
                LoggerUtils.logFacebookAuthResult("failed")
            }
        })
    }

    /**
     * Shows the progress dialog before launching the intent. onActivityResult is responsible for
     * hiding it on every Google outcome.
     */
    fun loginWithGoogle() {
        val activity = loginActivity
        if (activity != null) {
            showProgressDialog()
            if (googleSignInClient == null) {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(if (BuildConfig.DEBUG_MODE) googleClientIdDebug else googleClientIdRelease)
                    .requestEmail()
                    .build()
                // Built with the host activity, reusing the debug or release client id that
                // onViewCreated uses.
                googleSignInClient = GoogleSignIn.getClient(activity, gso)
            }
            googleSignInClient?.let { client ->
                client.signOut()
                val signInIntent = client.signInIntent
                startActivityForResult(signInIntent, googleSignInRequestCode)
            }
        }
    }

    /**
     * The channel id is chosen by build mode. Any exception from building the intent is only
     * logged, and no dialog has been shown on this path.
     */
    fun loginWithLine() {
        val activity = loginActivity
        if (activity != null) {
            try {
                val channelId = if (BuildConfig.DEBUG_MODE) "LINE_CHANNEL_ID_DEBUG" else "LINE_CHANNEL_ID_RELEASE"
                val authParams = LineAuthenticationParams.Builder()
                    .scopes(listOf(com.linecorp.linesdk.Scope.PROFILE))
                    .build()
                val authConfig = LineAuthenticationConfig.Builder(channelId).build()
                val authIntent = LineLoginApi.getLoginIntent(
                    activity,
                    authConfig,
                    authParams
                )
                // 301 is the request code that onActivityResult routes to the LINE branch.
                startActivityForResult(authIntent, 301)
            } catch (e: Exception) {
                Log.e("ERROR", e.toString())
            }
        }
    }

    /**
     * Hands a user who still has to bind a phone number back to the host activity with the same
     * flags as a finished Facebook login.
     */
    fun completeLogin(loginUser: LoginUser) {
        loginActivity?.loginFinish(true, false, loginUser)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook results come through this method too, so they are forwarded first. The check
        // guards against a result arriving before onCreateView created the manager.
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleSignInRequestCode) {
            try {
                // getResult throws ApiException on a failed or cancelled sign-in, so only a
                // successful account reaches the token check.
                val token = GoogleSignIn.getSignedInAccountFromIntent(data)?.getResult(ApiException::class.java)
                if (token != null) {
                    val thirdToken = token.idToken
                    val thirdId = token.id
                    LoggerUtils.logGoogleAuthResult("success")
                    // idToken is nullable, so this calls the private member thirdLogin, which
                    // shows the dialog again and runs the server call in lifecycleScope.
                    thirdLogin(3, thirdToken, thirdId)
                } else {
                    hideProgressDialog()
                    LoggerUtils.logGoogleAuthResult("failed")
                }
            } catch (ex: ApiException) {
                hideProgressDialog()
                if (ex.statusCode == googleSignInCancelCode) {  // 用户取消登录
                    LoggerUtils.logGoogleAuthResult("cancel")
                } else {
                    LoggerUtils.logGoogleAuthResult("failed")
                }
            }
        } else if (requestCode == 301) {
            try {
                val result = LineLoginApi.getLoginResultFromIntent(data)
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        // The double-bang accesses assume a successful LINE result always carries
                        // credential and profile. If one is missing, the exception lands in the
                        // catch below, which only hides the dialog.
                        val accessToken = result.lineCredential!!.accessToken.tokenString
                        val userId = result.lineProfile!!.userId
                        thirdLogin(4, accessToken, userId)
                        LoggerUtils.logLineAuthResult("success")
                    }
                    // Cancel and other failures are logged without touching the dialog, which this
                    // flow never showed.
                    LineApiResponseCode.CANCEL -> {
                        LoggerUtils.logLineAuthResult("cancel")
                    }
                    else -> {
                        LoggerUtils.logLineAuthResult("failed")
                    }
                }
            } catch (
                ex: Exception
            ) {
                hideProgressDialog()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment must be hosted by LoginActivity. Any other host makes this cast throw.
        loginActivity = activity as LoginActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewLoginHomeBinding.inflate(layoutInflater, container, false)
        callbackManager = CallbackManager.Factory.create()
        // The logger uses the inflater's context, so it is ready before the view is returned.
        appEventsLogger = AppEventsLogger.newLogger(inflater.context)
        // Reports a page view each time the view is created, which includes re-creation after a
        // configuration change.
        StatisticUtils("LOGIN_PAGE").report()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog outlives the view, so it is dismissed only when the fragment itself is
        // destroyed.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        // Pairs with the callback added and the EventBus registration made in onViewCreated, so a
        // rebuilt view never leaves two active registrations.
        backPressedCallback.remove()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Received on Main after ResumeAccountActivity restores a frozen account. The chosen success
     * path then runs on IO because it does storage and network calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeAccountEvent(event: ResumeAccountEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (facebookLoginFlag) {
                onFacebookLoginSuccess(event.loginUser)
            } else {
                onThirdLoginSuccess(event.loginUser)
            }
        }
    }

    /**
     * Completes a non-Facebook login, such as Google, LINE or Kakao. A user who must bind a phone
     * number is handed off without saving a session. Otherwise the token, proxy header and user id
     * are saved before CurrentUserHelper.login, a LoginEvent is posted and the host finishes. Any
     * exception only logs and hides the dialog.
     */
    internal suspend fun onThirdLoginSuccess(loginUser: LoginUser) {
        try {
            var type: String
            if (loginType == 3) {
                type = "google"
                LoggerUtils.logGoogleLogin("success", if (loginUser.isNewUser == true) "new" else "old")
            } else if (loginType == 4) {
                type = "line"
                LoggerUtils.logLineLogin("success", if (loginUser.isNewUser == true) "new" else "old")
            } else if (loginType == 5) {
                type = "kakao"
                LoggerUtils.logKakaoLogin("success", if (loginUser.isNewUser == true) "new" else "old")
            } else {
                type = "unknow"
            }

            // Elvis binds tighter than &&, so a null requireBindMobile counts as false. For
            // example, true with mobile "" hands off, while null with mobile "" continues.
            if (loginUser.requireBindMobile ?: false && loginUser.mobile.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    // 需要先绑定手机号
                    completeLogin(loginUser)
                }
                return
            }
            withContext(Dispatchers.Main) {
                // 切回主线程
            }

            sessionManager.saveAccessToken(loginUser.accessToken)
            sessionManager.saveProxyHeader(loginUser.proxyHeader)
            // A missing id is stored as 0.
            sessionManager.saveUserId(loginUser.id ?: 0L)
            CurrentUserHelper.login(type, loginUser, sessionManager, loginActivity?.source)

            if (loginUser.isNewUser == true) {
                // Only new users trigger this silent draw, and its failure is swallowed so it
                // cannot block login.
                runCatching { ApiClient.apiService.drawSilent().await() }
            }
            // Fetched with failures turned into null, so a lottery error never reaches the catch
            // below.
            val lotteryResult = runCatching { ApiClient.apiService.fetchLotteryResult().await() }.getOrNull()

            // 获取当前用户并发送登录事件
            val currentUser = CurrentUserHelper.getCurrentUser()
            if (currentUser != null) {
                EventBus.getDefault().post(LoginEvent(currentUser, loginActivity?.source))
            }

            withContext(Dispatchers.Main) {
                // The first flag is false only for Kakao (loginType 5) and true for every other
                // type.
                loginActivity?.loginFinish(loginType != 5, false, loginUser)
            }
        } catch (e: Exception) {
            Log.e(tag, "onThirdLoginSuccess error", e)
            withContext(Dispatchers.Main) {
                hideProgressDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout depends on the global config. The callback decides which sign-in types go in
        // the vertical high list and the horizontal low list, and whether back presses are
        // intercepted.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) {
            val FACEBOOK_TYPE: String = "facebook"
            val GOOGLE_TYPE: String = "google"
            val LINE_TYPE: String = "line"
            val PHONE_TYPE: String = "phone"
            val KAKAO_TYPE: String = "kakao"
            var highList = mutableListOf<String>()
            var lowList = mutableListOf<String>()
            var loginTypeConfig: LoginTypeConfig? = it?.loginTypeConfig //后台返回的的配置
            // With no server config, defaults depend on the device region checks. For example, a
            // device matching none of them gets high = facebook, google and low = line, phone.
            if(loginTypeConfig == null) {
                // 当后台返回的数据为空时, 将KR的注册方式改为Kakao
                if(DeviceUtil.isThailand()) {
                    highList.add(FACEBOOK_TYPE)
                    highList.add(GOOGLE_TYPE)
                    highList.add(LINE_TYPE)
                    lowList.add(PHONE_TYPE)
                } else if(DeviceUtil.isSouthKorea()) {
                    highList.add(KAKAO_TYPE)
                    highList.add(GOOGLE_TYPE)
                    lowList.add(FACEBOOK_TYPE)
                    lowList.add(PHONE_TYPE)
                } else if(DeviceUtil.isVietnam()) { // VN
                    highList.add(FACEBOOK_TYPE)
                    highList.add(GOOGLE_TYPE)
                    lowList.add(PHONE_TYPE)
                    lowList.add(LINE_TYPE)
                } else {
                    highList.add(FACEBOOK_TYPE)
                    highList.add(GOOGLE_TYPE)
                    lowList.add(LINE_TYPE)
                    lowList.add(PHONE_TYPE)
                }
            } else {
                loginTypeConfig.high?.let {
                    if(it.isNotEmpty()) {
                        // Server lists are filtered against the five known types, keeping their
                        // order and any duplicates. For example, high = google, abc, phone becomes
                        // google, phone, and an empty or null list stays empty.
                        val typeList = arrayListOf<String>(FACEBOOK_TYPE, GOOGLE_TYPE, LINE_TYPE, PHONE_TYPE, KAKAO_TYPE)
                        for(i in it.indices) {
                            if(typeList.contains(it[i])) {
                                highList.add(it[i])
                            }
                        }
                    }
                }
                loginTypeConfig.low?.let {
                    if(it.isNotEmpty()) {
                        val typeList = arrayListOf<String>(FACEBOOK_TYPE, GOOGLE_TYPE, LINE_TYPE, PHONE_TYPE, KAKAO_TYPE)
                        for(i in it.indices) {
                            if(typeList.contains(it[i])) {
                                lowList.add(it[i])
                            }
                        }
                    }
                }
            }

            // The high and low adapters share the same type handling; "phone" opens the number
            // screen through loginHelper.
            highLoginAdapter = HighLoginAdapter(LoginHomeListener(this))
            highLoginAdapter?.items = highList
            binding.topRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.topRecycler.adapter = highLoginAdapter

            // 显示low项
            lowLoginAdapter = LowLoginAdapter(LoginFragmentActionHandler { type: String ->
                when (type) {
                    "facebook" -> {
                        facebookLoginFlag = true
                        loginWithFacebook()
                    }
                    "google" -> {
                        facebookLoginFlag = false
                        loginType = 3
                        loginWithGoogle()
                    }
                    "line" -> {
                        facebookLoginFlag = false
                        loginType = 4
                        loginWithLine()
                    }
                    "kakao" -> {
                        facebookLoginFlag = false
                        loginType = 5
                        loginWithKakao()
                    }
                    "phone" -> loginHelper?.onAction()
                }
            })

            // An empty low list hides both the row and its divider, so no empty row is left on
            // screen.
            if(lowList.size > 0) {
                binding.rlLowLogin.setVisible(true)
                binding.llLine.setVisible(true)
                lowLoginAdapter?.items = lowList
                binding.rlLowLogin.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                binding.rlLowLogin.adapter = lowLoginAdapter
            } else {
                binding.rlLowLogin.setVisible(false)
                binding.llLine.setVisible(false)
            }

            // A value of 1 triggers a fresh fetch that stores the result for later back presses.
            // Any other value, or a null config, disables interception right away.
            if (it?.access_app_limit == 1) {
                refreshInterceptBack(null)
            } else {
                backInterceptState = false
            }
        }

        activity?.let {
            // Added on every view creation and removed in onDestroyView.
            it.onBackPressedDispatcher.addCallback(backPressedCallback)
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(if (BuildConfig.DEBUG_MODE) googleClientIdDebug else googleClientIdRelease)
            .requestEmail()
            .build()
        if (loginActivity != null) {
            // Built eagerly when the host is known, so loginWithGoogle usually skips its lazy
            // build.
            googleSignInClient = GoogleSignIn.getClient(loginActivity!!, gso)
        }

        val topMarginLayoutParams = (binding.closeButton.layoutParams as ViewGroup.MarginLayoutParams)
        // Pushes the close button below the status bar: its height plus 20 dp.
        topMarginLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this@LoginNewHomeFragment) + dip(20)
        binding.closeButton.layoutParams = topMarginLayoutParams

        // The close button follows the same three-state back rule as the system back key.
        binding.closeButton.setOnClickListener({
            view: View ->
            handleBackPressed()
        })

        val fullString = ResourceUtil.getString(R.string.main_welcome_alert_third_content, ResourceUtil.getString(R.string.terms_of_service), ResourceUtil.getString(R.string.privacy_policy))
        val boldWord1 = ResourceUtil.getString(R.string.terms_of_service)
        val spannableString = SpannableString(fullString)
        // The spans assume the formatted text contains each link word. If it does not, indexOf
        // returns -1 and setSpan gets a negative start.
        val startIndex1 = fullString.indexOf(boldWord1)
        val endIndex1 = startIndex1 + boldWord1.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.start(requireContext(), "https://h5.app.example/terms-of-service?fullScreen=true")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_FF66B5)
                ds.isUnderlineText = true
            }
        }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val boldWord2 = ResourceUtil.getString(R.string.privacy_policy)
        val startIndex2 = fullString.indexOf(boldWord2)
        val endIndex2 = startIndex2 + boldWord2.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.start(requireContext(), "https://h5.app.example/privacy-policy?fullScreen=true")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_FF66B5)
                ds.isUnderlineText = true
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The color is also applied as a plain span, so the words stay colored even where the
        // clickable span's draw state is not used.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FF66B5)), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FF66B5)), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.titleText.text = spannableString
        // Without this movement method, taps on the clickable spans would not be delivered.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        // Registered once per view, matching the unregister in onDestroyView, so
        // onResumeAccountEvent only receives events while a view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Lazily creates a single dialog and shows it only if it is not already visible, so repeated
     * calls do not stack dialogs.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity);
        }
        progressDialog?.let {
            if (!it.isShowing) {
                progressDialog?.show()
            }
        }
    }

    /**
     * Dismisses only while the fragment is attached and its activity is not finishing. Otherwise
     * the dialog stays until onDestroy.
     */
    fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                if (activity != null && !requireActivity().isFinishing) {
                    progressDialog?.dismiss()
                }
            }
        }
    }


    /**
     * Facebook授权成功后调用后台接口登录
     */
    private fun loginViaFacebook(fbUserId: String?, fbToken: String?) {
        // Runs on IO and returns early without hiding the dialog when the id or token is missing.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (fbUserId.isNullOrEmpty() || fbToken.isNullOrEmpty()) {
                    return@launch
                }
                // The double-bang turns a response without a user into an exception, which the
                // Throwable catch logs before hiding the dialog.
                val loginUser = ApiClient.apiService.loginViaFacebook(FacebookBody(fbUserId, fbToken, DataStoreUtils.getString("SOURCE"), DataStoreUtils.getString("AF_CONVERSION"))).await().loginUser!!
                onFacebookLoginSuccess(loginUser)
            } catch (t: Throwable) {
                Log.e(tag, "An unexpected error occurred", t)
                withContext(Dispatchers.Main) {
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Facebook counterpart of onThirdLoginSuccess with the same phone-binding hand-off and the
     * same storage order. The user is logged in with the "FB" type and finishes with the first
     * flag always true.
     */
    private suspend fun onFacebookLoginSuccess(loginUser: LoginUser) {
        try {
            LoggerUtils.logFacebookLogin("success", if (loginUser.isNewUser == true) "new" else "old")

            if (loginUser.requireBindMobile ?: false && loginUser.mobile.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    // 需要先绑定手机号
                    completeLogin(loginUser)
                }
                return
            }

            sessionManager.saveAccessToken(loginUser.accessToken)
            sessionManager.saveProxyHeader(loginUser.proxyHeader)
            sessionManager.saveUserId(loginUser.id ?: 0L)

            withContext(Dispatchers.Main) {
                // 切回主线程
            }

            CurrentUserHelper.login("FB", loginUser, sessionManager, loginActivity?.source)

            if (loginUser.isNewUser == true) {
                runCatching { ApiClient.apiService.drawSilent().await() }
            }

            val lotteryResult = runCatching { ApiClient.apiService.fetchLotteryResult().await() }.getOrNull()

            // 获取当前用户并发送登录事件
            val currentUser = CurrentUserHelper.getCurrentUser()
            if (currentUser != null) {
                EventBus.getDefault().post(LoginEvent(currentUser, loginActivity?.source))
            }

            withContext(Dispatchers.Main) {
                loginActivity?.loginFinish(true, false, loginUser)
            }
        } catch (e: Exception) {
            Log.e(tag, "onFacebookLoginSuccess error", e)
            withContext(Dispatchers.Main) {
                hideProgressDialog()
            }
        }
    }

    fun loginWithKakao() {
        // Kakao login here requires the KakaoTalk app. Without it, the user only sees an install
        // hint.
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(requireContext())) {
            UserApiClient.instance.loginWithKakaoTalk(requireContext()) { oAuthTokenResult: OAuthToken?, error: Throwable? ->
                if (error != null) {
                    val sm = StatisticUtils("LOGIN_KAKAO_TOKEN")
                    sm.put("result", "failed")
                    sm.report()
                    ToastUtils.showText(error.message)
                } else if (oAuthTokenResult != null) {
                    // Kakao gives no user id, so null is passed and the body leaves thirdId unset.
                    thirdLogin(5, oAuthTokenResult.accessToken, null)
                    val sm = StatisticUtils("LOGIN_KAKAO_TOKEN")
                    sm.put("result", "success")
                    sm.report()
                }
            }
        } else {
            ToastUtils.showText(ResourceUtil.getString(R.string.kakao_install_text))
        }
    }

    /**
     * 调取后台接口完成第三方登陆
     */
    private fun thirdLogin(thirdType: Int, thirdToken: String?, thirdId: String?) {
        try {
            // The token is printed as-is only when it is null or empty, and masked as ***
            // otherwise.
            Log.i(tag, "thirdLogin thirdType : $thirdType  thirdToken : ${if (thirdToken.isNullOrEmpty()) thirdToken else "***"}  thirdId : $thirdId")

            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.apiService.thirdLogin(ThirdLoginBody().apply {
                        this.thirdType = thirdType
                        this.thirdToken = thirdToken
                        if (!TextUtils.isEmpty(thirdId)) this.thirdId = thirdId
                        val sourceInfoStr: String? = DataStoreUtils.getString("SOURCE")
                        if (!TextUtils.isEmpty(sourceInfoStr)) sourceInfo = sourceInfoStr
                        afParam = DataStoreUtils.getString("AF_CONVERSION")
                    }).await()
                    // Every non-zero status ends here. Only 500001 with a user payload opens the
                    // ban screen, and other codes just hide the dialog.
                    if (response.status != 0) {
                        withContext(Dispatchers.Main) {
                            hideProgressDialog()
                            val forbidUser = response.loginUser
                            if (response.status == 500001 && forbidUser != null) {
                                ActivityUtil.startLoginActivity(
                                    ActivityUtils.getTopActivity(),
                                    LoginSource.ACCOUNT_FORBID,
                                    ForbidData(forbidUser.endType, forbidUser.endTime, forbidUser.reason),
                                    "third login statusCode 500001"
                                )
                            }
                        }
                        return@launch
                    }
                    // A zero status without a user throws here and is caught below, which hides
                    // the dialog.
                    val loginUser = response.loginUser!!
                    if (loginUser.deletion?.isFreeze() == true) {
                        withContext(Dispatchers.Main) {
                            hideProgressDialog()
                            CurrentUserHelper.updateDeleteAccountInfo(loginUser)
                            ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
                        }
                        return@launch
                    }
                    // Called while still on IO, where onThirdLoginSuccess switches to Main for its
                    // own UI steps.
                    onThirdLoginSuccess(loginUser)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        hideProgressDialog()
                    }
                }
            }
        } catch (ex: Exception) {
            // Only failures thrown before or while launching the coroutine reach this block.
            // Errors inside the coroutine are handled by its own catch.
            hideProgressDialog()
            if (thirdType == 3) {
                LoggerUtils.logGoogleAuthResult("failed")
            } else if (thirdType == 4) {
                LoggerUtils.logLineLogin("failed", "")
            } else if (5 == thirdType) {
                LoggerUtils.logKakaoLogin("failed", "")
            }
        }
    }

    /**
     * Enabled from the start, so the system back key always goes through handleBackPressed while
     * the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    /**
     * For an unknown state, the config is fetched once and this method runs again.
     * refreshInterceptBack always leaves true or false behind, so the retry never loops.
     */
    private fun handleBackPressed() {
        val tempStatus = backInterceptState
        if (tempStatus == true) { // 拦截返回键
            ToastUtils.showRes(R.string.press_back_btn_again_to_exit)
        } else if (tempStatus == false) {
            loginActivity?.loginFinish(false, true, null)
        } else {
            refreshInterceptBack { handleBackPressed() }
        }
    }

    /**
     * Sets the back state from access_app_limit == 1, and to false on any fetch error. The
     * optional callback then runs on Main. For example, a network failure followed by a back press
     * closes the screen.
     */
    private fun refreshInterceptBack(callback: (() -> Unit)?) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchGlobalConfigs(null).await()
                backInterceptState = response.data?.access_app_limit == 1
            } catch (t: Throwable) {
                backInterceptState = false
            }
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
    }
}
