/*
 * Order kinds, each tied to a fixed integer code in value.
 */
package com.caldetia.android.data.model

enum class OrderType(val value: Int){
    NORMAL(0),
    KOL_LOTTERY(1),
    KOL_FAST_PLAY(2);
}
