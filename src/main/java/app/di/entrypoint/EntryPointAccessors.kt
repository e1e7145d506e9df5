/*
 * Resolves the Application behind any Context and asks EntryPointLookup for the requested entry
 * point, casting the result to T without a check.
 */
package app.di.entrypoint

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.di.lookup.EntryPointLookup

object EntryPointAccessors {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun <T> fromContext(
    context: Context, entryPoint: Class<T>
  ): T {
    val applicationContext = context.applicationContext
    val application =
      if (applicationContext is Application) {
        applicationContext
      } else {
        // Follows baseContext links until an Application appears; meeting a Context that is not a
        // ContextWrapper first throws IllegalStateException.
        var _context: Context? = applicationContext
        // Unwrap context wrappers until the Application is reached
        do {
          if (_context !is ContextWrapper) {
            throw IllegalStateException(
              "Could not find an Application in the given context: $applicationContext"
            )
          }
          _context = _context.baseContext
        } while (_context !is Application)
        _context as Application
      }

    return EntryPointLookup.get(entryPoint, application) as T
  }
}
