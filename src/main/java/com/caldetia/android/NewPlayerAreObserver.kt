/*
 * Handles an observed NewPlayerAre value whose isPop is true. It shows NewPlayerZoneDialog with
 * that value as its "data" argument, then updates and persists the show record in the
 * PlayerLocalHolder singleton. Finally it passes a show key to g_2.report.
 */
package com.caldetia.android

import android.os.Bundle
import androidx.media3.common.g_2
import clock.ServerClock
import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.data.model.NewPlayerLocal
import com.caldetia.android.ui.user.dialog.NewPlayerZoneDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.PlayerLocalHolder

class NewPlayerAreObserver(private val activity: MainActivity) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Null passes the cast and is ignored, as is an isPop that is false or null; a non-null
        // value of another type throws.
        val newPlayerArea = value as NewPlayerAre?
        newPlayerArea?.let {
            if (it.isPop == true) {
                val dialog = NewPlayerZoneDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("data", newPlayerArea)
                }
                dialog.tryShow(activity.supportFragmentManager)
                with(PlayerLocalHolder.getInstance()) {
                    // The first show creates a NewPlayerLocal from the current server time, false
                    // and 0. Later shows only update lastShowTime and keep the other fields.
                    if (playerLocal == null) {
                        playerLocal = NewPlayerLocal(ServerClock.getInstance().now(), false, 0)
                    } else {
                        playerLocal!!.lastShowTime = ServerClock.getInstance().now()
                    }
                    // The key appends the current user id, so each user gets a separate record;
                    // the value is the whole playerLocal serialized as JSON.
                    DataStoreUtils.putString(
                        "NEWP_LAYER_AREA" + CurrentUserHelper.getCurrentUserId(),
                        GsonConverter.toJson(playerLocal)
                    )
                }

                g_2.report("NP_DISCOUNT_POP_SHOW")
            }
        }
    }
}
