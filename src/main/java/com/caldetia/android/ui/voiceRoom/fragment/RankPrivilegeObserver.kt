/*
 * Turns the result of a rank-privilege update into feedback on the rank list screen. A status of 0
 * sets the share button's selected state from isOpen, logs the new state and shows a matching
 * toast. A status of 400019 instead opens a confirmation dialog whose button is handled by
 * PrivilegeDialogCallback. A null response or any other status does nothing.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.R
import androidx.lifecycle.Observer
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.databinding.FragmentFunVoiceRoomRankListBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

class RankPrivilegeObserver constructor(
    private val binding: FragmentFunVoiceRoomRankListBinding,
    private val fragmentFunVoiceRoomRank: FragmentFunVoiceRoomRank
) :
    Observer<UpdatePrivilegeResponse?> {


    override fun onChanged(response: UpdatePrivilegeResponse?) {
        if (response != null) {
            if (response.status == 0) {
                // A null isOpen counts as closed and takes the else branch.
                if (response.isOpen == true) {
                    binding.shareButton.isSelected = true
                    LoggerUtils.logChatRoomNobleListStealthClick("open")
                    AppToast.showOnAnyThread(
                        ResourceUtil.getString(
                            R.string.room_rank_privilege_locked
                        )
                    )
                } else {
                    binding.shareButton.isSelected = false
                    LoggerUtils.logChatRoomNobleListStealthClick("close")
                    AppToast.showOnAnyThread(
                        ResourceUtil.getString(
                            R.string.room_rank_privilege_unavailable
                        )
                    )
                }
            } else if (response.status == 400019) {
                // Shown through the fragment's child fragment manager so the dialog belongs to
                // this fragment; only the title and confirm text are supplied, and the other slots
                // are null.
                CommonDialog.show(
                    fragmentFunVoiceRoomRank.childFragmentManager,
                    ResourceUtil.getString(
                        R.string.room_rank_privilege_title
                    ),
                    null,
                    null,
                    null,
                    ResourceUtil.getString(
                        R.string.room_rank_privilege_confirm
                    ),
                    null,
                    PrivilegeDialogCallback(fragmentFunVoiceRoomRank),
                    null
                )
            }
        }
    }


}
