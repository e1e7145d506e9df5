/*
 * When run, it refreshes the fragment's recommended players and leaves selection mode. It shows
 * the archive explanation dialog only while the stored flag is unset.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.ui.messageCenter.dialog.AboutArchiveDialog
import com.caldetia.android.utils.DataStoreUtils

class ShowArchiveAboutRunnable(val fragment: ChatListFragment) : Runnable {
    override fun run() {
        fragment.checkGetRecommendPlayers(false)

        fragment.exitSelectionMode()

        if (!DataStoreUtils.getBoolean("HAVE_SHOW_ABOUT_ARCHIVE")) {
            AboutArchiveDialog().tryShow(fragment.childFragmentManager)
            // The flag is written right after the show call, so later runs skip the dialog.
            DataStoreUtils.putBoolean("HAVE_SHOW_ABOUT_ARCHIVE", true)
        }
    }
}
