package navigation

import app.room.ui.LiveRoomHost

/**
 * Opens [url] through the room host's message sheet, adding no extra endpoint. The gift dialog's
 * welfare entry uses it for links that already carry their "source"; see
 * MessageNavigator.showMessageSimple, which does the same for the horizontal dialog.
 */
object Router {
    @JvmStatic
    fun open(host: LiveRoomHost, url: String?) {
        host.showMessage(url ?: "")
    }
}
