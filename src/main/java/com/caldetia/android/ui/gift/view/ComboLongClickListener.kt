/*
 * On long press, flags the combo as continuing, shows the large button animation and fires the
 * click callback once. It then clears any pending combo message and queues a fresh one 200 ms
 * later, so only one stays pending.
 */
package com.caldetia.android.ui.gift.view

import android.view.View

class ComboLongClickListener(private val comboView: GiftComboView): View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        comboView.continuingCombo = true

        // 显示大的点击动画
        comboView.updateButtonAnimation(true)

        comboView.onClickComboListener?.let {
            it()
        }

        val handler = comboView.comboHandler
        val comboMessageId = comboView.comboMessageId
        handler.removeMessages(comboMessageId)
        handler.sendEmptyMessageDelayed(comboMessageId, 200)
        // True consumes the long click.
        return true
    }
}
