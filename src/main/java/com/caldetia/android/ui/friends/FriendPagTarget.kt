/*
 * Glide target that plays a downloaded PAG file in the binding's pagView. The view is shown only
 * while a composition plays and is stopped and hidden when the load is cleared.
 */
package com.caldetia.android.ui.friends

import android.graphics.drawable.Drawable
import android.view.View
import com.caldetia.android.databinding.ActivityFriendUserDetailBinding
import org.libpag.PAGFile
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class FriendPagTarget(
    private val binding: ActivityFriendUserDetailBinding
) : CustomTarget<File>() {

    override fun onLoadCleared(resource: Drawable?) {
        binding.pagView.stop()
        binding.pagView.visibility = View.GONE
    }

    override fun onResourceReady(resource: File, burgerMap: Transition<in File>?) {
        // If loading or playing the file throws, the view is stopped and hidden, the same as on
        // clear.
        try {
            binding.pagView.apply {
                setScaleMode(3)
                setRepeatCount(0)
                composition = PAGFile.Load(resource.path)
                visibility = View.VISIBLE
                play()
            }
        } catch (e: Exception) {
            binding.pagView.stop()
            binding.pagView.visibility = View.GONE
        }
    }
}
