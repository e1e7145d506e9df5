/*
 * A Glide target that takes a loaded file and plays it in the upgradeEffect of the gift-upgrade
 * view's binding.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.graphics.drawable.Drawable
import java.io.File
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GiftUpgradeImageTarget(val giftUpgradeView: VoiceRoomGiftUpgradeView) :
    CustomTarget<File>() {
    /**
     * This is empty, so nothing set on upgradeEffect is undone when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Sets upgradeEffect to the file path with a repeat count of 0, then starts playback; any
     * exception is printed and not rethrown.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        try {
            val binding = giftUpgradeView.binding
            binding.upgradeEffect.setPath(resource.path)
            binding.upgradeEffect.setRepeatCount(0)
            binding.upgradeEffect.play()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
