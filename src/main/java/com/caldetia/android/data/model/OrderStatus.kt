package com.caldetia.android.data.model

/**
 * 0:待付款, 1:待接单
 * 2:进行中
 * 3:申请退款
 * 4:玩家拒绝退款
 * 5:客服介入
 * 6:冻结中
 * 30:已完成
 * 31:取消
 * 32:订单退款
 */
enum class OrderStatus(val value: Int){
    /**
     * The numbers are the values exchanged as status codes; the jump from 6 to 30 is part of the
     * mapping, so ordinal must not be used in place of value.
     */
    WAITING_TO_PAY(0),
    WAITING_TO_ACCEPT(1),
    ONGOING(2),
    REQUESTED_WIRTHDRAW(3),
    WITHDRAW_REJECTED_BY_PLAYER(4),
    TALKED_TO_CUSTOMER_REP(5),
    FREEZED(6),
    COMPLETED(30),
    CANCELED(31),
    WITHDRAWED(32);
}
