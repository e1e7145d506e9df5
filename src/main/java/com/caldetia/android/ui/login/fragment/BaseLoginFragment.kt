/*
 * Shared base for login screens. It requests a verification code, picks WhatsApp or SMS delivery,
 * and finishes a login by saving the session and the user row and then navigating on. getSmsType
 * asks the server which channel to use, then either opens a WhatsApp confirmation dialog or falls
 * back to sendCode with "SMS". sendCode stores the last sms type and number so that a captcha
 * event posted on the EventBus can repeat the same request. Subclasses react through
 * onSendCodeSucceeded and onSendCodeFailed. The fragment joins the EventBus in onViewCreated and
 * leaves it in onDestroyView, and onLoginSuccess depends on fbLogger, which is only set in
 * onViewCreated.
 */
package com.caldetia.android.ui.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsLogger
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.User
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.event.ResumeAccountEvent
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.FragmentCallback
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.WhatsAppSendSMSDialog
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
import com.blankj.utilcode.util.KeyboardUtils
import com.android.billingclient.api.v_2
import androidx.constraintlayout.core.state.c_2
import analytics.AnalyticsProvider
import clock.ServerClock
import density.DensityUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseLoginFragment : Hilt_BaseLoginFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    /**
     * Set only in onViewCreated. If it is used before then, the access throws, the outer catch in
     * onLoginSuccess swallows it, and every later step is skipped.
     */
    private lateinit var fbLogger: AppEventsLogger

    /**
     * Kept by sendCode so onCaptchaEvent can repeat the last request with the captcha token. While
     * this is null, captcha events are ignored.
     */
    private var lastSmsType: String? = null
    private var lastMobileNumber: MobileNumber? = null

    /**
     * Pops the top entry synchronously, and finishes the host activity when nothing can be popped.
     * Does nothing while detached.
     */
    fun popBackStackOrFinish() {
        val fragmentManager = activity?.supportFragmentManager
        if (activity != null && fragmentManager != null) {
            if (!fragmentManager.popBackStackImmediate()) {
                activity?.finish()
            }
        }
    }

    /**
     * Switches to the main thread so coroutines running on IO can hide the progress UI.
     */
    suspend fun hideLoading() {
        withContext(Dispatchers.Main) {
            hideProgress()
        }
    }

    /**
     * Works only when the host implements FragmentCallback. With any other host the fragment is
     * not shown and no error is raised.
     */
    fun addFragmentToLoginHost(fragment: Fragment) {
        (activity as? FragmentCallback)?.showFragment(fragment)
    }

    fun navigateAfterLogin(user: LoginUser) {
        (activity as? LoginActivity)?.loginFinish(true, false, user)
    }

    suspend fun onLoginSuccess(loginUser: LoginUser, mobile: String, countryCode: String, operator: String, isPassword: Boolean? = false) {
        // Any exception aborts the rest of the sequence without a message. A failed draw or
        // lottery fetch does not: the token and user row are already saved, so login finishes.
        try {
            // logger
            if (isPassword != true) {
                // The phone-verify log runs only for code logins. The operator is logged only when
                // v_2.e returns true for it, otherwise an empty string is logged.
                val operator = if (v_2.e(operator)) operator else ""
                LoggerUtils.logLoginPhoneVerifyNoMobile("success", operator, if (loginUser.isNewUser == true) "true" else "false", false, mobile, countryCode)
            }

            sessionManager.saveUserToken(loginUser.accessToken)
            sessionManager.saveProxyHeader(loginUser.proxyHeader)
            // A missing id is stored as 0, and the database lookup below uses the same fallback,
            // so both agree.
            sessionManager.saveUserId(loginUser.id ?: 0)

            withContext(Dispatchers.IO) {
                val userDao = AppDatabase.getInstance(requireContext()).getUserDao()
                // Works as an upsert: the row is inserted when no row has this id and updated
                // otherwise. Noble info is saved as JSON, or as an empty string when absent.
                val isInsert = userDao.findUserWithID(loginUser.id ?: 0) == null
                val currUser = User(loginUser.id ?: 0, loginUser.avatarUrl ?: "", loginUser.nick ?: "", loginUser.isPlayer ?: false, loginUser.imUid ?: "", loginUser.appVersion ?: "")
                currUser.noble = if (loginUser.nobleInfo == null) "" else GsonConverter.toJson(loginUser.nobleInfo)

                if (isInsert) {
                    userDao.insert(currUser)
                } else {
                    userDao.update(currUser)
                }
            }

            // The id is read back from the session, so the tracker and analytics use the value
            // just saved.
            unreadMessageTracker.trackedUserId = sessionManager.getCurrentUserId()

            val firebaseAnalytics = AnalyticsProvider.getFirebaseAnalytics(this)
            firebaseAnalytics.setUserId("${sessionManager.getCurrentUserId()}")
            fbLogger.logEvent("fb_mobile_complete_registration")

            // Null when the host is not LoginActivity. It is read once here and reused for the
            // event and the lottery check.
            val intentSource = (activity as? LoginActivity)?.source

            // Picks the login method label. A password login gives "phone_password", a login with
            // operator "WHATSAPP" gives "phone_whatsup", and anything else, such as operator "",
            // gives "phone_sms".
            withContext(Dispatchers.Main) {
                CurrentUserHelper.login(
                    when {
                        isPassword == true -> "phone_password"
                        "WHATSAPP" == operator -> "phone_whatsup"
                        else -> "phone_sms"
                    }, loginUser, sessionManager, intentSource
                )
            }

            // Only new users trigger drawSilent, and runCatching ignores any failure.
            if (loginUser.isNewUser == true) {
                runCatching { ApiClient.getApiService().drawSilent().await() }
            }

            // Any failure yields null, which leads to plain navigation below.
            val lotteryResultResponse: LotteryResultResponse? = runCatching { ApiClient.getApiService().fetchLotteryResult().await() }.getOrNull()

            withContext(Dispatchers.Main) {
                // Returns only from this block, so no event, toast or navigation happens, but the
                // SOURCE value is still cleared afterwards.
                if (isFinishing(this@BaseLoginFragment)) {
                    return@withContext
                }

                CurrentUserHelper.getCurrentUser()?.let {
                    EventBus.getDefault().post(LoginEvent(it, intentSource))
                }

                KeyboardUtils.hideSoftInput(requireActivity())

                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.login_success))

                // Every branch navigates. The lottery status only decides whether the result is
                // stored and whether a toast appears. For example, status 0 with result.status 1
                // and source LOTTERY shows already_register_lottery and then navigates.
                if (lotteryResultResponse?.status == 0) {
                    DiscountHelper.instance.setLotteryResult(lotteryResultResponse.result)
                    if (lotteryResultResponse.result.status == 0) {
                        navigateAfterLogin(loginUser)
                    } else {
                        if (intentSource == LoginSource.LOTTERY) {
                            AppToast.showResource(R.string.already_register_lottery)
                        }
                        navigateAfterLogin(loginUser)
                    }
                } else {
                    navigateAfterLogin(loginUser)
                }
            }

            // clear source
            try {
                // Failures here are ignored, so they cannot hide a login that has already
                // finished.
                DataStoreUtils.putString("SOURCE", "")
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    /**
     * No-op by default. Unlike the success hook, this one is called from the IO coroutine, not on
     * Main.
     */
    open fun onSendCodeFailed(smsType: String?, response: SendCodeResponse?, phoneNumber: String?, countryCode: String?) {
    }

    open fun onSendCodeSucceeded(smsType: String?, response: SendCodeResponse?, phoneNumber: String?, countryCode: String?) {
    }

    fun sendCode(smsType: String, recaptcha: String?, randstr: String?, mobileNumber: MobileNumber?) {
        val countryCode = mobileNumber?.countryCode
        val number = mobileNumber?.phoneNumber

        // Saved before the request so a captcha retry can reuse the type and number even if this
        // call fails.
        lastSmsType = smsType
        lastMobileNumber = mobileNumber

        showProgress()
        // Any new body field must be set before _sign is assigned, because the signature is taken
        // from sign after all the fields are filled.
        lifecycleScope.launch(context = Dispatchers.IO) {
            val sendCodeBody = SendCodeBody()
            sendCodeBody.smsType = smsType
            sendCodeBody.country = mobileNumber?.extra
            sendCodeBody.countryCode = countryCode
            sendCodeBody.mobile = number
            sendCodeBody.recaptcha = recaptcha
            sendCodeBody.randstr = randstr
            sendCodeBody.timestamp = ServerClock.getInstance().getServerTime()
            sendCodeBody.deviceToken = DeviceUtils.getDeviceId()
            sendCodeBody._sign = sendCodeBody.sign

            try {
                val response = ApiClient.getApiServiceV2().sendCode(sendCodeBody).await()

                // Progress is hidden before any branch is handled, including a null response.
                hideLoading()
                if (response == null) return@launch

                when (response.status) {
                    0 -> {
                        withContext(Dispatchers.Main) {
                            onSendCodeSucceeded(smsType, response, number, countryCode)
                        }
                    }

                    // Opens the captcha page only when data enables recaptcha and the link is
                    // non-empty. Subclasses get no hook here; the resend arrives later through
                    // onCaptchaEvent.
                    111112 -> {
                        response.data?.let {
                            if (it.recaptchaOn == true && !TextUtils.isEmpty(it.recaptchaLink)) {
                                WebActivity.startWithTitleDefaults(requireContext(), it.recaptchaLink);
                                LoggerUtils.logCaptchaShow();
                            }
                        }
                    }

                    else -> {
                        // Any other status reports the error and then calls the failure hook.
                        DensityUtils.showError(response.status, response.msg)
                        onSendCodeFailed(smsType, response, number, countryCode)
                    }
                }
            } catch (ex: Exception) {
                hideLoading()
                // An exception shows a generic retry toast, and the failure hook is not called.
                c_2.showToast(MyApplication.instance, R.string.sms_tips_try_again)
            }
        }
    }

    /**
     * Only status 0 with smsType "WHATSAPP" opens the dialog. Any other status or type, or any
     * thrown error, falls back to sendCode("SMS", "", "", mobileNumber).
     */
    fun getSmsType(mobileNumber: MobileNumber) {
        lifecycleScope.launch(Dispatchers.IO) {
            // falls back to a plain SMS code
            val error: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    sendCode("SMS", "", "", mobileNumber)
                }
            }

            try {
                val country = mobileNumber.extra ?: ""
                val countryCode = mobileNumber.countryCode
                val phoneNumber = mobileNumber.phoneNumber

                val response = ApiClient.getApiServiceV2().getSmsTypeConfig(country, countryCode, phoneNumber).await()
                // Logged with "1" only after a response arrives, so a failed request is not logged
                // here.
                LoggerUtils.logSmsTypeConfig(country, countryCode, phoneNumber, "1")
                if (response.status == 0 && response.data.smsType == "WHATSAPP") {
                    withContext(Dispatchers.Main) {
                        showWhatsAppSendDialog(mobileNumber)
                    }
                    return@launch
                }

                error()
            } catch (e: Throwable) {
                error()
            }
        }
    }

    fun showWhatsAppSendDialog(mobileNumber: MobileNumber) {
        hideProgress()
        activity?.let { KeyboardUtils.hideSoftInput(it) }

        val whatsAppSendSMSDialog = WhatsAppSendSMSDialog()
        // For example, countryCode "62" and phone "812345" give "+(62) 812345".
        whatsAppSendSMSDialog.phoneNumber = "+(${mobileNumber.countryCode}) ${mobileNumber.phoneNumber}"
        try {
            whatsAppSendSMSDialog.tryShow(childFragmentManager)
        } catch (e: Exception) {
        }
        // Set after tryShow. Confirming sends by WHATSAPP and the alternative sends by SMS, both
        // with empty captcha fields.
        whatsAppSendSMSDialog.listener = object : WhatsAppSendSMSDialog.WhatsAppSendSMSCallback {
            override fun onConfirmed() {
                sendCode("WHATSAPP", "", "", mobileNumber)
            }

            override fun onAltChannelSelected() {
                sendCode("SMS", "", "", mobileNumber)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEvent(event: OnCaptchaEvent) {
        // Only a visible instance answers, so a hidden instance that is still registered does not
        // resend the code.
        if (isVisible) {
            lastSmsType?.let {
                sendCode(it, event.data, event.randstr, lastMobileNumber)
            }
        }
    }

    /**
     * Unregisters before super, pairing with the registration in onViewCreated. Being final,
     * subclasses cannot skip this step.
     */
    final override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeAccountEvent(event: ResumeAccountEvent) {
        if (isVisible) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Resumed accounts pass placeholder mobile and country strings with an empty
                // operator. Because isPassword defaults to false, the phone-verify log runs with
                // these values and the method label becomes "phone_sms".
                onLoginSuccess(event.loginUser, "ResumeAccountMobile", "ResumeAccountCountryCode", "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fbLogger = AppEventsLogger.newLogger(view.context)

        // The guard prevents double registration when the view is recreated while the instance is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this@BaseLoginFragment)) {
            EventBus.getDefault().register(this@BaseLoginFragment)
        }
    }

    /**
     * The keyboard is hidden first so it does not stay over the loading dialog.
     */
    final override fun showDialogLoading() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        super.showDialogLoading()
    }
}
