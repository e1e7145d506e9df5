/*
 * Collects a phone number and its country, checks it, and asks the server to send a verification
 * code by SMS or WhatsApp. A tap on the next button runs onNextClick, which checks the number,
 * shows the progress dialog and calls sendSmsMessage on an IO coroutine. sendSmsMessage asks for
 * the country's code channel, then either calls sendWhatsAppCode to offer a choice or goes
 * straight to getSmsCode. getSmsCode posts the request and handles three outcomes: success goes to
 * the listener, status 111112 opens a captcha page, and any other status is reported. A finished
 * captcha comes back as an EventBus OnCaptchaEvent, which repeats getSmsCode with the stored
 * getCodeType. The flow shares country, getCodeType and progressDialog, and EventBus is registered
 * in onViewCreated and unregistered in onDestroyView.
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
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import clock.ServerClock
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.model.Country
import com.caldetia.android.data.remote.SendCodeResponse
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
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.Tracking
import density.DensityUtils
import com.caldetia.android.ui.view.BaseFragment

@AndroidEntryPoint
class BindMobileFragment:BaseFragment() {
    private val TAG ="BindMobileFragment"
    companion object{
        const val INITIAL_STATE = 0

        // The clear icon's click: empties the phone field.
        @JvmStatic
        fun onViewCreatedClick(fragment: BindMobileFragment, view: View) {
            // The click is tracked first. The empty text then reaches the TextWatcher, which dims
            // the next button and hides the clear icon.
            tracking.ClickTracker.trackViewOnClick(view)
            fragment.binding.enterPhoneNumber.setText("")
        }
    }

    /**
     * Only told of a number after the server returns status 0. When it is null, a successful send
     * leads to nothing further.
     */
    var listener: NumberSubmitListener?= null

    /**
     * Set in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: FragmentLoginMobileBinding
    private var progressDialog: SafeDialog? = null
    /**
     * Stays null until setCountry gets a non-null value. While it is null, sendSmsMessage sends
     * nothing.
     */
    private var country: Country? = null//用户手机号的地区
    /**
     * Comes from the "param_title" argument. onBackClick uses it to choose between finishing and
     * popping, and onNextClick passes it to v_2.e before the same-number check.
     */
    private var title: String? = null

    /**
     * Holds the channel of the last request, so a resend after a captcha uses the same channel.
     */
    private var getCodeType: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginMobileBinding.inflate(layoutInflater, container, false)
        binding.firstTextView.setOnClickListener{
            onNextClick(binding.firstTextView)
        }
        binding.secondImageView.setOnClickListener{
            onBackClick(binding.secondImageView)
        }
        // Hides the keyboard and opens the country picker with the current country as "data". The
        // picked country comes back through setCountry.
        binding.formLayout.setOnClickListener{
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.enterPhoneNumber)
            SelectCountryDialog().apply {
                arguments = Bundle().apply { putParcelable("data", country) }
                listener = object : SelectCountryDialog.CountrySelectListener {
                    override fun onCountrySelected(country: Country) {
                        setCountry(country)
                    }
                }
            }.show(childFragmentManager, "SelectCountryDialog")
        }

        return binding.rootLayout
    }

    /**
     * Dismisses the dialog and drops it so it does not outlive the fragment's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        activity?.apply {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is made transparent below, so the divider takes its height to keep
        // content clear of it.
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

        binding.enterPhoneNumber.apply {
            // Puts focus in the phone field and asks for the keyboard at once.
            requestFocus()
            (this@BindMobileFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }

        // Starts from the location-based country. A null result is ignored by setCountry.
        this@BindMobileFragment.setCountry(CountryHelper.getInstance().getLocationCountry())

        binding.enterPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val number: String = s.toString()
                // The alpha also works as the enabled flag, because onNextClick returns unless it
                // is exactly 1.0. For example, "12345" has five characters, fails isValidPhone and
                // gives 0.5.
                binding.firstTextView.alpha = if (isValidPhone(number)) 1F else 0.5F
                binding.ivClear.setVisible(!TextUtils.isEmpty(number))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Filters each inserted chunk as a whole. "ab12" matches and returning null keeps it; a
        // paste such as "12 34" holds a space, so returning "" drops all of it.
        binding.enterPhoneNumber.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val input = source?.toString() ?: return@InputFilter source
            if (input.matches(Regex("[a-zA-Z0-9]+"))) {
                return@InputFilter null
            }
            ""
        })
        binding.ivClear.setOnClickListener { binding.enterPhoneNumber.setText("") }

        // The guard keeps the fragment from registering twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    fun getSmsCode(smsType: String, recaptcha: String, randstr: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showProgressDialog()
            // Reads the code shown by setCountry rather than the country object.
            val countryCode: String = binding.thirdTextView.text.toString()
            val mobile: String = binding.enterPhoneNumber.text.toString()
            getCodeType = smsType
            val body = SendCodeBody().apply {
                this.smsType = smsType
                this.country = this@BindMobileFragment.country?.locale
                this.countryCode = countryCode
                this.mobile = mobile
                this.recaptcha = recaptcha
                this.randstr = randstr
                // Uses ServerClock's time instead of the device clock.
                this.timestamp = ServerClock.getInstance().now()
                this.deviceToken = DeviceUtils.getDeviceId()
                this._sign = getSign()
            }

            try {
                // The inner catch shows a toast and turns a failed call into null. The outer catch
                // therefore only sees failures in the handling below.
                val response: SendCodeResponse? = withContext(Dispatchers.IO) {
                    try {
                        ApiClient.apiService.sendCode(body).await()
                    } catch (e: Exception) {
                        androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                        null
                    }
                }
                // Runs for both a null and a real response, so the dialog always closes here.
                hideProgressDialog()
                if (response != null) {
                    when (response.status) {
                        0 -> {
                            listener?.onNumberSubmitted(MobileNumber(countryCode, mobile, country?.locale), smsType)
                        }
                        // The captcha page opens only when recaptchaOn is true and the link is not
                        // empty; otherwise this status shows nothing. The captcha result comes
                        // back through onCaptchaEventEvent.
                        111112 -> {
                            //返回鱼石验证
                            if (response.data?.recaptchaOn==true && !TextUtils.isEmpty(response.data?.recaptchaLink)) {
                                WebActivity.startWithTitleDefaults(
                                    requireContext(),
                                    response.data?.recaptchaLink)
                                LoggerUtils.logCaptchaShow()
                            }
                        }
                        else -> {
                            // Every status other than 0 and 111112 is passed on with the server's
                            // message.
                            DensityUtils.showStatusError(response.status, response.msg)
                        }
                    }
                }
            } catch (e: Exception) {
                hideProgressDialog()
                androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
            }
        }
    }

    /**
     * Runs on an IO coroutine. Any failure, a missing config or a non-zero status falls back to a
     * plain SMS send. A null country returns without sending and hides the progress dialog.
     */
    private suspend fun sendSmsMessage(number: String) {
        try {
            // A null country hides the dialog on the main thread and returns before any request.
            val countryInfo = country ?: return withContext(Dispatchers.Main) { hideProgressDialog() }

            val countryLocale = countryInfo.locale
            val countryCode = countryInfo.code
            val response =
                ApiClient.apiService.getSmsTypeConfig(countryLocale, countryCode, number).await()
            LoggerUtils.logSmsTypeConfig(countryLocale,countryCode,number,"2")
            // Only status 0 with data and smsType "WHATSAPP" leads to the WhatsApp prompt. Every
            // other outcome, including exceptions and other Throwables, falls back to a plain SMS.
            if(response.status == 0 && response.data != null){
                if("WHATSAPP" == response.data?.smsType){
                    // Formats the number for the prompt; for example, code "44" and number
                    // "7700900123" become "+(44) 7700900123".
                    sendWhatsAppCode("+($countryCode) $number")
                }else
                    getSmsCode("SMS", "", "")
            }else
                getSmsCode("SMS", "", "")
        } catch (e: Exception) {
            getSmsCode("SMS", "", "")
        } catch (e: Throwable) {
            getSmsCode("SMS", "", "")
        }
    }

    fun sendWhatsAppCode(phone: String) {
        // The dialog is posted to the UI thread because sendSmsMessage calls this from IO.
        ThreadExecutor.runOnUI(Runnable {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.whatsapp_send_tip))
                .setMessage(getString(R.string.en_tip_2,phone))
                .setPositiveButton(getString(R.string.en_tip_6)) { _ , _ ->
                    getSmsCode("WHATSAPPSMS", "", "")
                    // Choosing WhatsApp sets getCodeType to "WHATSAPPSMS", so a captcha resend
                    // keeps that channel.
                    LoggerUtils.onGetCode("WHATSAPPSMS")
                }
                .setNegativeButton(getString(R.string.en_tip_7)
                ) { _, _ ->
                    getSmsCode("SMS", "", "")
                    LoggerUtils.onGetCode("SMS")
                }
                .setNeutralButton(getString(R.string.en_tip_8)
                ) { _, _ -> hideProgressDialog() }
            builder.show()
        })
    }

    fun setCountry(j1: Country?) {
        if(j1!=null) {
            binding.thirdTextView.text = j1.code
            // Looks up the flag drawable by its icon name. An unknown name gives 0, and
            // setBackgroundResource(0) clears the flag.
            val resId = resources.getIdentifier(j1.icon, "drawable", "com.caldetia.android")
            binding.firstImageView.setBackgroundResource(resId)
            // A null argument changes nothing, so the last country chosen stays.
            country = j1
        }
    }

    fun isValidPhone(number: String?): Boolean {
        // Length must be 6 to 13 before the pattern is tried. For example, "13800138000" has 11
        // characters, so it goes on to Patterns.PHONE.
        if (number == null || number.length < 6 || number.length > 13) {
            return false
        }
        val pattern: Pattern = Patterns.PHONE
        val matcher = pattern.matcher(number)
        // Needs a full match, not a match found somewhere inside the number.
        return matcher.matches()
    }


    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            // Dismisses only while the activity is not finishing. The dialog object is kept so
            // showProgressDialog can reuse it.
            activity.takeIf { it?.isFinishing == false }
                ?.apply {  progressDialog?.dismiss()}
        }
    }

    fun showProgressDialog() {
        activity?.apply { com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this) }
        if (progressDialog == null) {
            // Created once and then reused for every later request.
            progressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
        }
        if (null != progressDialog && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaptchaEventEvent(event: OnCaptchaEvent) {
        Log.i(TAG, "onCaptchaEventEvent  event : $event mGetCodeType ： $getCodeType")
        // The event's data and randstr become the recaptcha and randstr fields of the repeated
        // request.
        getSmsCode(getCodeType, event.data, event.randstr)
    }

    private fun onNextClick(view: View) {
        Tracking.onViewClick(view)
        // Drops taps while the button is dimmed, that is, while the TextWatcher judged the number
        // invalid.
        if (binding.firstTextView.alpha!= 1.0f) return
        val countryCode: String = binding.thirdTextView.text.toString()
        val mobile: String = binding.enterPhoneNumber.text.toString()
        if (!isValidPhone(mobile)) {
            AppToast.showResource(R.string.phone_error)
            hideProgressDialog()
            return
        }
        // When v_2.e(title) returns true, a number equal to the current user's mobile and country
        // code is rejected.
        if(com.android.billingclient.api.v_2.e(title)){
            val user = CurrentUserHelper.currentUser
            if (user != null) {
                if ((mobile == user.mobile) && (countryCode == user.countryCode)) {
                    AppToast.showResource(R.string.same_phone)
                    hideProgressDialog()
                    return
                }
            }
        }
        // The dialog shown here is closed by getSmsCode, by a missing country, or by the WhatsApp
        // prompt's neutral button.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            sendSmsMessage(mobile)
        }
    }

    private fun onBackClick(view: View) {
        Tracking.onViewClick(view)
        // With no title the whole activity is closed; otherwise only the back stack is popped.
        if (title.isNullOrEmpty()) {
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
