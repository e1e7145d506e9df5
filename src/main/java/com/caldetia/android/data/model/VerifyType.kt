/*
 * Maps each kind to an Int code; codes skip 2, so match on value, not ordinal.
 */
package com.caldetia.android.data.model

enum class VerifyType(val value: Int) {
    NORMAL(0),
    OFFICIAL(1),
    KOL(3)
}
