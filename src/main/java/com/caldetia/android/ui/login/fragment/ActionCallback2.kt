/*
 * Declares one no-argument callback, onAction, for implementers to run.
 */
package com.caldetia.android.ui.login.fragment

interface ActionCallback2 {
    fun onAction()
}
