/*
 * Takes a password for a phone number and either logs in with it or stores it as the account's
 * password, then finishes the login through the base fragment's onLoginSuccess. The factory
 * methods put mode, number, SMS type and, for storing, the logged-in user into the arguments, and
 * onViewCreated copies them into fields. onActionClick is reached from the keyboard's done action
 * or the submit handler and reads those fields, so it does nothing before the view has been
 * created. Requests run on the IO dispatcher and switch to the main thread to report errors; the
 * forgot-password path goes through sendCode and comes back in onSendCodeSucceeded.
 */
package com.caldetia.android.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.RunnableDispatcher
import com.caldetia.android.data.model.LoginByPwdBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.databinding.FragmentSetPasswordBinding
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.utils.DataStoreUtils
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ClickTracker

/**
 * The password step of the phone login.
 * - MODE_LOGIN (the number already has a password): the password logs in; "forgot password" sends
 *   a code that opens the code screen (type 2), which then comes back here in MODE_SET.
 * - MODE_SET (after a code login, when the account has no password yet or forgot it): the
 *   password is stored with the login's set-password token, and the login then completes.
 */
class SetPasswordFragment : BaseLoginFragment() {

    /**
     * The two values of the "mode" argument; a missing argument reads as MODE_SET.
     */
    companion object {
        const val MODE_SET = 1
        const val MODE_LOGIN = 2

        /**
         * Builds the arguments without a user, which is enough for MODE_LOGIN; MODE_SET also needs
         * the user that create adds, or its submit only shows and then hides the progress.
         */
        fun newInstance(mode: Int, mobileNumber: MobileNumber, smsType: String?): SetPasswordFragment {
            val fragment = SetPasswordFragment()
            val bundle = Bundle()
            bundle.putInt("mode", mode)
            bundle.putParcelable("mobile", mobileNumber)
            bundle.putString("smsType", smsType)
            fragment.arguments = bundle
            return fragment
        }

        fun create(mode: Int, mobileNumber: MobileNumber, smsType: String?, loginUser: LoginUser): SetPasswordFragment {
            val fragment = newInstance(mode, mobileNumber, smsType)
            // requireArguments cannot fail here because newInstance has just set the bundle; the
            // user carries the token that onActionClick sends in MODE_SET.
            fragment.requireArguments().putParcelable("user", loginUser)
            return fragment
        }

        /**
         * The click is recorded before submitting, so a tap is counted even when the submit stops
         * early on an empty password or a missing number.
         */
        fun onSubmitClick(fragment: SetPasswordFragment, v: View) {
            ClickTracker.trackClick(v)
            fragment.onActionClick()
        }
    }

    lateinit var binding: FragmentSetPasswordBinding
    /**
     * These defaults are overwritten from the arguments in onViewCreated, and they stay as they
     * are when there are no arguments.
     */
    private var mode = MODE_SET
    private var mobileNumber: MobileNumber? = null
    private var smsType: String? = null
    private var loginUser: LoginUser? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mode = it.getInt("mode", MODE_SET)
            mobileNumber = it.getParcelable("mobile")
            smsType = it.getString("smsType")
            loginUser = it.getParcelable("user")
        }
        binding.ivPasswordToggle.setOnClickListener(ActionClickListener2(binding, 6))
        // The keyboard's done key submits like the button; other actions return false so the input
        // handles them as usual.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onActionClick()
                true
            } else {
                false
            }
        }
        // The input takes the focus once the page has been laid out.
        binding.root.post(RunnableDispatcher(this, 2))
    }

    fun enableConfirmPwdInput() {
        // Touching an unset lateinit binding throws, so a call before onCreateView has run returns
        // quietly.
        if (!this::binding.isInitialized) return
        binding.etPassword.isEnabled = true
        binding.etPassword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etPassword)
    }

    /**
     * Submits the password: MODE_LOGIN logs in with it, MODE_SET stores it and completes the login.
     */
    fun onActionClick() {
        // Nothing happens without a number or with an empty password; a password made of spaces is
        // not empty and is sent.
        val mobile = mobileNumber ?: return
        val pwd = binding.etPassword.text.toString()
        if (pwd.isEmpty()) return
        showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (mode == MODE_LOGIN) {
                    val response = ApiClient.apiService.loginByPwd(
                        LoginByPwdBody(
                            mobile.countryCode, mobile.phoneNumber, pwd, null, null,
                            DataStoreUtils.getString("SOURCE"), DataStoreUtils.getString("AF_CONVERSION")
                        )
                    ).await()
                    hideLoading()
                    val user = response.data
                    // Only status 0 with a user in the data logs in; status 0 without data falls
                    // to the error branch, which shows that status and message.
                    if (response.status == 0 && user != null) {
                        // A null smsType becomes an empty string here, while showForgetPassword
                        // falls back to "SMS" instead.
                        onLoginSuccess(user, mobile.phoneNumber, mobile.countryCode, smsType ?: "", true)
                    } else {
                        withContext(Dispatchers.Main) { DensityUtils.showError(response.status, response.msg) }
                    }
                } else {
                    // With no user there is no token to send, so the progress is hidden and the
                    // coroutine ends without a request.
                    val user = loginUser ?: return@launch hideLoading()
                    val response = ApiClient.apiService.setLoginPwd(
                        SetPwdBody(mobile.countryCode, mobile.phoneNumber, pwd, user.checking?.spt)
                    ).await()
                    hideLoading()
                    if (response.status == 0) {
                        // The response carries no user, so the login completes with the user
                        // passed in through create.
                        onLoginSuccess(user, mobile.phoneNumber, mobile.countryCode, smsType ?: "", true)
                    } else {
                        withContext(Dispatchers.Main) { DensityUtils.showError(response.status, response.msg) }
                    }
                }
            } catch (e: Exception) {
                // Any exception, from building the request or from the await, ends the progress
                // and reports the net_error string on the main thread, whatever the cause.
                hideLoading()
                withContext(Dispatchers.Main) {
                    androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.net_error)
                }
            }
        }
    }

    /**
     * "Forgot password": sends a code to the number (by WhatsApp when asked, else by the number's
     * SMS type), which opens the code screen on success.
     */
    fun showForgetPassword(show: Boolean, byWhatsApp: Boolean) {
        if (!show) return
        val mobile = mobileNumber ?: return
        // Example: byWhatsApp true sends by "WHATSAPP"; byWhatsApp false with a null smsType sends
        // by "SMS".
        sendCode(if (byWhatsApp) "WHATSAPP" else smsType ?: "SMS", "", "", mobile)
    }

    override fun onSendCodeSucceeded(smsType: String?, response: SendCodeResponse?, phoneNumber: String?, countryCode: String?) {
        // The type that sent the code is handed on to the code screen; without a number nothing
        // opens.
        val mobile = mobileNumber ?: return
        addFragmentToLoginHost(CaptchaCodeFragment.create(smsType ?: "SMS", 2, mobile))
    }
}
