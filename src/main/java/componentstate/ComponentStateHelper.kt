package componentstate

import android.content.ComponentName
import android.content.pm.PackageManager

/** Enables or disables a component of the app (without killing the app). */
object ComponentStateHelper {

    @JvmStatic
    fun setComponentState(packageManager: PackageManager, component: ComponentName, state: Int) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
    }
}
