/*
 * A callback that opens the fragment's gift panel, passing null.
 */
package com.caldetia.android.ui.chat.fragment

/**
 * 礼物引导弹窗的回调
 */
internal class ChatHomeFragmentShowGiftGuideDialog1(private val fragment: ChatHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.showGiftPanel(null)
    }
}
