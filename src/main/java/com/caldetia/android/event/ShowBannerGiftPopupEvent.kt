package com.caldetia.android.event

/**
 * @Description:显示Banner活动礼物弹窗，直播
 */
class ShowBannerGiftPopupEvent {
}
