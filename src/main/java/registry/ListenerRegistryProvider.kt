package registry

import com.caldetia.android.ui.common.AppForegroundListener
import com.caldetia.android.ui.common.AppForegroundTracker

/**
 * Gives a screen access to the app-foreground listener list (AppForegroundTracker.listeners).
 * OrderListActivity adds itself in onCreate and removes itself in onDestroy, so it hears about
 * the app returning to the foreground only while it exists.
 */
object ListenerRegistryProvider {

    /** The registry for [owner]. All owners share the one foreground tracker. */
    @JvmStatic
    fun get(owner: Any): ListenerRegistry = ListenerRegistry

    object ListenerRegistry {
        /** Adding a listener that is already registered does nothing. */
        fun add(listener: AppForegroundListener) {
            val listeners = AppForegroundTracker.getInstance().listeners
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

        fun remove(listener: AppForegroundListener) {
            AppForegroundTracker.getInstance().listeners.remove(listener)
        }
    }
}
