/*
 * Animation listener that hides the activity's follow-success view once the animation ends; start
 * and repeat events are ignored.
 */
package com.caldetia.android.ui.user

import android.view.animation.Animation

class UserDetailAnimationListener(private val activity: UserDetailActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.hideFollowSuccessView()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
