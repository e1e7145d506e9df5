/*
 * Collects the postfix of the user's referral link, confirms it in ReferralConfirmDialog, and has
 * the activity-scoped ReferralViewModel post it. Progress is shown on confirm and hidden whenever
 * referralInfo emits. An emission carrying a link id logs two events, shows a toast and calls
 * callback. The link prefix arrives asynchronously from the global configs, and the subtitle
 * highlights the profile URL keyword. updateStatus and showMessage toggle the error row and the
 * generate button, and the soft-input listener registered in onViewCreated is removed in
 * onDestroyView.
 */
package com.caldetia.android.ui.referral.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.g0_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentReferralSecondStepBinding
import com.caldetia.android.ui.lottery.LotteryBenefitObserver
import com.caldetia.android.ui.referral.ReferralViewModel
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.utils.StatisticUtils

/**
 * 邀请第二步
 */
class ReferralSecondStepFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentReferralSecondStepBinding

    private lateinit var viewModel: ReferralViewModel

    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralSecondStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(ReferralViewModel::class.java)

        binding.apply {
            generateButton.setOnClickListener {
                // The prefix and postfix are captured at click time for the dialog text, while the
                // confirm callback reads the edit text again when it runs.
                val prefix = prefixView.text.toString()
                val postfix = referralSecondStepLinkEt.text.toString()
                val dialog = ReferralConfirmDialog()
                dialog.onConfirm = {
                    showProgress()
                    viewModel.postReferralLink(referralSecondStepLinkEt.text.toString())
                }
                // These keys must match the ones ReferralConfirmDialog reads in its onViewCreated.
                dialog.arguments = Bundle().apply {
                    putString("link_prefix", prefix)
                    putString("link_postfix", postfix)
                }
                dialog.tryShow(childFragmentManager)
            }
        }

        val keyword = getString(R.string.lita_profile_url)
        val placeholder = "[placeholder]"
        // For example, the template "Open [placeholder] now" with keyword "abc" becomes "Open abc
        // now".
        val rawText = getString(R.string.generate_lita_link_subtitle)
                .replace(placeholder, keyword)
        // indexOf finds the first occurrence of the keyword, which is earlier than the
        // placeholder's position if the template already contains the keyword. In the example,
        // start is 5 and end is 8. A result of -1 means the keyword is absent, and the plain text
        // is shown.
        val start = rawText.indexOf(keyword)
        val end = start + keyword.length
        if (start != -1) {
            val spectrumKeyword = "#33BBFF"
            val spannable = SpannableString(rawText)
            spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(spectrumKeyword)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.hintView.text = spannable
        } else {
            binding.hintView.text = rawText
        }
        // The prefix arrives in a callback; a null result or a finishing host leaves prefixView as
        // it was.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) {
            if (it == null || isFinishing()) {
                return@fetchGlobalConfigs
            }
            binding.prefixView.text = it.referral_link_prefix
        }
        // The field takes focus first so that showSoftInput has a focused target to open the
        // keyboard for.
        binding.referralSecondStepLinkEt.requestFocus()
        val inputMethodManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.referralSecondStepLinkEt, 0)
        // The regex matches a run of one or more ASCII letters or digits. It is handed to the text
        // watcher together with this fragment.
        val regex = "[a-zA-Z0-9]+".toRegex()
        binding.referralSecondStepLinkEt.addTextChangedListener(ReferralSecondStepTextWatcher(this, regex))

        // Observed with the view lifecycle as owner, so updates stop once this view is
        // destroyed and each new onViewCreated holds only its own observer.
        viewModel.referralInfo.observe(viewLifecycleOwner) { info ->
            hideProgress()
            // hideProgress runs on every emission, null included, but only an info with hasLinkId
            // counts as success. Because LiveData hands a new observer its current value, a link
            // id that is already present when the view is created takes this path at once.
            if (info != null && info.hasLinkId) {
                StatisticUtils("LINK_GENERATE_CLICK").apply {
                    putString("result", "success")
                    trackAll()
                }
                val linkUrl = info.linkUrl
                StatisticUtils("REFERRAL_LINK_SUCCESS").apply {
                    putString("link_url", linkUrl)
                    trackAll()
                }
                AppToast.showResource(R.string.referral_generatesuccess)
                callback?.invoke()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, LotteryBenefitObserver(this, 1))
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), g0_2(this, 2))
    }

    /**
     * Undoes the soft-input listener registered in onViewCreated for the same activity's window.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    /**
     * 更新状态信息
     */
    fun updateStatus(message: String?) {
        // INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift
        // when an error appears. The button stays disabled for as long as an error is shown.
        if (message == null) {
            binding.errorLayout.visibility = View.INVISIBLE
            binding.generateButton.isEnabled = true
        } else {
            binding.errorLayout.visibility = View.VISIBLE
            binding.errorTextView.text = message
            binding.generateButton.isEnabled = false
        }
    }

    /**
     * 展示消息
     */
    fun showMessage(message: Int) {
        // Zero means no message and clears the error; any other value is resolved as a string
        // resource id.
        if (message == 0) {
            updateStatus(null)
        } else {
            updateStatus(getLitaString(message))
        }
    }

}
