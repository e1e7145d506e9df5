/*
 * Shows the code-entry screen for binding a phone number to the current user or changing it, and
 * submits the code once every digit is typed. The arguments read in onCreate (number, channel,
 * source, type and an earlier verification result) shape both the request body and the endpoint
 * used. A 60-second countdown controls resending. requestSmsCode asks for a new code, and if the
 * server demands a captcha it opens a web page whose result comes back as an OnCaptchaEvent, which
 * repeats the request with the stored smsType. Both network paths share one lazily created
 * progress dialog.
 */
package com.caldetia.android.ui.login.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import clock.ServerClock
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.databinding.FragmentLoginSmsCodeVerificationBinding
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.LoadingDialogHelper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import errors.ResponseErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

@AndroidEntryPoint
class BindSmsCodeVerificationFragment : Hilt_BindSmsCodeVerificationFragment() {

    private lateinit var binding: FragmentLoginSmsCodeVerificationBinding
    /**
     * Set only from arguments; while null, completing the code input never triggers
     * bindPhoneNumber.
     */
    private var mobileNumber: MobileNumber? = null
    private var progressDialog: SafeDialog? = null
    private var resendTimer: CountDownTimer? = null
    /**
     * Delivery channel chosen earlier. It is sent as smsType in the bind body, and the value
     * "WHATSAPP" also selects the resend channel and the label and icon shown.
     */
    private var channel: String? = null
    /**
     * Channel of the latest requestSmsCode call, kept so a captcha result can repeat the same
     * request; stays empty until the first resend.
     */
    private var smsType: String = ""
    /**
     * Result of an earlier verification step; only its type and token are forwarded in the bind or
     * change body.
     */
    private var verifyResult: VerifyAccountResult? = null
    /**
     * Used only when reporting a successful change; null is reported as an empty string.
     */
    private var source: String? = ""
    /**
     * A null type behaves like BIND, because every branch tests only for CHANGE.
     */
    private var verificationType: VerificationType? = null

    /**
     * Builds the body from the number, typed code, channel and verification token, then calls the
     * server on IO. Results go back to Main, and nothing on screen is touched if the screen is
     * finishing. Status 0 means success; anything else clears the input so the user can type
     * again.
     */
    private fun bindPhoneNumber() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val body = SMSCodeLoginBody()
                body.countryCode = mobileNumber?.countryCode
                body.mobile = mobileNumber?.phoneNumber
                body.verifyCode = binding.captchaInputView.verificationCode
                body.smsType = channel
                body.verifyResultType = verifyResult?.resultType
                body.verifyResultToken = verifyResult?.resultToken
                // CHANGE goes to the V2 changeUserMobile endpoint; BIND or null goes to
                // bindwithsmscode.
                val response: SimpleResponse = if (verificationType == VerificationType.CHANGE) {
                    ApiClient.getApiServiceV2().changeUserMobile(body).await()
                } else {
                    ApiClient.getApiService().bindwithsmscode(body).await()
                }
                withContext(Dispatchers.Main) {
                    if (isFinishing()) {
                        return@withContext
                    }
                    hideProgressDialog()
                    if (response.status != 0) {
                        // only statuses outside 0..3 are shown to the user
                        if (response.status > 3 || response.status < 0) {
                            AppToast.show(response.msg)
                        }
                        binding.captchaInputView.clear()
                    } else {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        if (verificationType == VerificationType.CHANGE) {
                            AppToast.show(getString(R.string.phone_number_update_success_toast))
                            androidx.media3.common.g_2.report("PHONE_MODIFY_SUCCESS")
                            val changeSource = source ?: ""
                            androidx.constraintlayout.core.state.f_2.reportWithTwoParams(
                                changeSource,
                                "source",
                                "CHANGE_PHONE_SUCCESS",
                                "source",
                                changeSource
                            )
                        } else {
                            AppToast.show(getString(R.string.bind_phone_number_success_toast))
                        }
                        // Updates the cached user so the new number is visible elsewhere; if there
                        // is no current user, the safe calls skip the assignments.
                        val currentUser = CurrentUserHelper.getCurrentUser()
                        currentUser?.countryCode = mobileNumber?.countryCode
                        currentUser?.mobile = mobileNumber?.phoneNumber
                        CurrentUserHelper.updateCurrentUser(currentUser)
                        // The stored SOURCE value is cleared only after a bind, not after a
                        // change.
                        if (verificationType != VerificationType.CHANGE) {
                            DataStoreUtils.putString("SOURCE", "")
                        }
                        // Closes the host activity, then, for a change only, opens
                        // ChangePhoneNumberActivity.
                        activity?.finish()
                        if (verificationType == VerificationType.CHANGE) {
                            val intent = Intent(requireContext(), ChangePhoneNumberActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from building the body or from the call ends here: a generic toast
                // is shown and the input is cleared for a retry.
                withContext(Dispatchers.Main) {
                    if (isFinishing()) {
                        return@withContext
                    }
                    hideProgressDialog()
                    androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.rp01_bar1)
                    binding.captchaInputView.clear()
                }
            } catch (e: Throwable) {
                hideProgressDialog()
            }
        }
    }

    /**
     * Asks the server to send a new code over the channel verificationNumberParam. The recaptcha
     * and randToken values are empty for a normal resend and filled when the call follows a
     * captcha. smsType is stored before the request so a later OnCaptchaEvent can repeat it.
     */
    fun requestSmsCode(verificationNumberParam: String, recaptchaData: String, randToken: String) {

        val countryCode = mobileNumber?.countryCode
        val phoneNumber = mobileNumber?.phoneNumber

        showProgressDialog()

        smsType = verificationNumberParam
        lifecycleScope.launch(Dispatchers.IO) {
            val body = SendCodeBody().apply {
                smsType = verificationNumberParam
                country = mobileNumber?.extra
                this.countryCode = countryCode
                mobile = phoneNumber

                recaptcha = recaptchaData
                randstr = randToken

                // The server-clock timestamp and device ID go into the body before the signature
                // is set.
                timestamp = ServerClock.getInstance().now()
                deviceToken = DeviceUtils.getDeviceId()
                set_sign(sign)
            }
            try {
                val response =
                    ApiClient.getApiServiceV2().sendCode(body).await() ?: kotlin.run {
                        hideProgressDialog()
                        return@launch
                    }
                hideProgressDialog()
                // 0 restarts the countdown. 111112 opens the captcha page only when recaptchaOn is
                // true and the link is non-empty; otherwise nothing more is shown. Every other
                // status goes to ResponseErrorHandler.
                when (response.status) {
                    0 -> {
                        // 需要展示倒计时
                        resendTimer?.start()
                    }
                    111112 -> {
                        // 需要处理验证码情况
                        val recaptchaData = response.data
                        if (recaptchaData?.recaptchaOn == true &&
                            recaptchaData.recaptchaLink?.isNotEmpty() == true
                        ) {
                            WebActivity.startWithTitleDefaults(
                                requireContext(),
                                recaptchaData.recaptchaLink
                            )
                            LoggerUtils.logRecaptchaShown()
                        }
                    }
                    else -> {
                        ResponseErrorHandler.processDefaultError(response.status, response.msg)
                    }
                }
            } catch (e: Exception) {
                hideProgressDialog()
                androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.rp01_bar1)
            }
        }
    }

    /**
     * Creates the dialog once from the current activity and reuses it; showing is skipped when it
     * is already visible, so repeated calls never stack dialogs.
     */
    fun showProgressDialog() {
        if(progressDialog==null){
            progressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
        }
        val dialog = progressDialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Dismisses only while the dialog is showing and the activity is known not to be finishing; a
     * null activity also skips the dismiss.
     */
    fun hideProgressDialog() {
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            if (activity?.isFinishing == false) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Receives captcha results on the main thread while registered, which is between onViewCreated
     * and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        requestSmsCode(smsType, event.data, event.randstr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave every field at its default, so the type acts as BIND and no
        // number is set.
        arguments?.let {
            mobileNumber = it.getParcelable("arg_mobile_number")
            channel = it.getString("operator")
            source = it.getString("source")
            verificationType = it.getSerializable("param_type") as VerificationType?
            verifyResult = it.getParcelable("param_verify_result")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginSmsCodeVerificationBinding.inflate(layoutInflater, container, false)

        // Local flag shared by the timer and the resend click listener; it is true from the first
        // tick until onFinish.
        var isCountingDown = false
        // Counts 60 s in 1 s ticks. The label shows whole seconds left by integer division, so
        // 45300 ms remaining reads as 45.
        resendTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isCountingDown = true
                binding.firstTextView.text = "${getString(R.string.redistribute_code)}(${millisUntilFinished / 1000})"
                binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.black_50))
                LogUtils.d("resendCodeButton 11111")
            }

            override fun onFinish() {
                isCountingDown = false
                binding.firstTextView.text = getText(R.string.redistribute_code)
                binding.firstTextView.setTextColor(ResourceUtil.getColor(R.color.black_90))
            }
        }
        // Started as soon as the view exists, since the screen opens right after a code was sent.
        resendTimer?.start()

        binding.firstTextView.setOnClickListener {
            ClickTracker.trackClick(it)
            // Clicks during the countdown are ignored. Outside it, WHATSAPP resends over WhatsApp
            // and every other channel resends as SMS, with no captcha data.
            if(!isCountingDown) {
                if("WHATSAPP" == channel){
                    requestSmsCode("WHATSAPP", "", "")
                }else{
                    requestSmsCode("SMS", "", "")
                }
            }
        }

        binding.secondImageView.setOnClickListener {
            ClickTracker.trackClick(it)
            activity?.supportFragmentManager?.popBackStack()
        }
        return binding.rootLayout
    }

    /**
     * The dialog holds the activity it was built with, so it is dismissed and dropped here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        // Cancels the timer before the view goes away, so onTick and onFinish never write to a
        // destroyed binding.
        resendTimer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider takes the status bar height, so content sits below the transparent status
        // bar.
        val lp = binding.divider.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        // Runs on every change but submits only when the input is complete and a number is known;
        // a failed attempt clears the input, so the next full entry submits again.
        binding.captchaInputView.setInputCodeChangedListener { _, _ ->
            if (binding.captchaInputView.isComplete() && mobileNumber != null) {
                bindPhoneNumber()
            }
        }
        val tips: String
        var cha: String
            if ("WHATSAPP" == channel) {
                cha = ResourceUtil.getString(R.string.whatsapp_label)
                tips = ResourceUtil.getString(R.string.rp01_pas2, cha)

                binding.imgWhatsapp.visibility = View.VISIBLE
            } else {
                cha = ResourceUtil.getString(R.string.sms_label)
                tips = ResourceUtil.getString(R.string.rp01_pas2, cha)

                binding.imgWhatsapp.visibility = View.GONE
            }
        // Bolds and colours the first place where the channel label appears in tips; for example,
        // a three-character label at index 10 gets spans over 10 to 13.
        val start = tips.indexOf(cha, 0)
        val end = start + cha.length
        val sp = SpannableString(tips)
        sp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#242633")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.fourthTextView.text = sp
        binding.thirdTextView.text = "+(" + mobileNumber?.countryCode + ") " + mobileNumber?.phoneNumber


        // Replaces the title only when the param_title argument is present.
        arguments?.let {
            val title_ = it.getString("param_title")
            if (title_ != null) {
                binding.secondTextView.text = title_
            }
        }

        // Guarded so a recreated view does not register the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Selects the flow: CHANGE uses the change endpoint, reports success and then opens
     * ChangePhoneNumberActivity; BIND clears the stored source.
     */
    enum class VerificationType {
        BIND,
        CHANGE
    }

}
