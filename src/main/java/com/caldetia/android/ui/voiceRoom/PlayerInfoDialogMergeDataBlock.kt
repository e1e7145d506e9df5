/*
 * Combines three network responses into a single callback for the player info dialog. merge stops
 * with a toast when the room role or player detail response has a non-zero status. Otherwise it
 * calls result with the role, the player detail and the received gifts, but the gifts only when
 * that optional response succeeded.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.ui.view.AppToast
import loading.LoadingController

internal class PlayerInfoDialogMergeDataBlock(
    private val loadingDialogListener: LoadingController,
    private val roomRoleResponse: HttpResponse<RoomRole?>,
    private val playerDetailInfoResponse: PlayerDetailRepsonse,
    private val receivedGiftsResponse: HttpResponse<ReceivedGifts?>?,
    private val result: (RoomRole?, ReceivedGifts?, PlayerDetail?) -> Unit,
) {

    fun merge() {
        // The loading indicator is hidden before any status check, so it closes on both early
        // returns as well as on success.
        this.loadingDialogListener.hideDialogLoading()
        if (this.roomRoleResponse.status != 0) {
            AppToast.showIfCodeOutOfRange(
                this.roomRoleResponse.status,
                this.roomRoleResponse.msg
            )
            return
        }

        val roomRole = this.roomRoleResponse.data

        if (this.playerDetailInfoResponse.status != 0) {
            AppToast.showIfCodeOutOfRange(
                this.playerDetailInfoResponse.status,
                this.playerDetailInfoResponse.msg
            )
            return
        }

        val playerDetail: PlayerDetail? = this.playerDetailInfoResponse.data
        var receivedGifts: ReceivedGifts? = null
        // The gifts response is optional: a null response or a non-zero status only leaves the
        // gifts null instead of aborting, so status 3 here still reaches result.
        if (this.receivedGiftsResponse != null && this.receivedGiftsResponse.status == 0) {
            receivedGifts = this.receivedGiftsResponse.data
        }

        this.result(roomRole, receivedGifts, playerDetail)
    }

}
