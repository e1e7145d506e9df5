/*
 * Sets the label to the entry at value mod label count, e.g. 5 with four labels gives index 1;
 * non-Int values give 0.
 */
package com.caldetia.android.ui.view

import android.animation.ValueAnimator

class LoadingTextUpdater(private val dialog: LitaLoadingDialog, private val loadingTexts: List<String>) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue
        dialog.binding.tvLoading.text = loadingTexts[if (index is Int) index % loadingTexts.size else 0]
    }
}
