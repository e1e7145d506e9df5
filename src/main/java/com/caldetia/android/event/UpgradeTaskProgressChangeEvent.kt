/*
 * Wraps a mutable, nullable ValuableGiftProgress that readers must null-check before use.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.ValuableGiftProgress

class UpgradeTaskProgressChangeEvent(
    var progress: ValuableGiftProgress?
)
