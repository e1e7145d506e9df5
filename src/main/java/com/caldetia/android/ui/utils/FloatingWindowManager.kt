/*
 * Finds other windows shown over an activity by comparing window tokens from the Window object's
 * views and params lists, which the code treats as parallel lists where a view and its layout
 * params share an index. Both methods first find the activity's decor view in those lists to read
 * its own params token, then test every params entry against it.
 */
package com.caldetia.android.ui.utils

import android.app.Activity
import android.os.IBinder
import android.view.View

object FloatingWindowManager {

    /**
     * 通过获取当前Activity不同类型的Window的token来获取浮窗View列表
     */
    fun getFloatWindowViewByToken(activity: Activity): List<View> {
        val window = activity.window
        val decorView = window.decorView
        val decorViewToken = decorView.windowToken
        val views = Window.views.toList()
        // The activity's decor view must be in Window.views, because this index is reused to read
        // its params from the parallel list.
        val currentViewIndex = views.indexOfFirst { it == decorView }
        val windowParams = Window.params
        val activityWindowParams = windowParams[currentViewIndex]
        val activityWindowBinder: IBinder? = activityWindowParams.token

        // 只需要关注三种类型的窗口，视觉上才能够分离
        // 第一、主窗口的decorView的token是一致的
        // 第二、然后子窗口作为dialog类型的，它的token是应用主窗口，作为子窗口的父窗口
        // 第三、最后是浮窗类型，它的token是应用的application token，一般使用activity则直接与主窗口一样，使用全局activity则为空
        return windowParams.mapIndexedNotNull { index, param ->
            val windowBinder = param.token
            // The activity's own window is skipped, so only other windows can be returned.
            val where = if (index == currentViewIndex) {
                false
            } else if (windowBinder == decorViewToken) {
                // 主窗口
                true
            } else if (windowBinder == null) {
                // 通过全局activity创建的浮窗
                true
            } else windowBinder == activityWindowBinder

            if (where) {
                // A matching params entry maps back to the view at the same index.
                views[index]
            } else {
                null
            }
        }
    }

    /**
     * 通过获取当前Activity不同类型的Window的token来获取是否存在浮窗
     */
    fun hasFloatWindowByToken(activity: Activity): Boolean {
        val window = activity.window
        val decorView = window.decorView
        val decorViewToken = decorView.windowToken
        val views = Window.views.toList()
        val currentViewIndex = views.indexOfFirst { it == decorView }
        val activityWindowParams = Window.params[currentViewIndex]
        val activityWindowBinder = activityWindowParams.token
        val windows = Window.params

        // Unlike the list above, the activity's own window is not skipped: its token equals
        // activityWindowBinder, so it always passes the filter.
        val list = windows.map { it.token }.filter { windowBinder ->
            when {
                windowBinder == decorViewToken -> true
                windowBinder == null -> true
                windowBinder == activityWindowBinder -> true
                else -> false
            }
        }
        // Because the activity window is counted once, one dialog gives a size of 2 and returns
        // true, while the activity alone gives 1 and returns false.
        return list.size > 1
    }
}
