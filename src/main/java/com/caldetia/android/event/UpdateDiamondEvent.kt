/*
 * Wraps one immutable, non-null DiamondAmount that is supplied at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.DiamondAmount

class UpdateDiamondEvent (
    val diamondAmount: DiamondAmount
)
