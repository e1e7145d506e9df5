package com.caldetia.android.event

/**
 * @Description:支付成功事件
 */
class NewPaySuccessEvent
