package com.caldetia.android.ui.voiceRoom.helper

import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.utils.DataStoreUtils

class PaketSpesialUtils {
    companion object {
        val showPaketDialogByCoinNotEnough = "showPaketDialogByCoinNotEnough"

        // Allows the dialog at most once per day per user and records the time it was allowed.
        @JvmStatic
        fun canShowPaketDialogByCoinNotEnough(): Boolean {
            // Key is per user, so each account on the device has its own daily limit.
            val key = CurrentUserHelper.getCurrentUserId().toString() + showPaketDialogByCoinNotEnough
            val time = DataStoreUtils.getLong(key)
            // Zero or missing time means never shown; an older day also allows showing again.
            val canShow = time <= 0 || !DateUtils.isToday(time)

            // Checking also consumes today's chance, so call this only when the dialog will really
            // be shown.
            if (canShow) {
                DataStoreUtils.putLong(key, System.currentTimeMillis())
            }

            return canShow
        }
    }
}
