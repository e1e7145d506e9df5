/*
 * Shows a full-screen notice for a noble level the user has just obtained, built from a
 * NobleParams parcel that newInstance stores in the arguments. onViewCreated reads that parcel and
 * fills the views: the level picture, sized from the screen width, and two hints. The gem hint
 * shows a return-coin amount, chosen by the user's current noble status. The privilege hint shows
 * the privilege count. Touching outside does not close the dialog; either button dismisses it, and
 * no result goes back to the caller.
 */
package com.caldetia.android.ui.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleParams
import com.caldetia.android.data.model.NoblePriceInfo
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.databinding.DialogNobleObtainedBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.binding.loadFrescoImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NobleObtainedDialog : BaseDialogFragment() {

    private lateinit var binding: DialogNobleObtainedBinding
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getRootView(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // The binding is assigned here, before onViewCreated reads it; the view is not attached to
        // the parent, because the dialog adds it itself.
        binding = DialogNobleObtainedBinding.inflate(inflater, viewGroup, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.Dialog_Full_Screen
    }

    private lateinit var params: NobleParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views stay unfilled; with arguments but no "data" entry,
        // requireNotNull throws IllegalArgumentException.
        val args = arguments ?: return
        val it: NobleParams = requireNotNull(args.getParcelable("data"))
        params = it

        binding.also {
            // post queues the call on the view, so the five-line limit is set after this method
            // returns rather than during the current setup.
            it.descriptionTv.post { it.descriptionTv.setMaxLines(5) }
            it.nobleLevelIv.apply {

                // The picture height is 48% of the screen width, so a 1080 px screen gives 518 px
                // (518.4 truncated by toInt).
                layoutParams.height = (screenWidthPx() * 0.48f).toInt()
            }.loadFrescoImage(params.nobleInfo.noblePic)

            val nobelPriceInfo: NoblePriceInfo? = params.nobleInfo.noblePriceInfo
            // A user whose status is USING or WAITRENEWAL sees the renewal return coin; every
            // other status sees the buy return coin. Missing price info formats 0.0.
            val retailPrice: String =
                if (params.userNobleInfo.nobleStatus == NobleStatus.USING || params.userNobleInfo.nobleStatus == NobleStatus.WAITRENEWAL) {
                    //续期
                    PriceBindingAdapters.formatNumber(nobelPriceInfo?.renewalReturnCoin ?: DEFAULT_VALUE.toDouble())
                } else {
                    //新购/升级
                    PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyReturnCoin ?: DEFAULT_VALUE.toDouble())
                }

            val hintFormat =
                getLitaString(R.string.noble_in_effect_dialog_gem_hint, "x ${retailPrice}")
            it.gemHintTv.text = hintFormat
            // The count is joined directly after "x ", with no number formatting.
            val ss = "x " + params.nobleInfo.privilegeCount
            it.privilegeHintTv.text = getLitaString(R.string.noble_ineffect_dialog_hint_remind, ss)

            // Both buttons do the same thing; dismissAllowingStateLoss avoids an exception if the
            // state has already been saved.
            it.confirmBtn.setOnClickListener {
                dismissAllowingStateLoss()
            }
            it.cancelBtn.setOnClickListener {
                dismissAllowingStateLoss()

            }
        }
    }


    companion object {
        /**
         * This is the fallback amount, converted to 0.0 wherever a missing price field is
         * formatted.
         */
        const val DEFAULT_VALUE = 0

        /** The dialog that shows the noble level just obtained. */
        fun newInstance(params: NobleParams) = NobleObtainedDialog().apply {
            // The key "data" must match the key that onViewCreated reads.
            arguments = Bundle().apply { putParcelable("data", params) }
        }

    }
}
