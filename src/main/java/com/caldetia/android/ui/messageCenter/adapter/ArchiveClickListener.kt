/*
 * Handles a tap on one archive row, using its item, its holder and a pinTime box that other code
 * may also read or write. When ivSelect is visible, the row is in select mode. A tap then flips
 * both the checkmark view and item.selected, and then notifies the listener. In select mode, taps
 * on system, team or pinned rows are ignored without any feedback. When ivSelect is not visible,
 * the tap goes to the listener as a plain click.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.View
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class ArchiveClickListener(
    private val item: MessageCenterItem,
    private val listener: ArchiveActionListener,
    private val holder: ArchiveViewHolder,
    private val pinTime: Ref.ObjectRef<Long?>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        val rowType = holder.binding.ivSelect.isVisible()
        if (rowType) {
            // system, team and pinned conversations can't be selected
            if (GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(item.userID) != true
                && GlobalConfigsHelper.instance.globalConfigs?.isLitaTeam(item.userID) != true && (pinTime.element?.let {
                    // A null pinTime gives null, and null != false is true, so an unset or zero
                    // pinTime counts as unpinned. A pinTime of 5 gives false and blocks selection.
                    it <= 0
                } != false)
            ) {
                if (holder.binding.ivSelect.isSelected) {
                    holder.binding.ivSelect.isSelected = false
                    item.selected = false
                    listener.onItemUnselected(item)
                } else {
                    holder.binding.ivSelect.isSelected = true
                    item.selected = true
                    listener.onItemSelected(item)
                }
            }
        } else {
            listener.onItemClicked(item)
        }
    }
}
