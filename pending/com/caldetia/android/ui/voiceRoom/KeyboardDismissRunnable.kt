/*
 * Finishes a keyboard hide: it unpauses the activity, then closes the emoji panel unless the panel
 * toggle is selected.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.ActivityUtil

class KeyboardDismissRunnable(
    val listener: KeyboardChangeListener
) : Runnable {
    override fun run() {
        // Needed because this runs 100 ms late, when the activity may already be finishing.
        if (ActivityUtil.isFinishing(listener.activity)) return
        listener.activity.setPaused(false)
        if (listener.activity.binding.panelToggle.isSelected) return
        listener.activity.hideEmojiPanel()
    }
}
