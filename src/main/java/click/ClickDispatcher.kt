package click

import android.os.Parcelable
import android.view.View
import com.caldetia.android.data.model.GuildRoomInfo
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ThirdMedia
import com.caldetia.android.ui.player.view.ThirdMediaView
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.view.GuildRoomItemView
import tracking.ClickTracker

/**
 * Click listener shared by several views. `kind` selects the handler:
 *   0 = ThirdMediaView click with the bound ThirdMedia
 *   1 = VideoPlayerInfoDialog opens the bound player
 *   any other value = GuildRoomItemView click with the bound GuildRoomInfo
 */
class ClickDispatcher(
    val target: Any,
    val payload: Parcelable?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target and payload to fixed types, so a listener built with a kind that
     * does not match its arguments throws ClassCastException on click, not at construction.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> ThirdMediaView.handleMediaClick(target as ThirdMediaView, payload as ThirdMedia, v)
            1 -> {
                val dialog = target as VideoPlayerInfoDialog
                val detail = payload as PlayerDetail
                // The click is tracked before the profile opens, so tracking still runs if opening
                // the profile throws.
                ClickTracker.trackViewClick(v)
                dialog.openUserDetail(detail.id)
            }
            else -> {
                // The lambda's parameter type is erased at runtime, so this cast cannot check it;
                // a wrong callback fails only when handleItemClick invokes it.
                @Suppress("UNCHECKED_CAST")
                val cb = target as (GuildRoomInfo) -> Unit
                GuildRoomItemView.handleItemClick(cb, payload as GuildRoomInfo, v)
            }
        }
    }

}
