package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.ActivityUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The gift guide config that the order room's guide task asks for: a config shows the guide, and a
 * tap on it sends the guided gift (GiftGuideClickListener); no config or a failure hides it.
 */
class GiftGuideCallback(val presenter: VoiceRoomPresenter) : Callback<HttpResponse<GiftGuideConfig>> {

    override fun onResponse(call: Call<HttpResponse<GiftGuideConfig>>, response: Response<HttpResponse<GiftGuideConfig>>) {
        val activity = presenter.view as? VoiceRoomActivity ?: return
        if (ActivityUtil.isFinishing(activity)) return
        val config = response.body()?.data
        if (config == null) {
            activity.binding.giftGuideView.visibility = View.GONE
            return
        }
        activity.binding.giftGuideView.visibility = View.VISIBLE
        activity.binding.giftGuideView.setOnClickListener(GiftGuideClickListener(activity, config))
    }

    override fun onFailure(call: Call<HttpResponse<GiftGuideConfig>>, t: Throwable) {
        val activity = presenter.view as? VoiceRoomActivity ?: return
        if (!ActivityUtil.isFinishing(activity)) activity.binding.giftGuideView.visibility = View.GONE
    }
}
