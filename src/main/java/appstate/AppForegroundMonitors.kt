package appstate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caldetia.android.ui.common.AppForegroundListener
import com.caldetia.android.ui.common.AppForegroundTracker

/**
 * Registers listeners to hear when the app comes back to the foreground (AppForegroundTracker),
 * for as long as their owner lives: an owner with a lifecycle drops its listener when destroyed.
 */
class AppForegroundMonitors private constructor(private val owner: Any) {

    fun addListener(listener: AppForegroundListener) {
        val listeners = AppForegroundTracker.getInstance().listeners
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        (owner as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                AppForegroundTracker.getInstance().listeners.remove(listener)
            }
        })
    }

    companion object {
        @JvmStatic
        fun get(owner: Any): AppForegroundMonitors = AppForegroundMonitors(owner)
    }
}
