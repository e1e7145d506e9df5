package com.caldetia.android.data.model

/**
 * A row of the coin details list, which is a coin statement.
 */
typealias CoinDetail = CoinStatement
