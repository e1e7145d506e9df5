/*
 * Wraps a mutable, nullable RoomValuableGiftInfo, so any reader must handle null.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.RoomValuableGiftInfo

class StartUpgradeTaskEvent(
    var data: RoomValuableGiftInfo?
)
