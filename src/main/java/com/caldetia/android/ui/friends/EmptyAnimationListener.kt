/*
 * Animation listener whose three callbacks do nothing, for callers that must supply a listener but
 * need no reaction.
 */
package com.caldetia.android.ui.friends

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
