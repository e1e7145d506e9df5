/*
 * Wraps the activity's finish call as a no-argument function that closes the page.
 */
package com.caldetia.android.ui.user

internal class UserDetailFinishAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
