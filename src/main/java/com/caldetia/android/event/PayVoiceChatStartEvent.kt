package com.caldetia.android.event

/**
 * @Description:通话支付成功事件
 */
class PayVoiceChatStartEvent(val sign:String,val streamChannel:String) {
}
