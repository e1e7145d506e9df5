package androidx.media3.common.util

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.NPTOnceTimeItem
import com.caldetia.android.ui.userCenter.apply.GetRewardDesDialog
import com.caldetia.android.ui.userCenter.apply.GetRewardGemsDialog
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage1Fragment

/**
 * The app's runnable for a claimed one-time task of the new-player center's first stage (an R8
 * lambda placed in this Media3 package; it is no part of Media3): the item counts as awarded, the
 * reward popup shows (the gems popup for a "CASH" award, else the icon popup) and its row is
 * redrawn.
 */
class c_2(
    @JvmField val position: Int,
    @JvmField val item: NPTOnceTimeItem?,
    @JvmField val fragment: NewPlayerCenterStage1Fragment,
) : Runnable {

    override fun run() {
        if (!fragment.isAdded) return
        item?.status = "awarded"
        if ("CASH" == item?.awardType) {
            GetRewardGemsDialog().apply {
                body = item.desc ?: ""
                rewardAmount = item.name ?: ""
            }.tryShow(fragment.childFragmentManager)
        } else {
            GetRewardDesDialog().apply {
                iconUrl = item?.icon ?: ""
                amount = item?.name ?: ""
            }.tryShow(fragment.childFragmentManager)
        }
        fragment.view?.findViewById<RecyclerView>(R.id.rvOnceTime)?.adapter?.notifyItemChanged(position)
    }
}
