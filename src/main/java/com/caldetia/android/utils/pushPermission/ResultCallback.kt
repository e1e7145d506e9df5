/*
 * Outcomes a permission prompt reports: success, already opened, checking, or a typed failure.
 */
package com.caldetia.android.utils.pushPermission

interface ResultCallback {

    enum class FailedType {
        NO_SUPPORT,
        INTERCEPT,
        CANNEL
    }


    fun onSuccess()

    fun onAlreadyOpened()

    fun onChecking()

    fun onFailed(failedType: FailedType)

}
