/*
 * Carries one mutable, non-null BillionaireRankChangeMessage supplied at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.BillionaireRankChangeMessage

class BillionaireRankChangeEvent(var msg: BillionaireRankChangeMessage)
