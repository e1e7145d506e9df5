/*
 * Bottom dialog listing the online VIP users of a voice room. Once its view exists, it reads the
 * room id from its arguments and creates its view model. It then wires the list adapter, the
 * refresh and load-more listeners, and starts a refresh. Each page reaches VipListOnlineObserver,
 * which reads the public binding and view model fields to update the list, count and empty view.
 * The dialog also observes and fetches the user's noble info and wires three click targets.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.y_2
import androidx.media3.exoplayer.trackselection.g_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogRoomVipListBinding
import com.caldetia.android.ui.editProfile.ActionClickListener2
import com.caldetia.android.ui.editProfile.DialogClickListener
import com.caldetia.android.ui.editProfile.MultiClickListener
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomVipListViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter
import com.caldetia.android.ui.voiceRoom.SwitchObserver

class VoiceRoomVipListDialog : BaseDialogFragment() {

    var roomId: Long? = null
    /**
     * Public so that VipListOnlineObserver can read its filter and merge rows. It is set only when
     * arguments exist.
     */
    lateinit var mVoiceRoomVipListViewModel: VoiceRoomVipListViewModel
    /**
     * Public so that observers can update views through it. It is set in getRootView.
     */
    lateinit var binding: DialogRoomVipListBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogRoomVipListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.MyDialogAnimation
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // Without arguments, the method returns here, leaving the view model uninitialized and
            // nothing wired. Bundle.getLong gives 0 when the key is absent.
            roomId = getLong("param_room_id")
        } ?: return

        // Scoped to this dialog, so the view model lives as long as the fragment does.
        mVoiceRoomVipListViewModel = ViewModelProvider(this)[VoiceRoomVipListViewModel::class.java]

        val context = requireContext()
        val vipAdapter = VoiceRoomVipAdapter(context)
        binding.rvOnline.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter gets two click hooks. VipListItemClickListener ignores item clicks, so
            // row actions depend on the other listener.
            vipAdapter.itemClickListener = VipListItemClickListener2(this@VoiceRoomVipListDialog)
            vipAdapter.setOnItemClickListener(VipListItemClickListener(this@VoiceRoomVipListDialog))
            adapter = vipAdapter
        }

        // The object built from the dialog and binding serves as the refresh listener. Load-more
        // uses a separate listener built from the dialog.
        g_2(this@VoiceRoomVipListDialog, binding).apply {
            binding.smartRefreshLayout.run {
                setOnRefreshListener(this@apply)
                setOnLoadMoreListener(y_2(this@VoiceRoomVipListDialog))
            }
        }
        // The observer is attached before autoRefresh starts the first load below.
        mVoiceRoomVipListViewModel.onlineList.observe(viewLifecycleOwner, VipListOnlineObserver(this@VoiceRoomVipListDialog, vipAdapter))

        binding.smartRefreshLayout.autoRefresh()

        // This SwitchObserver is the one imported from ui.voiceRoom, built from the dialog and a
        // kind number. It is not this package's (kind, callback) class.
        mVoiceRoomVipListViewModel.userNobleInfo.observe(viewLifecycleOwner, SwitchObserver(this, 1))
        mVoiceRoomVipListViewModel.fetchUserNobleInfo()

        // Each view gets a listener built with this dialog and its own action number.
        binding.frameLayout.setOnClickListener(DialogClickListener(this, 13))
        binding.arrowIcon.setOnClickListener(MultiClickListener(this, 11))
        binding.llBeNoble.setOnClickListener(ActionClickListener2(this, 9))
    }
}
