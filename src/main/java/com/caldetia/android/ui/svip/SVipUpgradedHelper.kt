/*
 * Shows the SVIP upgrade dialog for a level-update event on the UI thread when the app state is
 * above zero. Otherwise the shared lazy instance holds the newest event until
 * startStickySVipUpgradedDialog shows it once and clears it.
 */
package com.caldetia.android.ui.svip

import com.caldetia.android.MyApplication
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.caldetia.android.ui.utils.ThreadExecutor
import kotlin.LazyThreadSafetyMode

class SVipUpgradedHelper private constructor() {

    companion object {
        val instance: SVipUpgradedHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SVipUpgradedHelper()
        }
    }

    private var svipLevelUpdateEvent: SVipLevelUpdateEvent? = null

    fun startSVipUpgradedDialog(params: SVipLevelUpdateEvent) {
        // A null application instance makes this check false, so the event is held rather than
        // shown.
        if (MyApplication.getInstance()?.let { it.appState > 0 } == true) {
            ThreadExecutor.runOnUI { SVipUpgradedDialog.newInstance(params).tryShow() }
        } else {
            // Kept until startStickySVipUpgradedDialog shows it
            svipLevelUpdateEvent = params
        }
    }

    fun startStickySVipUpgradedDialog() {
        svipLevelUpdateEvent?.run {
            ThreadExecutor.runOnUI { SVipUpgradedDialog.newInstance(this).tryShow() }
            svipLevelUpdateEvent = null
        }
    }
}
