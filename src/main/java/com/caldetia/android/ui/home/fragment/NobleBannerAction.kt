/*
 * Invoking it opens NobleCenterActivity with the stored context, passing "banner" as the last
 * argument and null, false and null for the others.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.ui.noble.NobleCenterActivity

internal class NobleBannerAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        NobleCenterActivity.Launcher.start(
            context,
            null,
            false, null, "banner"
        )
    }
}
