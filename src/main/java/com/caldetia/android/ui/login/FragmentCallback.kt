/*
 * Contract for a host that can be asked to display a given fragment.
 */
package com.caldetia.android.ui.login

import androidx.fragment.app.Fragment

interface FragmentCallback {
    fun showFragment(fragment: Fragment)
}
