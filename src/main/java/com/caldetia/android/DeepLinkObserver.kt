/*
 * Dispatches a deep-link ActionBean delivered to the observer through ActionUtils, using the
 * Activity inside a FragmentContextWrapper when the held context is one. Exceptions from dispatch
 * are printed and swallowed, so releaseAction is reached for each non-null value.
 */
package com.caldetia.android

import android.app.Activity
import com.caldetia.android.utils.DeepLinkHelper
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class DeepLinkObserver(
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A null value returns here, before DeepLinkHelper.releaseAction is reached.
        val actionBean = value as ActionBean<*>? ?: return
        try {
            val context: Any = activity
            when {
                context is FragmentContextWrapper -> {
                    val baseContext = context.baseContext
                    if (baseContext is Activity) {
                        ActionUtils.doAction(baseContext, actionBean)
                    } else {
                        ActionUtils.doAction(activity, actionBean)
                    }
                }
                else -> ActionUtils.doAction(activity, actionBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Placed after the try block, so it runs whether dispatch succeeded or threw an Exception.
        DeepLinkHelper.releaseAction()
    }
}
