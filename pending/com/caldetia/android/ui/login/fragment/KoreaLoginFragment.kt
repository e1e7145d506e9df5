/*
 * Runs a login screen that signs the user in either by phone number plus a four-character SMS
 * code, under a selectable country code that falls back to "82", or through third-party providers
 * listed in a horizontal row. For the phone path, the submit control's alpha acts as the enabled
 * flag. onSubmitClick reads the inputs, calls smsCodeBind on an IO coroutine, and hands the result
 * to onLoginSuccess, which saves the session and local user and then calls finishLogin. For the
 * third-party path, onActivityResult turns Google (request 289) or LINE (request 301) results into
 * thirdLogin, which posts an AccountResumeEvent that onResumeAccountEvent handles. EventBus
 * registration spans onViewCreated to onDestroyView, and one shared progressDialog is shown before
 * requests and hidden when they end or fail.
 */
package com.caldetia.android.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import com.caldetia.android.data.body.ThirdLoginBody
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.CallbackManagerImpl
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.Country
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.databinding.FragmentKorealLoginBinding
import com.caldetia.android.ui.applyService.activity.ApplyServiceClickListener
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.adapter.LowLoginAdapter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CountryHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.ProgressDialogHelper
import com.caldetia.android.test.developer.DeveloperClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.lanrario.datawarehouse.util.SharedPrefUtils
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import analytics.PageLogger
import com.caldetia.android.ui.network.ApiClient
import dagger.hilt.android.AndroidEntryPoint
import event.AccountResumeEvent
import event.CaptchaEvent
import event.CurrentUserEvent
import dimension.DimensionUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker
import com.caldetia.android.ui.chat.adapter.LoginActionHandler
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

@AndroidEntryPoint
class KoreaLoginFragment : Hilt_KoreaLoginFragment() {

    /**
     * Injected by Hilt; every API call in this class builds its service from this manager, and
     * login writes the access token and user id into it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    /**
     * Assigned in onCreateView; every other method that touches views assumes that has already
     * run.
     */
    lateinit var binding: FragmentKorealLoginBinding

    /**
     * Recreated in each onCreateView; onActivityResult forwards every result to it before the
     * Google and LINE checks.
     */
    var callbackManager: CallbackManagerImpl? = null
    /**
     * Created in onCreateView from the inflater's context; onLoginSuccess logs the
     * registration-complete event through it.
     */
    lateinit var fbLogger: AppEventsLogger
    lateinit var logger: PageLogger
    var loginHelper: LoginHelper? = null

    /**
     * Set by an unchecked cast in onActivityCreated, so the host must be a LoginActivity; all
     * navigation goes through its finishLogin with safe calls, which do nothing while it is null.
     */
    var loginActivity: LoginActivity? = null

    val readPermissions: List<String> = listOf("email")

    var googleSignInClient: GoogleSignInClient? = null
    /**
     * The Google ID-token client id is picked between these two by BuildConfig.DEBUG_MODE when the
     * sign-in options are built.
     */
    val debugClientId = "YOUR_DEBUG_CLIENT_ID.apps.googleusercontent.com"
    val releaseClientId = "YOUR_RELEASE_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Matched against requestCode in onActivityResult to recognise the Google sign-in result.
     */
    val googleSignInRequestCode = 289
    /**
     * ApiException status treated as a user cancel: it is logged as "cancel" and returns early
     * instead of being logged as "failed".
     */
    val googleSignInCancelCode = 12501

    /**
     * Created lazily by showProgressDialog and reused for every request, so at most one dialog
     * instance exists per fragment.
     */
    var progressDialog: android.app.Dialog? = null
    var lowLoginAdapter: LowLoginAdapter? = null
    /**
     * Read by onResumeAccountEvent to name the provider: 3 gives "google", 4 "line", 5 "kakao",
     * and any other value, null included, leaves "unknow".
     */
    var loginType: Int? = null
    /**
     * When true, onResumeAccountEvent takes its Facebook branch instead of the generic third-party
     * branch.
     */
    var isFacebookLogin: Boolean = false
    /**
     * Written only by setCountry; its code is sent with the phone for both the SMS send and the
     * code bind.
     */
    var selectedCountry: Country? = null
    var countDownTimer: CountDownTimer? = null
    var resendEnabled: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKorealLoginBinding.inflate(layoutInflater, container, false)

        // A fresh Facebook callback manager per view, so results are routed to the instance owned
        // by the current view.
        callbackManager = CallbackManagerImpl()
        fbLogger = AppEventsLogger.newLogger(inflater.context)

        logger = PageLogger()
        android.support.v4.media.session.f_2.report("LOGIN_PAGE")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loginActivity = activity as LoginActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login-type list is built inside the config callback, so the provider row stays empty
        // until the callback fires.
        GlobalConfigsHelper.getInstance()
            .fetchGlobalConfigs(
                true,
                sessionManager
            ) { globalConfigs: GlobalConfigs? ->

                val loginTypeConfig = globalConfigs?.loginTypeConfig
                val loginTypes = ArrayList<String>()

                // Without a remote loginTypeConfig, the device region picks the providers; for
                // example, a South Korea device gets ["facebook", "phone"] in that order.
                if (loginTypeConfig == null) {
                    when {
                        DeviceUtil.isThailand() -> {
                            // 泰国：只显示 phone
                            loginTypes.add("phone")
                        }
                        DeviceUtil.isSouthKorea() -> {
                            // 韩国：只显示 facebook 和 phone
                            loginTypes.add("facebook")
                            loginTypes.add("phone")
                        }
                        DeviceUtil.isVietnam() -> {
                            // 越南：只显示 phone 和 line
                            loginTypes.add("phone")
                            loginTypes.add("line")
                        }
                        else -> {
                            // 其它国家：只显示 line 和 phone
                            loginTypes.add("line")
                            loginTypes.add("phone")
                        }
                    }
                } else {
                    // Remote config keeps its own order but drops unknown names; low = ["google",
                    // "wechat", "phone"] becomes ["google", "phone"], and a null low gives an
                    // empty list, which hides the row.
                    loginTypes.addAll((loginTypeConfig.low ?: emptyList()).filter { type ->
                        type == "facebook" || type == "google" || type == "line" || type == "phone" || type == "kakao"
                    })
                }

                // A new adapter is made on each callback; its click listener receives this
                // fragment to start the chosen login.
                lowLoginAdapter =
                    LowLoginAdapter(LowLoginClickListener(this@KoreaLoginFragment))

                // The divider llLine is shown or hidden together with the provider row.
                if (loginTypes.isNotEmpty()) {
                    binding.rlLowLogin.setVisible(true)
                    binding.llLine.setVisible(true)
                    lowLoginAdapter?.setItems(loginTypes)
                    binding.rlLowLogin.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    binding.rlLowLogin.adapter = lowLoginAdapter
                } else {
                    binding.rlLowLogin.setVisible(false)
                    binding.llLine.setVisible(false)
                }
            }

        // requestIdToken makes the signed-in account carry an ID token, which onActivityResult
        // sends to the server as the third-party token for type 3.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(if (BuildConfig.DEBUG_MODE) debugClientId else releaseClientId)
            .requestEmail()
            .build()
        // The client is built from the host activity, which is already attached here.
        activity?.let {
            googleSignInClient = GoogleSignIn.getClient(it, gso)
        }

        // The top margin is the status bar height plus 20dp, so the close button sits below the
        // status bar when the layout draws behind it.
        val lp = binding.closeButton.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = ImmersionBar.getStatusBarHeight(this) + dip(20)

        binding.closeButton.layoutParams = lp

        binding.closeButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // Closes the screen as a failed login with no user, the same call the success paths
            // make with true and a user.
            loginActivity?.finishLogin(false, false, null)
        }


        // 设置语言协议
        val contentString = ResourceUtil.getString(
            R.string.help_text,
            ResourceUtil.getString(R.string.terms_of_service),
            ResourceUtil.getString(R.string.privacy_policy_1)
        )

        // The formatted help_text must contain the terms_of_service string verbatim, because the
        // span range comes from its first occurrence.
        val termsOfService = ResourceUtil.getString(R.string.terms_of_service)
        val spannableString = SpannableString(contentString)

        val tosStartIndex = contentString.indexOf(termsOfService)
        val tosEndIndex = tosStartIndex + termsOfService.length
        // Tapping the terms range opens the terms page in WebActivity.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.open(
                    requireContext(),
                    "https://web.example/terms-of-service?fullScreen=true"
                )
            }

            // Colours and underlines the link text; the ForegroundColorSpan set below paints the
            // same range with the same colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_primary_blue)
                ds.isUnderlineText = true
            }
        }, tosStartIndex, tosEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The same precondition applies here: privacy_policy_1 must appear verbatim in the
        // formatted help text.
        val privacyPolicy = ResourceUtil.getString(R.string.privacy_policy_1)
        val privacyStartIndex = contentString.indexOf(privacyPolicy)
        val privacyEndIndex = privacyStartIndex + privacyPolicy.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.open(
                    requireContext(),
                    "https://web.example/privacy-policy?fullScreen=true"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(R.color.color_primary_blue)
                ds.isUnderlineText = true
            }
        }, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary_blue)),
            tosStartIndex,
            tosEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary_blue)),
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.helpText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the links would not open.
        binding.helpText.movementMethod = LinkMovementMethod.getInstance()

        // A saved Korean phone pre-fills the number and uses a new Country that only carries the
        // saved code; otherwise the location-based country is used and the phone field stays
        // empty.
        val koreaPhone = CountryHelper.getInstance().koreaPhone
        if (koreaPhone == null) {
            setCountry(CountryHelper.getInstance().koreaLocationCountry)
        } else {
            val country = Country()
            country.code = koreaPhone.code
            binding.emailInput.setText(koreaPhone.phone)
            setCountry(country)
        }

        binding.socialLayout.setOnClickListener(
            ApplyServiceClickListener(
                this,
                15
            )
        )

        binding.emailInput.addTextChangedListener(PhoneTextWatcher(this))
        binding.passwordInput.addTextChangedListener(PasswordTextWatcher(this))

        binding.eyeImage.setOnClickListener(
            LoginActionHandler(
                this
            )
        )

        binding.signUpText.setOnClickListener(
            VoiceCountDownTimer(
                this
            )
        )

        // This control is the phone-login submit; onSubmitClick ignores the tap unless
        // updateSubmitButton has set its alpha to 1.
        binding.forgotPasswordText.setOnClickListener { onSubmitClick(this, it) }
        binding.bottomDivider.setOnClickListener(DeveloperClickListener(this, 18))

        // The guard stops EventBus from throwing on a second registration of the same instance;
        // onDestroyView unregisters with the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the reference is cleared here; dismissing goes through hideProgressDialog.
        if (progressDialog != null) {
            progressDialog = null
        }
    }

    override fun onStart() {
        super.onStart()
        logger.trackScreen(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {

        const val DEFAULT_LOGIN_TYPE = 0
        /**
         * Kept in the companion with the fragment passed in explicitly, so every view and session
         * access goes through loginFragment.
         */
        fun onSubmitClick(loginFragment: KoreaLoginFragment, v: View) {
            ClickTracker.trackClick(v)
            // An alpha below 1 means the phone or code failed validation, so the tap does nothing
            // and no dialog appears.
            if (loginFragment.binding.forgotPasswordText.alpha < 1.0f) {
                return
            }
            loginFragment.showProgressDialog()

            // When no country was set, the Korean code "82" is used.
            val code = loginFragment.selectedCountry?.code ?: "82"
            val code1 = code
            val phone = loginFragment.binding.emailInput.text.toString()
            val smsCode = loginFragment.binding.passwordInput.text.toString()
            // Runs in a standalone IO scope instead of lifecycleScope, so the request is not
            // cancelled when the view goes away.
            CoroutineScope(Dispatchers.IO).launch {
                bindWithSmsCode(
                    code1,
                    phone,
                    smsCode,
                    loginFragment
                )
            }
            // Reported right after launching, before the bind request has finished.
            android.support.v4.media.session.f_2.report("LOGIN_PHONE_CLICK_KR")
        }

        /**
         * On success onLoginSuccess runs first and then the dialog is hidden; any exception from
         * the request only hides the dialog.
         */
        private suspend fun bindWithSmsCode(
            code1: String,
            phone: String,
            smsCode: String,
            loginFragment: KoreaLoginFragment
        ) {
            try {
                // The final flag is true only when both the stored TvID and email are non-empty.
                val smsCodeBind = ApiClient.getApiService(loginFragment.sessionManager)
                    .smsCodeBind(
                        phone,
                        code1,
                        smsCode,
                        !TextUtils.isEmpty(CurrentUserHelper.getTvID()) && !TextUtils.isEmpty(
                            CurrentUserHelper.getEmail()
                        )
                    ).await()
                onLoginSuccess(loginFragment, smsCodeBind)
                loginFragment.hideProgressDialog()
            } catch (e: Exception) {
                loginFragment.hideProgressDialog()
            }
        }

        /**
         * Saves the token and user id first, then the local user row; the unread tracker and
         * analytics then read SessionManager.currentUserId(), which follows those saves. A null id
         * is stored as 0.
         */
        suspend fun onLoginSuccess(
            loginFragment: KoreaLoginFragment,
            loginUser: LoginUser,
        ) {
            try {
                loginFragment.sessionManager.saveAccessToken(loginUser.accessToken)
                loginFragment.sessionManager.saveUserId(loginUser.id?.toLong() ?: 0L)
                loginFragment.saveLoginUserToLocalDB(loginUser)

                loginFragment.unreadMessageTracker.setCurrentUserId(
                    SessionManager.currentUserId()
                )

                val firebaseAnalytics =
                    DimensionUtils.getFirebaseAnalytics(loginFragment)
                firebaseAnalytics.setUserId(
                    SessionManager.currentUserId().toString()
                )
                loginFragment.fbLogger.logEvent("fb_mobile_complete_registration")
                // The posted navigation runs on the main thread even if the network calls below
                // throw, because it is queued before them.
                if (loginFragment.binding.forgotPasswordText != null) {
                    // Navigation is posted to the main thread here right away, so it does not
                    // wait for the draw or lottery requests below.
                    loginFragment.binding.forgotPasswordText.post {
                        navigateAfterLogin(loginFragment, loginUser)
                    }
                }
                // Only new users trigger drawSilent; the lottery result is awaited but its value
                // is not read here.
                if (loginUser.isNewUser == true) {
                    ApiClient.getApiService(loginFragment.sessionManager).drawSilent().await()
                }
                val lotteryResultResponse =
                    ApiClient.getApiService(loginFragment.sessionManager).fetchLotteryResult().await()
                // Posted only when CurrentUserHelper has a current user; if drawSilent or the
                // lottery call throws, this step and the SOURCE reset are skipped.
                CurrentUserHelper.getCurrentUser()?.let { currUser ->
                    EventBus.getDefault().post(CurrentUserEvent(currUser))
                }

                //用户登陆后, 删除SOURCE存储的值
                SharedPrefUtils.getInstance().putString("SOURCE", "")
            } catch (e: Exception) {
                // Errors during login completion are ignored
            }
        }

        /**
         * Finishes the host as a successful login, passing the user along.
         */
        fun navigateAfterLogin(
            koreaLoginFragment: KoreaLoginFragment,
            loginUser: LoginUser?
        ) {
            koreaLoginFragment.loginActivity?.finishLogin(true, false, loginUser)
        }
    }

    /**
     * Delivered on the main thread, then moved to IO for saves and network calls; each UI step
     * switches back with withContext(Dispatchers.Main).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeAccountEvent(resumeAccountEvent: AccountResumeEvent) {
        val loginFragment = this

        lifecycleScope.launch(Dispatchers.IO) {
            if (isFacebookLogin) {
                val loginUser =
                    resumeAccountEvent.user
                try {
                    LoggerUtils.logFacebookLogin(
                        "success",
                        if (loginUser.isNewUser == true) "new" else "old"
                    )
                    // A user who must bind a mobile and has none stops here: no token is saved and
                    // only the dialog is hidden.
                    if (loginUser.requireBindMobile == true && TextUtils.isEmpty(loginUser.mobile)) {
                        withContext(Dispatchers.Main) {
                            bindMobileForFacebook(loginFragment, loginUser)
                        }
                        return@launch
                    }

                    // The Facebook branch saves the token and id before calling its token-saved
                    // hook; a null id is saved as 0.
                    loginFragment.sessionManager.saveAccessToken(loginUser.accessToken)
                    loginFragment.sessionManager.saveUserId(
                        loginUser.id?.toLong() ?: 0L
                    )

                    withContext(Dispatchers.Main) {
                        onFacebookTokenSaved()
                    }

                    // Tagged "FB" and passed the host activity's loginCallback.
                    CurrentUserHelper.login(
                        "FB",
                        loginUser,
                        loginFragment.sessionManager,
                        loginFragment.loginActivity?.loginCallback
                    )
                    if (loginUser.isNewUser == true) {
                        ApiClient.getApiService(loginFragment.sessionManager).drawSilent().await()
                    }
                } catch (e: Exception) {
                    // A failure before the lottery step returns without calling finishLogin.
                    return@launch
                }

                // A failed lottery fetch still finishes login, since login state is already
                // saved.
                try {
                    val response = ApiClient.getApiService(loginFragment.sessionManager)
                        .fetchLotteryResult().await()
                    CurrentUserHelper.getCurrentUser()?.let { user ->
                        EventBus.getDefault().post(CurrentUserEvent(user))
                    }

                    withContext(Dispatchers.Main) {
                        // A null lottery response leaves the screen open, since finishLogin is
                        // called only through onFacebookLoginComplete.
                        if (response != null) {
                            onFacebookLoginComplete(response, loginFragment, loginUser)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        loginFragment.loginActivity?.finishLogin(true, false, loginUser)
                    }
                    return@launch
                }
            } else {
                val loginUser = resumeAccountEvent.user
                try {
                    // This name is both the log label and the type passed to
                    // CurrentUserHelper.login.
                    var loginTypeName = "unknow"

                    when (loginFragment.loginType) {
                        3 -> {
                            loginTypeName = "google"
                            LoggerUtils.logGoogleLogin(
                                "success",
                                if (loginUser.isNewUser == true) "new" else "old"
                            )
                        }
                        4 -> {
                            loginTypeName = "line"
                            LoggerUtils.logLineLogin(
                                "success",
                                if (loginUser.isNewUser == true) "new" else "old"
                            )
                        }
                        5 -> {
                            loginTypeName = "kakao"
                            LoggerUtils.logKakaoLogin(
                                "success",
                                if (loginUser.isNewUser == true) "new" else "old"
                            )
                        }
                    }
                    // Same mobile-binding rule as the Facebook branch: nothing is saved and only
                    // the dialog is hidden.
                    if (loginUser.requireBindMobile == true && TextUtils.isEmpty(loginUser.mobile)) {
                        withContext(Dispatchers.Main) {
                            bindMobileForThirdLogin(loginFragment, loginUser, loginTypeName)
                        }
                        return@launch
                    }

                    // In this branch the token-saved hook runs before the token and id are saved.
                    withContext(Dispatchers.Main) {
                        onThirdLoginTokenSaved()
                    }

                    loginFragment.sessionManager.saveAccessToken(loginUser.accessToken)
                    loginFragment.sessionManager.saveUserId(
                        loginUser.id?.toLong() ?: 0L
                    )
                    CurrentUserHelper.login(
                        loginTypeName,
                        loginUser,
                        loginFragment.sessionManager,
                        loginFragment.loginActivity?.loginCallback
                    )

                    if (loginUser.isNewUser == true) {
                        ApiClient.getApiService(loginFragment.sessionManager).drawSilent().await()
                    }
                } catch (e: Exception) {
                    return@launch
                }

                try {
                    val response = ApiClient.getApiService(loginFragment.sessionManager)
                        .fetchLotteryResult().await()
                    CurrentUserHelper.getCurrentUser()?.let { user ->
                        EventBus.getDefault().post(CurrentUserEvent(user))
                    }

                    withContext(Dispatchers.Main) {
                        // As in the Facebook branch, a null response means no finishLogin call.
                        if (response != null) {
                            onThirdLoginComplete(response, loginFragment, loginUser)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        loginFragment.loginActivity?.finishLogin(true, false, loginUser)
                    }
                    return@launch
                }
            }
        }
    }

    /**
     * Only hides the dialog; the user stays on this screen without a saved session.
     */
    private fun bindMobileForFacebook(loginFragment: KoreaLoginFragment, loginUser: LoginUser) {
        loginFragment.hideProgressDialog()
    }

    private fun onFacebookTokenSaved() {
    }

    /**
     * The lottery response is not used; login finishes with the resumed user.
     */
    private fun onFacebookLoginComplete(
        response: LotteryResultResponse,
        loginFragment: KoreaLoginFragment,
        loginUser: LoginUser
    ) {
        loginFragment.loginActivity?.finishLogin(true, false, loginUser)
    }

    /**
     * Only hides the dialog, leaving the user on this screen unsaved.
     */
    private fun bindMobileForThirdLogin(
        loginFragment: KoreaLoginFragment,
        loginUser: LoginUser,
        loginTypeName: String
    ) {
        loginFragment.hideProgressDialog()
    }

    private fun onThirdLoginTokenSaved() {
    }

    /**
     * Finishes login the same way as the Facebook completion and ignores the response.
     */
    private fun onThirdLoginComplete(
        response: LotteryResultResponse,
        loginFragment: KoreaLoginFragment,
        loginUser: LoginUser
    ) {
        loginFragment.loginActivity?.finishLogin(true, false, loginUser)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook gets every result first; Google and LINE are then picked by request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == googleSignInRequestCode) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException for a failed sign-in, which lands in the catch; a
                // null account is treated as a failure.
                val account = task?.getResult(ApiException::class.java)
                if (account != null) {
                    val idToken = account.idToken
                    val globalId = account.id
                    LoggerUtils.logGoogleSignIn("success")
                    thirdLogin(
                        3,
                        idToken,
                        globalId
                    )
                } else {
                    hideProgressDialog()
                    LoggerUtils.logGoogleSignIn("failed")
                }
            } catch (e: ApiException) {
                hideProgressDialog()
                // A cancel status is logged as "cancel" and returns; any other status is logged as
                // "failed".
                if (e.statusCode == googleSignInCancelCode) {
                    LoggerUtils.logGoogleSignIn("cancel")
                    return
                }
                LoggerUtils.logGoogleSignIn("failed")
            }
        } else {
            // Request code 301 carries the LINE login result.
            if (requestCode == 301) {
                try {
                    val result = LineLoginApi.getLoginResultFromIntent(data)
                    when (result.responseCode) {
                        LineApiResponseCode.SUCCESS -> {
                            // The non-null assertions throw if the credential or profile is
                            // missing; the catch below then hides the dialog.
                            val accessToken = result.lineCredential!!.accessToken.tokenString
                            val lineId = result.lineProfile!!.userId
                            // Type 4 is the LINE login, sent with the LINE access token and user
                            // id.
                            thirdLogin(
                                4,
                                accessToken,
                                lineId
                            )
                            LoggerUtils.logLineSignIn("success")
                        }
                        LineApiResponseCode.CANCEL -> LoggerUtils.logLineSignIn("cancel")
                        else -> {
                            LoggerUtils.logLineSignIn("failed")
                        }
                    }
                } catch (e: Exception) {
                    hideProgressDialog()
                }
            }
        }
    }


    /**
     * A completed captcha starts the SMS-code send, passing the captcha data and randstr as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(captchaEvent: CaptchaEvent) {
        val smsType = "SMS"
        val recaptcha = captchaEvent.data
        val randstr = captchaEvent.randstr
        getSMSCode(smsType, recaptcha, randstr)
    }

    /**
     * Type codes: 3 Google, 4 LINE, 5 Kakao. The catch covers only failures while showing the
     * dialog or launching; network errors are handled in performThirdLogin.
     */
    fun thirdLogin(type: Int, token: String?, id: String?) {
        val tag = this
        try {
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                performThirdLogin(type, token, id, tag)
            }
        } catch (e: Exception) {
            hideProgressDialog()
            when (type) {
                3 -> LoggerUtils.logGoogleSignIn("failed")
                4 -> LoggerUtils.logLineLogin(
                    "failed",
                    ""
                )
                5 -> LoggerUtils.logKakaoLogin(
                    "failed",
                    ""
                )
            }
        }
    }

    /**
     * thirdId is set only when the id is non-empty, so an empty or null id leaves the body's
     * default. A null loginUser throws inside the try and only hides the dialog.
     */
    private suspend fun performThirdLogin(
        type: Int,
        token: String?,
        id: String?,
        loginFragment: KoreaLoginFragment
    ) {
        try {
            val loginUser = ApiClient.getApiService(loginFragment.sessionManager)
                .thirdLogin(ThirdLoginBody().apply {
                    this.thirdType = type
                    this.thirdToken = token
                    if (!TextUtils.isEmpty(id)) this.thirdId = id
                }).await().loginUser!!
            // Success is handled in onResumeAccountEvent
            EventBus.getDefault().post(AccountResumeEvent(loginUser))
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                loginFragment.hideProgressDialog()
            }
        }
    }

    /**
     * For example, "01012345678" (11 characters) with "1234" sets alpha to 1, while the same phone
     * with "123" sets 0.5.
     */
    fun updateSubmitButton() {
        val phone = binding.emailInput.text.toString()
        val pass = binding.passwordInput.text.toString()
        if (this.isValidPhone(phone) && !TextUtils.isEmpty(pass) && pass.length == 4) {
            binding.forgotPasswordText.alpha = 1.0f
        } else {
            binding.forgotPasswordText.alpha = 0.5f
        }
    }

    /**
     * A null country leaves both the label and selectedCountry unchanged; code "82" shows as
     * "+82".
     */
    fun setCountry(country: Country?) {
        country?.let {
            binding.loginText.text = "+" + country.code
            selectedCountry = country
            return
        }
    }

    /**
     * The phone and country code are read on the calling thread before the IO coroutine starts.
     */
    fun getSMSCode(smsType: String, recaptcha: String, randstr: String) {
        val tag = this
        showProgressDialog()

        val code = selectedCountry?.code ?: "82"
        val code1 = code
        val phone = binding.emailInput.text.toString()
        lifecycleScope.launch(Dispatchers.IO) {
            sendSmsCodeRequest(smsType, tag, code1, phone, recaptcha, randstr)
        }
    }

    private suspend fun sendSmsCodeRequest(
        smsType: String,
        loginFragment: KoreaLoginFragment,
        code: String,
        phone: String,
        recaptcha: String,
        randstr: String
    ) {
        // The dialog is hidden after the request whether it succeeded or threw.
        try {
            ApiClient.getApiService(loginFragment.sessionManager)
                .getSmsCode(code, phone, smsType, recaptcha, randstr).await()
        } catch (e: Exception) {
            // Failure only closes the progress dialog below
        }
        withContext(Dispatchers.Main) {
            loginFragment.hideProgressDialog()
        }
    }

    /**
     * Updates the row when a user with the same id exists and inserts one otherwise; a null user
     * does nothing. requireContext needs the fragment to still be attached.
     */
    suspend fun saveLoginUserToLocalDB(loginUser: LoginUser?) {
        withContext(Dispatchers.IO) {
            if (loginUser != null) {
                val appDatabase = AppDatabase.getInstance(requireContext())
                val userDao = appDatabase.getUserDao()
                val isExist = userDao.findUserWithID(loginUser.id?.toLong() ?: 0) != null
                // Missing fields become defaults: id 0, empty strings, and false for isPlayer.
                val user = User(
                    loginUser.id?.toLong() ?: 0, loginUser.avatarUrl ?: "",
                    loginUser.nick
                        ?: "", loginUser.isPlayer ?: false, loginUser.imUid ?: "",
                    loginUser.appVersion ?: ""
                )
                // The noble info is stored as its Gson JSON, or as an empty string when absent.
                user.noble = if (loginUser.nobleInfo == null) {
                    ""
                } else {
                    GsonConverter.toJson(loginUser.nobleInfo)
                }
                if (isExist) {
                    userDao.update(user)
                } else {
                    userDao.insert(user)
                }
            }
        }
    }

    /**
     * Dismisses only a showing dialog while the activity exists and is not finishing; the instance
     * is kept, so showProgressDialog reuses it.
     */
    fun hideProgressDialog() {
        if (progressDialog == null) {
            return
        }

        if (progressDialog?.isShowing == true && activity != null && !activity?.isFinishing!!) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Created on the first call with the current activity; the isShowing check keeps repeated
     * calls from showing it twice.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogHelper.getInstance().createDialog(activity)
        }

        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Requires 6 to 13 characters and a full Patterns.PHONE match; "12345" fails on length, and
     * "+82 10-1234-5678" is 16 characters, so it fails too.
     */
    fun isValidPhone(phone: String?): Boolean {
        return !TextUtils.isEmpty(phone) && phone!!.length >= 6 && phone.length <= 13 && Patterns.PHONE.matcher(
            phone
        )
            .matches()
    }
}
