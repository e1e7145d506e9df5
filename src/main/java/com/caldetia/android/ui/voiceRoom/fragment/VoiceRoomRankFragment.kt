/*
 * Shows one voice room rank list in a vertical RecyclerView whose header is a top-three view. The
 * factory puts the list type, room id and admin flag into the arguments and keeps the
 * private-click callback in a field. onViewCreated reads them back, builds the list and its
 * header, observes the view model's rank data and asks the view model to fetch the list. A
 * FlagHolder event on the EventBus toggles the header's private control, and the subscription
 * lasts from onViewCreated until onDestroyView.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.databinding.FragmentVoiceRoomRankBinding
import com.caldetia.android.ui.flashOrder.RankDataObserver
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomRankViewModel
import com.caldetia.android.ui.voiceRoom.dialog.FlagHolder
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRankItemView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRankTop3View
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VoiceRoomRankFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object RankFragmentFactory {
        fun newInstance(
            rankListType: VoiceRoomRankDialog.RankListType,
            roomId: Long?,
            isRoomAdmin: Boolean?,
            onPrivateClick: (() -> Unit)?
        ): VoiceRoomRankFragment {
            val fragment = VoiceRoomRankFragment()
            val arguments = Bundle()
            arguments.putSerializable("param_rank_list_type", rankListType)
            // A null roomId leaves the key out, so onViewCreated reads the Bundle default of 0L
            // instead of null. For example, newInstance(type, null, null, cb) later fetches with
            // room id 0 and isRoomAdmin false.
            roomId?.let { arguments.putLong("param_rank_room_id", it) }
            arguments.putBoolean("param_is_room_admin", isRoomAdmin ?: false)
            fragment.arguments = arguments
            fragment.onPrivateClick = onPrivateClick
            return fragment
        }
    }

    private var onPrivateClick: (() -> Unit)? = null

    var rankListType: VoiceRoomRankDialog.RankListType? = null
    private var roomId: Long? = null
    var isRoomAdmin: Boolean? = null
    var top3View: VoiceRoomRankTop3View? = null
    lateinit var binding: FragmentVoiceRoomRankBinding
    private lateinit var voiceRoomRankViewModel: VoiceRoomRankViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<VoiceRoomRankItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoiceRoomRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated, so FlagHolder events stop once the view
        // is gone. The check covers the case where onViewCreated returned early without
        // registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Runs on the main thread. Before the header exists, top3View is null and the event has no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateVisibleChanged(event: FlagHolder) {
        top3View?.setPrivateVisible(event.flag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is set up: there is no EventBus registration, and adapter and
        // the view model stay uninitialized, so reading those lateinit fields later throws.
        val arguments = arguments ?: return
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        rankListType = arguments.getSerializable("param_rank_list_type") as VoiceRoomRankDialog.RankListType
        roomId = arguments.getLong("param_rank_room_id")
        isRoomAdmin = arguments.getBoolean("param_is_room_admin")

        voiceRoomRankViewModel = ViewModelProvider(this).get(VoiceRoomRankViewModel::class.java)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        top3View = VoiceRoomRankTop3View(requireContext())

        adapter = SingleTypeRecyclerAdapter<VoiceRoomRankItem>(requireContext(), VoiceRoomRankItemView::class.java).apply {
            // The top-three view sits above the rank rows as the adapter's header.
            addHeaderView(top3View)
        }

        binding.recyclerView.adapter = adapter

        // Set title
        top3View!!.setRankTitle(
            if (rankListType == VoiceRoomRankDialog.RankListType.HOST_SUPPORTER) {
                R.string.voice_room_host_rank_header_top_text
            } else {
                null
            }
        )

        top3View!!.onClickPrivateListener = {
            onPrivateClick?.invoke()
        }
        // Observe
        voiceRoomRankViewModel.rank.observe(viewLifecycleOwner, RankDataObserver(this, 4))

        // Fetch data
        binding.rankLoadingView.setVisible(true)
        voiceRoomRankViewModel.fetchRankList(rankListType!!, roomId!!)

        // Deferred with post until the header has been attached. Because isRoomAdmin comes from
        // getBoolean, it is never null here, so the private control shows only when the admin flag
        // is false.
        top3View!!.post {
            top3View?.setPrivateVisible(isRoomAdmin == false)
        }
    }

}
