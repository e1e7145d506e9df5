/*
 * Queue task that shows the noble home popup once its picture is cached. start marks the task
 * started; when v_2.e accepts popup.pic, it preloads the image through Glide. Once the image is
 * ready, it shows NobleHomeDialog on the foreground FragmentActivity if a user is logged in. In
 * every other case it calls showFallback, which completes DialogOrderlyTask's current task: a
 * failed load, a missing, finishing or non-Fragment activity, a logged-out user, a thrown
 * exception, or a picture that v_2.e rejects.
 */
package com.caldetia.android.ui.noble

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.NobleHomePopup
import com.caldetia.android.ui.noble.dialog.NobleHomeDialog
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import app.orderly.OrderlyTask

class NobleHomeTask(val popup: NobleHomePopup) : OrderlyTask() {

    /**
     * Constant false, so canSkip always reports that this task may not be skipped.
     */
    val allowDismiss = false

    override fun getType(): OrderlyTaskType = OrderlyTaskType.NOBLE_HOME

    override fun canSkip(): Boolean {
        return allowDismiss
    }

    override fun start() {
        // Set before the asynchronous image load begins.
        started = true

        if (v_2.e(popup.pic)) {
            // DATA caches the original downloaded bytes on disk rather than transformed results.
            val option = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            // preload fetches into Glide's caches with no view target, and the application context
            // keeps the request independent of any activity's lifecycle.
            Glide.with(MyApplication.appContext!!)
                .load(popup.pic)
                .apply(option)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            val currentActivity =
                                if (MyApplication.instance != null) MyApplication.appForegroundTracker.currentActivity else null
                            // Falls back when there is no foreground activity, when it is
                            // finishing, or when no user is logged in, since the dialog needs all
                            // three.
                            if (currentActivity == null || currentActivity.isFinishing || !CurrentUserHelper.isLogin()) {
                                showFallback()
                            } else if (currentActivity is FragmentActivity) {
                                NobleHomeDialog.newInstance(popup).tryShow(currentActivity.supportFragmentManager)
                            } else {
                                showFallback()
                            }
                        }catch (e: Exception){
                            showFallback()
                        }
                        // Returning true tells Glide the event is handled, so the preload target
                        // isn't notified.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed picture load ends the task without a dialog.
                        showFallback()
                        return true
                    }
                }).preload()
        } else {
            showFallback()
        }
    }

    /**
     * Shows nothing: it ends the task by asking DialogOrderlyTask to complete its current task.
     */
    fun showFallback() {
        DialogOrderlyTask.instance.completeCurrent()
    }
}
