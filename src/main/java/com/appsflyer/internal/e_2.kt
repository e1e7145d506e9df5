package com.appsflyer.internal

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.PlayerRecallLoginMessage
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.player.PlayerRecallDialog

/**
 * The app's merged runnable (R8 placed it in this AppsFlyer package; it is no part of
 * AppsFlyer). Kind 1 shows the player-recall popup of a login push on the screen in front.
 */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val message = target as PlayerRecallLoginMessage
        val activity = AppForegroundTracker.getInstance().currentActivity as? FragmentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = PlayerRecallDialog()
        dialog.arguments = bundleOf("data" to message)
        dialog.tryShow(activity.supportFragmentManager)
    }
}
