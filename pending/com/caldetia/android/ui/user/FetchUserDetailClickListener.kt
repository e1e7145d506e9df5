package com.caldetia.android.ui.user

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.f_2
import kotlinx.coroutines.r0_2

class FetchUserDetailClickListener(
    private val activity: NewAllServiceCommentsActivity,
    private val userId: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        h1.a_2.e(v)
        with(activity) {
            // Shows the loading dialog before the user detail fetch starts.
            showDialogLoading()
            // The fetch runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            f_2.a(lifecycleScope, r0_2.b, {
                fetchUserDetailBlock(userId)()
            }, 2)
        }
    }
}
