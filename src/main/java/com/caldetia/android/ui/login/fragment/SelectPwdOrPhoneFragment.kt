package com.caldetia.android.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.databinding.FragmentSelectPwdOrPhoneBinding
import com.caldetia.android.ui.login.BindPhoneViewModel
import com.caldetia.android.ui.login.FragmentCallback
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.utils.setVisible

/**
 * How the user proves the account before a change. The "id" argument names the change:
 * - 2, a new password (ChangePasswordActivity): with the old password (SetNewPasswordFragment in
 *   its old-password mode) or with a code sent to the bound number;
 * - 1, a new phone number (ChangePhoneNumberActivity): with a code sent to the bound number.
 * A verified code leads to the next step: the new password (SetNewPasswordFragment with the
 * verify result) or the new number (BindMobileFragment, whose number is then confirmed by code).
 */
class SelectPwdOrPhoneFragment : BaseLoginFragment() {

    lateinit var binding: FragmentSelectPwdOrPhoneBinding
    private val viewModel: BindPhoneViewModel by activityViewModels()
    private var changeType = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPwdOrPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeType = arguments?.getInt("id", 2) ?: 2
        val mobileNumber = viewModel.getMobileNumber()
        binding.backIcon.setOnClickListener { popBackStackOrFinish() }
        if (changeType == 1) {
            binding.titleText.setVisible(false)
            binding.descriptionText.setOnClickListener(ChangePhoneClickListener(this, mobileNumber))
        } else {
            binding.titleText.setOnClickListener(SetPasswordClickListener(this))
            binding.descriptionText.setOnClickListener(SendSmsClickListener(this, mobileNumber))
        }
    }

    /**
     * Verifies with a code sent to the bound number.
     */
    fun onSubmitClick() {
        getSmsType(viewModel.getMobileNumber())
    }

    fun showFragment(fragment: Fragment) {
        (activity as? FragmentCallback)?.showFragment(fragment)
    }

    override fun onSendCodeSucceeded(smsType: String?, response: SendCodeResponse?, phoneNumber: String?, countryCode: String?) {
        val mobileNumber = viewModel.getMobileNumber()
        showFragment(
            CaptchaCodeFragment.create(
                smsType ?: "SMS", 4, mobileNumber,
                verifyType = "phone",
                callback = { result -> onVerified(result) }
            )
        )
    }

    private fun onVerified(result: VerifyAccountResult?) {
        if (changeType == 1) {
            val bindMobileFragment = BindMobileFragment()
            bindMobileFragment.listener = object : NumberSubmitListener {
                override fun onNumberSubmitted(mobileNumber: MobileNumber, operator: String) {
                    showFragment(
                        CaptchaCodeFragment.create(
                            operator, 5, mobileNumber,
                            verifyType = "phone",
                            verifyResult = result,
                            callback = { activity?.finish() }
                        )
                    )
                }
            }
            showFragment(bindMobileFragment)
        } else {
            val setNewPasswordFragment = SetNewPasswordFragment()
            val bundle = Bundle()
            bundle.putInt("id", 2)
            bundle.putParcelable("data", result)
            setNewPasswordFragment.arguments = bundle
            showFragment(setNewPasswordFragment)
        }
    }
}
