package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.User
import kotlin.jvm.internal.Ref

internal class UdeskChatUserAction(
    private val url: String?,
    private val newUser: Ref.ObjectRef<User>,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // Reads the nickname at invoke time, so later changes to the shared ref are seen.
        WebActivity.startWithTitleDefaults(
            param as FragmentActivity,
            url,
            newUser.element.nick
        )
    }
}
