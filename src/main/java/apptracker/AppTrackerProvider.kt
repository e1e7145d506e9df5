package apptracker

import appstate.AppForegroundMonitors

/** Registers a listener of the app's return to the foreground for the owner's lifetime (see [AppForegroundMonitors]). */
object AppTrackerProvider {

    @JvmStatic
    fun get(owner: Any): AppForegroundMonitors = AppForegroundMonitors.get(owner)
}
