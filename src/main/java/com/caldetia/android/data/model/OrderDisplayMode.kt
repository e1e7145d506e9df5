/*
 * Which way a list shows an order: as received or as paid.
 */
package com.caldetia.android.data.model

enum class OrderDisplayMode {
    RECEIVED_ORDER_DISPLAY_MODE,
    PAID_ORDER_DISPALY_MODE
}
