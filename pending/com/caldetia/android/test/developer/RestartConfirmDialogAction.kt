package com.caldetia.android.test.developer

import com.blankj.utilcode.util.d_2

internal class RestartConfirmDialogAction(
    private val confirm: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The optional confirm action runs before d_2.d(). A null confirm goes straight to it.
        confirm?.invoke()
        d_2.d()
    }
}
