/*
 * Fills an entrance banner from a VoiceRoomCarMessage. It loads a circular avatar with a default
 * fallback and sets the nickname text. It then downloads the message's enterBanner.pic with Glide
 * and plays it as a PAG animation from the local file. Each call starts its own download, and a
 * result that arrives while the Activity is finishing is ignored.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.databinding.ViewSvipEntranceBannerBinding
import com.caldetia.android.ui.binding.loadCircleImage
import org.libpag.PAGView
import java.io.File

class SVipEntranceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewSvipEntranceBannerBinding

    init {
        inflate(context, R.layout.view_svip_entrance_banner, this)
        binding = ViewSvipEntranceBannerBinding.bind(this)
    }

    fun setVoiceRoomCarMessage(message: VoiceRoomCarMessage?) {
        // Returns before touching any view when the hosting Activity is finishing, so a closing
        // screen binds nothing.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        message ?: return
        // ic_default_avatar is the placeholder and fallback when the avatar URL fails to load.
        binding.svipMountAvatarIv.loadCircleImage(message.avatarUrl, R.drawable.ic_default_avatar)
        binding.bannerText.text = message.nickname

        // downloadOnly gives a File rather than a decoded image, because PAGView plays from a file
        // path.
        Glide.with(this).downloadOnly()
            .load(message.enterBanner.pic)
            .into(object : CustomTarget<File>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (context is Activity && (context as Activity).isFinishing) {
                        return
                    }
                    val pagView: PAGView = try {
                        binding.bannerAnimation
                    } catch (e: Exception) {
                        return
                    }
                    val pagFile: PAGView = binding.bannerAnimation
                    try {
                        // Any exception from loading or playing is swallowed, so the avatar and
                        // nickname still show, just without the animation.
                        pagView.setPath(resource.path)
                        pagFile.setRepeatCount(0)
                        pagFile.play()
                    } catch (e: Exception) {

                    }
                }
            })
    }
}
