package listener

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.GiftRankInfo
import com.caldetia.android.ui.player.view.TopSupportersView
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import tracking.ClickTracker

/**
 * Click on a profile card's section; kind 9 is the top supporters row of a player's profile
 * (TopSupportersView with its GiftRankInfo), which opens the supporters ranking page of that
 * player in a web sheet.
 */
class CardClickListener(
    val kind: Int,
    val target: Any,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            9 -> {
                val view = target as TopSupportersView
                val info = data as GiftRankInfo
                val activity = view.context as? FragmentActivity ?: return
                // The ranked player's id goes along as target-user-id, as on the gift collection
                // page.
                val url = UrlUtils.getAppendUriWidthParams(info.rankUrl, "target-user-id=" + info.giftRankUserId)
                WebBottomSheetDialog.show(activity.supportFragmentManager, url, null, true)
            }
        }
    }
}
