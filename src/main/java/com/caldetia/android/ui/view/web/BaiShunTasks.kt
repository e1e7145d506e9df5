package com.caldetia.android.ui.view.web

import androidx.fragment.app.DialogFragment

/**
 * The BaiShun game's calls into the page that hosts it, run on the main thread.
 */

/**
 * The game has its configuration: its loading animation goes away.
 */
internal class ShowConfigTask(private val bridge: BaiShunNativeBridge) : Runnable {
    override fun run() {
        bridge.fragment?.hideLoading()
    }
}

/**
 * The game closed itself: the dialog or screen that holds it closes too.
 */
internal class DispatchTask(private val bridge: BaiShunNativeBridge) : Runnable {
    override fun run() {
        val fragment = bridge.fragment ?: return
        val dialog = fragment.parentFragment as? DialogFragment
        if (dialog != null) {
            dialog.dismissAllowingStateLoss()
        } else {
            fragment.activity?.finish()
        }
    }
}

/**
 * The game asks for more coins: the top-up screen opens.
 */
internal class GameRechargeTask(private val bridge: BaiShunNativeBridge) : Runnable {
    override fun run() {
        val activity = bridge.fragment?.activity ?: return
        RechargeAction(activity)
    }
}
