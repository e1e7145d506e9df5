/*
 * Handles clicks for several unrelated views: clickId picks a branch, and target and extra are
 * cast to the types that branch needs. Any clickId other than 0, 1 or 2 falls into the
 * VoiceRoomMoreDialog branch. Each branch tracks the click and then acts. The guide branch opens
 * the skill filter and closes its guide, the fast message branch forwards the tapped message, the
 * gift banner branch reports and then opens gift info or the gift's action, and the last branch
 * steps the room's mic switches.
 */
package com.caldetia.android.ui.categorizedSkill

import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.DialogVoiceRoomMoreBinding
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.dashboard.adapter.SimpleFastMessageAdapter
import com.caldetia.android.ui.gift.view.GiftRankContainerView
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils
import android.view.View
import tracking.ClickTracker

class SkillMultiClickListener(@JvmField val clickId: Int, @JvmField val target: Any, @JvmField val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> (target as CategorizedSkillActivity).let { activity -> (extra as com.app.hubert.guide.core.Controller).let { guide ->
                ClickTracker.trackClick(v)
                // Clicking the filter programmatically runs its own click handling before the
                // guide is marked in DataStoreUtils and removed.
                val filter = activity.mViewBinding.headerContainer.findViewById<View>(R.id.skill_filter) as SkillFilterView
                filter.performClick()
                DataStoreUtils.putBoolean("sp_is_show_skill_filter_guide", true)
                guide.remove()
            }}
            1 -> (target as SimpleFastMessageAdapter.ViewHolder).let { holder -> (extra as SimpleFastMessageAdapter).let { adapter ->
                ClickTracker.trackClick(v)
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1). getOrNull returns
                // null for that or any out-of-range index, as does a null list, so the click then
                // does nothing.
                val position = holder.bindingAdapterPosition
                val message = adapter.messages?.getOrNull(position) ?: return
                adapter.onItemClick?.invoke(position, message)
            }}
            2 -> (target as GiftRankContainerView).let { view -> (extra as Gift?).let { gift ->
                ClickTracker.trackClick(v)
                // Logs the gift banner click.
                androidx.media3.common.j_2.report("CHAT_ROOM_GIFT_BANNER_CLICK", "gift_type", gift?.giftType, "source", view.giftDialogController?.title)
                // When the check on giftInfoUrl passes, a box gift gets both ids, e.g.
                // giftClassId=4&giftId=12, and any other gift gets only giftId=12. Otherwise the
                // gift's action runs, if it has one.
                if (com.android.billingclient.api.v_2.e(gift?.giftInfoUrl)) {
                    if (gift != null && gift.isBoxGift()) {
                        view.giftDialogController?.showMessage(gift.giftInfoUrl, "giftClassId=${gift.giftClassId}&giftId=${gift.giftId}")
                    } else {
                        view.giftDialogController?.showMessage(gift?.giftInfoUrl, "giftId=${gift?.giftId}")
                    }
                } else if (gift?.action != null) {
                    // A noble_center event opens NobleCenterActivity at the gift's noble level.
                    // Any other event is tagged with source gift_banner before ActionUtils runs
                    // it.
                    gift.action?.let { action ->
                        if (action.event == "noble_center") {
                            NobleCenterActivity.start(view.giftDialogController?.getHostActivity()!!, view.giftDialogController?.roomId, jumpNobleLevel = gift.nobleLevel, source = "gift_banner")
                        } else {
                            action.source = "gift_banner"
                            ActionUtils.doAction(view.giftDialogController?.getHostActivity(), action)
                        }
                    }
                }
            }}
            else -> (target as VoiceRoomMoreDialog).let { dialog -> (extra as DialogVoiceRoomMoreBinding).let { binding ->
                ClickTracker.trackClick(v)
                val listener = dialog.listener
                // The switch step runs when there is no listener or the room is not a fun room. A
                // fun room only gets a toast, and the dialog stays open.
                if (listener == null || !listener.isFunRoom()) {
                    val ibMic = binding.ibMic
                    val tvMic = binding.tvMic
                    val tvHost = binding.tvHost
                    // Checks ibMic, then tvMic, then tvHost. Only the ibMic case clears ibMic, and
                    // only the all-off case sets it. E.g. ibMic off and tvMic on reports (true,
                    // true, tvHost state) and leaves ibMic off.
                    if (ibMic.isSelected) {
                        listener?.onSwitchesRestored(false, tvMic.isSelected, tvHost.isSelected)
                        ibMic.isSelected = false
                    } else if (tvMic.isSelected) {
                        listener?.onSwitchesRestored(true, true, tvHost.isSelected)
                    } else if (tvHost.isSelected) {
                        listener?.onSwitchesRestored(true, false, true)
                    } else {
                        listener?.onSwitchesRestored(true, false, false)
                        ibMic.isSelected = true
                    }
                    // The dialog closes after every switch step, even if the activity's state is
                    // already saved.
                    dialog.dismissAllowingStateLoss()
                } else {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_room_more_tutu_awards_hide))
                }
            }}
        }
    }
}
