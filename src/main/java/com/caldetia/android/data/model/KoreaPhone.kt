package com.caldetia.android.data.model

/**
 * A Korean phone number the user bound, as CountryHelper stores it.
 */
data class KoreaPhone(val countryCode: String?, val mobile: String?)
