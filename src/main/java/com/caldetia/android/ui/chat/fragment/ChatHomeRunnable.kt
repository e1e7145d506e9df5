/*
 * Runs one of two UI actions picked by tag. Tag 0 treats value as a ChatHomeFragment and asks
 * TencentImHelper to refresh the conversation keyed by the chat user's id. Any other tag treats
 * value as an AlbumActivity and plays its hide animation. The activity's hideAnimator and
 * fadeOutAnimator fields are built on first use and reused on later runs.
 */
package com.caldetia.android.ui.chat.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.AlbumAnimatorListener
import app.chat.messaging.TencentImHelper

class ChatHomeRunnable(private val value: Any, private val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                (value as ChatHomeFragment).run {
                    TencentImHelper.getInstance()
                        .refreshConversation(chatUser.id.toString())
                }
            }
            else -> {
                (value as AlbumActivity).run {
                    // A null hideAnimator passes this check, so the first run builds it; a second
                    // run while the set is still playing does nothing.
                    if (hideAnimator?.isRunning != true) {
                        if (hideAnimator == null) {
                            // The height is read only when the set is first built, so later runs
                            // reuse it; a height of 800 slides the list from 0 to -800f.
                            val albumPageHeight = albumsList.height
                            val albumPageAnimator = ObjectAnimator.ofFloat(
                                albumsList,
                                "translationY",
                                0f,
                                -albumPageHeight.toFloat()
                            )
                            val albumPageAlphaAnimator = ObjectAnimator.ofFloat(
                                albumPanel,
                                "alpha",
                                1.0f,
                                0.0f
                            )
                            // Only the slide animator gets the 200 ms duration here.
                            albumPageAnimator.duration = 200
                            hideAnimator = AnimatorSet()
                            hideAnimator?.addListener(AlbumAnimatorListener(this))

                            hideAnimator?.interpolator = AccelerateInterpolator()
                            hideAnimator?.play(albumPageAnimator)?.with(albumPageAlphaAnimator)
                        }
                        hideAnimator?.start()

                        if (fadeOutAnimator == null) {
                            // With a single value, ObjectAnimator animates from the view's current
                            // rotation back to 0.
                            fadeOutAnimator = ObjectAnimator.ofFloat(titleView, "rotation", 0f)
                            fadeOutAnimator?.duration = 200
                        }
                        fadeOutAnimator?.start()
                    }
                }
            }
        }
    }
}
