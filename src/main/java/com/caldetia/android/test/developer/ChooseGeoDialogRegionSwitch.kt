/*
 * Switches the developer geo region on the server to the code at the activity's current geoIndex.
 * On status 0 it closes the dialog, saves that index under sp_developer_geo_type and asks the
 * activity to confirm a restart. Any other status shows the server's message instead. The request
 * runs in the caller's context, and all UI work is moved to the main thread.
 */
package com.caldetia.android.test.developer

import android.content.DialogInterface
import android.widget.Toast
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChooseGeoDialogRegionSwitch(
    private val activity: DeveloperActivity,
    private val dialogInterface: DialogInterface
) {
    suspend fun run() {
        try {
            // Geo code is picked by the current index, so an index outside geoCodes throws here
            // and is reported by the catch below.
            val data = ApiClient.apiServiceV2.regionSwitchNew(activity.geoCodes[activity.geoIndex]).await()
            withContext(Dispatchers.Main) {
                if (data.status != 0) {
                    AppToast.showIfCodeOutOfRange(data.status, data.msg)
                } else {
                    dialogInterface.dismiss()
                    // The index is stored, not the geo code itself, so the saved value only has
                    // meaning against the same geoCodes ordering.
                    DataStoreUtils.putInt("sp_developer_geo_type", activity.geoIndex)
                    activity.restartConfirmDialog()
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being shown as a
            // toast by the general handler below.
            throw exception
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, exception.message ?: exception.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
