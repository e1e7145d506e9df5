/*
 * Single-method callback interface with no arguments and no result.
 */
package com.caldetia.android.ui.gift

interface GiftActionCallback {
    fun onAction()
}
