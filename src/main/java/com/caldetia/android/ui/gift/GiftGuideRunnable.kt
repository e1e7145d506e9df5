/*
 * Runnable that, on each run, loads the rotate-shake animation in the dialog's context and starts
 * it on the binding's third gift icon.
 */
package com.caldetia.android.ui.gift

import android.view.animation.AnimationUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogGiftGuideBinding

class GiftGuideRunnable(private val dialog: GiftGuideDialog, private val binding: DialogGiftGuideBinding) : Runnable {
    override fun run() {
        val anim = AnimationUtils.loadAnimation(dialog.context, R.anim.rotate_shake_anim)
        binding.thirdGiftIcon.startAnimation(anim)
    }
}
