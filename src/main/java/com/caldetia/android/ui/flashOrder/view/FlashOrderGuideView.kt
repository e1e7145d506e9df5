/*
 * Two-step first-use guide whose visibility is persisted through DataStoreUtils. The host calls
 * updateFlashOrderGuideVisible to show or hide the guide from the stored flag. The next text swaps
 * the first step layout for the second. The submit text runs onClickSubmitListener, hides the
 * guide and stores false, so later checks keep it hidden.
 */
package com.caldetia.android.ui.flashOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewFlashOrderGuideBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import kotlin.jvm.JvmOverloads

class FlashOrderGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: ViewFlashOrderGuideBinding
    var onClickSubmitListener: OnClickListener? = null

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_flash_order_guide, this, false)
        addView(rootView)
        binding = ViewFlashOrderGuideBinding.bind(rootView)
        // The guide only moves forward here; no control returns to the first step.
        binding.flashOrderGuideNextTv.setOnClickListener {
            ClickTracker.trackViewClick(it)
            binding.flashOrderGuideFirstStepLayout.setVisible(false)
            binding.flashOrderGuideSecondStepLayout.setVisible(true)
        }
        binding.flashOrderGuideSubmitTv.setOnClickListener {
            ClickTracker.trackViewClick(it)
            onClickSubmitListener?.onClick(it)
            setVisible(false)
            // The guide is shown only until it has been confirmed once
            DataStoreUtils.putBoolean(SP_IS_SHOW_FLASH_ORDER_GUIDE, false)
        }
    }

    /**
     * A missing key defaults to true, so the guide shows on first use; the returned value tells
     * the caller whether it is now on screen.
     */
    fun updateFlashOrderGuideVisible(): Boolean {
        val visible = DataStoreUtils.getBoolean(SP_IS_SHOW_FLASH_ORDER_GUIDE, true)
        setVisible(visible)
        return visible
    }

    val SP_IS_SHOW_FLASH_ORDER_GUIDE = "sp_is_show_flash_order_guide"
}
