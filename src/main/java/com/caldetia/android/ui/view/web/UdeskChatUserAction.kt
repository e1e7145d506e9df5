/*
 * Opens the given url in a WebActivity from the invoking FragmentActivity, passing along the
 * user's nick; the url may be null.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.User

internal class UdeskChatUserAction(
    private val url: String?,
    private val newUser: User,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        WebActivity.startWithTitleDefaults(
            param as FragmentActivity,
            url,
            newUser.nick
        )
    }
}
