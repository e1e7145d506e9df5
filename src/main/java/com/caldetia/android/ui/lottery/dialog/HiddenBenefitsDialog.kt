/*
 * Shows a full-screen benefit dialog that claims the benefit when the user taps confirm or when a
 * three-second countdown runs out. onViewCreated reads a LotteryBenefitsSearch from the "data"
 * argument, stores it in benefitsSearch, wires the confirm button and sends the first countdown
 * message. countdownHandler then re-posts itself every second until countdownSeconds reaches 0. At
 * that point it invokes onBenefitsSelected and hides the dialog. onResume runs the same zero
 * check, and onDestroyView clears pending messages so the handler stops once the view is gone.
 */
package com.caldetia.android.ui.lottery.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryBenefitsSearch
import com.caldetia.android.databinding.DialogHiddenBenefitsBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class HiddenBenefitsDialog : BaseDialogFragment() {
    lateinit var binding: DialogHiddenBenefitsBinding

    var onBenefitsSelected: ((LotteryBenefitsSearch) -> Unit)? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowAnimations(): Int {
        return R.style.AppTheme_Slide_Transparent_Anim_Dialog
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogHiddenBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Seconds left, shared by the handler and onResume. The handler shows the value and then
     * decrements it, so from 3 the text reads (3), (2) and (1) at 0 s, 1 s and 2 s, and the claim
     * fires at about 3 s.
     */
    var countdownSeconds = 3
    var benefitsSearch: LotteryBenefitsSearch? = null
    /**
     * Bound to the main looper so handleMessage may touch binding views directly.
     */
    val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (countdownSeconds == 0) {
                //点击确认或者倒计时结束，都统一发起领取
                benefitsSearch?.let {
                    onBenefitsSelected?.invoke(it)
                }
                tryHide()
            } else {
                binding.countdownTextView.text = "($countdownSeconds)"
                countdownSeconds--
                sendEmptyMessageDelayed(COUNTDOWN_WHAT, 1000)
            }
        }
    }

    override fun onDestroyView() {
        // Pending messages are dropped before the view is destroyed, otherwise a queued tick would
        // write to binding after the view is gone.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        //倒计时已结束时，回到前台后主动触发领取
        if (countdownSeconds == 0) {
            //点击确认或者倒计时结束，都统一发起领取
            benefitsSearch?.let {
                onBenefitsSelected?.invoke(it)
            }
            tryHide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the method returns here, so the countdown never starts.
        val bundle = arguments ?: return
        val animationSize = screenWidthPx() - DimenUtils.dip2px(40f)
        binding.animationView.layoutParams.width = animationSize
        binding.animationView.layoutParams.height = animationSize

        val imageSize = screenWidthPx() - DimenUtils.dip2px(140f)
        binding.imageView.layoutParams.width = imageSize
        binding.imageView.layoutParams.height = imageSize

        // If "data" is absent, benefitsSearch stays null and the confirm button gets no listener.
        // The countdown still runs and hides the dialog without calling onBenefitsSelected.
        val data = bundle.getParcelable<LotteryBenefitsSearch>("data")
        data?.let {
            benefitsSearch = it
            binding.titleTv.highlightedByResId(R.string.alert_congrats_favoured_by_msg, it.nickname, "#fff05d")
            binding.confirmButton.setOnClickListener { _ ->
                onBenefitsSelected?.invoke(it)
                tryHide()
            }
        }

        //开始倒计时
        countdownHandler.sendEmptyMessage(COUNTDOWN_WHAT)
    }

    private companion object {
        const val COUNTDOWN_WHAT = 0
    }
}
