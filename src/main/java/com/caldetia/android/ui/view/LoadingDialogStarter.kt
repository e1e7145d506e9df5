/*
 * Starts the loading dialog's two endless animations: the label cycles through dotted variants of
 * "Loading" once per second, and the image spins a full turn every three seconds. The text
 * animator is stored on the dialog, so a later run reuses it rather than creating another.
 */
package com.caldetia.android.ui.view

import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.updateLayoutParams
import com.caldetia.android.databinding.DialogLitaLoadingBinding

class LoadingDialogStarter(private val binding: DialogLitaLoadingBinding, private val dialog: LitaLoadingDialog) :
    Runnable {
    override fun run() {
        // 动态设置宽度
        binding.tvLoading.apply {
            // Pins the label to its current width so the growing dots do not resize it.
            updateLayoutParams {
                width = binding.tvLoading.width
            }
        }

        val loadingTexts = mutableListOf(
            "Loading",
            "Loading.",
            "Loading..",
            "Loading..."
        )

        // ofInt(0, 4) yields values 0 to 4, and LoadingTextUpdater wraps 4 back to index 0.
        val animator = dialog.loadingAnimator ?: ValueAnimator.ofInt(0, loadingTexts.size).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener(LoadingTextUpdater(dialog, loadingTexts))
        }
        dialog.loadingAnimator = animator
        animator.start()


        dialog.binding.imageView.let { imageView ->
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 3000
                repeatCount = Animation.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
            imageView.startAnimation(rotateAnimation)
        }
    }
}
