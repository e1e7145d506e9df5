package app.di.lookup

import android.app.Application
import dagger.hilt.EntryPoints

/**
 * Finds an entry point of the application's Hilt component: the application is the component's
 * holder (a GeneratedComponentManager), and its component implements the entry point interface.
 */
object EntryPointLookup {

    @JvmStatic
    fun <T> get(entryPoint: Class<T>, application: Application): T = EntryPoints.get(application, entryPoint)
}
