/*
 * Adapts dismissing the held player not-interest guide view to a no-argument function type.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.ui.home.view.PlayerNotInterestGuideView

internal class LongPressDismissAction(private val holder: PlayerNotInterestGuideView) : () -> Unit {
    override fun invoke() {
        holder.dismiss()
    }
}
