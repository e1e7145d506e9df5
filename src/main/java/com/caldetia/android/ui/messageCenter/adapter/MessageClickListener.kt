/*
 * Handles a tap on a message row. In select mode it toggles the ivSelect checkmark and reports
 * onItemSelected or onItemUnselected. It does this only for rows that are not system or team
 * conversations and not pinned, checking both the shared pinTime box and the item's own pinTime.
 * Unlike the archive handler, it never writes item.selected. Outside select mode the tap goes out
 * as onItemClicked.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.AppToast
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class MessageClickListener(
    private val item: MessageCenterItem,
    private val listener: MessageActionListener?,
    private val holder: ViewHolder,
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
                    // Both pin sources must be unset or not positive. For example, pinTime.element
                    // 0 with item.pinTime null (read as 0) allows selection, while either one
                    // being 3 blocks it.
                    it <= 0
                } != false)
                && ((item.pinTime ?: 0L) <= 0)
            ) {
                // The limit check only applies when selecting a new item.
                if (!holder.binding.ivSelect.isSelected && listener?.isRecommendLimitReached() == true) {
                    // Deselecting is never blocked. With a null listener the limit reads as not
                    // reached, so the checkmark still toggles but no callback fires.
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.reach_maximum_recommending))
                    return
                }
                if (holder.binding.ivSelect.isSelected) {
                    holder.binding.ivSelect.isSelected = false
                    listener?.onItemUnselected(item)
                } else {
                    holder.binding.ivSelect.isSelected = true
                    listener?.onItemSelected(item)
                }
            }
        } else {
            listener?.onItemClicked(item)
        }
    }
}
