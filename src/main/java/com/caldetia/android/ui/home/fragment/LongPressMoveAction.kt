/*
 * Dismisses the held guide view on any move callback, ignoring both Float arguments, which may be
 * null.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.ui.home.view.PlayerNotInterestGuideView

internal class LongPressMoveAction(private val holder: PlayerNotInterestGuideView) : (Float?, Float?) -> Unit {
    override fun invoke(p1: Float?, p2: Float?) {
        holder.dismiss()
    }
}
