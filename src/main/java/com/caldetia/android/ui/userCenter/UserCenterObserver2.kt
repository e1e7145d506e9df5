/*
 * Routes one LiveData emission to one of several screens, with kind choosing both the target's
 * type and the value's type. Kind 0 binds a LoginUser into UserCenterFragment's online switch,
 * greeting state and player-only rows. Kind 1 fills PlayerCenterUniversityActivity's course list
 * and builds its adapter on first use. Kind 2 copies PreStartLiveData into StartLiveFragment's
 * cover, room name and push URL fields. Kinds 3 and above do nothing. Each branch casts target
 * without a check, so a kind paired with the wrong target throws ClassCastException on the first
 * emission.
 */
package com.caldetia.android.ui.userCenter

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.userCenter.newplayer.ItemClickListener
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerVideoAdapter
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterUniversityActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment

class UserCenterObserver2(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as UserCenterFragment
                // A null emission returns before any view changes, so the screen keeps its
                // previous state.
                val loginUser = value as LoginUser?
                if (loginUser == null) return

                fragment.binding.switchView.apply {
                    setEnabled(true)
                    // A null isActive counts as offline; the switch is enabled again on every
                    // non-null emission.
                    fragment.setOnlineState(loginUser.isActive ?: false)
                }
                fragment.binding.greetingStateTv.let {
                    GreetStateBindingAdapter.applyGreetState(it, loginUser.autoGreetEnabled)
                }

                // The bound user and nick come from CurrentUserHelper, not from this emission, so
                // they show whatever the helper holds at this moment.
                val user = CurrentUserHelper.getCurrentUser()

                fragment.binding.apply {
                    setUser(user)
                    textView13.text = user?.nick

                    // The player-only rows and the unlock row below all hide when their flag is
                    // null.
                    instantLayout.setVisible(loginUser.isPlayer ?: false)
                    greetingStateLayout.setVisible(loginUser.isPlayer ?: false)

                    //展示封禁入口
                    unlockSkillLayout.setVisible(loginUser.skillBanned ?: false)
                }
            }

            1 -> {
                val activity = target as PlayerCenterUniversityActivity

                val newData = value as UniversityCourseInfo?
                if (activity.adapter == null) {
                    // The first emission builds the adapter, loads the courses without notifying,
                    // then attaches the layout manager, adapter and click listener. Later
                    // emissions go through setData on the existing adapter, and a null course info
                    // passes null courses either way.
                    activity.adapter = NewPlayerVideoAdapter()
                    activity.adapter?.setDataSilently(newData?.courses)
                    activity.mViewBinding.universityList.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    activity.mViewBinding.universityList.adapter = activity.adapter
                    activity.adapter?.setOnItemClickListener(ItemClickListener(activity))
                } else {
                    activity.adapter?.setData(newData?.courses)
                }
            }

            2 -> {
                val fragment = target as StartLiveFragment
                val data = value as PreStartLiveData?
                if (data == null) {
                    // Without pre-start data, the hosting activity is closed and nothing is bound.
                    fragment.activity?.finish()
                    return
                }
                fragment.preStartLiveData = data
                // A missing cover becomes an empty string, so coverUrl is never null when it is
                // checked below.
                fragment.coverUrl = data.liveRoomInfo?.roomCover ?: ""
                if(v_2.e(fragment.coverUrl)) {
                    // Only when the check on coverUrl passes is the image loaded and the result
                    // view shown; otherwise that view's visibility is left as it was.
                    loadImage(
                        fragment.mBinding.ivResultPic,
                        fragment.coverUrl,
                        8,
                        -1,
                        8
                    )
                    fragment.mBinding.rlResultAllView.setVisible(true)
                }
                fragment.mBinding.tvRoomName.text = data.liveRoomInfo?.roomName ?: ""
                // Each push URL row shows its label resource followed by the matching part from
                // liveInfo.
                fragment.mBinding.tvPushUrlPart1.text = getLitaString(R.string.label_url_option_1) + data.liveInfo?.pushUrlPart1

                fragment.mBinding.tvPushUrlPart2.text =
                    getLitaString(R.string.label_url_option_2) + data.liveInfo?.pushUrlPart2
            }

            3 -> {
                // FragmentFunVoiceRoomOnlineBinding has no playerInfoLoadingView and nothing constructs this kind.
            }

            else -> {
                // FragmentMyWalletBinding has no refreshLayout/myIncomeContainer and nothing constructs this kind.
            }
        }
    }
}
