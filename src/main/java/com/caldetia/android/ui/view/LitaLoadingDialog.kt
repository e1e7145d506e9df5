/*
 * A small loading dialog fragment whose overrides give the base class a fixed 81 by 81 dp size, no
 * dim, back press disabled and no cancel on outside touch. getRootView inflates binding,
 * onViewCreated posts LoadingDialogStarter onto the text view, and onDestroyView cancels
 * loadingAnimator and clears the image's animation before the base teardown.
 */
package com.caldetia.android.ui.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogLitaLoadingBinding
import com.caldetia.android.ui.utils.dip

class LitaLoadingDialog : BaseDialogFragment() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    var loadingAnimator: ValueAnimator? = null
    /**
     * Set in getRootView, which must run before onViewCreated and onDestroyView read it.
     */
    lateinit var binding: DialogLitaLoadingBinding

    override fun isDisableBackPress(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLitaLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth(): Int = dip(81)

    override fun getDialogHeight(): Int = dip(81)

    override fun getDialogDim(): Float = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.post(LoadingDialogStarter(binding, this))
    }

    override fun onDestroyView() {
        loadingAnimator?.cancel()
        binding.imageView.clearAnimation()
        loadingAnimator = null
        super.onDestroyView()
    }

}
