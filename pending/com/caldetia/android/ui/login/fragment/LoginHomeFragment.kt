/*
 * Runs the login screen: it lists sign-in providers in two lists and starts Facebook, Google, Line
 * or Kakao sign-in, then hands the provider token to a login flow on a background coroutine.
 * Provider results come back through the Facebook callback, through onActivityResult (Google and
 * Line, matched by request code) or through the Kakao lambda. Google, Line and Kakao all go
 * through thirdLogin with type 3, 4 or 5. The login answer arrives as a LoginAccountEvent on the
 * EventBus, where onResumeAccountEvent saves the session, fetches a lottery result and finishes on
 * the main thread. One progressDialog is shared across these paths: it is shown when a sign-in
 * starts, hidden on failure paths and dismissed in onDestroy.
 */
package com.caldetia.android.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.f_2
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.LoginLogger
import com.caldetia.android.ui.network.ApiClient
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentLoginHomeBinding
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.adapter.NewHighLoginAdapter
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DialogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import event.CurrentUserEvent
import event.LoginAccountEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

class LoginHomeFragment : Hilt_LoginHomeFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Tag for the Log.i calls in thirdLogin and in the layout-offset trace in onViewCreated.
     */
    private var TAG = "LoginNewHomeFragment"

    /**
     * Only the email read permission is requested from Facebook.
     */
    private var facebookPermissions = listOf("email")

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var chatRepository: UnreadMessageTracker

    /**
     * Chosen by BuildConfig.DEBUG_MODE in both loginWithGoogle and onViewCreated, so the client
     * built in either place requests an ID token for the same client id.
     */
    private var googleClientIdDebug = "<GOOGLE_CLIENT_ID_DEBUG>"
    private var googleClientIdRelease = "<GOOGLE_CLIENT_ID_RELEASE>"

    /**
     * Passed to startActivityForResult in loginWithGoogle and matched in onActivityResult. Line
     * uses the literal 301, so the two codes must stay distinct.
     */
    private var RC_GOOGLE_SIGN_IN = 289
    /**
     * An ApiException with this status code is logged as a cancel in onActivityResult. Any other
     * status code is logged as failed.
     */
    private var GOOGLE_SIGN_IN_CANCELED = 12501

    private lateinit var binding: FragmentLoginHomeBinding
    /**
     * Set in onCreateView. onActivityResult checks isInitialized before forwarding, so a result
     * that arrives before then is not routed to Facebook.
     */
    private lateinit var callbackManager: CallbackManagerImpl

    private lateinit var appEventsLogger: AppEventsLogger
    private lateinit var logger: LoginLogger

    /**
     * Assigned by a cast in onActivityCreated, so the host must be a LoginActivity or the cast
     * throws. While it is null, loginWithGoogle and loginWithLine do nothing.
     */
    var loginActivity: LoginActivity? = null

    /**
     * Built in onViewCreated when loginActivity is already set, and otherwise built lazily in
     * loginWithGoogle.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * A single loading dialog, created on first use by showProgressDialog and reused after that.
     */
    private var progressDialog: android.app.Dialog? = null

    var highLoginAdapter: NewHighLoginAdapter? = null

    var lowLoginAdapter: LowLoginAdapter? = null

    /**
     * Read in the non-pending branch of onResumeAccountEvent to pick the log call and login type
     * name: 3 google, 4 line, 5 kakao, anything else "unknow". The thirdLogin parameter with the
     * same name shadows this field, so calls to thirdLogin leave it unchanged.
     */
    var thirdType: Int? = null

    /**
     * When true, onResumeAccountEvent takes the Facebook branch. When false, it takes the
     * Google/Line/Kakao branch.
     */
    var isPendingLogin:Boolean = false

    /**
     * Starts at dip(200) and only ever shrinks, to the smallest centering offset computed for a
     * high-list entry in onViewCreated.
     */
    var highTypeLeft = dip(200)

    private var loginHelper: ActionCallback2? = null

    /**
     * Logs out of Facebook first, so every tap starts a new sign-in. The callback registered here
     * fires when onActivityResult forwards the result into callbackManager.
     */
    fun loginWithFacebook() {
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this, facebookPermissions)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token = loginResult.accessToken
                // The token string and user id stay nullable and are passed on as they are when
                // the access token is absent.
                val tokenString = token?.token
                val userId = token?.userId

                // The login flow runs on the IO dispatcher, so the callback returns right away.
                // The success events are logged before that flow completes.
                lifecycleScope.launch(Dispatchers.IO) {
                    loginViaFacebook(tokenString, userId, this@LoginHomeFragment)
                }
                logger.logEvent(null, "login_facebook_success")
                LoggerUtils.logFacebookAuth("success")
            }

            override fun onCancel() {
                Toast.makeText(context, getText(R.string.third_login_cancel_tips), Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                logger.logEvent(null, "login_facebook_cancel")
                LoggerUtils.logFacebookAuth("cancel")
            }

            override fun onError(error: FacebookException) {
                // toString turns a null message into the text "null", so the toast always has
                // text.
                Toast.makeText(context, error.message.toString(), Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                logger.logError(error.message.toString())
                LoggerUtils.logFacebookAuth("failed")
            }
        })
    }


    /**
     * The progress dialog is shown before the Google intent starts. It stays up until
     * onActivityResult hides it on failure, or until the login flow ends.
     */
    fun loginWithGoogle() {
        loginActivity?.let { activity ->
            showProgressDialog()
            // Fallback for when onViewCreated ran before loginActivity was set.
            if (googleSignInClient == null) {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(if (BuildConfig.DEBUG_MODE) googleClientIdDebug else googleClientIdRelease)
                    .requestEmail().build()
                googleSignInClient = GoogleSignIn.getClient(activity, gso)
            }
            googleSignInClient?.let {
                val signInIntent: Intent = it.getSignInIntent()
                startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
            }
        }
    }

    /**
     * Requests only the PROFILE scope, which supplies the profile user id read in
     * onActivityResult. A failure to build the intent is only logged, and no dialog has been shown
     * at that point.
     */
    fun loginWithLine() {
        loginActivity?.let { activity ->
            try {
                val clientId = if (BuildConfig.DEBUG_MODE) "<LINE_CHANNEL_ID_DEBUG>" else "<LINE_CHANNEL_ID_RELEASE>"
                val intent = LineLoginApi.getLoginIntent(
                    activity,
                    clientId,
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE))
                        .build()
                )
                // The request code 301 is matched in onActivityResult.
                startActivityForResult(intent, 301)
            } catch (e: Exception) {
                Log.e("ERROR", e.toString())
            }
        }
    }

    /**
     * Uses the Kakao Talk app only. If the app is unavailable, an error toast is shown and no
     * other Kakao sign-in is tried.
     */
    fun onKaKaoTalkClicked() {
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(requireContext())) {
            UserApiClient.instance.loginWithKakaoTalk(
                requireContext()
            ) { token: OAuthToken?, error: Throwable? ->
                if (error != null) {
                    LoggerUtils.logKakaoAuth("failed")
                    ToastUtil.error(error.message)
                } else if (token != null) {
                    // Kakao is type 5 and sends no third-party id, only the access token.
                    thirdLogin(5, token.accessToken, null)
                    LoggerUtils.logKakaoAuth("success")
                }
                // Unit is the lambda's final value, matching the callback's return type.
                Unit
            }
        } else {
            ToastUtil.error(ResourceUtil.getString(R.string.kakao_not_install))
        }
    }

    /**
     * Shows the dialog and starts onThirdLoginFlow on IO. The try covers only the launch, so
     * exceptions thrown inside the coroutine are not caught here.
     */
    fun thirdLogin(thirdType: Int, thirdToken: String?, thirdId: String?) {
        try {
            Log.i(TAG, "thirdLogin thirdType : $thirdType  thirdId : $thirdId")
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                onThirdLoginFlow(thirdType, thirdToken, thirdId, this@LoginHomeFragment)
            }
        } catch (e: Exception) {
            hideProgressDialog()
            // The catch maps the type to a provider for the failure log: 3 Google, 4 Line, 5
            // Kakao. Other types only hide the dialog.
            if (thirdType == 3) {
                LoggerUtils.logGoogleAuth("failed")
            } else if (thirdType == 4) {
                LoggerUtils.logLineLogin("failed", "")
            } else if (5 == thirdType) {
                LoggerUtils.logKakaoLogin("failed", "")
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing while the host activity is not finishing. The dialog
     * object is kept, so showProgressDialog can show it again.
     */
    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            activity?.let {
                if (!it.isFinishing) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the host is not a LoginActivity.
        loginActivity = activity as LoginActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to the Facebook callbackManager first. This is how the
        // FacebookCallback from loginWithFacebook gets called.
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed, and the catch below turns the
                // status code into a cancel or failed log.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task?.getResult(ApiException::class.java)

                // A null account leaves no token to send, so the dialog is hidden here.
                if (account != null) {
                    val idToken = account.idToken
                    val userId = account.id
                    LoggerUtils.logGoogleAuth("success")
                    thirdLogin(3, idToken, userId)
                } else {
                    hideProgressDialog()
                    LoggerUtils.logGoogleAuth("failed")
                }

            } catch (e: ApiException) {
                hideProgressDialog()
                if (e.statusCode == GOOGLE_SIGN_IN_CANCELED) {
                    LoggerUtils.logGoogleAuth("cancel")
                } else {
                    LoggerUtils.logGoogleAuth("failed")
                }
            }
        } else if (requestCode == 301) {
            try {
                val result = LineLoginApi.getLoginResultFromIntent(data)
                // On SUCCESS the credential and profile must be present: the !! operator throws
                // NullPointerException otherwise, and the catch below hides the dialog. CANCEL and
                // other codes only log.
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        val accessToken = result.lineCredential!!.accessToken.tokenString // 获取 access token
                        val profileId = result.lineProfile!!.userId // 获取用户ID
                        thirdLogin(4, accessToken, profileId)
                        LoggerUtils.logLineAuth("success")
                    }

                    LineApiResponseCode.CANCEL -> {
                        LoggerUtils.logLineAuth("cancel")
                    }

                    else -> {
                        LoggerUtils.logLineAuth("failed")
                    }
                }
            } catch (e: Exception) {
                hideProgressDialog()
            }
        }
    }

    /**
     * Creates the binding and the lateinit helpers that onStart, onViewCreated and
     * onActivityResult rely on, so it has to run before them. The lifecycle guarantees this order.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginHomeBinding.inflate(layoutInflater, container, false)
        callbackManager = CallbackManagerImpl()
        appEventsLogger = AppEventsLogger.newLogger(inflater.context)
        logger = LoginLogger()
        f_2.report("LOGIN_PAGE")
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing is dismissed before the reference is dropped.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the guarded register in onViewCreated, so a recreated view registers once
        // again and events stop after the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread and then moved to IO. Steps that touch the UI switch back with
     * withContext(Dispatchers.Main).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeAccountEvent(event: LoginAccountEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if(isPendingLogin){
                    val loginUser = event.loginUser
                    LoggerUtils.logFacebookLogin("success", if(loginUser.isNewUser == true) "new" else "old")
                    // TextUtils.isEmpty is true for a null or empty mobile. When binding is
                    // required, the launch returns before any session data is saved.
                    if (loginUser.requireBindMobile == true && TextUtils.isEmpty(loginUser.mobile)) {
                        withContext(Dispatchers.Main) {
                            // 绑定手机号
                            bindMobileFacebook(this@LoginHomeFragment, loginUser)
                        }
                        return@launch
                    }

                    // In this branch the token and id are saved before refreshSessionFacebook
                    // runs. In the other branch, refreshSessionThird runs before saving, so moving
                    // these lines changes what those calls can read.
                    sessionManager.saveAccessToken(loginUser.accessToken)

                    // A missing user id is saved as 0L.
                    sessionManager.saveUserId(loginUser.id ?: 0L)

                    withContext(Dispatchers.Main){
                        refreshSessionFacebook()
                    }

                    // "FB" is the login type passed here. The other branch passes the name chosen
                    // from thirdType.
                    CurrentUserHelper.login("FB", loginUser, sessionManager, loginActivity?.source)

                    // drawSilent is awaited before fetchLotteryResult so a new user's result
                    // includes the automatic draw. If either call throws, the catch below hides
                    // the dialog and shows the error instead of running the finish step.
                    if(loginUser.isNewUser == true){
                        // 注册新用户自动抽奖
                        ApiClient.apiService(sessionManager).drawSilent().await()
                    }
                    // 获取抽奖结果
                    val lotteryResult = ApiClient.apiService(sessionManager).fetchLotteryResult().await()

                    // CurrentUserEvent is posted only when CurrentUserHelper holds a user after
                    // login.
                    CurrentUserHelper.currentUser?.let {
                        EventBus.getDefault().post(CurrentUserEvent(it))
                    }

                    withContext(Dispatchers.Main){
                        finishFacebookLogin(lotteryResult, this@LoginHomeFragment, loginUser)
                    }
                }else{
                    val loginUser = event.loginUser
                    val isNewUserTag = if(loginUser.isNewUser == true) "new" else "old"
                    // The when both logs the success for the provider and yields the login type
                    // name. For example, thirdType 4 logs a Line success and yields "line".
                    val loginType = when (thirdType) {
                        3 -> {
                            LoggerUtils.logGoogleLogin("success", isNewUserTag)
                            "google"
                        }

                        4 -> {
                            LoggerUtils.logLineLogin("success", isNewUserTag)
                            "line"
                        }

                        5 -> {
                            LoggerUtils.logKakaoLogin("success", isNewUserTag)
                            "kakao"
                        }

                        else -> {
                            "unknow"
                        }
                    }

                    // Same bind-mobile rule as the Facebook branch. loginType is passed on so the
                    // bind step knows the provider.
                    if (loginUser.requireBindMobile == true && TextUtils.isEmpty(loginUser.mobile)) {
                        withContext(Dispatchers.Main) {
                            bindMobileThird(this@LoginHomeFragment, loginUser, loginType)
                        }
                        return@launch
                    }

                    withContext(Dispatchers.Main){
                        refreshSessionThird()
                    }

                    // 保存 session
                    sessionManager.saveAccessToken(loginUser.accessToken)
                    // A missing user id is saved as 0L here too.
                    sessionManager.saveUserId(loginUser.id ?: 0L)
                    CurrentUserHelper.login(loginType, loginUser, sessionManager, loginActivity?.source)

                    // A new user's automatic draw is awaited before the lottery result is fetched,
                    // as in the Facebook branch.
                    if(loginUser.isNewUser == true){
                        // 注册新用户自动抽奖
                        ApiClient.apiService(sessionManager).drawSilent().await()
                    }

                    // 获取抽奖结果
                    val lotteryResult = ApiClient.apiService(sessionManager).fetchLotteryResult().await()
                    // The user event is posted only if CurrentUserHelper has a current user.
                    CurrentUserHelper.currentUser?.let {
                        EventBus.getDefault().post(CurrentUserEvent(it))
                    }
                    withContext(Dispatchers.Main){
                        finishThirdLogin(lotteryResult, this@LoginHomeFragment, loginUser)
                    }
                }
            } catch (e: Exception) {
                // Errors while finishing the login hide the dialog and are shown to the user
                withContext(Dispatchers.Main) {
                    hideProgressDialog()
                    ToastUtil.error(e.message)
                }
            }
        }
    }

    /**
     * logger is set in onCreateView, which the lifecycle runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        logger.trackPageStart(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is sized to the status bar height, so the content starts below the status
        // bar.
        binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // The lists are built inside the config callback. Until it runs, both RecyclerViews have
        // no adapter.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true, sessionManager) {
            val loginTypeConfig = it?.loginTypeConfig

            var highIconList = ArrayList<String>()
            var lowIconList = ArrayList<String>()
            // With no server config, defaults depend on the device region. For example, South
            // Korea gets kakao and google in the high list, and facebook and phone in the low
            // list.
            if (loginTypeConfig == null) {
                if (DeviceUtil.isThailand()) {
                    highIconList.add("facebook")
                    highIconList.add("google")
                    highIconList.add("line")
                    lowIconList.add("phone")
                } else if (DeviceUtil.isSouthKorea()) {
                    highIconList.add("kakao")
                    highIconList.add("google")
                    lowIconList.add("facebook")
                    lowIconList.add("phone")
                } else if (DeviceUtil.isVietnam()) {
                    highIconList.add("facebook")
                    highIconList.add("google")
                    lowIconList.add("phone")
                    lowIconList.add("line")
                } else {
                    highIconList.add("facebook")
                    highIconList.add("google")
                    lowIconList.add("line")
                    lowIconList.add("phone")
                }
            } else {
                // Config entries are kept only if they are one of the five known names. Unknown
                // names are dropped, while order and duplicates are kept.
                loginTypeConfig.high?.run {
                    if(this.size > 0) {
                        this.forEach { item ->
                            if(item == "facebook" || item == "google" || item == "line" || item == "phone" || item == "kakao")
                            {
                                highIconList.add(item)
                            }
                        }
                    }
                }
                loginTypeConfig.low?.run {
                    if(this.size > 0) {
                        this.forEach { item ->
                            if(item == "facebook" || item == "google" || item == "line" || item == "phone" || item == "kakao")
                            {
                                lowIconList.add(item)
                            }
                        }
                    }
                }
            }

            // Each adapter gets its own LoginFragmentActionHandler wrapping this fragment.
            highLoginAdapter = NewHighLoginAdapter(LoginFragmentActionHandler(this))
            Log.i(TAG, "0  mHightTypeLeft : $highTypeLeft")
            // Each high entry writes its text into subtitleText, so after the loop the subtitle
            // shows the last entry's text.
            for (entry in highIconList) {
                when (entry) {
                    "facebook" -> {
                        binding.subtitleText.setText(ResourceUtil.getString(R.string.login_facebook_text))
                        // Offset = (screen width − dip(116) − subtitle width) / 2. For example,
                        // with a width of 1080, dip(116) of 348 and a subtitle width of 400, it is
                        // (1080−348−400)/2 = 166, which replaces a larger highTypeLeft.
                        val facebookLeft = (WindowUtil.SCREEN_WIDTH - dip(116) - binding.subtitleText.width) / 2
                        if(highTypeLeft > facebookLeft){
                            highTypeLeft = facebookLeft
                            Log.i(TAG, "1  mHightTypeLeft : $facebookLeft")
                        }
                    }

                    "google" -> {
                        binding.subtitleText.setText(ResourceUtil.getString(R.string.login_google_text))
                        val googleLeft = (WindowUtil.SCREEN_WIDTH - dip(116) - binding.subtitleText.width) / 2
                        if(highTypeLeft > googleLeft){
                            highTypeLeft = googleLeft
                            Log.i(TAG, "2  mHightTypeLeft : $googleLeft")
                        }
                    }

                    "line" -> {
                        binding.subtitleText.setText(ResourceUtil.getString(R.string.dialog_third_login_desc_line))
                        val lineLeft = (WindowUtil.SCREEN_WIDTH - dip(116) - binding.subtitleText.width) / 2
                        if(highTypeLeft > lineLeft){
                            highTypeLeft = lineLeft
                            Log.i(TAG, "3 mHightTypeLeft : $lineLeft")
                        }
                    }

                    "phone" -> {
                        binding.subtitleText.setText(ResourceUtil.getString(R.string.login_sms_code_text))
                        val phoneLeft = (WindowUtil.SCREEN_WIDTH - dip(116) - binding.subtitleText.width) / 2
                        if(highTypeLeft > phoneLeft){
                            highTypeLeft = phoneLeft
                            Log.i(TAG, "4 mHightTypeLeft : $phoneLeft")
                        }
                    }

                    "kakao" -> {
                        binding.subtitleText.setText(ResourceUtil.getString(R.string.kakao_login_text))
                        val kakaoLeft = (WindowUtil.SCREEN_WIDTH - dip(116) - binding.subtitleText.width) / 2
                        if(highTypeLeft > kakaoLeft){
                            highTypeLeft = kakaoLeft
                            Log.i(TAG, "5 mHightTypeLeft : $kakaoLeft")
                        }
                    }
                }
            }
            highLoginAdapter?.apply {
                this.items = highIconList
                this.notifyDataSetChanged()
            }
            Log.i(TAG, "6  mHightTypeLeft : $highTypeLeft")
            // The high list is laid out vertically, and the low list below is horizontal.
            binding.bannerList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.bannerList.adapter = highLoginAdapter

            lowLoginAdapter = LowLoginAdapter(LoginFragmentActionHandler(this))
            // An empty low list hides rlLowLogin. An empty high list still attaches an adapter
            // with no items.
            if(lowIconList.size > 0){
                setVisible(binding.rlLowLogin, true)
                lowLoginAdapter?.apply {
                    this.items = lowIconList
                    this.notifyDataSetChanged()
                }
                binding.rlLowLogin.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                binding.rlLowLogin.adapter = lowLoginAdapter
            }else{
                setVisible(binding.rlLowLogin, false)
            }
        }

        // The same options as loginWithGoogle. If loginActivity is null here, loginWithGoogle
        // builds the client later.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(if (BuildConfig.DEBUG_MODE) googleClientIdDebug else googleClientIdRelease)
            .requestEmail().build()
        loginActivity?.let {
            googleSignInClient = GoogleSignIn.getClient(it, gso)
        }

        // A tap on the background image is tracked and then handed to the activity's
        // showLoginPage.
        binding.backgroundImage.setOnClickListener { clickedView ->
            ClickTracker.trackClick(clickedView)
            loginActivity?.showLoginPage(false, false, null)
        }

        // Both link strings are formatted into the agreement text and then found again with
        // indexOf. The formatted text must contain each link string, because a -1 start makes
        // setSpan throw.
        val agreementText = ResourceUtil.getString(R.string.third_login_agreement2, ResourceUtil.getString(R.string.third_login_agreement2_link1), ResourceUtil.getString(R.string.third_login_agreement2_link2))
        val agreementTerm = ResourceUtil.getString(R.string.third_login_agreement2_link1)
        val spannableString = SpannableString(agreementText)
        // Opens the terms page in WebActivity. updateDrawState colors and underlines the linked
        // words.
        val clickableTerm = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(requireContext(), "https://h5.app.example/terms-of-service?fullScreen=true")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_third_login_bolder)
                ds.isUnderlineText = true
            }
        }
        val spanStart = agreementText.indexOf(agreementTerm)
        spannableString.setSpan(clickableTerm, spanStart, spanStart + agreementTerm.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val agreementPrivacy = ResourceUtil.getString(R.string.third_login_agreement2_link2)
        // Opens the privacy page in the same way, with the same color and underline.
        val clickablePrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(requireContext(), "https://h5.app.example/privacy-policy?fullScreen=true")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_third_login_bolder)
                ds.isUnderlineText = true
            }
        }
        val spanPrivacyStart = agreementText.indexOf(agreementPrivacy)
        spannableString.setSpan(clickablePrivacy, spanPrivacyStart, spanPrivacyStart + agreementPrivacy.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


        // These foreground spans repeat the link color over the same two ranges, independent of
        // the ClickableSpan drawing.
        val foregroundColorSpan0 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_third_login_bolder
            )
        )
        spannableString.setSpan(
            foregroundColorSpan0,
            spanStart,
            spanStart + agreementTerm.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val foregroundColorSpan1 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_third_login_bolder
            )
        )
        spannableString.setSpan(
            foregroundColorSpan1,
            spanPrivacyStart,
            spanPrivacyStart + agreementPrivacy.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.titleText.text = spannableString
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        // The guard prevents a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Creates the dialog on first call from the current activity. It calls show only when the
     * dialog is not already showing, so repeated calls from different login paths show one dialog.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DialogUtils.getInstance().createLoadingDialog(activity)
        }
        progressDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }
}
