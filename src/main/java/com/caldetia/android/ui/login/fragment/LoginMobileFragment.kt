/*
 * Runs the phone-number login screen: the user picks a country, types a number and taps send to
 * request a verification code. The send tap first asks the server for the number's SMS
 * configuration. It then either opens the set-password screen or calls requestSmsCode. A server
 * challenge opens a recaptcha web page, and the OnCaptchaEvent that comes back replays
 * requestSmsCode with the stored smsType. The send button's alpha doubles as its enabled state:
 * the text watcher sets it and onSendCodeClick checks it.
 */
package com.caldetia.android.ui.login.fragment

import analytics.LOG
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import clock.ServerClock
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.Country
import com.caldetia.android.data.remote.SendCode
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.databinding.FragmentLoginMobileBinding
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.ui.chat.adapter.ActionClickListener2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.FragmentCallback
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CountryHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.gyf.immersionbar.ImmersionBar
import errors.ResponseErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginMobileFragment : Hilt_LoginMobileFragment() {

    private val tag = "LoginMobileFragment"
    /**
     * Notified only when the send-code response has status 0, with the number that was sent and
     * the SMS type.
     */
    var sendCodeCallback: NumberSendListener? = null
    /**
     * The JVM name keeps this property's setter from clashing with setCountry(Country?), which has
     * the same JVM signature.
     */
    @set:JvmName("setCountryValue")
    var country: Country? = null
    private var smsType: String = ""

    /**
     * Filled in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginMobileBinding

    /**
     * 获取验证码
     */
    fun requestSmsCode(smsType: String, recaptcha: String, randstr: String) {
        showProgress()
        // The dialing code comes from the label that setCountry fills with country.code, not from
        // the country field itself.
        val countryCode = binding.thirdTextView.text.toString()
        val mobile = binding.enterPhoneNumber.text.toString()
        // Kept so that onCaptchaEventEvent can resend with the same type after the captcha page
        // returns.
        this.smsType = smsType
        lifecycleScope.launch(Dispatchers.IO) {
            val sendCodeBody = SendCodeBody()
            sendCodeBody.smsType = smsType
            sendCodeBody.country = country?.locale
            sendCodeBody.countryCode = countryCode
            sendCodeBody.mobile = mobile
            sendCodeBody.recaptcha = recaptcha
            sendCodeBody.randstr = randstr
            sendCodeBody.timestamp = ServerClock.getInstance().currentTime()
            sendCodeBody.deviceToken = DeviceUtils.getDeviceId()
            // The signature is set last, after every other field of the body has been filled.
            sendCodeBody._sign = sendCodeBody.getSign()

            try {
                val resp: SendCodeResponse = ApiClient.apiServiceV2.sendCode(sendCodeBody).await()
                // UI work such as the progress view and starting activities must leave the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    hideProgress()
                    when (resp.status) {
                        0 -> {
                            // 成功
                            sendCodeCallback?.onNumberSent(
                                MobileNumber(
                                    countryCode,
                                    mobile,
                                    country?.locale
                                ),
                                smsType
                            )
                            LoggerUtils.logLoginPhoneToken(
                                "success", smsType, resp.status.toString(), resp.msg, mobile, countryCode, false
                            )
                        }
                        // For this status, nothing is logged and the callback is not notified; the
                        // flow goes on only if the captcha page later posts an OnCaptchaEvent.
                        111112 -> {
                            // 弹出验证码弹框
                            val sendCode: SendCode? = resp.data
                            // The link opens only when recaptchaOn is exactly true and the link is
                            // non-empty; otherwise the progress is already hidden and nothing else
                            // happens.
                            if (sendCode?.recaptchaOn != null && sendCode.recaptchaOn == true
                                && !TextUtils.isEmpty(sendCode.recaptchaLink)
                            ) {
                                WebActivity.startWithTitleDefaults(requireContext(), sendCode.recaptchaLink)
                                // 如果触发了人机验证弹窗，这里记录一下事件
                                LoggerUtils.logCaptchaShow()
                            }
                        }
                        else -> {
                            // 其他异常情况
                            ResponseErrorHandler.handleError(resp.status, resp.msg)
                            LoggerUtils.logLoginPhoneToken(
                                "failed", smsType, resp.status.toString(), resp.msg, mobile, countryCode, false
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure in building the request or awaiting it ends with the same generic
                // toast, and no log entry is written.
                withContext(Dispatchers.Main) {
                    hideProgress()
                    Toast.makeText(MyApplication.instance, R.string.server_data_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A null country is ignored, so the label, flag and field keep their previous values.
     */
    fun setCountry(country: Country?) {
        if (country != null) {
            binding.thirdTextView.text = country.code
            // The flag drawable is found by name; getIdentifier returns 0 for an unknown name, and
            // setBackgroundResource(0) then clears the background.
            binding.firstImageView.setBackgroundResource(resources.getIdentifier(country.icon, "drawable", "com.caldetia.android"))
            this.country = country
        }
    }

    private fun isValidPhone(phone: String?): Boolean {
        // Length is checked before the pattern. For example, "12345" (5 chars) fails at once,
        // while "5551234567" (10 chars) goes on to Patterns.PHONE.
        return if (phone != null && phone.length in 6..13) Patterns.PHONE.matcher(phone).matches() else false
    }

    /**
     * MAIN delivery lets requestSmsCode call showProgress and read the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        Log.i(tag, "onCaptchaEventEvent  event : $event mGetCodeType \uff1a $smsType")
        requestSmsCode(smsType, event.data, event.randstr)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginMobileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        // If no location country is known, setCountry does nothing and the field stays null, so
        // later send taps stop at the null-country check.
        country = CountryHelper.getInstance().locationCountry
        setCountry(country)
        KeyboardUtils.showSoftInput(binding.enterPhoneNumber)
        binding.firstTextView.setOnClickListener {
            onSendCodeClick(
                this@LoginMobileFragment,
                it
            )
        }

        binding.secondImageView.setOnClickListener {
            ActivityUtils.finishActivity(
                requireActivity()
            )
        }

        // A tap on the form area opens the country picker, as on the bind screens.
        binding.formLayout.setOnClickListener(ActionClickListener2(this, 4))

        binding.enterPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val mobile = s.toString()
                // Alpha 1.0 marks the button as active and 0.5 as inactive. onSendCodeClick
                // compares against exactly 1.0f, so the two values must stay in step.
                binding.firstTextView.alpha = if (isValidPhone(mobile)) 1.0f else 0.5f
                binding.ivClear.setVisible(!TextUtils.isEmpty(mobile))
            }
        })

        // Assigning the array replaces any filters already on the field, including ones set in the
        // layout.
        binding.enterPhoneNumber.filters = arrayOf<InputFilter>(LoginMobileDigitsFilter())

        binding.ivClear.setOnClickListener {
            binding.enterPhoneNumber.setText("")
        }

        // The guard avoids a second register when the view is created again, which EventBus
        // rejects; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(binding.enterPhoneNumber)
    }

    override fun onDestroyView() {
        // Unregistering with the view ensures no captcha event calls requestSmsCode against a
        // destroyed binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes the fragment as a parameter rather than a receiver, so every view and field access
         * goes through it.
         */
        fun onSendCodeClick(fragment: LoginMobileFragment, v: View?) {
            LOG.trackViewClick(v)
            // Skips taps made while the text watcher marks the number invalid.
            if (fragment.binding.firstTextView.alpha != 1.0f) {
                return // dead button
            }
            // The number is validated again here, even though the alpha gate already passed.
            val mobile = fragment.binding.enterPhoneNumber.text.toString()
            if (!fragment.isValidPhone(mobile)) {
                AppToast.showResource(R.string.error_invalid_phone_number)
                fragment.hideProgress()
                return
            }
            if (fragment.country == null) {
                fragment.hideProgress()
                return
            }
            // begin send code logic
            fragment.showProgress()

            fragment.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The country is read again inside the coroutine; if it has become null, the
                    // coroutine returns without hiding the progress.
                    val country = fragment.country ?: return@launch
                    val countryValue = country.locale
                    val countryCodeValue = country.code
                    // Asks the server how this number should receive its code, then logs the query
                    // with the marker "4".
                    val checkPhoneResp = ApiClient.apiServiceV2.getSmsTypeConfig(countryValue, countryCodeValue, mobile).await()
                    LoggerUtils.logSmsTypeConfig(countryValue, countryCodeValue, mobile, "4")
                    withContext(Dispatchers.Main) {
                        fragment.hideProgress()
                        val data = checkPhoneResp.data
                        // When the status is non-zero or the data is null, the progress is hidden
                        // and no code is requested.
                        if (checkPhoneResp.status == 0 && data != null) {
                            // When hspw is true, no code is sent here; the activity shows
                            // SetPasswordFragment with the number and the server's smsType, and
                            // only if it implements FragmentCallback.
                            if (data.hspw == true) {
                                (fragment.activity as? FragmentCallback)?.let {
                                    it.showFragment(
                                        SetPasswordFragment.newInstance(
                                            2,
                                            MobileNumber(
                                                country.code,
                                                mobile,
                                                country.locale
                                            ),
                                            data.smsType
                                        )
                                    )
                                }
                            } else if (data.smsType == "WHATSAPP") {
                                // The WHATSAPP branch posts through ThreadExecutor.runOnUI, yet it
                                // still requests type "SMS", just like the other branch.
                                ThreadExecutor.runOnUI {
                                    fragment.requestSmsCode("SMS", "", "")
                                }
                            } else {
                                fragment.requestSmsCode("SMS", "", "")
                            }
                        }
                    }
                } catch (ignore: Exception) {
                    withContext(Dispatchers.Main) {
                        fragment.requestSmsCode("SMS", "", "")
                    }
                } catch (ignore: Throwable) {
                    withContext(Dispatchers.Main) {
                        fragment.requestSmsCode("SMS", "", "")
                    }
                }
            }
        }

        const val DEFAULT_TYPE: Int = 0
    }
}
