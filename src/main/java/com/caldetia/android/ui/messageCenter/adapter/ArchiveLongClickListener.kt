/*
 * Handles a long press on an archive row. In select mode it consumes the press and does nothing
 * else. Otherwise it flags the row as pinned when it is a system or team conversation or the
 * shared pinTime is positive. A null pinTime counts as not pinned. The flag goes to
 * onItemLongClicked. The method returns true in both cases, which consumes the press.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.View
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible
import kotlin.jvm.internal.Ref

class ArchiveLongClickListener(
    private val item: MessageCenterItem,
    private val listener: ArchiveActionListener,
    private val holder: ArchiveViewHolder,
    private val pinTime: Ref.ObjectRef<Long?>
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val selectMode = holder.binding.ivSelect.isVisible()
        if (selectMode) return true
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
