package com.caldetia.android.ui.gift.view

import com.caldetia.android.data.model.Props

// Action handed to the basic banner together with the props it was bound with.
private class UpdateBannerByPropsAction(
    private val props: Props?,
    private val basicView: GiftBannerBasicView?
) : CoroutinesTimer.OnCoroutinesTimerListener() {
    /**
     * Each timer tick rebinds the basic banner with the same props and passes itself along, so the
     * next tick repeats the same binding.
     */
    override suspend fun doAction(times: Int) {
        basicView?.bindBanner(
            props?.isHaveBanner() == true,
            props?.topBgPic,
            props?.topPic,
            props?.topInfo,
            props?.topLink,
            this
        )
    }
}
