/*
 * Fixes layoutFastMessage at the height it currently measures by copying that height into its
 * layout params, so a WRAP_CONTENT or MATCH_PARENT height becomes a fixed pixel value.
 */
package com.caldetia.android.ui.dashboard

import android.view.ViewGroup
import com.caldetia.android.databinding.ActivityEditFastMessageBinding

class LayoutHeightSyncRunnable(private val binding: ActivityEditFastMessageBinding) : Runnable {
    override fun run() {
        val layoutParams = binding.layoutFastMessage.layoutParams as ViewGroup.LayoutParams
        // Before the view's first layout pass its height is 0, so running this too early sets the
        // height to 0.
        layoutParams.height = binding.layoutFastMessage.height
        binding.layoutFastMessage.layoutParams = layoutParams
    }
}
