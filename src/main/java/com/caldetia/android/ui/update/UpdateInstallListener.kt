/*
 * Reacts to Play install-state changes and acts only when the status is DOWNLOADED. At that point
 * it either asks the user, through a CommonDialog on the top BaseActivity, to finish the update,
 * or calls completeUpdate at once when no usable activity is on top.
 */
package com.caldetia.android.ui.update

import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.R
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class UpdateInstallListener(
    private val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            val activity = ActivityUtils.getTopActivity()
            // If there is no top activity, or it is not a BaseActivity (needed for
            // supportFragmentManager), or it is destroyed or finishing, the update is installed
            // without asking.
            if (activity == null || activity !is BaseActivity || activity.isDestroyed || activity.isFinishing) {
                appUpdateManager.completeUpdate()
            } else {
                // Only the positive button calls completeUpdate; if the user cancels, the
                // downloaded flexible update is not installed by this listener.
                CommonDialog.show(
                    activity.supportFragmentManager,
                    getLitaString(R.string.lg_dialog_update_downloaded_title),
                    getLitaString(R.string.lg_dialog_update_downloaded_desc),
                    positiveButtonText = getLitaString(R.string.lg_dialog_update_downloaded_positive),
                    negativeButtonText = getLitaString(R.string.lg_helper_cancel),
                    onClickPositiveButton = {
                        appUpdateManager?.completeUpdate()
                    }
                )
            }
        }
    }
}
