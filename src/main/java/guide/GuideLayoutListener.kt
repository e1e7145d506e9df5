package guide

import android.view.View
import com.app.hubert.guide.core.Controller

/** Adjusts a guide overlay's inflated layout before it shows (sizes, button handlers). */
interface GuideLayoutListener {
    fun adjustGuideLayout(guideRootView: View, guideController: Controller)
}
