/*
 * Asks the server for a random shumei id; on a zero status it stores the id under
 * sp_developer_shumei_id and offers a restart dialog, otherwise it only shows a toast. The request
 * runs on the caller's dispatcher and the UI work runs on Main, and a failure in either step ends
 * the function with no message.
 */
package com.caldetia.android.test.developer

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createShumeiId(activity: DeveloperActivity) {
    val response = runCatching {
        ApiClient.apiServiceV2.createRandomShumei().await()
    }.getOrNull() ?: return
    withContext(Dispatchers.Main) {
        runCatching {
            if (response.status != 0) {
                AppToast.showIfCodeOutOfRange(response.status, response.msg)
            } else {
                if (activity.mViewBinding.logoutOption.isSelected) {
                    // The !! throws when the application instance is null; runCatching absorbs
                    // that, so no id is stored and no dialog appears.
                    CurrentUserHelper.logout(MyApplication.instance?.sessionManager!!, "click logout")
                    // Wipe the app's shared preferences directory
                    FileUtils.deleteAllInDir(File(Utils.getApp().filesDir.parent, "shared_prefs"))
                }
                DataStoreUtils.putString("sp_developer_shumei_id", response.data.shumeiId)
                activity.restartConfirmDialog("Created successfully", "App must restart for this change to take effect")
            }
        }
    }
}
