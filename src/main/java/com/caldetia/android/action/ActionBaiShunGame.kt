/*
 * Handles the "bai_shun_game" event for logged-in users by fetching a game config on an IO
 * coroutine, then opening its game URL in a top-draggable web bottom sheet on the main thread. The
 * payload's six fields go into the request body unchanged. A nonzero status, a null data field, a
 * context that is not an AppCompatActivity, or any thrown exception ends the flow with nothing
 * shown.
 */
package com.caldetia.android.action

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindEvent("bai_shun_game")
class ActionBaiShunGame : ActionBase<ActionBaiShunGame.Data>() {

    override fun execute(context: Context, bean: ActionBean<Data>, data: Data) {
        if (CurrentUserHelper.isLogin) {
            // The scope is created here and not tied to any lifecycle, so leaving the screen does
            // not cancel the request.
            CoroutineScope(Dispatchers.IO).launch {
                // Any failure of the request or of showing the dialog is ignored
                runCatching {
                    val response = ApiClient.apiService.getBaiShunConfig(data.getBaiShunGetConfigBody())
                        .await()
                    if (response.status == 0) {
                        withContext(Dispatchers.Main) {
                            // This local data hides the action payload; from here on it is the
                            // config returned by the server.
                            val data = response.data ?: return@withContext
                            if (context is AppCompatActivity) {
                                // The size argument is the screen width divided by aspectRatio,
                                // truncated: a width of 1080 with aspectRatio 1.5 gives 720.
                                WebBottomSheetDialog.showTopDragWithConfig(
                                    context.supportFragmentManager,
                                    data.gameUrl,
                                    (WindowUtil.getScreenWidth() / data.aspectRatio).toInt(),
                                    data
                                )
                            }
                        }
                    }
                }
            }
        }

    }


    data class Data(
        var gameId: String?,
        var confId: String?,
        var gameChannel: String?,
        var area: String?,
        var roomId: Long?,
        var centerKey: String?
    ) {
        fun getBaiShunGetConfigBody(): BaiShunGetConfigBody {
            return BaiShunGetConfigBody(gameId, confId, gameChannel, area, roomId, centerKey)
        }
    }
}
