/*
 * Sends the entered IP to the server together with the current user locale. On status 0 it saves
 * the IP under sp_developer_local_ip and asks the activity to confirm a restart; otherwise it
 * shows the server's message. Results are handled on the main thread.
 */
package com.caldetia.android.test.developer

import android.widget.Toast
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalIpUpdate(private val activity: DeveloperActivity, private val ip: String) {
    suspend fun run() {
        try {
            val result = ApiClient.apiServiceV2.updateLocalIp(ip, CurrentUserHelper.userLocale).await()
            withContext(Dispatchers.Main) {
                if (result.status != 0) {
                    AppToast.showIfCodeOutOfRange(result.status, result.msg)
                } else {
                    DataStoreUtils.putString("sp_developer_local_ip", ip)
                    activity.restartConfirmDialog("Update completed", "App must restart for this change to take effect")
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not swallowed by the Throwable catch, which reports
            // every other failure with a generic toast.
            throw e
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Update failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
