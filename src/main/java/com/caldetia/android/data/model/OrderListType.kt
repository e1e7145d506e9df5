/*
 * Kinds of order list: all orders, ongoing ones or past ones.
 */
package com.caldetia.android.data.model

enum class OrderListType {
    ALl,
    ONGOING,
    PAST
}
