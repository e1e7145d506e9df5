/*
 * Holds one mutable, non-null MomentItem given when the instance is created.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.moment.MomentItem

class DeleteMomentEvent(var momentItem: MomentItem)
