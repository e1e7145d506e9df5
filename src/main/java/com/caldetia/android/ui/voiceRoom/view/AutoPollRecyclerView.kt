/*
 * Scrolls the list by 2 px on both axes every 16 ms while polling is true, by reposting pollTask
 * to the view's message queue. beginPoll cancels any pending task first, so only one task is ever
 * queued. endPoll and onDetachedFromWindow clear the flag and remove the task.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself sideways while polling (the endless avatar row of
 * VoiceRoomFollowUsersDialog): beginPoll starts it, endPoll stops it.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var polling = false

    private val pollTask = object : Runnable {
        override fun run() {
            // This check stops a run that was already taken off the queue when endPoll was called.
            if (!polling) return
            // The vertical step has no effect when the layout manager cannot scroll vertically.
            scrollBy(STEP_PX, STEP_PX)
            postDelayed(this, INTERVAL_MS)
        }
    }

    fun beginPoll() {
        if (polling) endPoll()
        polling = true
        postDelayed(pollTask, INTERVAL_MS)
    }

    fun endPoll() {
        polling = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        endPoll()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val STEP_PX = 2
        private const val INTERVAL_MS = 16L
    }
}
