/*
 * Runs the step where the user types a one-time code sent by SMS or WhatsApp, then sends that code
 * to the server call chosen by an integer mode. create() stores the launch values in the arguments
 * bundle and sets the result callback directly on the instance, so a fragment the system recreates
 * has no callback. onViewCreated copies the bundle into fields, wires the back, resend and
 * code-input listeners, and starts a 60-second resend countdown. A completed code reaches
 * submitCode, which starts a request on the IO dispatcher and switches to the main thread for
 * navigation, toasts and the callback.
 */
package com.caldetia.android.ui.login.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.LoginByCodeBody
import com.caldetia.android.data.model.VerifyAccountRequest
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.databinding.FragmentCaptchaCodeBinding
import com.caldetia.android.ui.chat.adapter.ChatAdapterClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar

import toast.ErrorToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One screen serves login (modes 1 and 2), phone binding (3), code verification (4) and changing
 * the bound phone (5).
 */
class CaptchaCodeFragment : BaseLoginFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentCaptchaCodeBinding

    /**
     * At most one timer runs at a time, because the old one is cancelled before a new one is made
     * and again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Mode selector read by submitCode and the send-code hooks. Values other than 1 to 5 make
     * submitCode do nothing.
     */
    private var type: Int = defaultType
    private var operator: String? = null
    /**
     * Public, but onViewCreated overwrites it from the arguments whenever a bundle is present.
     */
    var mobileNumber: MobileNumber? = null

    /**
     * Used only by mode 5: verifyType becomes the reported source and verifyResult supplies the
     * token fields.
     */
    private var verifyType: String? = null
    private var verifyResult: VerifyAccountResult? = null

    /**
     * Receives null after a bind or phone change, and the server's verification result in mode 4.
     */
    private var callback: ((VerifyAccountResult?) -> Unit)? = null

    companion object Factory {
        private const val defaultType = 1
        /**
         * A null bool is stored as false, so it always reads back as a plain Boolean. The callback
         * is the one value not put in the bundle.
         */
        fun create(
            operator: String,
            type: Int,
            mobileNumber: MobileNumber,
            bool: Boolean? = false,
            verifyType: String? = null,
            verifyResult: VerifyAccountResult? = null,
            callback: ((VerifyAccountResult?) -> Unit)? = null,
        ): CaptchaCodeFragment {
            val fragment = CaptchaCodeFragment()
            val argsBundle = Bundle()
            argsBundle.putInt("param_type", type)
            argsBundle.putString("param_operator", operator)
            argsBundle.putParcelable("param_mobile", mobileNumber)
            argsBundle.putBoolean("bool", bool ?: false)
            argsBundle.putString("param_verify_type", verifyType)
            argsBundle.putParcelable("param_verify_result", verifyResult)
            fragment.arguments = argsBundle
            fragment.callback = callback
            return fragment
        }
    }

    // type is the sms type that is sent along with the entered code
    private fun submitCode(type: String, code: String, isComplete: Boolean) {
        // The input listener fires on every edit, so partial codes are dropped here and only a
        // full code starts a request.
        if (!isComplete) return
        // Also captures the field into a local val, so the coroutine sees a stable non-null
        // number.
        val mobileNumber = mobileNumber ?: return
        // this.type is the screen mode, while the parameter type is the channel label sent with
        // the code.
        when (this.type) {
            1, 2 -> {
                // login
                showProgress()
                // The request runs on IO, and every UI step inside is wrapped in
                // withContext(Dispatchers.Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val loginBody = LoginByCodeBody(
                            mobileNumber.countryCode,
                            mobileNumber.phoneNumber,
                            code,
                            null,
                            null,
                            DataStoreUtils.getString("SOURCE"),
                            DataStoreUtils.getString("AF_CONVERSION")
                        )
                        val response = ApiClient.apiService.loginBySmsCode(loginBody).await()
                        // Cleared before the status is checked, so the spinner goes away on every
                        // result path.
                        hideLoading()
                        val loginUser = response.data
                        // Success needs both status 0 and a non-null user; a status 0 with no data
                        // falls through to the generic error toast below.
                        if (response.status == 0 && loginUser != null) {
                            withContext(Dispatchers.Main) {
                                val checking = loginUser.checking

                                // The frozen-account check comes first, so a frozen user goes to
                                // the resume screen even when the password checks below would also
                                // match.
                                if (loginUser.deletion?.isFreeze() == true) {
                                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(requireActivity())
                                    CurrentUserHelper.updateDeleteAccountInfo(loginUser)
                                    ResumeAccountActivity.Launcher.start(requireContext(), loginUser)
                                } else if (checking?.hspw == false || this@CaptchaCodeFragment.type == 2) {
                                    val verifyAccountResultType = if (checking?.hspw == false) { // Has not set a password yet
                                        "first_create_password"
                                    } else {
                                        "forget_password"
                                    }
                                    // A null isNewUser is logged as "false".
                                    val isNewUser = if (loginUser.isNewUser == true) "true" else "false"
                                    LoggerUtils.logLoginPhoneVerify("success", if (com.android.billingclient.api.v_2.e(type)) type else "", isNewUser, mobileNumber.phoneNumber, mobileNumber.countryCode, verifyAccountResultType, false)
                                    addFragmentToLoginHost(
                                        SetPasswordFragment.create(
                                            1,
                                            mobileNumber,
                                            type,
                                            loginUser
                                        )
                                    )
                                } else if (checking?.hspw == true) {
                                    // Reached only in mode 1 with a password already set.
                                    onLoginSuccess(loginUser, mobileNumber.phoneNumber, mobileNumber.countryCode, type)
                                } else {
                                    // Reached when checking or hspw is null in mode 1, because
                                    // neither password branch matches.
                                    androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                                    LoggerUtils.logLoginPhoneVerifyNoMobile("failed", if (com.android.billingclient.api.v_2.e(type)) type else "", "", false, mobileNumber.phoneNumber, mobileNumber.countryCode)
                                }
                            }
                        } else if (response.status == 500001) {
                            // For status 500001, user data carries the ban details endType,
                            // endTime and reason to the login screen as ACCOUNT_FORBID. Without
                            // data, only the input is cleared.
                            withContext(Dispatchers.Main) {
                                if (loginUser != null) {
                                    val forbidData = ForbidData(
                                        loginUser.endType, loginUser.endTime, loginUser.reason
                                    )
                                    ActivityUtil.startLoginActivity(
                                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                        LoginSource.ACCOUNT_FORBID,
                                        forbidData,
                                        "sms login statusCode 500001"
                                    )
                                } else {
                                    binding.codeInput.clear()
                                }
                            }
                        } else {
                            // Any other status shows the server code and message and clears the
                            // input so the user can type again.
                            ErrorToast.show(response.status, response.msg)
                            withContext(Dispatchers.Main) {
                                binding.codeInput.clear()
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches any failure, whether network, parse or await, and shows a
                        // generic network error without clearing the input.
                        hideLoading()
                        androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                        LoggerUtils.logLoginPhoneVerifyNoMobile("failed", if (com.android.billingclient.api.v_2.e(type)) type else "", "", false, mobileNumber.phoneNumber, mobileNumber.countryCode)
                    }
                }
            }
            3 -> {
                // bind phone
                showProgress()
                // The body is built on the main thread before the coroutine starts. smsType
                // carries the channel label, not the mode.
                val body = SMSCodeLoginBody()
                body.countryCode = mobileNumber.countryCode
                body.mobile = mobileNumber.phoneNumber
                body.verifyCode = code
                body.smsType = type
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val response = ApiClient.apiService.bindwithsmscode(body).await()
                        hideLoading()
                        withContext(Dispatchers.Main) {
                            if (response.status == 0) {
                                AppToast.show(getLitaString(R.string.bind_mobile_success))
                                // The local user copy is updated only when one is cached, so that
                                // later reads show the new number without a refetch.
                                val currentUser = CurrentUserHelper.getCurrentUser()
                                if (currentUser != null) {
                                    currentUser.countryCode = mobileNumber.countryCode
                                    currentUser.mobile = mobileNumber.phoneNumber
                                    CurrentUserHelper.updateCurrentUser(currentUser)
                                }
                                // Clears the same SOURCE key that the login branch sends in
                                // LoginByCodeBody.
                                DataStoreUtils.putString("SOURCE", "")
                                // Null signals that the bind finished; there is no result object
                                // to hand back.
                                callback?.invoke(null)
                            } else {
                                ErrorToast.show(response.status, response.msg)
                                binding.codeInput.clear()
                            }
                        }
                    } catch (e: Throwable) {
                        hideLoading()
                        androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                    }
                }
            }
            4 -> {
                // verify code
                showProgress()
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Only the country code and the code are passed; the first field is null
                        // and the phone number is not included.
                        val body = VerifyAccountRequest(null, mobileNumber.countryCode, code)
                        val response = ApiClient.apiServiceV2.verifySmsCode(body).await()
                        hideLoading()
                        withContext(Dispatchers.Main) {
                            if (response.status == 0) {
                                // response.data is forwarded as is, so the callback may receive
                                // null even on status 0.
                                callback?.invoke(response.data)
                            } else {
                                ErrorToast.show(response.status, response.msg)
                                binding.codeInput.clear()
                            }
                        }
                    } catch (e: Throwable) {
                        hideLoading()
                        androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                    }
                }
            }
            5 -> {
                // change bound phone
                showProgress()
                val body = SMSCodeLoginBody()
                body.countryCode = mobileNumber.countryCode
                body.mobile = mobileNumber.phoneNumber
                body.verifyCode = code
                body.smsType = type
                // Both token fields are null when no verifyResult was given to create().
                body.verifyResultType = verifyResult?.resultType
                body.verifyResultToken = verifyResult?.resultToken
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val response = ApiClient.apiServiceV2.changeUserMobile(body).await()
                        hideLoading()
                        withContext(Dispatchers.Main) {
                            if (response.status == 0) {
                                AppToast.show(getLitaString(R.string.change_phone_number_modify_success))
                                androidx.media3.common.g_2.report("PHONE_MODIFY_SUCCESS")
                                // orEmpty turns a missing verifyType into an empty string before
                                // it is reported.
                                val source = verifyType.orEmpty()
                                androidx.constraintlayout.core.state.f_2.reportWithTwoParams(source, "source", "CHANGE_PHONE_SUCCESS", "source", source)
                                val currentUser = CurrentUserHelper.getCurrentUser()
                                if (currentUser != null) {
                                    currentUser.countryCode = mobileNumber.countryCode
                                    currentUser.mobile = mobileNumber.phoneNumber
                                    CurrentUserHelper.updateCurrentUser(currentUser)
                                }
                                DataStoreUtils.putString("SOURCE", "")
                                callback?.invoke(null)
                            } else {
                                ErrorToast.show(response.status, response.msg)
                                binding.codeInput.clear()
                            }
                        }
                    } catch (e: Throwable) {
                        hideLoading()
                        androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                    }
                }
            }
        }
    }

    /**
     * Logs only in the login modes, and never touches the countdown, so the resend button stays as
     * it was.
     */
    override fun onSendCodeFailed(
        type: String?,
        response: SendCodeResponse?,
        verifyType: String?,
        verifyToken: String?
    ) {
        if (this.type == 1 || this.type == 2) {
            // If response is null, status.toString() logs the text "null", whereas the success
            // path logs a real null.
            LoggerUtils.logLoginPhoneToken("failed", type, response?.status.toString(), response?.msg, verifyType, verifyToken, false)
        }
    }

    override fun onSendCodeSucceeded(
        type: String?,
        response: SendCodeResponse?,
        verifyType: String?,
        verifyToken: String?
    ) {
        if (this.type == 1 || this.type == 2) LoggerUtils.logLoginPhoneToken("success", type, response?.status?.toString(), response?.msg, verifyType, verifyToken, false)
        // Each successful send restarts the 60-second lock on the resend button.
        startCountdown()
    }

    /**
     * Counts 60000 ms in 1000 ms steps. With 42,700 ms left the label reads the resend text
     * followed by "(42)", because of integer division.
     */
    private fun startCountdown() {
        countDownTimer?.cancel()
        // Turned off for the whole countdown, so a second send cannot be requested until onFinish.
        binding.titleText.isEnabled = false

        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.titleText.text = getString(R.string.resend_code) + "(${millisUntilFinished / 1000})"
                binding.titleText.setTextColor(ResourceUtil.getColor(R.color.text_gray))
            }
            override fun onFinish() {
                binding.titleText.text = getText(R.string.resend_code)
                binding.titleText.setTextColor(ResourceUtil.getColor(R.color.white))
                // Only onFinish turns resend back on; a cancelled timer leaves it off.
                binding.titleText.isEnabled = true
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops further ticks that would write to the binding after the fragment is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_captcha_code, container, false)

        // The view inflated above is bound rather than inflating through the binding, so the
        // layout is inflated only once.
        binding = FragmentCaptchaCodeBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays false when there are no arguments, so the deactivated-account tip is never shown
        // in that case.
        var bool = false
        arguments?.let {
            mobileNumber = it.getParcelable("param_mobile")
            operator = it.getString("param_operator")
            // A missing param_type falls back to mode 1, the login flow.
            type = it.getInt("param_type", defaultType)
            bool = it.getBoolean("bool", false)
            verifyResult  = it.getParcelable("param_verify_result")
            verifyType  = it.getString("param_verify_type")
        }

        // Without a number no code can be submitted, so the screen leaves at once.
        if (mobileNumber == null) {
            popBackStackOrFinish()
            return
        }

        binding.backImage.setOnClickListener(
            DispatchingClickListener(this, 4)
        )

        // Sizes the divider to the status bar height so the content starts below it.
        binding.divider.layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)

        // An exact, case-sensitive match, so any other operator value counts as the phone channel.
        val isWhatsapp = operator == "WHATSAPP"
        binding.imgWhatsapp.isVisible = isWhatsapp
        val mobileString:String
        if (isWhatsapp){
            mobileString = ResourceUtil.getString(R.string.whatsapp)
        } else{
            mobileString = ResourceUtil.getString(R.string.phone)
        }

        // The deactivated-account tip replaces the channel hint only in mode 1 with the flag set.
        if(type == 1 && bool) binding.errorText.text = getString(R.string.login_deactivated_account_tip)
        else {
            // The channel name is wrapped in a bold, dark font tag and put into the pattern
            // string, which is parsed as HTML below.
            val objectText = ResourceUtil.getString(
                R.string.login_error_pattern_tips_codemobile,
                """<font color='#242633'><b>$mobileString</b> </font>"""
            )
            // API 24 and above takes a separate call; older versions use the one-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.errorText.text = androidx.core.app.k_2.d(objectText)
            } else
                binding.errorText.text = Html.fromHtml(objectText)
        }

        // Starts with an empty string to force string concatenation. Country code "62" and number
        // "81234" give "62) 81234", and a null field prints "null".
        val message = "" + mobileNumber?.countryCode + ") " + mobileNumber?.phoneNumber
        binding.resendText.text = message

        // The title text works as the resend button; the countdown turns it on and off.
        binding.titleText.setOnClickListener(
            ChatAdapterClickListener(3, this, mobileString)
        )

        // The channel label passed here is what submitCode sends as the sms type.
        binding.codeInput.setInputCodeChangedListener { code, isComplete ->
            submitCode(mobileString, code, isComplete)
        }

        // The countdown starts on first display, so resend stays locked for the first minute.
        startCountdown()
    }
}
