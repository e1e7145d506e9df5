/*
 * Runs a fullscreen display screen whose window layout is switched by lifecycle callbacks and a
 * shared Handler. On resume the window gets FLAG_LAYOUT_NO_LIMITS and resumeRunnable is posted
 * after 100 ms. On pause that flag and the system UI flags are cleared, and showControls brings
 * back the action bar and schedules showRunnable after 300 ms. View references are set in
 * onViewCreated and cleared in onDestroy. Visibility and lifecycle callbacks also report to
 * ClickTracker and FragmentPauseResumeTracker before calling super.
 */
package com.caldetia.android.ui.common

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.a_2
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.offline.d_2
import tracking.ClickTracker
import com.appsflyer.f_2
import com.caldetia.android.R
import com.caldetia.android.test.developer.ActionClickListener3
import pagetrack.FragmentPauseResumeTracker

class ImageFullscreenDisplayFragment : Fragment() {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * posted runnables run there.
     */
    val handler: Handler = Handler()
    var fullscreenShown: Boolean = false

    var displayButton: Button? = null
    var contentView: View? = null
    var captionView: View? = null

    /**
     * Each runnable is created once per fragment, so removeCallbacks can match the same instance
     * that was posted.
     */
    val hideRunnable = f_2(this, 1)
    val showRunnable = a_2(this, 2)
    val resumeRunnable = d_2(this, 1)

    val touchListener = FullscreenTouchListener(this)

    fun showControls() {
        // Only the LAYOUT_ variants are set, so content may extend under the system bars while the
        // bars themselves stay visible.
        this.contentView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.fullscreenShown = true
        // Cancels a pending hide so it cannot undo the controls being shown here.
        this.handler.removeCallbacks(this.hideRunnable)
        this.handler.postDelayed(this.showRunnable, 300L)
        // The action bar is shown only for AppCompatActivity hosts; other hosts get just the view
        // flags.
        if (activity !is AppCompatActivity) return
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image_fullscreen_display, container, false)

    override fun onDestroy() {
        super.onDestroy()
        displayButton = null
        contentView = null
        captionView = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHidden(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.clickTags
        FragmentPauseResumeTracker.trackPause(this)
        super.onPause()
        // Undoes what onResume set, then calls showControls, so the host does not stay in the
        // no-limits layout after this fragment pauses.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity?.window?.decorView?.systemUiVisibility = 0
        showControls()
    }
    override fun onResume() {
        ClickTracker.clickTags
        FragmentPauseResumeTracker.trackResume(this)
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Removing before posting keeps at most one pending run when resume happens repeatedly.
        handler.removeCallbacks(this.resumeRunnable)
        handler.postDelayed(this.resumeRunnable, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment starts out in the shown state.
        fullscreenShown = true
        displayButton = view.findViewById(R.id.dummy_button)
        contentView = view.findViewById(R.id.fullscreen_content)
        captionView = view.findViewById(R.id.fullscreen_content_caption)
        contentView?.setOnClickListener(ActionClickListener3(this, 2))
        displayButton?.setOnTouchListener(touchListener)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisible(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
