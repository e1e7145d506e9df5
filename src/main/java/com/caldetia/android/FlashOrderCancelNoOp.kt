package com.caldetia.android

// 空操作
object FlashOrderCancelNoOp : () -> Unit {
    /**
     * Cancelling a flash order needs no extra work.
     */
    override fun invoke() {
        // This is a no-op action
    }
}
