/*
 * Records the click for tracking and shows a loading dialog. It then fetches the user's detail on
 * the IO dispatcher inside the activity's lifecycle scope, so the fetch is cancelled with the
 * activity.
 */
package com.caldetia.android.ui.user

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FetchUserDetailClickListener(
    private val activity: NewAllServiceCommentsActivity,
    private val userId: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tracking.ClickTracker.trackViewOnClick(v)
        with(activity) {
            showDialogLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                // The qualified this picks the listener's own userId over any same-named member
                // reachable through the with receiver or the coroutine scope.
                fetchUserDetail(this@FetchUserDetailClickListener.userId)
            }
        }
    }
}
