/*
 * Passes the country picked in the country-selection dialog straight to the bind-mobile fragment's
 * setCountry.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.Country
import com.caldetia.android.ui.login.dialog.SelectCountryDialog

class LoginBindCountryListener(
    val fragment: LoginBindMobileFragment
) : SelectCountryDialog.CountrySelectListener {

    override fun onCountrySelected(country: Country) {
        fragment.setCountry(country)
    }
}
