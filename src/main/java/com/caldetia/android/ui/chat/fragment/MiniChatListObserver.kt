/*
 * Applies LiveData updates for the mini chat, the gift dialog and the dispatch order entry,
 * selected by caseId, with target cast to the type each case expects. Any caseId other than 0 or 1
 * is treated as a visibility flag for the dispatch entry layout.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.databinding.FragmentDispatchOrderEntryBinding
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast

class MiniChatListObserver(val target:Any, val caseId:Int):Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value:Any?) {
        when(caseId) {
            0->{
                val fragment = this.target as MiniChatHomeFragment
                val list = value as MutableList<ChatMessageItem>?
                if ((list?.size ?: 0) > 0){
                    fragment.chatAdapter.submitList(list)
                }
            }
            1->{
                val dialog = this.target as BaseGiftDialog
                val isFinish = value as Boolean?
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                    return
                }

                dialog.hideProgress()
                // Only true counts as success; false or null refreshes the backpack and leaves the
                // dialog open.
                if (isFinish == true) {
                    AppToast.showResource(R.string.adjust_balance_gift_success)
                    dialog.dismiss()
                } else {
                    dialog.refreshBackpack()
                }
            }
            else->{
                val binding = this.target as FragmentDispatchOrderEntryBinding
                // The value must be non-null here, since it is cast to a non-nullable Boolean.
                val isSelected = value as Boolean
                binding.dispatchOrderEntryLayout.setVisible(isSelected)
            }
        }
    }

}
