/*
 * Wraps an H5PushBean in a no-argument action that opens the bean's h5Link in WebActivity through
 * startWithTitleDefaults.
 */
package com.caldetia.android

import com.caldetia.android.ui.notification.H5PushBean
import com.caldetia.android.ui.view.web.WebActivity

/**
 * H5放進單一 Action
 * */

class H5PushAction(private val activity: MainActivity, private val h5PushBean: H5PushBean): () -> Unit{
    override fun invoke() {
        WebActivity.startWithTitleDefaults(activity, h5PushBean.h5Link)
    }
}
