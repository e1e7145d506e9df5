/*
 * Wipes local app state for developer testing, then relaunches the app. It logs the current
 * session out, clears the image cache and empties the cache, files, databases and shared_prefs
 * directories, plus the external cache when storage is mounted. It then clears the app's user data
 * through ActivityManager. All steps run in this order on the calling thread.
 */
package com.caldetia.android.test.developer

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.ImageCacheUtils
import java.io.File

class ClearAllCacheLogout(private val activity: DeveloperActivity) {
    operator fun invoke() {
        // Throws if MyApplication.instance or its sessionManager is null, which happens before
        // anything is deleted.
        CurrentUserHelper.logout(MyApplication.instance?.sessionManager!!, "click logout")
        ImageCacheUtils.getsInstance()?.clearAllCache(activity)
        FileUtils.deleteAllInDir(Utils.getApp().cacheDir)
        FileUtils.deleteAllInDir(Utils.getApp().filesDir)
        FileUtils.deleteAllInDir(File(Utils.getApp().filesDir.parent, "databases"))
        FileUtils.deleteAllInDir(File(Utils.getApp().filesDir.parent, "shared_prefs"))
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            FileUtils.deleteAllInDir(Utils.getApp().externalCacheDir)
        }
        (Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        AppUtils.relaunchApp()
    }
}
