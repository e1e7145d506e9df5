/*
 * Drives the code-entry step that binds a phone number to a third-party login held through
 * setData. It asks the server to send a code by SMS or WhatsApp and blocks resending while a
 * 60-second countdown runs. It submits the entered code as soon as the input view reports it
 * complete. A send that gets the captcha status may open a web page; the OnCaptchaEvent that
 * arrives over EventBus, while the view exists, repeats the send with the same sms type and the
 * captcha values. A successful bind logs the stored user in and saves it locally, fetches a
 * lottery result, posts LoginBindPhoneSuccessEvent and finishes the activity. Network work runs on
 * the IO dispatcher of the fragment's lifecycleScope, and the post-bind handling switches to Main.
 */
package com.caldetia.android.ui.login.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsProvider
import com.android.billingclient.api.v_2
import com.facebook.appevents.AppEventsLogger
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.databinding.FragmentLoginSmsCodeVerificationBinding
import com.caldetia.android.event.LoginBindPhoneSuccessEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.LoadingDialogHelper
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import clock.ServerClock
import tracking.ClickTracker
import density.DensityUtils

/**
 * Hilt injects the two fields below; only the companion's bindPhoneNumber reads them, and only
 * after a bind succeeds.
 */
class LoginBindSmsCodeVerificationFragment : Hilt_LoginBindSmsCodeVerificationFragment() {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    private lateinit var binding: FragmentLoginSmsCodeVerificationBinding
    /**
     * Read from the arguments in onCreate; if it is null, sends go out without country code or
     * number, and bindPhoneNumber does nothing.
     */
    private var mobileNumber: MobileNumber? = null
    /**
     * Only the exact value "WHATSAPP" picks WhatsApp for the resend and the label; any other
     * value, null included, resends by SMS, but the raw value is still sent as smsType when
     * binding.
     */
    private var operator: String? = null
    private var progressDialog: SafeDialog? = null
    /**
     * Created in onCreateView and used only when a bind succeeds.
     */
    private lateinit var fbLogger: AppEventsLogger;

    /**
     * Started when the view is created, restarted after each send that returns status 0, and
     * cancelled in onDestroyView.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * These three are filled by setData and read only on the successful bind path, so setData must
     * run before the code is completed.
     */
    var loginUser: LoginUser? = null
    var accessToken: String? = null
    var loginSource: LoginSource? = null

    /**
     * Remembers the type of the last send so that a captcha result can repeat it; it stays empty
     * until getSMSCode has run once in this fragment.
     */
    private var lastSmsType: String = ""

    /**
     * Builds a SendCodeBody on IO and awaits the send. Status 0 restarts the countdown; the
     * captcha status may open a page; any other status is only logged. Each path hides the
     * progress dialog first, and an exception shows a generic toast instead.
     */
    fun getSMSCode(
        smsType: String,
        recaptcha: String,
        randstr: String,
    ) {
        // Read before launching, so the request and the logs use the same values.
        val countryCode = mobileNumber?.countryCode
        val mobile = mobileNumber?.phoneNumber
        showProgressDialog()
        // Stored before the request, so a captcha retry reuses this type even if this send fails.
        lastSmsType = smsType
        lifecycleScope.launch(Dispatchers.IO) {
            val requestBody = SendCodeBody().apply {
                this.smsType = smsType
                country = mobileNumber?.extra
                this.countryCode = countryCode
                this.mobile = mobile
                this.recaptcha = recaptcha
                this.randstr = randstr
                // add sign
                timestamp = ServerClock.getInstance().currentTimestamp()
                deviceToken = DeviceUtils.getDeviceId()
                _sign = sign
            }
            try {
                val response = ApiClient.getApiServiceV2().sendCode(requestBody).await()
                // A null response only hides the dialog: nothing is logged and the countdown is
                // not restarted.
                if (response == null) {
                    hideProgressDialog()
                    return@launch
                }
                hideProgressDialog()
                val status = response.status
                when (status) {
                    // The page opens only when recaptchaOn is true and the link is non-empty;
                    // otherwise nothing else happens and the resend label stays usable.
                    111112 -> {
                        // CAPTCHA_STATUS
                        val data = response.data
                        if (data?.recaptchaOn != null) {
                            if (data.recaptchaOn == true && !TextUtils.isEmpty(data.recaptchaLink)) {
                                // show captcha page
                                WebActivity.startWithTitleDefaults(requireContext(), data.recaptchaLink)
                                // log captcha show
                                LoggerUtils.logCaptchaShow()
                            }
                        }

                    }

                    0 -> {
                        // Shows the 60-second countdown on the resend label again, which blocks
                        // new taps until it ends.
                        resendTimer?.start()
                        LoggerUtils.logLoginPhoneToken(
                            "success",
                            smsType,
                            status.toString(),
                            response.msg,
                            mobile,
                            countryCode,
                            true
                        )
                    }

                    else -> {
                        // The countdown is not restarted here, so the user can tap resend again at
                        // once.
                        DensityUtils.logSendCodeResult(status, response.msg)
                        LoggerUtils.logLoginPhoneToken(
                            "failed",
                            smsType,
                            status.toString(),
                            response.msg,
                            mobile,
                            countryCode,
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches failures of the request or the await; nothing is logged on this path.
                hideProgressDialog()
                androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.generic_toast_message)
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing while its activity is alive, so a repeated call does
     * nothing.
     */
    fun hideProgressDialog() {
        if ((progressDialog != null) && (progressDialog?.isShowing == true)) {
            if ((activity != null) && !requireActivity().isFinishing) {
                progressDialog?.dismiss()
            }
        }
    }


    /**
     * Delivered on the main thread, and only between onViewCreated and onDestroyView, while the
     * fragment is registered; event.data is passed as the recaptcha value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        getSMSCode(lastSmsType, event.data, event.randstr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the number and operator are read back; the "type" argument set by getInstance is
        // not read here.
        arguments?.let {
            mobileNumber = it.getParcelable("arg_mobile_number")
            operator = it.getString("operator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of binding relies on this assignment, because reading a lateinit
        // property before it is set throws.
        binding = FragmentLoginSmsCodeVerificationBinding.inflate(layoutInflater, container, false)

        fbLogger = AppEventsLogger.newLogger(inflater.context)

        // true while the resend countdown is running
        var resendCodeButton = false

        // Ticks every second for 60 seconds; with 42,500 ms left, integer division shows the
        // resend text followed by "(42)".
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This local flag is shared by the timer and the click listener and is true for as
                // long as ticks arrive.
                resendCodeButton = true
                binding.firstTextView.text =
                    getString(R.string.v_login_resend) + "(" + millisUntilFinished / 1000 + ")"
                binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.transparent_40_black))
                com.blankj.utilcode.util.LogUtils.d("resendCodeButton 11111")
            }

            // Ending the countdown re-enables the resend tap and restores the label text and
            // colour.
            override fun onFinish() {
                resendCodeButton = false
                binding.firstTextView.text = getText(R.string.v_login_resend)
                binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.default_black))
            }
        }.start()

        // Taps during the countdown are ignored; otherwise a fresh send goes out with empty
        // captcha values.
        binding.firstTextView.setOnClickListener {
            ClickTracker.trackViewClick(it)
            if (!resendCodeButton) {
                if ("WHATSAPP" == operator) {
                    getSMSCode("WHATSAPP", "", "")
                } else {
                    getSMSCode("SMS", "", "")
                }
            }
        }

        binding.secondImageView.setOnClickListener {
            ClickTracker.trackViewClick(it)
            // Returns to the previous step on the activity's back stack.
            activity?.supportFragmentManager?.popBackStack()
        }

        return binding.rootLayout
    }

    /**
     * onDestroy runs after onDestroyView, so any dialog left open is dismissed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing is dismissed before the reference is dropped.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }


    /**
     * Cancelling stops onTick from touching the binding of a destroyed view, and unregistering
     * stops captcha events from reaching it.
     */
    override fun onDestroyView() {
        resendTimer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the divider as tall as the status bar, so content starts below the transparent bar
        // set up next.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        // Called on every change to the code; bindPhoneNumber acts only once the input is
        // complete, so partial entries do nothing.
        binding.captchaInputView.setInputCodeChangedListener { _, _ ->
            bindPhoneNumber(this)
        }

        // The highlighted word names the channel the code went through, and the WhatsApp icon
        // shows only for that channel.
        val highlighted: String
        if ("WHATSAPP" == operator) {
            highlighted = ResourceUtil.getString(R.string.whatsapp_label)
            binding.imgWhatsapp.visibility = View.VISIBLE
        } else {
            highlighted = ResourceUtil.getString(R.string.sms_label)
            binding.imgWhatsapp.visibility = View.GONE
        }
        val fullText = ResourceUtil.getString(R.string.v_login_all_text_4, highlighted)
        // The bold and the colour cover exactly the inserted label. If it starts at index 10 and
        // is 8 characters long, the spans run from 10 to 18, with the end exclusive.
        val highlightStart = fullText.indexOf(highlighted)
        val highlightEnd = highlightStart + highlighted.length
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#242633")), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.fourthTextView.text = spannableString

        // Displays the number as "+(1) 5550100"; a null field is printed as "null" by string
        // concatenation.
        binding.thirdTextView.text = "+(" + mobileNumber?.countryCode + ") " + mobileNumber?.phoneNumber

        // The title is replaced only when the caller passed one.
        arguments?.getString("param_title")?.let { title ->
            binding.secondTextView.text = title
        }

        // The guard is there because EventBus throws when a subscriber is registered twice, for
        // example when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Creates one dialog for the activity on first use and reuses it; an already visible dialog is
     * left alone.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog =
                LoadingDialogHelper.getInstance().createLoadingDialog(activity)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }


    /**
     * The third-party login that waits for the phone: its user, its login type (the first value
     * that CurrentUserHelper.login takes once the phone is bound) and where the login started.
     */
    fun setData(loginUser: LoginUser?, source: String?, loginSource: LoginSource?) {
        this.loginUser = loginUser
        this.accessToken = source
        this.loginSource = loginSource
    }

    companion object {

        /** The code step for [mobileNumber], sent by [operator] (SMS or WhatsApp); it binds. */
        fun getInstance(
            mobileNumber: MobileNumber,
            operator: String,
            type: BindSmsCodeVerificationFragment.VerificationType
        ): LoginBindSmsCodeVerificationFragment {
            // Arguments survive fragment recreation and are read back in onCreate.
            return LoginBindSmsCodeVerificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_mobile_number", mobileNumber)
                    putString("operator", operator)
                    putSerializable("type", type)
                }
            }
        }

        /**
         * Submits the completed code to bind the phone. Bind status 0 runs the login, storage,
         * analytics and lottery steps on Main, then finishes the activity. Any other status clears
         * the input and logs a failure. A thrown error hides the dialog and logs a failure without
         * clearing the input.
         */
        fun bindPhoneNumber(fragment: LoginBindSmsCodeVerificationFragment) {
            // An incomplete code or a missing number makes the whole call a no-op, with no dialog
            // and no request.
            if (fragment.binding.captchaInputView.isComplete() && fragment.mobileNumber != null) {
                fragment.showProgressDialog()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val body = SMSCodeLoginBody().apply {
                            countryCode = fragment.mobileNumber?.countryCode
                            mobile = fragment.mobileNumber?.phoneNumber
                            verifyCode = fragment.binding.captchaInputView.verificationCode
                            // The operator string goes to the server as is, null included.
                            smsType = fragment.operator
                        }

                        val bindResult = ApiClient.getApiService().bindwithsmscode(body).await()

                        withContext(Dispatchers.Main) {
                            // When fragment.isFinishing() reports true, the result is dropped and
                            // the dialog is not hidden here.
                            if (!fragment.isFinishing()) {
                                fragment.hideProgressDialog()
                                if (bindResult.status == 0) {
                                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.requireActivity())
                                    AppToast.showOnAnyThread(fragment.getString(R.string.bind_phone_number_success_toast))

                                    // Logs the stored third-party user in first, because the
                                    // current user updated below comes from this login.
                                    CurrentUserHelper.login(
                                        fragment.accessToken,
                                        fragment.loginUser,
                                        fragment.sessionManager,
                                        fragment.loginSource
                                    )
                                    //更新 mobile & countryCode
                                    val currentUser = CurrentUserHelper.currentUser
                                    // The user just logged in gets the bound phone number before
                                    // the update is saved.
                                    currentUser?.countryCode = fragment.mobileNumber?.countryCode
                                    currentUser?.mobile = fragment.mobileNumber?.phoneNumber
                                    CurrentUserHelper.updateCurrentUser(currentUser);

                                    // Clears the stored "SOURCE" value once the bind has
                                    // succeeded.
                                    DataStoreUtils.putString("SOURCE", "")

                                    // Suspends until the user row is written; the database work
                                    // runs on IO inside this Main block.
                                    withContext(Dispatchers.IO) {
                                        saveLoginUserToLocalDB(fragment.loginUser, fragment)
                                    }

                                    // Points unread-message tracking at the id the session now
                                    // reports.
                                    fragment.unreadMessageTracker.setTrackedUserId(fragment.sessionManager.getCurrentUserId())

                                    val firebaseAnalytics = AnalyticsProvider.getFirebaseAnalytics(fragment)

                                    firebaseAnalytics.setUserId(fragment.sessionManager.getCurrentUserId().toString())
                                    fragment.fbLogger.logEvent("fb_mobile_complete_registration")
                                    // The flag is passed to the logger as the text "true" or
                                    // "false".
                                    val isNewUser = if (fragment.loginUser?.isNewUser == true) "true" else ("false")
                                    // login success
                                    LoggerUtils.logLoginPhoneVerifyNoMobile(
                                        "success",
                                        if (v_2.e(fragment.operator)) fragment.operator else "",
                                        isNewUser,
                                        true,
                                        fragment.mobileNumber?.phoneNumber,
                                        fragment.mobileNumber?.countryCode
                                    )

                                    // Only new users trigger this call; runCatching swallows any
                                    // failure so the login still completes.
                                    if (fragment.loginUser?.isNewUser == true) {
                                        runCatching { ApiClient.getApiService().drawSilent().await() }
                                    }
                                    // A failed request gives null, which leads to the last branch
                                    // below.
                                    val result: LotteryResultResponse? =
                                        runCatching { ApiClient.getApiService().fetchLotteryResult().await() }.getOrNull()
                                    val user = CurrentUserHelper.currentUser
                                    // LoginEvent is posted before the lottery branches, whatever
                                    // their outcome, whenever a current user exists.
                                    if (user != null) {
                                        EventBus.getDefault().post(LoginEvent(user, fragment.loginSource))
                                    }

                                    // The notification flag is true only when both the response
                                    // status and result.status are 0 and the login did not start
                                    // from LOTTERY. For example, a LOTTERY start with both
                                    // statuses at 0 posts false. Every branch then finishes the
                                    // activity.
                                    if (result?.status == 0) { // success
                                        DiscountHelper.instance
                                            .setLotteryResult(result.result)
                                        if (result.result.status == 0) {
                                            val showNotification = fragment.loginSource != LoginSource.LOTTERY
                                            EventBus.getDefault().post(
                                                LoginBindPhoneSuccessEvent(
                                                    true, showNotification, fragment.loginUser
                                                )
                                            )
                                            fragment.activity?.finish()
                                        } else {
                                            // A LOTTERY start whose result.status is not 0 also
                                            // shows the drawing-done toast.
                                            if (fragment.loginSource == LoginSource.LOTTERY)
                                                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.drawing_done))
                                            EventBus.getDefault().post(
                                                LoginBindPhoneSuccessEvent(
                                                    true,
                                                    false,
                                                    fragment.loginUser
                                                )
                                            )
                                            fragment.activity?.finish()
                                        }
                                    } else {
                                        EventBus.getDefault().post(
                                            LoginBindPhoneSuccessEvent(
                                                true,
                                                false,
                                                fragment.loginUser
                                            )
                                        )
                                        fragment.activity?.finish()
                                    }

                                } else {
                                    // Statuses 1 to 3 clear the input without a toast, and any
                                    // other failing status shows the server message. The input is
                                    // cleared in both cases so the user can type again.
                                    if (bindResult.status > 3 || bindResult.status < 0) {
                                        AppToast.showOnAnyThread(bindResult.msg)
                                    }
                                    fragment.binding.captchaInputView.clear()

                                    LoggerUtils.logLoginPhoneVerifyNoMobile(
                                        "failed",
                                        if (v_2.e(fragment.operator)) fragment.operator else "",
                                        "",
                                        true,
                                        fragment.mobileNumber?.phoneNumber,
                                        fragment.mobileNumber?.countryCode
                                    )

                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches failures of the request and of the Main block, such as a reader
                        // of a missing view; the input is not cleared here.
                        fragment.hideProgressDialog()

                        LoggerUtils.logLoginPhoneVerifyNoMobile(
                            "failed",
                            if (v_2.e(fragment.operator)) fragment.operator else "",
                            "",
                            true,
                            fragment.mobileNumber?.phoneNumber,
                            fragment.mobileNumber?.countryCode
                        )
                    } catch (e: Throwable) {
                        // Catches throwables that are not Exceptions and handles them the same
                        // way.
                        fragment.hideProgressDialog()

                        LoggerUtils.logLoginPhoneVerifyNoMobile(
                            "failed",
                            if (v_2.e(fragment.operator)) fragment.operator else "",
                            "",
                            true,
                            fragment.mobileNumber?.phoneNumber,
                            fragment.mobileNumber?.countryCode
                        )
                    }
                }
            }
        }


        /**
         * Saves the user by id: it updates a row found under that id and inserts one otherwise. A
         * null id becomes 0, missing texts become empty and a missing isPlayer becomes false.
         * nobleInfo is stored as JSON text, or as an empty string when it is absent, and nothing
         * happens for a null user.
         */
        private suspend fun saveLoginUserToLocalDB(user: LoginUser?, fragment: LoginBindSmsCodeVerificationFragment) {
            user?.let {
                val appDatabase: AppDatabase = AppDatabase.getInstance(fragment.requireContext())
                val userDao = appDatabase.userDao
                val currentUser = userDao.findUserWithID(it.id?.toLong() ?: 0)
                val localUser = User(
                    id = it.id?.toLong() ?: 0,
                    avatarUrl = it.avatarUrl ?: "",
                    nick = it.nick ?: "",
                    isPlayer = it.isPlayer ?: false,
                    imUid = it.imUid ?: "",
                    appVersion = it.appVersion ?: ""
                )
                if (it.nobleInfo == null) {
                    localUser.noble = ""
                } else {
                    localUser.noble = GsonConverter.toJson(it.nobleInfo)
                }
                //synchronize User profile from Memory to DB
                if (currentUser != null) {
                    userDao.update(localUser)
                } else {
                    userDao.insert(localUser)
                }
            }
        }
    }
}
