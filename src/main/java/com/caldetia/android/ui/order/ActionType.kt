package com.caldetia.android.ui.order

/**
 * Actions a user can take on an order; names are matched as they stand, including REFOUND.
 */
enum class ActionType {
    /**
     *  付款
     */
    PAY,

    DISAGREE,

    AGREE,

    /**
     *  完成
     */
    COMPLETED,

    /**
     *  拒绝
     */
    REJECT,

    /**
     *  接受
     */
    ACCEPT,

    /**
     *  取消订单
     */
    CANCEL,

    /**
     *  申请退款
     */
    REFOUND,

    /**
     *  投诉
     */
    COMPLAIN,

    /**
     *  进行中订单的退款申请
     */
    POST,

    /**
     *  请求取消
     */
    REQUEST,

    /**
     *  拒绝取消
     */
    REFUSE,
}
