/*
 * Callback contract separating failures by exception, other throwable, or no cause.
 */
package com.caldetia.android.ui.network.javaCompat

interface NetworkCallback {
    fun onException(exception: Exception)

    fun onThrowable(throwable: Throwable)

    fun onFailure()
}
