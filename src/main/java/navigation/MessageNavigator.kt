package navigation

import app.room.ui.LiveRoomHost

/**
 * Opens a welfare-centre link that already carries its own "source" parameter. Both gift dialogs
 * (BaseGiftDialog and BaseHorizontalGiftDialog) are LiveRoomHosts.
 *
 * This is the one-argument form of showMessage, so no extra endpoint or source is added. Links
 * without a source go through showMessage(url, "source=gift_stand") at the call site instead.
 */
object MessageNavigator {
    @JvmStatic
    fun showMessageSimple(host: LiveRoomHost, url: String?) {
        host.showMessage(url ?: "")
    }
}
