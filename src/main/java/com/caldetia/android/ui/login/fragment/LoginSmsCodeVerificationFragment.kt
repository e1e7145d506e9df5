/*
 * Runs the login screen where the user enters a code sent by SMS or WhatsApp to a phone number
 * passed in the fragment arguments, resends that code, and completes login. The captcha input
 * triggers loginViaSMS once all digits are in; the server's reply either opens account recovery,
 * hands the user to onLoginSuccess, or shows an error. onLoginSuccess stores the session and a
 * local User row, fires analytics, and tells LoginActivity to finish. A 60-second
 * ResendCountDownTimer and ResendClickListener share one flag that blocks resending while the
 * countdown runs. EventBus delivers captcha tokens and account-resume results back into the same
 * send-code and success paths.
 */
package com.caldetia.android.ui.login.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentLoginSmsCodeVerificationBinding
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.event.ResumeAccountEvent
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.AppsflyerUtils
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.LoadingDialogHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import analytics.AnalyticsProvider
import clock.ServerClock
import density.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tracking.ClickTracker
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import com.caldetia.android.ui.view.BaseToast

class LoginSmsCodeVerificationFragment : Hilt_LoginSmsCodeVerificationFragment() {

    companion object {

        const val REQUEST_CODE = 0

        // The captcha input's code changed: loginViaSMS returns early until all digits are in.
        @JvmStatic
        fun onCodeChanged(fragment: LoginSmsCodeVerificationFragment) = fragment.loginViaSMS()
    }

    /**
     * Assigned in onCreateView and read by the timer, the listeners and the login paths, so none
     * of them may run before the view is inflated.
     */
    lateinit var binding: FragmentLoginSmsCodeVerificationBinding

    /**
     * Read from the "arg_mobile_number" argument; while it is null, loginViaSMS returns without
     * calling the server and getSMSCode sends null country and number fields.
     */
    private var mobileNumber: MobileNumber? = null

    /**
     * Only the exact value "WHATSAPP" selects the WhatsApp label, icon and resend channel; any
     * other value, including null, is treated as SMS.
     */
    var operator: String? = null

    private var progressDialog: SafeDialog? = null
    /**
     * Started once in onCreateView, restarted after each successful send in getSMSCode, and
     * cancelled in onDestroyView.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Set in onActivityCreated and used to pass the login source on and to finish the flow; the
     * null-safe calls skip those steps if it was never set.
     */
    var loginActivity: LoginActivity? = null
    /**
     * Holds the channel of the last getSMSCode call so that onCaptchaEventEvent can repeat that
     * request with the captcha token; it stays empty until getSMSCode has run once.
     */
    private var smsType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        binding = FragmentLoginSmsCodeVerificationBinding.inflate(layoutInflater, container, false)

        // One mutable flag is shared by the timer and the click listener: the timer sets it to
        // true while counting down and to false when finished, and the listener ignores clicks
        // while it is true.
        val wasClicked = Ref.BooleanRef()
        // The countdown begins as soon as the view exists, so the resend button stays blocked for
        // the first 60 seconds on this screen.
        resendTimer = ResendCountDownTimer(wasClicked, this).start()

        binding.firstTextView.setOnClickListener(ResendClickListener(wasClicked, this))

        binding.secondImageView.setOnClickListener {
            ClickTracker.trackClick(it)
            // Popping the back stack returns to the previous login step; this fragment's view is
            // then torn down, which cancels the timer and unregisters from EventBus.
            activity?.supportFragmentManager?.popBackStack()
        }

        // Must be assigned before onLoginSuccess runs, because that method logs the registration
        // event through it.
        fbLogger = AppEventsLogger.newLogger(inflater.context)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing the divider to the status bar height keeps the content below the transparent
        // status bar set up on the next line.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()

        // Every change of the code fires a login attempt, but loginViaSMS returns at once until
        // the input reports it is complete.
        binding.captchaInputView.setInputCodeChangedListener { code, _ ->
            loginViaSMS()
        }

        val operatorStr = if ("WHATSAPP" == operator) {
            binding.imgWhatsapp.visibility = View.VISIBLE
            ResourceUtil.getString(R.string.whatsapp_label)
        } else {
            binding.imgWhatsapp.visibility = View.GONE
            ResourceUtil.getString(R.string.sms_label)
        }
        val allStringValue =
            ResourceUtil.getString(R.string.login_mobile_title_secandkeyword, operatorStr)
        // Finds the first place the channel label appears in the formatted title so that only that
        // part is bolded and coloured; for example, a 3-character label found at index 10 gives a
        // span from 10 to 13.
        val start = allStringValue.indexOf(operatorStr)
        val end = start + operatorStr.length
        val stringBuilder = SpannableString(allStringValue)
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#242633")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.fourthTextView.text = stringBuilder
        binding.thirdTextView.text =
            "+(" + mobileNumber?.countryCode + ") " + mobileNumber?.phoneNumber
        // The isRegistered check avoids registering twice if the view is created again; the
        // matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is created against the activity, so it is dismissed and dropped here to avoid
        // holding it after the fragment is gone.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        // Cancelling first stops onTick and onFinish from writing to binding after the view has
        // been destroyed.
        resendTimer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Counts down 60000 ms in 1000 ms steps and keeps instance.binding.firstTextView up to date
     * with the remaining seconds.
     */
    private class ResendCountDownTimer(
        val wasClicked: Ref.BooleanRef,
        private val instance: LoginSmsCodeVerificationFragment
    ) : CountDownTimer(60 * 1000L, 1000) {

        @SuppressLint("ResourceAsColor")
        override fun onTick(millisUntilFinished: Long) {
            wasClicked.element = true
            LogUtils.d("resendCodeButton 0000")
            // The remaining seconds use integer division, so 42300 ms shows as "(42)" and the last
            // tick before onFinish shows a small whole number.
            instance.binding.firstTextView.text = instance.getString(
                R.string.login_mobile_button_resendcode
            ) + "(" + millisUntilFinished / 1000 + ")"
            instance.binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.color_room_bg_669))
        }

        override fun onFinish() {
            // Clearing the shared flag here re-enables ResendClickListener, and the text and
            // colour switch back to the active style.
            wasClicked.element = false
            instance.binding.firstTextView.text =
                instance.getText(R.string.login_mobile_button_resendcode)
            instance.binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.color_async_btn_text))
        }
    }

    /**
     * Sends a new code only when the countdown is not running, choosing WhatsApp when operator is
     * "WHATSAPP" and SMS otherwise, with empty captcha values.
     */
    private class ResendClickListener(
        private val wasClicked: Ref.BooleanRef,
        private val instance: LoginSmsCodeVerificationFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            ClickTracker.trackClick(v)
            if (!wasClicked.element) {
                if ("WHATSAPP" == instance.operator) {
                    instance.getSMSCode(
                        "WHATSAPP", "", ""
                    )
                } else {
                    instance.getSMSCode(
                        "SMS", "", ""
                    )
                }
            }
        }
    }

    /**
     * Checks that the code is complete and the phone number is known, then posts the code to
     * checkSmsCode on the IO dispatcher and branches on the response status.
     */
    private fun loginViaSMS() {

        if (!binding.captchaInputView.isComplete()) {
            return
        }

        // A local copy keeps the non-null number stable inside the coroutine even if the field
        // changes later.
        val mobileNumber = this.mobileNumber ?: return

        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // SOURCE and AF_CONVERSION are read from DataStore for every attempt;
                // onLoginSuccess clears SOURCE only after a login that fully succeeds.
                val source = DataStoreUtils.getString("SOURCE")
                val body = SMSCodeLoginBody().apply {
                    this.countryCode = mobileNumber.countryCode
                    this.mobile = mobileNumber.phoneNumber
                    sourceInfo = source
                    verifyCode = binding.captchaInputView.verificationCode
                    this.smsType = operator
                    afParam = DataStoreUtils.getString("AF_CONVERSION")
                }
                val response = ApiClient.getApiService().checkSmsCode(body).await()
                hideProgressDialog()
                // Status 0 alone is not success: a loginUser must also be present, otherwise the
                // code falls through to the failure toast and log below.
                if (response.status == 0) {
                    response.loginUser?.let {
                        // A frozen account is sent to ResumeAccountActivity instead of logging in;
                        // if it is resumed, a ResumeAccountEvent later brings the user back
                        // through onResumeAccountEvent.
                        if (it.deletion?.isFreeze() == true) {
                            KeyboardUtils.hideSoftInput(requireActivity())
                            CurrentUserHelper.updateDeleteAccountInfo(it)
                            ResumeAccountActivity.Launcher.start(
                                requireContext(),
                                it,
                            )
                        } else {
                            onLoginSuccess(it, mobileNumber.phoneNumber, mobileNumber.countryCode)
                        }
                        // Returning here skips the failure toast and log that follow the let
                        // block, which run only when loginUser is null.
                        return@launch
                    }
                    hideProgressDialog()
                    AppToast.showOnAnyThread(MyApplication.instance!!.getString(R.string.je_got_un_action_feedback))

                    val network = if (operator.orEmpty().isNotEmpty()) operator.orEmpty() else ""
                    LoggerUtils.logLoginPhoneVerifyNoMobile(
                        "failed",
                        network,
                        "",
                        false,
                        mobileNumber.phoneNumber,
                        mobileNumber.countryCode
                    )
                } else if (response.status == 500001) {
                    response.loginUser?.let {
                        ActivityUtil.startLoginActivity(
                            ActivityUtils.getTopActivity(),
                            LoginSource.ACCOUNT_FORBID,
                            ForbidData(it.endType, it.endTime, it.reason),
                            "sms login statusCode 500001"
                        )
                    } ?: ThreadExecutor.runOnUI(
                        LoginErrorTask(this@LoginSmsCodeVerificationFragment)
                    )
                } else {
                    hideProgressDialog()
                    // Other non-zero statuses go to the shared error handler with the server
                    // message, and then LoginErrorTask runs on the UI thread.
                    DensityUtils.handleError(response.status, response.msg)
                    ThreadExecutor.runOnUI(
                        LoginErrorTask(this@LoginSmsCodeVerificationFragment)
                    )
                }
            } catch (ignored: Throwable) {
                hideProgressDialog()
                AppToast.showOnAnyThread(MyApplication.instance!!.getString(R.string.je_got_un_action_feedback))
                val network = if (operator.orEmpty().isNotEmpty()) operator.orEmpty() else ""
                LoggerUtils.logLoginPhoneVerifyNoMobile(
                    "failed",
                    network,
                    "",
                    false,
                    mobileNumber.phoneNumber,
                    mobileNumber.countryCode
                )
            }
        }
    }

    /**
     * Stores the session, saves or updates the local user, sends analytics, claims new-user and
     * lottery rewards, and then finishes LoginActivity on the main thread; called from loginViaSMS
     * and onResumeAccountEvent.
     */
    private suspend fun onLoginSuccess(
        it: LoginUser,
        mobileNumber2: String?,
        callingCode2: String?
    ) {
        try {
            // An empty or null operator is logged as an empty network, and isNewUser is logged as
            // "true" only when it is exactly true.
            val network = if (operator.orEmpty().isNotEmpty()) operator.orEmpty() else ""
            LoggerUtils.logLoginPhoneVerifyNoMobile(
                "success",
                network,
                if (it.isNewUser == true) "true" else "false",
                false,
                mobileNumber2,
                callingCode2
            )
            sessionManager.saveUserToken(it.accessToken)
            sessionManager.saveProxyHeader(it.proxyHeader)
            // A null id is stored as 0, and the same 0 is used for the database row below.
            sessionManager.saveUserId(it.id ?: 0L)

            withContext(Dispatchers.IO) {
                // Save to db
                val userDao = AppDatabase.getInstance(requireContext()).getUserDao()
                // Looks the id up first so an existing row is updated in place and a new id is
                // inserted, giving one row per user id.
                val existingUser = userDao.findUserWithID(it.id ?: 0L) != null
                val user = User(
                    it.id ?: 0L,
                    it.avatarUrl.orEmpty(),
                    it.nick.orEmpty(),
                    it.isPlayer == true,
                    it.imUid.orEmpty(),
                    it.appVersion.orEmpty()
                ).apply {
                    // The inner it is nobleInfo, serialised to JSON; a missing nobleInfo is stored
                    // as an empty string.
                    noble = it.nobleInfo?.let { GsonConverter.toJson(it) }.orEmpty()
                }
                if (existingUser) {
                    userDao.update(user)
                } else {
                    userDao.insert(user)
                }
            }
            // Uses the user id just saved by sessionManager, so this must follow saveUserId.
            unreadMessageTracker.setTrackedUserId(sessionManager.currentUserId)
            val mFirebaseAnalytics = AnalyticsProvider.getFirebaseAnalytics(this@LoginSmsCodeVerificationFragment)
            mFirebaseAnalytics.setUserId(sessionManager.currentUserId.toString())
            // 发送fb事件
            fbLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
            if (binding.firstTextView != null) {
                // Posting to the view's queue runs the AppsFlyer call on the main thread after
                // this pass of the coroutine.
                binding.firstTextView.post {
                    // 注册成功
                    AppsflyerUtils.sendAppsflyerData(
                        AppsflyerUtils.REGISTER,
                        HashMap(),
                        requireContext()
                    )
                }
            }
            if (it.isNewUser == true) {
                // Only new users trigger drawSilent; runCatching discards any failure so login
                // continues.
                runCatching { ApiClient.getApiService().drawSilent().await() }
            }
            // A failed lottery request becomes null, which falls through to the normal finish
            // below.
            val lotteryResponse = runCatching { ApiClient.getApiService().fetchLotteryResult().await() }.getOrNull()
            // Here it is the stored current user, not the LoginUser parameter; no LoginEvent is
            // posted if there is no current user.
            CurrentUserHelper.getCurrentUser()?.let {
                EventBus.getDefault().post(LoginEvent(it, loginActivity?.source))
            }
            withContext(Dispatchers.Main) {
                // Stops before touching the activity if the fragment is already finishing, so the
                // keyboard, toast and loginFinish steps are skipped.
                if (isFinishing(this@LoginSmsCodeVerificationFragment)) {
                    return@withContext
                }
                KeyboardUtils.hideSoftInput(requireActivity())
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.loginsuccess))
                // Every branch calls loginFinish(true, false, it) with the LoginUser parameter;
                // they differ only in storing the lottery result and showing the lottery toast
                // when the source is LOTTERY and the result status is non-zero.
                if (lotteryResponse?.status == 0) {
                    DiscountHelper.instance.setLotteryResult(lotteryResponse.result)
                    if (lotteryResponse.result.status == 0) {
                        loginActivity?.loginFinish(true, false, it)
                    } else {
                        if (loginActivity?.source == LoginSource.LOTTERY) {
                            AppToast.showResource(R.string.lottery_in_progress)
                        }
                        loginActivity?.loginFinish(true, false, it)
                    }
                } else { // 没有活动 则展示正常流程
                    loginActivity?.loginFinish(true, false, it)
                }
            }
        } catch (e: Exception) {
            hideProgressDialog()
            AppToast.showOnAnyThread(MyApplication.instance!!.getString(R.string.je_got_un_action_feedback))
            return
        }
        try {
            // Clearing SOURCE after a completed login stops the next login body from sending the
            // same value again.
            DataStoreUtils.putString("SOURCE", "")
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Requests a new code over the given channel, passing captcha values when they exist; empty
     * strings are sent for a plain resend.
     */
    fun getSMSCode(smsType: String, recaptcha: String, randstr: String) {
        // The country code and number are captured before the coroutine starts, and smsType is
        // stored for a later captcha retry.
        val countryCode = mobileNumber?.countryCode
        val number = mobileNumber?.phoneNumber
        showProgressDialog()
        this.smsType = smsType

        lifecycleScope.launch(Dispatchers.IO) {
            val sendCodeBody = SendCodeBody().apply {
                this.smsType = smsType
                this.country = mobileNumber?.extra
                this.countryCode = countryCode
                mobile = number
                this.recaptcha = recaptcha
                this.randstr = randstr
                // The timestamp comes from ServerClock rather than the device clock and is sent
                // with the device id and _sign.
                timestamp = ServerClock.getInstance().time
                deviceToken = DeviceUtils.getDeviceId()
                _sign = sign
            }
            try {
                val sendCodeResponse = ApiClient.getApiServiceV2().sendCode(sendCodeBody).await()
                if (sendCodeResponse != null) {
                    hideProgressDialog()
                    if (sendCodeResponse.status == 0) {
                        // Restarting the timer after a successful send blocks resending for
                        // another 60 seconds and resets the shared flag on its first tick.
                        resendTimer?.start()
                        LoggerUtils.logLoginPhoneToken(
                            "success",
                            smsType,
                            sendCodeResponse.status.toString(),
                            sendCodeResponse.msg,
                            number,
                            countryCode,
                            false
                        )
                    } else if (sendCodeResponse.status == 111112) {
                        // For this status a captcha page opens only when recaptchaOn is true and a
                        // link is present; otherwise nothing beyond hiding the dialog happens.
                        if (sendCodeResponse.data?.recaptchaOn == true && !TextUtils.isEmpty(
                                sendCodeResponse.data.recaptchaLink
                            )
                        ) {
                            WebActivity.startWithTitleDefaults(
                                requireContext(),
                                sendCodeResponse.data.recaptchaLink,
                            )
                            LoggerUtils.logCaptchaShow()
                        }
                    } else {
                        DensityUtils.handleError(sendCodeResponse.status, sendCodeResponse.msg)
                        LoggerUtils.logLoginPhoneToken(
                            "failed",
                            smsType,
                            sendCodeResponse.status.toString(),
                            sendCodeResponse.msg,
                            number,
                            countryCode,
                            false
                        )
                    }
                } else {
                    // A null response only hides the dialog, with no toast or log.
                    hideProgressDialog()
                }
            } catch (ignored: Exception) {
                hideProgressDialog()
                AppToast.showOnAnyThread(MyApplication.instance!!.getString(R.string.je_got_un_action_feedback))
            }
        }
    }

    /**
     * Creates the dialog on first use and reuses it, showing it only if it is not already visible,
     * so repeated calls never stack dialogs.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
        }

        val dialog = progressDialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Dismisses only while the host activity is alive and not finishing; in other cases the dialog
     * is left for onDestroy to dismiss.
     */
    fun hideProgressDialog() {
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                dialog.dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a LoginActivity, or this cast throws.
        loginActivity = activity as LoginActivity
    }

    /**
     * 收到ResumeAccountEvent事件
     *
     * @param event [ResumeAccountEvent]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeAccountEvent(event: ResumeAccountEvent) {
        // Completes the login for the resumed account on the IO dispatcher; the two literal
        // strings are passed only as the mobile and country code written to the success log.
        lifecycleScope.launch(Dispatchers.IO) {
            onLoginSuccess(event.loginUser, "ResumeAccountMobile", "ResumeAccountCountryCode")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        // Repeats the last send request with the event's captcha data and randstr, using the
        // channel saved in smsType.
        getSMSCode(smsType, event.data, event.randstr)
    }

    /**
     * Assigned in onCreateView before any login can finish.
     */
    private lateinit var fbLogger: AppEventsLogger

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker
}
