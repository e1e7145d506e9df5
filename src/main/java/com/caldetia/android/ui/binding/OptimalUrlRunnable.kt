/*
 * Runs after being posted to the view's queue. If the view now has a measured size, it asks
 * buildResizedUrl for a url of that size; otherwise it passes the original url to the same
 * callback.
 */
package com.caldetia.android.ui.binding

import android.widget.ImageView

internal class OptimalUrlRunnable : Runnable{
    val view: ImageView
    val showUrlCallBack: (String?) -> Unit
    val originalUrl: String?

    constructor(view: ImageView,
                showUrlCallBack: (String?) -> Unit,
                originalUrl: String?) : super(){
        this.view = view
        this.showUrlCallBack = showUrlCallBack
        this.originalUrl = originalUrl
    }

    override fun run() {
        if (view.height > 0 && view.width > 0) {
            showUrlCallBack.invoke(buildResizedUrl(view.width,
                view.height,
                originalUrl))
        } else {
            // A view that is still unmeasured, such as one that is gone or has zero size, loads
            // the unresized url.
            showUrlCallBack.invoke(originalUrl)
        }
    }
}
