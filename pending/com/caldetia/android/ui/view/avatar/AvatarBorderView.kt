package com.caldetia.android.ui.view.avatar

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.ui.binding.isActivityDestroyed

/**
 * The frame drawn over an avatar (or a seat, an emoji, a nameplate): an image, animated when the
 * file is, loaded from its url. An empty url clears it.
 */
class AvatarBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var frameUrl: String? = null

    /**
     * Shows the frame at url, looping while it is animated.
     */
    fun setAvatarFrameUrl(url: String?) {
        loadFrame(url, playOnce = false)
    }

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
            Glide.with(this).clear(this)
            setImageDrawable(null)
            return
        }
        if (url == frameUrl && drawable != null && !playOnce) {
            return
        }
        frameUrl = url
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    setLoopCount(resource, if (playOnce) 1 else -1)
                    return false
                }
            })
            .into(this)
    }

    private fun setLoopCount(resource: Drawable, loops: Int) {
        if (resource is GifDrawable) {
            resource.setLoopCount(if (loops < 0) GifDrawable.LOOP_FOREVER else loops)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
            resource.repeatCount = if (loops < 0) AnimatedImageDrawable.REPEAT_INFINITE else loops - 1
        }
        if (resource is Animatable) {
            resource.start()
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
