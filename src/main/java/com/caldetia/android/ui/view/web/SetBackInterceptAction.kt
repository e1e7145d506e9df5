/*
 * Sets the WebActivity's back-intercept flag to the value captured when the action was built.
 */
package com.caldetia.android.ui.view.web

internal class SetBackInterceptAction(
    private val isInterceptBack: Boolean
) : (WebActivity) -> Unit {
    override fun invoke(activity: WebActivity) {
        activity.isInterceptBack = isInterceptBack
    }
}
