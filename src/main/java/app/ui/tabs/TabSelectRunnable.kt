package app.ui.tabs

import android.view.KeyEvent
import com.caldetia.android.ui.roomDashboard.view.RoomDailyDataTabLayout
import com.caldetia.android.ui.userCenter.backpack.BackPackActivity

/**
 * Selects the tab at [position]; kind 0 targets a RoomDailyDataTabLayout,
 * any other kind the tabs of a BackPackActivity.
 */
class TabSelectRunnable(
    val target: KeyEvent.Callback,
    val position: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind selects the cast; a target of the wrong type throws ClassCastException. An
            // out-of-range position yields a null tab and is ignored.
            0 -> (target as RoomDailyDataTabLayout).getTabAt(position)?.select()
            else -> (target as BackPackActivity).mViewBinding.tabLayout.getTabAt(position)?.select()
        }
    }
}
