/*
 * Collects a phone number and country, asks the server which channel should deliver the
 * verification code, then requests that code and passes the confirmed number to a listener. A tap
 * on the send button runs onSendCodeClicked, which validates the input and queries the SMS type
 * config; a WhatsApp answer shows a prompt on the UI thread, and any other result goes to
 * requestSmsCode. When requestSmsCode gets status 111112, a captcha web page opens, and its result
 * comes back as an EventBus OnCaptchaEvent that calls requestSmsCode again with the stored
 * getCodeType. The country, getCodeType and progressDialog fields are shared across these steps.
 * onViewCreated must run before any tap, because it sets the default country and registers for
 * events.
 */
package com.caldetia.android.ui.login.fragment

import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import clock.ServerClock
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.Country
import com.caldetia.android.databinding.FragmentLoginMobileBinding
import com.caldetia.android.event.OnCaptchaEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.dialog.SelectCountryDialog
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CountryHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.LoadingDialogHelper
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.trackClick
import density.DensityUtils

/**
 * 手机号输入页
 */
class LoginBindMobileFragment : Hilt_LoginBindMobileFragment() {

    val logTag = "BindMobileFragment"
    /**
     * Set from the "param_title" argument; when null or empty, the back icon finishes the whole
     * activity instead of popping the back stack.
     */
    private var title: String? = null
    /**
     * Stays null until setCountry receives a non-null country; while null, the send flow ends
     * before any request.
     */
    private var country: Country? = null
    private var progressDialog: SafeDialog? = null
    /**
     * Holds the smsType of the latest requestSmsCode call, so a captcha result can resend through
     * the same channel.
     */
    private var getCodeType: String = ""
    private lateinit var binding: FragmentLoginMobileBinding
    /**
     * Notified only when sendCode answers with status 0.
     */
    var listener: NumberConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads the lateinit binding, so none of them may run before this
        // assignment.
        val b = FragmentLoginMobileBinding.inflate(layoutInflater, container, false)
        binding = b

        b.firstTextView.setOnClickListener { view -> onSendCodeClicked(this, view) }

        b.secondImageView.setOnClickListener { v ->
            v.trackClick()
            val title = title
            if (title.isNullOrEmpty()) {
                activity?.finish()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        b.formLayout.setOnClickListener { v ->
            v.trackClick()
            openCountrySelector()
        }

        return b.root
    }

    fun onSendCodeClicked(fragment: LoginBindMobileFragment, view: View) {
        view.trackClick()

        // Alpha doubles as the enabled flag: afterTextChanged sets 1.0 only for a valid number and
        // 0.5 otherwise, so taps at 0.5 do nothing.
        if (binding.firstTextView.alpha == 1.0f) {
            // This is the displayed code, which setCountry fills from country.code.
            val findCountryCode = binding.thirdTextView.text.toString()
            val findMobile = binding.enterPhoneNumber.text.toString()

            if (!isValidPhone(findMobile)) {
                AppToast.showResource(R.string.no_cv)
                hideProgressDialog()
                return
            }

            // When this check on the title passes, a number equal to the signed-in user's stored
            // mobile and country code is rejected.
            if (com.android.billingclient.api.v_2.e(fragment.title)) {
                val currentUser = CurrentUserHelper.getCurrentUser()
                if (currentUser != null
                    && findMobile == currentUser.mobile
                    && findCountryCode == currentUser.countryCode
                ) {
                    AppToast.showResource(R.string.use_current_tel)
                    hideProgressDialog()
                    return
                }
            }

            fragment.showProgressDialog()
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // With no country chosen the coroutine ends without a request, after
                    // hiding the progress dialog shown above.
                    val country = fragment.country ?: run {
                        fragment.hideProgressDialog()
                        return@launch
                    }
                    val locale = country.locale
                    val code = country.code

                    val response = ApiClient.getBindApi()
                        .getSmsTypeConfig(locale, code, findMobile)
                        .await()

                    LoggerUtils.logSmsTypeConfig(locale, code, findMobile, "3")

                    // A non-zero status, null data or a thrown error all fall back to a plain SMS
                    // request with empty captcha fields.
                    if (response.status == 0 && response.data != null) {
                        when (response.data!!.smsType) {
                            "WHATSAPP" -> {
                                // For example, code "44" and mobile "7700900123" give "+(44)
                                // 7700900123".
                                val number = "+($code) $findMobile"
                                fragment.showWhatsAppPrompt(number)
                            }
                            else -> fragment.requestSmsCode("SMS", "", "")
                        }
                    } else {
                        fragment.requestSmsCode("SMS", "", "")
                    }
                } catch (e: Throwable) {
                    fragment.requestSmsCode("SMS", "", "")
                }
            }
        }
    }

    /**
     * Rereads the country code and mobile from the views at call time, so a captcha retry sends
     * whatever the fields hold then.
     */
    fun requestSmsCode(smsType: String, recaptcha: String, randstr: String) {
        showProgressDialog()

        val countryCode = binding.thirdTextView.text.toString()
        val mobile = binding.enterPhoneNumber.text.toString()

        getCodeType = smsType

        lifecycleScope.launch(Dispatchers.IO) {
            // The timestamp comes from ServerClock rather than the device clock.
            val time = ServerClock.getInstance().currentTime()
            val body = SendCodeBody().apply {
                this.smsType = smsType
                this.country = this@LoginBindMobileFragment.country?.locale
                this.countryCode = countryCode
                this.mobile = mobile
                this.recaptcha = recaptcha
                this.randstr = randstr
                this.timestamp = time
                this.deviceToken = DeviceUtils.getDeviceId()
                // _sign takes the value of sign, read only after every other field has been set.
                this._sign = this.sign
            }
            try {
                val response = ApiClient.getBindApi().sendCode(body).await()

                // A null response only hides the dialog; no listener call or log follows.
                if (response == null) {
                    hideProgressDialog()
                    return@launch
                }

                hideProgressDialog()

                val status = response.status

                // Status 0 confirms the number, 111112 asks for a captcha, and any other value
                // shows the server message and logs a failure.
                when (status) {
                    0 -> {
                        listener?.onNumberConfirmed(
                            MobileNumber(countryCode, mobile, country?.locale),
                            smsType
                        )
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
                    // The captcha page opens only when recaptchaOn is true and the link is
                    // non-empty; otherwise nothing follows the hidden dialog. The captcha result
                    // comes back later through onCaptchaEventEvent.
                    111112 -> {
                        val recaptchaData = response.data
                        val recaptchaOn = recaptchaData?.recaptchaOn
                        if (recaptchaOn != null && recaptchaOn && !TextUtils.isEmpty(recaptchaData?.recaptchaLink)) {
                            // 需要人机验证时打开验证页面
                            WebActivity.startWithTitleDefaults(requireContext(), recaptchaData?.recaptchaLink)
                            LoggerUtils.logCaptchaShow()
                        }
                    }
                    else -> {
                        DensityUtils.showErrorMessage(status, response.msg)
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
                // A network or parsing failure hides the dialog and shows a fixed string resource.
                hideProgressDialog()
                androidx.constraintlayout.core.state.c_2.showToast(MyApplication.getInstance(), R.string.string_9f90844970e203d6)
            }
        }
    }

    /**
     * Called from the IO coroutine, so the dialog work is handed to ThreadExecutor.runOnUI.
     */
    fun showWhatsAppPrompt(phoneNumber: String) {
        // 切换到主线程执行
        val runnable = WhatsAppDialogRunnable(phoneNumber, this)
        ThreadExecutor.runOnUI(runnable)
    }

    /**
     * Passes the current country under "data" so the dialog can mark it; the choice comes back
     * through LoginBindCountryListener.
     */
    private fun openCountrySelector() {
        val fm = childFragmentManager
        val selectedCountry = country

        val dialog = SelectCountryDialog().apply {
            val args = Bundle()
            args.putParcelable("data", selectedCountry)
            arguments = args
        }

        dialog.listener = LoginBindCountryListener(this)

        // commitAllowingStateLoss still adds the dialog after state is saved, though the
        // transaction may then be lost on restore.
        fm.beginTransaction()
            .add(dialog, "SelectCountryDialog")
            .commitAllowingStateLoss()
    }

    /**
     * A null country is ignored and keeps the previous one. The flag drawable is found by the icon
     * name, and getIdentifier returns 0 when no drawable matches.
     */
    fun setCountry(country: Country?) {
        if (country == null) return
        binding.thirdTextView.text = country.code
        val icon = country.icon
        val identifier = resources.getIdentifier(icon, "drawable", "com.caldetia.android")
        binding.firstImageView.setBackgroundResource(identifier)
        this.country = country
    }

    fun isValidPhone(phoneNumber: String?): Boolean {
        // Accepts 6 to 13 characters inclusive: "12345" fails on length alone, while "7700900123"
        // (10) goes on to the Patterns.PHONE check.
        if (phoneNumber.isNullOrEmpty() || phoneNumber.length < 6 || phoneNumber.length > 13) {
            return false
        }
        return Patterns.PHONE.matcher(phoneNumber).matches()
    }

    fun hideProgressDialog() {
        val dlg = progressDialog
        // Nothing happens when the dialog was never created or is already hidden; it is also left
        // alone while the activity is finishing.
        if (dlg == null || !dlg.isShowing) return
        if (activity != null && !requireActivity().isFinishing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Pairs with the registration in onViewCreated, so a recreated view does not leave a stale
     * subscriber.
     */
    override fun onDestroyView() {
        // 注销 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, and resends with the captcha token and randstr carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        Log.i(logTag, "onCaptchaEventEvent  event : $event mGetCodeType \uff1a $getCodeType")
        requestSmsCode(getCodeType, event.data, event.randstr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matches the divider to the status bar height, so content sits below the transparent
        // status bar.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        arguments?.getString("param_title")?.let {
            title = it
            binding.secondTextView.text = it
        }

        val b = binding
        // Focuses the number field and asks for the soft keyboard.
        b.enterPhoneNumber.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(b.enterPhoneNumber, InputMethodManager.SHOW_IMPLICIT)

        // The default country comes from CountryHelper's location country; if that is null,
        // setCountry leaves the fields unchanged.
        val locationCountry = CountryHelper.getInstance().locationCountry
        setCountry(locationCountry)

        b.enterPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                val text = editable.toString()
                b.firstTextView.alpha = if (isValidPhone(text)) 1.0f else 0.5f
                binding.ivClear.setVisible(!TextUtils.isEmpty(text))
            }
        })
        // Assigning the array replaces any filters already on the field.
        b.enterPhoneNumber.filters = arrayOf<InputFilter>(
            LoginBindMobileDigitsFilter()
        )

        // Checked first, so registering twice when the view is recreated cannot happen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dropped so a later showProgressDialog call creates a new one tied to the
        // current activity.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun showProgressDialog() {
        // Created lazily from the activity, and show is skipped while the dialog is already
        // visible.
        if (progressDialog == null) {
            progressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
        }
        val dlg = progressDialog
        if (dlg == null || dlg.isShowing) return
        progressDialog?.show()
    }
}
