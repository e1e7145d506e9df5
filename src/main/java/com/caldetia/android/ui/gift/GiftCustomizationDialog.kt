/*
 * Shows a full-screen notice with an animation, the avatar and nick from the "data" argument, and
 * a label that counts down and then closes the dialog. onViewCreated sizes and starts the
 * animation, binds the data and posts the first tick. countdownHandler then re-posts itself once a
 * second on the main thread until it calls tryHide. Tapping the label or destroying the view
 * clears pending ticks.
 */
package com.caldetia.android.ui.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftCustomizationInfo
import com.caldetia.android.databinding.DialogGiftCustomizationBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import org.libpag.PAGFile

class GiftCustomizationDialog : BaseDialogFragment() {

    // Seconds left before the dialog closes itself
    private var countdown = 6

    /**
     * Each tick schedules the next one before lowering countdown. Starting from 6, the label reads
     * 6, then 5 down to 1 a second apart, and the tick after 1 calls tryHide, about six seconds
     * after onViewCreated.
     */
    val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (countdown > 1) {
                sendEmptyMessageDelayed(0, 1000)
                binding.giftNameText.text = getLitaString(R.string.dailogGiftCustomizeAutoClose, --countdown)
            } else {
                tryHide()
            }
        }
    }

    private lateinit var binding: DialogGiftCustomizationBinding

    override fun getDialogWidth(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogGiftCustomizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Drops queued ticks before the view goes away, so no later tick writes to the old binding
        // or calls tryHide.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: return
        // Multiplies the screen width by 1.3333333333333333, so a 1080 px wide screen gives 1440
        // px. priceLayout takes the same height as the animation.
        val giftAnimationHeight = (screenWidthPx().toDouble() * 1.3333333333333333).toInt()
        binding.priceLayout.layoutParams.height = giftAnimationHeight
        binding.giftAnimation.apply {
            layoutParams.width = screenWidthPx()
            layoutParams.height = giftAnimationHeight
            setComposition(PAGFile.Load(context.assets, "gift_customization_dialog.pag"))
            setRepeatCount(-1)
            setScaleMode(1)
            play()
        }
        // Throws if the "data" parcelable is missing, after the animation has already started.
        val data = requireNotNull(arguments.getParcelable<GiftCustomizationInfo>("data"))
        binding.avatarIv.loadImageWithPlaceholder(data.avatarUrl, R.drawable.default_icon)
        binding.giftCountText.text = data.nick
        binding.giftPriceText.text = getLitaString(R.string.dailog_gift_customize_title)
        binding.giftNameText.text = getLitaString(R.string.dailogGiftCustomizeAutoClose, countdown)
        binding.giftNameText.setOnClickListener {
            // The countdown is stopped here because tryHide in this class does not clear the
            // handler itself.
            countdownHandler.removeCallbacksAndMessages(null)
            tryHide()
        }
        countdownHandler.sendEmptyMessageDelayed(0, 1000)
    }
}
