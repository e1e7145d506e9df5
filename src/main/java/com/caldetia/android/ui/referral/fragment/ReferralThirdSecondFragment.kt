/*
 * Takes the referral data from a ReferralViewModel scoped to the activity and rebinds the link,
 * the earnings and every share button each time referralInfo emits. The share buttons get either
 * the whole info or one prepared text. The copy button puts the link on the clipboard itself.
 */
package com.caldetia.android.ui.referral.fragment

import com.caldetia.android.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.ReferralInfo
import com.caldetia.android.databinding.FragmentReferralThirdStepBinding
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener4
import com.caldetia.android.ui.dashboard.ViewClickHandler
import com.caldetia.android.ui.home.adapter.FilterOrderShareClickListener
import com.caldetia.android.ui.referral.ReferralViewModel
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import tracking.ClickTracker

/**
 * 邀请第三步: the user's referral link, what it has earned, and the ways to share it (Facebook,
 * WhatsApp, SMS, the system share sheet) or copy it.
 */
class ReferralThirdSecondFragment : BaseFragment() {

    lateinit var binding: FragmentReferralThirdStepBinding

    private lateinit var viewModel: ReferralViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralThirdStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives this fragment the same view model instance, and so the
        // same referral data, as the other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(ReferralViewModel::class.java)
        // Observed with the view's lifecycle, so an emission after the view is destroyed never
        // reaches the binding.
        viewModel.referralInfo.observe(viewLifecycleOwner) { bindInfo(it) }
    }

    private fun bindInfo(info: ReferralInfo?) {
        // A null emission leaves the views and listeners from the previous info in place.
        info ?: return
        binding.linkTv.text = info.linkUrl
        binding.earnsTv.text = info.earnsTotal
        // The text shared by WhatsApp, SMS and the share sheet; Facebook shares the link itself.
        val share = getLitaString(R.string.referral_share_quote) + " " + info.linkUrl
        binding.facebookIv.setOnClickListener(MultiActionClickListener4(5, info, this))
        binding.whatsappIv.setOnClickListener(FilterOrderShareClickListener(2, this, share))
        binding.smsIv.setOnClickListener(ReferralStepClickListener(0, this, share))
        binding.moreIv.setOnClickListener(ViewClickHandler(3, this, share))
        // The listeners are set again on every emission, so each button copies or shares the
        // latest link.
        binding.copyTv.setOnClickListener {
            ClickTracker.trackClick(it)
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("referral", info.linkUrl))
            // The toast shows the copied link itself as confirmation.
            AppToast.showOnAnyThread(info.linkUrl)
        }
    }
}
