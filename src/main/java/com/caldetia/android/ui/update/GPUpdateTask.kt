/*
 * Queue task that asks the Play in-app update API whether an update exists and, when a flexible
 * update is allowed, starts that flow with an install listener attached. In the other cases, or
 * when the info request fails, it completes the current DialogOrderlyTask entry so the queue moves
 * on. After each successful info query, the current server clock time is stored under a check-time
 * key.
 */
package com.caldetia.android.ui.update

import android.app.Activity
import clock.ServerClock
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.utils.DataStoreUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.orderly.OrderlyTask

class GPUpdateTask(
    activity: MainActivity,
) : OrderlyTask() {
    /**
     * Stored as a plain Activity, although the constructor only accepts MainActivity.
     */
    private val activity: Activity = activity

    /**
     * Fixed at false, so canSkip() always reports that this task cannot be skipped.
     */
    private val skippable: Boolean = false

    override fun getType(): OrderlyTaskType = OrderlyTaskType.GP_UPDATE

    override fun canSkip(): Boolean = skippable

    /**
     * The success listener advances the queue only when no flexible update starts; if the info
     * request fails, the failure listener advances the queue.
     */
    override fun start() {
        super.start()
        // A new manager is created on each start call, and the install listener below is bound to
        // it.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    // Registered before startUpdateFlow so that the listener receives the
                    // DOWNLOADED state that follows the download.
                    appUpdateManager?.registerListener(UpdateInstallListener(appUpdateManager))
                    appUpdateManager?.startUpdateFlow(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                            .setAllowAssetPackDeletion(true)
                            .build()
                    )
                } else {
                    // No completeCurrent follows a started flow; the queue waits until something
                    // else completes this task.
                    DialogOrderlyTask.instance.completeCurrent()
                }
            } else {
                DialogOrderlyTask.instance.completeCurrent()
            }
            // Runs after either branch of a successful query, whether or not an update was found.
            // The failure listener does not store it, so the value marks the last successful
            // check.
            DataStoreUtils.putLong("GP_CHECK_UPDATE_TIME", ServerClock.getInstance().currentTimeMillis())
        }
        appUpdateInfoTask?.addOnFailureListener {
            DialogOrderlyTask.instance.completeCurrent()
        }
    }
}
