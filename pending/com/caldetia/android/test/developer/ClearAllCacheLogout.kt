package com.caldetia.android.test.developer

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.g0_2
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.ImageCacheUtils
import java.io.File

class ClearAllCacheLogout(private val activity: DeveloperActivity) {
    operator fun invoke() {
        // Non-null assertion throws if the application instance or its session manager is null.
        CurrentUserHelper.logout(MyApplication.instance?.sessionManager!!, "click logout")
        ImageCacheUtils.getsInstance()?.clearAllCache(activity)
        // Wipes cache, files, databases and preferences by path, since logout alone leaves local
        // state behind.
        g0_2.c(c0_2.a().cacheDir)
        g0_2.c(c0_2.a().filesDir)
        g0_2.c(File(c0_2.a().filesDir.parent, "databases"))
        g0_2.c(File(c0_2.a().filesDir.parent, "shared_prefs"))
        // External cache is cleared only when storage is mounted; otherwise that directory may be
        // unavailable.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            g0_2.c(c0_2.a().externalCacheDir)
        }
        (c0_2.a().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        d_2.d()
    }
}
