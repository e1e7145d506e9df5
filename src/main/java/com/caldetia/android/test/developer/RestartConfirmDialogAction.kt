package com.caldetia.android.test.developer

import com.blankj.utilcode.util.AppUtils

internal class RestartConfirmDialogAction(
    private val confirm: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The optional confirm action runs before AppUtils.relaunchApp(). A null confirm goes straight to it.
        confirm?.invoke()
        AppUtils.relaunchApp()
    }
}
