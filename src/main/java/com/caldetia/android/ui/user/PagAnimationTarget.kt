/*
 * Glide target that receives a downloaded PAG animation file and loops it in the activity's
 * floating PAG view. If Glide clears the load, playback stops and the view is hidden. If
 * configuring or starting playback throws, playback also stops and the view is hidden.
 */
package com.caldetia.android.ui.user

import android.graphics.drawable.Drawable
import android.view.View
import org.libpag.PAGFile
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class PagAnimationTarget(private val activity: UserDetailActivity) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val file = resource
        try {
            activity.mViewBinding.userFloatingPagView.setScaleMode(3)

            // "0" 将会一直播放
            activity.mViewBinding.userFloatingPagView.setRepeatCount(0)
            // PAGFile.Load reads from the file's path. An exception here or in the setup calls
            // above falls to the catch, which hides the view rather than leaving it partly
            // configured.
            activity.mViewBinding.userFloatingPagView.setComposition(PAGFile.Load(file.path))
            activity.mViewBinding.userFloatingPagView.visibility = View.VISIBLE
            activity.mViewBinding.userFloatingPagView.play()
        } catch (e: Exception) {
            activity.mViewBinding.userFloatingPagView.stop()
            activity.mViewBinding.userFloatingPagView.visibility = View.GONE
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.mViewBinding.userFloatingPagView.stop()
        activity.mViewBinding.userFloatingPagView.visibility = View.GONE
    }
}
