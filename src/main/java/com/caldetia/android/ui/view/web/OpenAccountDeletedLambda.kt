/*
 * Starts the account-deleted screen from the given activity. As an object it holds no state, and
 * one instance serves every call.
 */
package com.caldetia.android.ui.view.web

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.user.AccountDeletedActivity

internal object OpenAccountDeletedLambda : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, AccountDeletedActivity::class.java))
    }
}
