package com.caldetia.android.ui.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R

/**
 * The result of a permission request. A subclass acts on the granted permissions; a denial that
 * the system will not ask again for offers the app's settings page, where the user can allow it.
 */
abstract class PermissionCallback(
    protected val activity: FragmentActivity?,
    protected val fragmentManager: FragmentManager?
) : PermissionUtils.FullCallback {

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        val fm = fragmentManager ?: return
        val host = activity
        if (deniedForever.isEmpty() || host == null || host.isFinishing || host.isDestroyed || fm.isStateSaved) {
            return
        }
        CommonDialog.show(
            fm,
            content = getLitaString(R.string.permission_denied_forever_tip),
            positiveButtonText = getLitaString(R.string.settings),
            onClickPositiveButton = { PermissionHelper.gotoPermissionSetting(host) }
        )
    }
}
