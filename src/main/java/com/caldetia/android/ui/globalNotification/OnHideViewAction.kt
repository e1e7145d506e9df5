/*
 * Wraps a hide callback in a function object that forwards each invocation to it.
 */
package com.caldetia.android.ui.globalNotification

class OnHideViewAction(private val onHideView: () -> Unit) : () -> Unit{
    override fun invoke() {
        onHideView.invoke()
    }
}
