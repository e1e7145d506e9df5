/*
 * Lays out the first referral step with sizes taken from the screen width, and shows the user's
 * total earnings, highlighted, in the subtitle. The earnings come from the ReferralViewModel
 * scoped to the host activity, so this step shares state with the other referral steps. A click on
 * the action button is handed to callback so the host can move on.
 */
package com.caldetia.android.ui.referral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentReferralFirstStepBinding
import com.caldetia.android.ui.referral.ReferralViewModel
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseFragment

/**
 * 邀请第一步界面
 */
class ReferralFirstStepFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var viewBinding: FragmentReferralFirstStepBinding

    private lateinit var viewModel: ReferralViewModel

    /**
     * 回调
     */
    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentReferralFirstStepBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image height follows the screen width, and the frame is 85% of the image height. On
        // a 1080 px screen the image is 817 px high and the frame is 694 px.
        val imageWidth = (screenWidthPx() * 0.7573333333333333).toInt()
        viewBinding.imageView.layoutParams.height = imageWidth
        viewBinding.frameView.layoutParams.height = (imageWidth * 0.85f).toInt()
        // The title and subtitle share one width, 64% of the screen width, which is 691 px on a
        // 1080 px screen.
        val textWidth = (screenWidthPx() * 0.64).toInt()
        viewBinding.titleView.layoutParams.width = textWidth
        viewBinding.referralFirstStepSubtitleTv.layoutParams.width = textWidth
        viewBinding.actionView.setOnClickListener {
            callback?.invoke()
        }

        // Scoping the ViewModel to the activity gives this fragment the same instance the second
        // step uses.
        viewModel = ViewModelProvider(requireActivity()).get(ReferralViewModel::class.java)

        // earnsTotal is read once from the current value and is not observed, so a later update to
        // referralInfo does not change this text. If no value is set yet, null is passed.
        viewBinding.referralFirstStepSubtitleTv.highlightedByResId(
            R.string.referral_totalrmb,
            viewModel.referralInfo.value?.earnsTotal,
            "#7733FF",
            true,
            false
        )
    }

}
