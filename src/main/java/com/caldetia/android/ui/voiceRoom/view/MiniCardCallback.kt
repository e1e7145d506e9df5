package com.caldetia.android.ui.voiceRoom.view

import app.response.single.ApiCallback
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.voiceRoom.ViewModel.MiniCardCache

/**
 * Shows the mini card that a sign request answers with on the share view and caches it under its
 * batch key, as a sign does; a missing answer, data or card leaves the card as it was.
 */
class MiniCardCallback(
    private val shareView: ShareCelebrationView,
    private val dark: Boolean,
    private val batchKey: String?
) : ApiCallback<MiniCardData>() {
    override fun onResponse(response: HttpResponse<MiniCardData>?) {
        val miniCardModule = response?.data?.miniCardModule ?: return
        shareView.bindCard(miniCardModule, false, dark)
        MiniCardCache.getInstance().cacheMiniCard(batchKey, miniCardModule, false)
    }
}
