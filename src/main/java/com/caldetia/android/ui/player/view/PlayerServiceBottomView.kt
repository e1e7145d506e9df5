/*
 * Builds a bottom bar with a chat button and an order button, choosing one of two layouts once, at
 * construction, from a config value. Both layouts wire the same two controls to the onClickChat
 * and onClickOrder callbacks. The click listeners read these properties only when a click happens,
 * so callers can assign them after construction, and a click on a control whose callback is still
 * null does nothing.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewPlayerServiceBottom1Binding
import com.caldetia.android.databinding.ViewPlayerServiceBottom2Binding
import config.ConfigValueReader

class PlayerServiceBottomView : FrameLayout {

    /**
     * Invoked on a chat-button tap; null means the tap is ignored.
     */
    var onClickChat: (() -> Unit)? = null
    var onClickOrder: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
            super(context, attrs) {
        // The result is cast with as Int?, so null passes through, while a non-null value that is
        // not an Int throws ClassCastException.
        val type = ConfigValueReader.read(
            DEFAULT_VALUE,
            "show_chat_important_type"
        ) as Int?
        if (type == 2 || type == 3) {
            ViewPlayerServiceBottom2Binding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                imageButtonChat.setOnClickListener {
                    onClickChat?.invoke()
                }
                textViewOrder.setOnClickListener {
                    onClickOrder?.invoke()
                }
            }
        } else {
            ViewPlayerServiceBottom1Binding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                imageButtonChat.setOnClickListener {
                    onClickChat?.invoke()
                }
                textViewOrder.setOnClickListener {
                    onClickOrder?.invoke()
                }
            }
        }
    }

    companion object {
        //此处控制配置key的默认值
        const val DEFAULT_VALUE = 0
    }
}
