package app.ui.voice

import app.response.single.ApiCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.view.AppToast

/**
 * Answer to an announcement update: an update that the server refuses shows the server's message.
 */
class ApiResponseBehavior : ApiCallback<EmptyData>() {
    override fun onResponse(response: HttpResponse<EmptyData>?) {
        if (response != null) {
            AppToast.showIfCodeOutOfRange(response.status, response.msg)
        }
    }
}
