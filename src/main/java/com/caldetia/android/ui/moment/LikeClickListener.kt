package com.caldetia.android.ui.moment

import android.view.View
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.login.fragment.LoginFragment
import tracking.ClickTracker

/**
 * The like button of a moment (MomentActionHandler.bindLikeButton): after the login check it likes
 * the moment, or unlikes it when it was liked when the button was bound.
 */
class LikeClickListener(
    private val item: MomentItem,
    private val handler: MomentActionHandler,
    private val isSelected: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        LoginFragment.show(handler.fragmentManager, null, handler.UpdateLikeMomentAction(item, isSelected))
    }
}
