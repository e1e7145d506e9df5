package com.caldetia.android.ui.view.avatar

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.ui.binding.isActivityDestroyed
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo

/**
 * The frame drawn over an avatar (or a seat, an emoji, a nameplate): an image, animated when the
 * file is, loaded from its url by Fresco (callers may also set its hierarchy or controller). An
 * empty url clears it.
 */
class AvatarBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    private var frameUrl: String? = null

    /**
     * Shows the frame at url, looping while it is animated.
     */
    fun setAvatarFrameUrl(url: String?) {
        loadFrame(url, playOnce = false)
    }

    /**
     * Sizes the frame's width to the width/height ratio its url carries (utils'
     * setAvatarBorderWidthByRatio), as the room list's nameplate does before loading it.
     */
    fun setAvatarBorderWidthByRatio(url: String?) = com.caldetia.android.utils.setAvatarBorderWidthByRatio(this, url)

    /**
     * The form the dress-up, backpack and VIP screens call: the frame at url, as setAvatarFrameUrl.
     */
    fun setAvatarFrameUrl2(url: String?) = setAvatarFrameUrl(url)

    /**
     * Shows the frame at url and plays its animation once.
     */
    fun setPlayOnceAvatarFrameUrl(url: String?) {
        loadFrame(url, playOnce = true)
    }

    /**
     * The seat's mic box (the animated frame around a speaker's avatar) at url, drawn by target
     * (the seat's frame image); an empty url hides target.
     */
    fun setMicBox(target: ImageView?, url: String?) {
        if (target == null || isActivityDestroyed(this)) {
            return
        }
        if (url.isNullOrEmpty()) {
            Glide.with(target).clear(target)
            target.setImageDrawable(null)
            target.visibility = View.GONE
            return
        }
        target.visibility = View.VISIBLE
        Glide.with(target).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(target)
    }

    /**
     * A mic box just put on (bought or changed in the room): shown as setMicBox shows it.
     */
    fun showMicBox(target: ImageView?, url: String?) = setMicBox(target, url)

    private fun loadFrame(url: String?, playOnce: Boolean) {
        if (isActivityDestroyed(this)) {
            return
        }
        if (url.isNullOrEmpty()) {
            frameUrl = null
            controller = null
            return
        }
        if (url == frameUrl && controller != null && !playOnce) {
            return
        }
        frameUrl = if (playOnce) null else url
        controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(url))
            .setOldController(controller)
            .setAutoPlayAnimations(!playOnce)
            .setControllerListener(if (playOnce) PlayOnceListener else null)
            .build()
    }

    /**
     * Plays an animated frame through once and leaves it on its last picture.
     */
    private object PlayOnceListener : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (animatable is AnimatedDrawable2) {
                val backend = animatable.animationBackend ?: return
                animatable.setAnimationBackend(object : AnimationBackendDelegate<AnimationBackend>(backend) {
                    override fun getLoopCount(): Int = 1
                })
            }
            animatable?.start()
        }
    }

    /**
     * The seat behind the frame: the image at url, or defaultRes while there is none.
     */
    fun setBorderBackground(defaultRes: Int, url: String?) {
        if (url.isNullOrEmpty() || isActivityDestroyed(this)) {
            setBackgroundResource(defaultRes)
            return
        }
        Glide.with(this).load(url).into(object : CustomViewTarget<AvatarBorderView, Drawable>(this) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setBackgroundResource(defaultRes)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.setBackgroundResource(defaultRes)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        })
    }
}
