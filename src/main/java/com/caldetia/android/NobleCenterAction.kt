/*
 * Opens NobleCenterActivity from the main activity with source set to "push" when invoked.
 */
package com.caldetia.android

import com.caldetia.android.ui.noble.NobleCenterActivity

class NobleCenterAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        NobleCenterActivity.start(activity,
            source = "push"
        )
    }
}
