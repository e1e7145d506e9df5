/*
 * Only closes the given activity; no other refresh step runs here.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity

internal object RefreshOrderLambda : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.finish()
    }
}
