/*
 * Shows a lottery result at screen width. The icon is picked by prizeType, and the description
 * colours the first occurrence of highLightText in #ff5346 using a span. Back press and outside
 * touches are disabled. firstTextView is the only way out; it calls onDismiss and then tryHide.
 */
package com.caldetia.android.ui.lottery.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.databinding.DialogLotteryResultBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class LotteryResultDialog : BaseDialogFragment() {
    override fun getDialogWidth(): Int {
        return screenWidthPx()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    var onDismiss: (() -> Unit)? = null

    lateinit var binding: DialogLotteryResultBinding
    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLotteryResultBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments ?: return
        val data = bundle.getParcelable<LotteryResult>("data")
        data?.let {
            val imageIcon = LotteryPrize.getPrizeIconLargeRes(it.prizeType)
            // A resource id of 0 means there is no icon. INVISIBLE keeps the icon's space, so the
            // text below does not move up.
            if(imageIcon == 0) binding.lotteryResultIconIv.visibility = View.INVISIBLE
            else {
                binding.lotteryResultIconIv.visibility = View.VISIBLE
                binding.lotteryResultIconIv.setImageResource(imageIcon)
            }

            // A null highLightText becomes "", so the contains and indexOf calls below need no
            // null handling.
            val highLightText = it.highLightText ?: ""
            val describ = it.describ
            if(v_2.e(describ) && v_2.e(highLightText) && describ.contains(highLightText)){
                // Only the first match is coloured. For describ "You got 10 gems" and
                // highLightText "10 gems", index is 8 and length is 7, so characters 8 to 14 turn
                // red.
                val index = describ.indexOf(highLightText)
                val length = highLightText.length
                val spannableString = SpannableString(describ)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff5346")), index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.lotteryResultContentTv.text = spannableString
            } else binding.lotteryResultContentTv.text = it.describ

            if(it.prizeType != 0){
                Handler(Looper.getMainLooper()).postDelayed({
                }, 200)
            }
        }

        binding.firstTextView.setOnClickListener {
            onDismiss?.invoke()
            tryHide()
        }

    }
}
