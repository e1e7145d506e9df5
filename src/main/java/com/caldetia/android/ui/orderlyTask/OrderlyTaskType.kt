package com.caldetia.android.ui.orderlyTask

/**
 * Values used to tag queued dialogs; only APP_UPDATE changes behaviour in DialogOrderlyTask, by
 * blocking showNext.
 */
enum class OrderlyTaskType {
    APP_UPDATE,  //app 更新
    LOGIN_VOICE_ROOM_GUIDE,  //登录语音房引导
    FIRST_RECHARGE,         //首充弹窗
    ROOM_WEEK_WINNER,        //房间周冠军
    ACTIVE_ADVERTISING,      //活动广告
    RECEIVE_COUPON,         // 领取优惠券
    LOTTERY,                 //抽奖
    NPS_RATE,               // NPS评论
    PREFERENCE_GUIDE,       //喜好信息引导
    TRAFFIC_SUPPORT, // 流量扶持
    NOBLE_HOME, // 贵族弹窗
    SVIP_RELEGATION, // SVIP降级提醒
    RECHARGE_TIP, // 充值提示
    APP_MAINTAIN,                              // 系统维护弹窗
    FIRST_ORDER_REFUND, //  首单退款弹窗

    GP_UPDATE, // 谷歌应用更新
}
