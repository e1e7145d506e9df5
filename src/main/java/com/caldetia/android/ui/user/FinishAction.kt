/*
 * Closes the given UserServiceActivity when invoked as a no-argument callback.
 */
package com.caldetia.android.ui.user

class FinishAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
