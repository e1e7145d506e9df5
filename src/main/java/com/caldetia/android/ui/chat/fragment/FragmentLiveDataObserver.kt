/*
 * Sends an observed value to one of four screens chosen by kind, casting both the fragment and the
 * value to the types that kind expects. Kind 0 shows or hides the mini chat's remind-reply banner,
 * kind 1 passes a card response to a gift dialog, kind 2 draws featured moments on a user service
 * header, and every other kind toggles the user center's voice room layout. A mismatched fragment
 * or value type makes the cast throw.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.user.fragment.UserServiceFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible

class FragmentLiveDataObserver(
    val fragment: Fragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val f = fragment as MiniChatHomeFragment
                val relation = t as ChatRelation?
                if (f.isFinishing()) {
                    return
                }
                if (relation == null) {
                    f.binding.remindReplyView.setVisible(false)
                } else {
                    f.binding.remindReplyView.bindRelation(relation, true, com.caldetia.android.ui.chat.fragment.RemindReplyCallback(f))
                    f.binding.remindReplyView.setVisible(true)
                    f.binding.remindReplyView.setOnClickListener(ChatActionClickListener(1, f, relation))
                }
            }
            1 -> {
                val f = fragment as BaseGiftDialog
                val data = t as UseExperienceCardResponse?
                f.onExperienceCardResponse(data)
            }
            2 -> {
                val f = fragment as UserServiceFragment
                val data = t as MomentData?
                if (data != null) {
                    // Moments are drawn only when both the moment data and the loaded user detail
                    // are present; a null from either leaves the header unchanged.
                    val userDetail = f.detailViewModel.detailLiveData.value as UserDetail.Detail?
                    if (userDetail != null) {
                        f.headerView?.binding?.momentView?.showFeaturedMoments(f.detailViewModel.userId!!, f.detailViewModel.isCurrentUser(), data, f.serviceViewModel.requireSkill(), userDetail)
                    }
                }
            }

            else -> {
                val f = fragment as UserCenterFragment
                // A null value counts as false, so the layout is hidden.
                val visible = t as Boolean?
                f.binding.voiceRoomLayout.setVisible(visible == true)
            }
        }
    }
}
