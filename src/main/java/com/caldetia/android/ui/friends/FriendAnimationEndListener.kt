/*
 * Hides the follow success view on the given activity when an animation ends, and ignores start
 * and repeat events.
 */
package com.caldetia.android.ui.friends

import android.view.animation.Animation

class FriendAnimationEndListener(private val activity: FriendUserDetailActivity) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.hideFollowSuccess()
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
