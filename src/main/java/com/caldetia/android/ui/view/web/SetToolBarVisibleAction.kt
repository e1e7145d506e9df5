/*
 * Shows or hides the WebActivity's toolbar according to the flag captured at construction.
 */
package com.caldetia.android.ui.view.web

internal class SetToolBarVisibleAction(
    private val isShow: Boolean
) : (WebActivity) -> Unit {
    override fun invoke(activity: WebActivity) {
        activity.setToolBarVisible(isShow)
    }
}
