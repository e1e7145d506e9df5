/*
 * Shows an in-voice-room badge. setAvatar switches the card to the avatar image. setOnlineInfo
 * shows the card only for a positive room id and spins the avatar while it is visible. setAvatar
 * must come first, because setOnlineInfo only touches the animator when the avatar is visible. The
 * shared animator is paused on detach and resumed on attach.
 */
package com.caldetia.android.ui.user.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.cardview.widget.CardView
import com.caldetia.android.R
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.databinding.ViewInVoiceRoomStateBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.isVisible

class InVoiceRoomStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    val binding: ViewInVoiceRoomStateBinding = ViewInVoiceRoomStateBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also { addView(it.root) }

    val rotationAnimator: ObjectAnimator = binding.roomEntryAvatarIv.let { view ->
        ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            // The avatar makes one full turn every 3000 ms at constant speed and repeats until it
            // is ended or paused.
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }

    fun setAvatar(url: String?) {
        binding.roomEntryAvatarIv.isVisible = true
        binding.roomEntryIconIv.isVisible = false
        binding.roomEntryAvatarIv.loadImage(
            url,
            R.drawable.default_user_avatar
        )
    }

    fun setOnlineInfo(info: OnlineInfo?) {
        // A null info or null roomId counts as 0, which hides the card. A roomId of 42 shows it.
        val inRoom = (info?.roomId ?: 0L) > 0L
        this.isVisible = inRoom

        // When the icon is showing instead of the avatar, the animator is left as it is.
        if (binding.roomEntryAvatarIv.isVisible) {
            if (inRoom) {
                if (!rotationAnimator.isRunning) {
                    rotationAnimator.start()
                }
            } else {
                if (rotationAnimator.isRunning) {
                    // end() jumps straight to 360 degrees, which looks the same as the 0-degree
                    // start.
                    rotationAnimator.end()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // resume() only acts on a paused animator, so attaching never starts a rotation that
        // setOnlineInfo did not begin.
        rotationAnimator.resume()
    }

    override fun onDetachedFromWindow() {
        rotationAnimator.pause()
        super.onDetachedFromWindow()
    }

}
