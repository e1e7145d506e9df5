/*
 * Hides the activity's PAG view once its animation ends, so the view does not stay on screen;
 * every other animation callback does nothing.
 */
package com.caldetia.android.ui.roomguide

import com.caldetia.android.ui.utils.setVisible
import org.libpag.PAGView

class MatchPagViewListener(val activity: BestPartnerActivity) : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView?) {}

    override fun onAnimationEnd(view: PAGView?) {
        // Only the end event hides the view; a cancelled animation leaves it visible.
        activity.mViewBinding.pagView.setVisible(false)
    }

    override fun onAnimationCancel(view: PAGView?) {}

    override fun onAnimationRepeat(view: PAGView?) {
    }

    override fun onAnimationUpdate(view: PAGView?) {

    }
}
