/*
 * Returns the same fragment it was built with on every call.
 */
package com.caldetia.android.ui.home.fragment

import androidx.fragment.app.Fragment

class NewHomeFragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
