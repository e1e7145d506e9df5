/*
 * Holds one nullable recovery time as a Long.
 */
package com.caldetia.android.data.remote

data class AppMaintainData(val recoveryTime: Long?)
