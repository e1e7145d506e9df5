/*
 * Shows a benefit-draw result at screen width. It loads the icon from a LotteryBenefitItem and
 * writes its description, colouring the first {…} section. Back press and outside touches are
 * disabled. The only exit is firstTextView, which calls onDismiss before tryHide.
 */
package com.caldetia.android.ui.lottery.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.databinding.DialogLotteryResultBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class LotteryBenefitResultDialog : BaseDialogFragment() {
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
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container; the window size comes from getDialogWidth and getDialogHeight.
        binding = DialogLotteryResultBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments ?: return
        val data = bundle.getParcelable<LotteryBenefitItem>("data")
        data?.let {
            loadCroppedImage(binding.lotteryResultIconIv, it.giftIco, -1, false)
            // When this check fails, the content text view keeps whatever the layout gave it.
            if(v_2.e(it.giftDescription)){
                val description = it.giftDescription
                description?.let {
                    // Only the first "{" and the first "}" are used. For "You won {5 coins}!"
                    // startIndex is 8 and endIndex is 16, so "5 coins" is highlighted and the
                    // braces are removed. For "a}b{c" the end comes first, so the raw text, braces
                    // included, is shown.
                    val startIndex = it.indexOf("{")
                    val endIndex = it.indexOf("}")
                    if(startIndex != -1 && endIndex != -1 && endIndex > startIndex){
                        val highlightedText = it.substring(startIndex + 1, endIndex)
                        val text = it.replaceRange(
                            startIndex,
                            endIndex + 1,
                            getHighlightedText(highlightedText, "#ff5346", true)
                        )
                        binding.lotteryResultContentTv.highlighted("$text".toString())
                    }else binding.lotteryResultContentTv.text = it
                }
             }

            if(it.giftType != "empty"){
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
