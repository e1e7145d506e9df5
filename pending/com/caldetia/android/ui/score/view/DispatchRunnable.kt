/*
 * Runs one of two jobs chosen by type: 0 turns a UserScoreWrapper's last-week level into a page of
 * a ScoreLevelView's pager, and any other type passes a SyncTarget to lock.b.f.
 */
package com.caldetia.android.ui.score.view

import com.caldetia.android.data.model.UserScoreWrapper
import com.google.android.exoplayer2.audio.d_2
import e6.SyncTarget

class DispatchRunnable(
    val type: Int,
    val data: Any,
    val view: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // A type that doesn't match the payloads throws ClassCastException here.
                val userScoreWrapper = data as UserScoreWrapper
                val dataView = view as ScoreLevelView
                // Level 300 gives page 2, and unknown levels fall back to page 0.
                val targetPosition = when (userScoreWrapper.lastWeek.level) {
                    100 -> 0
                    200 -> 1
                    300 -> 2
                    400 -> 3
                    500 -> 4
                    else -> 0
                }
                dataView.binding.pager.setCurrentItem(targetPosition, false)
            }
            else -> {
                val lock = data as d_2.a_2
                val target = view as SyncTarget
                // Enter and leave the target's monitor before dispatching.
                synchronized(target) {}
                lock.b.f(target)
            }
        }
    }
}
