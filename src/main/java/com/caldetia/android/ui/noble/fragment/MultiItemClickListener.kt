/*
 * Routes a recycler item click to one of three behaviours picked by kind, with target and owner
 * cast to whatever that branch expects. Kind 0 opens the privilege detail dialog for a noble page.
 * Kind 1 toggles a moment in a numbered selection of at most nine. Any other kind runs the share
 * channel at the clicked position and closes the share dialog. The casts are unchecked, so passing
 * the wrong target and owner for a kind throws ClassCastException on the first click.
 */
package com.caldetia.android.ui.noble.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NoblePrivilege
import com.caldetia.android.ui.noble.dialog.NobleDisplayDialog
import com.caldetia.android.ui.player.SelectMomentsActivity
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.videoRoom.dialog.ShareVideoRoomDialog
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareChannel
import com.caldetia.android.utils.StatisticUtils

class MultiItemClickListener(private val kind: Int,
                             private val target: Any?,
                             private val owner: Any?) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        when(kind) {
            0 -> {
                val nobleInfo = target as NobleInfo
                val fragment = owner as NobleCenterItemFragment
                val privilege = data as NoblePrivilege
                // Privileges with no content entries are ignored: no level is stamped, nothing is
                // reported and no dialog opens.
                if (!privilege.contentInfos.isNullOrEmpty()) {
                    privilege.currentNobleLevelLocal = nobleInfo.nobleLevel
                    // Each content entry's unlock level is matched against every level in the
                    // shared center data, so the dialog can show a level name; if several infos
                    // share a level, the last match wins.
                    privilege.contentInfos?.forEach { contentInfo ->
                        fragment.viewModel.nobleCenterLiveData.value?.infos?.forEach { info ->
                            if (info.nobleLevel == contentInfo.minUnlockNobleLevel) {
                                contentInfo.minUnlockNobleNameLocal = info.nobleName
                            }
                        }
                    }
                    // The reported type is the clicked adapter position, not a privilege id.
                    val statisticUtils = StatisticUtils("CHAT_ROOM_NOBLE_PRIVILEGE_SHOW")
                    statisticUtils.addParam("type", position.toString())
                    statisticUtils.report()
                    NobleDisplayDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("data", privilege)
                        }
                    }.tryShow(fragment.childFragmentManager)
                }
            }
            1 -> {
                val activity = target as SelectMomentsActivity
                val adapter = owner as SingleTypeRecyclerAdapter<MomentItem>
                if (data is MomentItem) {
                    val helper = activity.viewModel
                    val dataMap = helper.selectedMoments
                    // A null isSelected does not equal false, so it takes the deselect path below.
                    if (data.isSelected == false) {
                        // 最多选择 9 条
                        if (dataMap.size >= 9) {
                            return
                        }
                        // New picks are numbered after the current count, so with 3 chosen the
                        // next gets 4.
                        val selectedIndex = dataMap.size + 1
                        data.selectedIndex = selectedIndex
                        data.isSelected = true
                        dataMap[data.momentId ?: ""] = data
                    } else {
                        // Numbers above the removed one are rewritten in sequence, starting from
                        // the removed number. Removing 2 from 1,2,3,4 gives pit 2, so 3 becomes 2
                        // and 4 becomes 3, provided the map yields them in ascending order.
                        val pit = data.selectedIndex ?: 0
                        data.isSelected = false
                        dataMap.remove(data.momentId ?: "")
                        var index = pit
                        dataMap.forEach {
                            // 往前挪动位置
                            if ((it.value.selectedIndex ?: 0) > pit) {
                                it.value.selectedIndex = index
                                index += 1
                            }
                        }
                    }
                    // 刷新UI
                    val dataLists: ArrayList<MomentItem> = adapter.datas
                    // Copies each renumbered index onto the listed row with the same id. Every
                    // unselected row gets the alpha flag while at least one moment is chosen, and
                    // the flag clears once the selection is empty.
                    dataLists.forEach { item ->
                        val value = dataMap[item.momentId]
                        if (value != null) {
                            item.selectedIndex = value.selectedIndex
                        }
                        if (item.isSelected == false) {
                            item.alpha = dataMap.isNotEmpty()
                        }
                    }
                    activity.updateConfirmButton()
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val list = target as List<VoiceRoomShareChannel>
                val dialog = owner as ShareVideoRoomDialog
                // The clicked position indexes the channel list directly, so the list must line up
                // with the adapter's rows.
                val channel = list[position]
                val shareType = channel.type
                val roomInfoViewModel = dialog.roomInfoViewModel
                val liveRoomData = roomInfoViewModel.params.inRoomData
                val shareRoomConfig = liveRoomData?.extend?.shareRoomConfig
                when (shareType) {
                    ShareVideoRoomDialog.CopyLink -> {
                        CommonUtils.setClipData(shareRoomConfig?.link, R.string.copy_link_success)
                    }
                    ShareVideoRoomDialog.Facebook -> {
                        // Any exception from building the link content or opening the dialog is
                        // caught and dropped, so the listener call and dismiss below still run.
                        try {
                            val shareLinkContent = ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(shareRoomConfig?.link))
                                .build()
                            ShareDialog.show(dialog, shareLinkContent)
                        } catch (ex: Exception) {
                        }
                    }
                    ShareVideoRoomDialog.WhatsApp -> {
                        ActivityUtil.startWhatsAppShare(dialog.requireActivity(), shareRoomConfig?.linkContent)
                    }
                    ShareVideoRoomDialog.Sms -> {
                        ActivityUtil.startSmsShare(dialog.requireActivity(), shareRoomConfig?.linkContent)
                    }
                    ShareVideoRoomDialog.System -> {
                        ActivityUtil.startSystemShare(dialog.requireActivity(), shareRoomConfig?.linkContent)
                    }
                    else -> {}
                }
                // The listener hears every click, including types no branch handles, before the
                // dialog is dismissed.
                dialog.shareStateListener?.invoke(shareType)
                dialog.dismiss()
            }
        }
    }
}
