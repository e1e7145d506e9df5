/*
 * Handles a long press on a message row. In select mode, or when the listener is null, it consumes
 * the press with no action. Otherwise the row counts as pinned when it is a system or team
 * conversation or the shared pinTime is positive, and that flag goes to onItemLongClicked. Only
 * the shared pinTime is checked here, not item.pinTime.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.View
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible
import kotlin.jvm.internal.Ref

class MessageLongClickListener(
    private val item: MessageCenterItem,
    private val listener: MessageActionListener?,
    private val holder: ViewHolder,
    private val pinTime: Ref.ObjectRef<Long?>
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val selectMode = holder.binding.ivSelect.isVisible()
        if (selectMode || listener == null) return true
        val pinMode =
            GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(item.userID) == true
                    || GlobalConfigsHelper.instance.globalConfigs?.isLitaTeam(item.userID) == true
                    || (pinTime.element?.let {
                it > 0
            } ?: false)
        listener.onItemLongClicked(item, pinMode)
        return true
    }
}
