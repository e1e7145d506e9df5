/*
 * An Observer that uses an integer type code to decide how to cast its untyped target and value.
 * Code 0 forwards skill details to FlashOrderPlayerInfoDialog. Code 1 may open a gift
 * customization dialog. Code 2 calls the target as a plain function. Code 3 applies a loaded page
 * of moments to MomentListFragment. Any other code logs a voice room event. A wrong target type
 * fails only when a value arrives, not when the observer is created.
 */
package com.caldetia.android.ui.flashOrder.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.GiftCustomizationInfo
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.gift.GiftCustomizationDialog
import com.caldetia.android.ui.messageCenter.MomentRemindHelper
import com.caldetia.android.ui.moment.fragment.MomentListFragment
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity

class TaggedObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> FlashOrderPlayerInfoDialog.onSkillDetailChanged(
                target as FlashOrderPlayerInfoDialog, value as PlayerSkillDetail?
            )
            1 -> {
                target as BaseGiftDialog
                val data = value as GiftCustomizationInfo?
                if (target.isFinishingDialog()) {
                    target.dismiss()
                } else {
                    val fm = target.requireActivity().supportFragmentManager
                    if (data?.popMaskingLayer == true) {
                        val dialog = GiftCustomizationDialog()
                        val args = Bundle().apply { putParcelable("data", data) }
                        dialog.arguments = args
                        dialog.tryShow(fm)
                    }
                }
            }
            2 -> {
                // The cast checks only that target is a function, not its parameter type, so a
                // callback that expects a narrower type can fail when it receives the value.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                target as MomentListFragment
                val data = value as MomentData?
                target.binding.refreshLayout.finishRefresh()
                // The refresh indicator stops for every result, but a null MomentData changes
                // nothing else and leaves any load-more state untouched.
                if (data != null) {
                    if (!data.datas.isNullOrEmpty()) {
                        // The second argument is false on the first page and true for every later
                        // page.
                        target.adapter.addData(data.datas, !target.momentListViewModel.isFirstPage())
                        target.binding.refreshLayout.finishLoadMore()
                        target.binding.refreshLayout.setEnableLoadMore(true)
                        target.showEmptyView(false)
                        if (target.momentListViewModel.isFirstPage()) {
                            target.onFirstPageLoaded()
                            // The remind refresh with the first item and the tab-show log happen
                            // only while the fragment is visible to the user; hasLoggedShow
                            // records that the show was logged.
                            if (target.isUserVisible) {
                                target.hasLoggedShow = true
                                MomentRemindHelper.instance.refresh(data.datas[0])
                                LoggerUtils.logMomentTabShow(true, false)
                            }
                            target.scrollToPosition(0)
                        }
                    } else {
                        // An empty first page clears the list through addData(null, false) and
                        // shows the empty view. An empty later page only marks that there is no
                        // more data to load.
                        if (target.momentListViewModel.isFirstPage()) {
                            target.adapter.addData(null, false)
                            target.showEmptyView(true)
                            target.binding.refreshLayout.finishLoadMore()
                            if (target.isUserVisible) {
                                target.hasLoggedShow = true
                                LoggerUtils.logMomentTabShow(false, false)
                            }
                        } else {
                            target.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
            else -> {
                target as PersonVoiceRoomActivity
                // This branch expects a non-null Boolean, because the cast is to a non-nullable
                // type. Only true logs the event, with the room's id and name.
                val value1 = value as Boolean
                if (value1) {
                    LoggerUtils.logChatRoomGiftHeadlinesToWorshipEmoji(
                        target.roomId,
                        target.roomName, "for_person"
                    )
                }
            }
        }
    }
}
