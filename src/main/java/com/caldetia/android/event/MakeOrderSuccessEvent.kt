/*
 * Carries the MakeOrderSource value that tells where the order action came from.
 */
package com.caldetia.android.event

import com.caldetia.android.ui.order.fragment.MakeOrderSource

class MakeOrderSuccessEvent(val sourceOfAction: MakeOrderSource)
