/*
 * Shows one voice room's VIP/noble members in a vertical list inside a pull-to-refresh layout,
 * with the room id taken from the fragment arguments. The view model loads pages of online members
 * and the user's noble info. Observers push each page into VoiceRoomVipAdapter and show or hide
 * the whole view. Row taps go out through VipListListener, which the host assigns. The dispatch
 * and skill buttons open dialogs and give each one its own listener, which sends a CP message for
 * the member picked there.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.databinding.FragmentFunRoomVipListBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomVipListViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter

class FunVoiceRoomVipListFragment : BaseFragment() {
  lateinit var binding: FragmentFunRoomVipListBinding
  lateinit var mVoiceRoomVipListViewModel: VoiceRoomVipListViewModel

  /**
   * Null until onViewCreated reads the argument; the refresh, load-more and dialog handlers use
   * roomId!! and rely on that read having happened.
   */
  var roomId: Long? = null
  /**
   * When null, row selections and position changes are not passed on to anyone.
   */
  var listener: VipListListener? = null

  /**
   * Callbacks for a chosen member: the item itself, and its zero-based row position.
   */
  interface VipListListener {
    fun onOnlineItemSelected(onlineItem: VoiceRoomOnlineItem)
    fun onPositionChanged(position: Int)
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume under the "noble" tag; a null rtmChannel is logged as an empty
    // string.
    LoggerUtils.logChatroomListpageClick(roomId.toString(), VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty(), "noble", VoiceRoomStateHolder.getInstance().roomType)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentFunRoomVipListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bundle.getLong gives 0 when the key is absent, so the return only happens when there are no
    // arguments at all; setup then stops and the list stays empty.
    roomId = arguments?.getLong("param_room_id") ?: return

    // Scoped to this fragment, so the loaded list outlives a view rebuild.
    mVoiceRoomVipListViewModel = ViewModelProvider(this)[VoiceRoomVipListViewModel::class.java]

    val adapter = VoiceRoomVipAdapter(requireContext())

    val layoutManager = LinearLayoutManager(requireContext())
    layoutManager.orientation = RecyclerView.VERTICAL
    binding.recyclerView.layoutManager = layoutManager

    adapter.itemClickListener = BaseTypeRecyclerAdapter.OnItemClickListener { _, _, onlineItem ->
      listener?.onOnlineItemSelected(onlineItem)
    }

    // position+1 makes the log label a 1-based rank, e.g. row 0 logs "vip top 1".
    adapter.setOnItemClickListener { _, position, _ ->
      LoggerUtils.logChatroomListpageProfileClick(roomId.toString(),
        VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty(), "vip top ${position+1}", VoiceRoomStateHolder.getInstance().roomType)
      listener?.onPositionChanged(position)
    }

    binding.recyclerView.adapter = adapter

    binding.refreshLayout.apply {
      setOnLoadMoreListener {
        if (mVoiceRoomVipListViewModel.isReachLast()) {
          mVoiceRoomVipListViewModel.fetchOnlineList2(roomId!!)
        } else {
          it.finishLoadMore()
        }
      }
      setOnRefreshListener {
        mVoiceRoomVipListViewModel.fetchOnlineList2(roomId!!, true)
      }
    }

    // Both callbacks end here, so both spinners are stopped whichever request produced the page; a
    // null page only stops them.
    mVoiceRoomVipListViewModel.onlineList.observe(viewLifecycleOwner) { pageData ->
      binding.refreshLayout.finishLoadMore()
      binding.refreshLayout.finishRefresh()

      if (pageData != null) {
        // Each page replaces the adapter contents with pageData.rows rather than appending to it.
        adapter.addData(pageData.rows)
      }
    }

    // Comes after the refresh listener and the observer are in place, so this first automatic
    // refresh calls fetchOnlineList2 and its page reaches the adapter.
    binding.refreshLayout.autoRefresh()

    mVoiceRoomVipListViewModel.userNobleInfo.observe(viewLifecycleOwner) {
      // Visibility follows CurrentUserHelper, not the emitted value; the emission only signals when to
      // re-check.
      binding.root.visibility = if (CurrentUserHelper.isNoble()) View.VISIBLE else View.GONE
    }
    mVoiceRoomVipListViewModel.fetchUserNobleInfo()

    binding.dispatchLayout.setOnClickListener {
      activity?.let {
        // The local listener shadows the fragment's field, so only the dialog's listener is
        // replaced; picking a member there makes this view visible and sends a CP message with
        // that member's id and nickname.
        DispatchDialog.show(it, roomId!!)
        val listener: VipListListener = object : VipListListener {
          override fun onOnlineItemSelected(onlineItem: VoiceRoomOnlineItem) {
            binding.root.visibility = View.VISIBLE
            FunVoiceMessageProcessor.sendCp(onlineItem.userId.toString(), onlineItem.nickname)
          }

          override fun onPositionChanged(position: Int) {
            //不用处理
          }
        }
        DispatchDialog.vipListListener = listener
      }
    }

    binding.skillTextView.setOnClickListener {
      activity?.let {
        // Same flow as the dispatch button, but for SkillDialog.
        SkillDialog.show(it, roomId!!)
        val listener: VipListListener = object : VipListListener {
          override fun onOnlineItemSelected(onlineItem: VoiceRoomOnlineItem) {
              binding.root.visibility = View.VISIBLE
              FunVoiceMessageProcessor.sendCp(onlineItem.userId.toString(), onlineItem.nickname)
          }

          override fun onPositionChanged(position: Int) {
            //不用处理
          }

        }
        SkillDialog.vipListListener = listener
      }
    }

    // Request code 0 sends the result back to this fragment's onActivityResult.
    binding.gameRankTextView.setOnClickListener{
      (activity as FragmentActivity).startActivityFromFragment(this, Intent(requireContext(), FunGameRankListActivity::class.java), 0)
    }
  }

  companion object {
    const val INITIAL_VALUE = 0

    /** The noble/VIP page of FunVoiceRoomMergeDialog for roomId (read back from "param_room_id"). */
    @JvmStatic
    fun launch(roomId: Long): FunVoiceRoomVipListFragment {
      return FunVoiceRoomVipListFragment().apply {
        // The key must match the one read in onViewCreated.
        arguments = Bundle().apply { putLong("param_room_id", roomId) }
      }
    }
  }

}
