/*
 * Shows a full-screen, non-cancelable card telling the user that an experience card was used,
 * built from a UseExperienceCardResponse passed under the "data" argument. onViewCreated reads
 * that argument into data and posts an ObtainedCardRunnable to the content layout. It then sizes
 * and loads the noble picture, fills the duration and privilege texts, and wires the close and
 * action buttons to dispatching listeners that receive this dialog. The arguments must be set
 * before the view is created, because data is filled only there.
 */
package com.caldetia.android.ui.noble.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.databinding.DialogNobleObtainedBinding
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.ui.binding.loadFrescoImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import noble.ObtainedCardRunnable

class NobleCardObtainedDialog : BaseDialogFragment() {
    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: UseExperienceCardResponse
    private lateinit var binding: DialogNobleObtainedBinding
    var contextListener: ((Context) -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNobleObtainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme() = R.style.KyteTransparentFullScreenDialogTheme

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCanceledOnTouchOutside() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments ?: return

        data = requireNotNull(bundle.getParcelable<UseExperienceCardResponse>("data"))
        // Posting defers the runnable until the message queue reaches it, which is after the rest
        // of this method has set up the views.
        binding.contentLayout.post(ObtainedCardRunnable(0, binding, this))
        val noblePicIv = binding.nobleLevelIv
        // The picture's height is 48% of the screen width: for example, a 1080 px wide screen
        // gives (1080 * 0.48f).toInt() = 518 px.
        val height = (screenWidthPx() * 0.48f).toInt()
        noblePicIv.layoutParams.height = height
        loadFrescoImage(noblePicIv, data.nobleInfo?.noblePic)
        binding.cardBgIv.setImageResource(R.drawable.bg_noble_obtained_card)
        binding.cardTimeTv.text = getLitaString(R.string.use_experience_card_obtained_desc, data.cardTime)
        binding.privilegeCountTv.text = getLitaString(
            R.string.use_experience_card_obtained_info,
            "x ${data.nobleInfo?.privilegeCount}"
        )
        binding.closeIv.setOnClickListener(ClickDispatchListener(this, 7))
        binding.actionBtn.setOnClickListener(DispatchingClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0

    }
}
