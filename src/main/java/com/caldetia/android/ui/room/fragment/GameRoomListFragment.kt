/*
 * Shows a paged list of game rooms below a header of skill rooms, with the data coming from
 * GameRoomViewModel. A refresh resets the view model's page to 1 and asks for both lists. It can
 * come from the pull gesture, or from autoRefresh on resume and when the fragment is shown again.
 * Load-more asks only for game rooms. The gameRooms observer closes the refresh and load-more
 * states, replaces or extends the adapter data and advances page, so page counts the pages already
 * shown.
 */
package com.caldetia.android.ui.room.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.R
import com.caldetia.android.data.model.GameRoomItem
import com.caldetia.android.ui.room.CreateRoomActivity
import com.caldetia.android.ui.room.view.RoomListHeaderView
import com.caldetia.android.ui.room.view.RoomListItemView
import com.caldetia.android.ui.room.viewmodel.GameRoomModelFactory
import com.caldetia.android.ui.room.viewmodel.GameRoomViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@AndroidEntryPoint
class GameRoomListFragment : Hilt_GameRoomListFragment() {

    @Inject
    lateinit var sessionManager: SessionManager
    private var headerView: RoomListHeaderView? = null

    lateinit var gameRoomViewModel: GameRoomViewModel

    /**
     * The EventBus subscription is made here and dropped in onDestroy, so it spans the whole
     * fragment and not just its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_game_room_list, container, false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the switch to visible reloads; autoRefresh fires the refresh listener set in
     * onViewCreated, which starts again from page 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // The room list does not react to login changes
    }

    override fun onResume() {
        super.onResume()
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout)
        refreshLayout.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it and its page counter outlive a
        // recreated view.
        gameRoomViewModel = ViewModelProvider(this, GameRoomModelFactory(requireNotNull(activity).application,sessionManager)).get(GameRoomViewModel::class.java)

        // Left, top and right are 15dp converted to pixels, while bottom is passed as 1 without
        // conversion.
        val spaceItemDecoration = SpaceItemDecoration(
            spaceLeft = DimenUtils.dip2px(15f),
            top = DimenUtils.dip2px(15f),
            right = DimenUtils.dip2px(15f),
            bottom = 1
        )

        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView).addItemDecoration(spaceItemDecoration)

        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView).layoutManager = layoutManager

        val adapter = SingleTypeRecyclerAdpater<Any>(requireContext(),RoomListItemView::class.java)
        requireView().findViewById<RecyclerView>(R.id.roomListRecyclerView).adapter = adapter

        val headerView = RoomListHeaderView(context = requireContext()).also { this.headerView = it }

        adapter.addHeaderView(headerView)

        gameRoomViewModel.skillRooms.observe(viewLifecycleOwner) { datas ->
            headerView.setSkillRooms(datas)
        }

        // Setting page to 1 before fetching makes the next gameRooms result replace the list.
        // setNoMoreData(false) clears the no-more-data state left by an earlier empty page.
        requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).setOnRefreshListener(OnRefreshListener {
            gameRoomViewModel.page = 1
            gameRoomViewModel.fetchSkillRooms()
            gameRoomViewModel.fetchGameRooms()
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).setNoMoreData(false)
        })

        // Load-more leaves page as it is, because the observer has already advanced it after the
        // last non-empty result.
        requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).setOnLoadMoreListener(OnLoadMoreListener {
            gameRoomViewModel.fetchGameRooms()
        })


        // Example: after a refresh page is 1, so 10 rooms arrive with the flag false and page
        // becomes 2. The next load-more result arrives with the flag true and page becomes 3. An
        // empty result on page 1 clears the list, and an empty result on any page ends load-more
        // with no more data.
        gameRoomViewModel.gameRooms.observe(viewLifecycleOwner) { datas ->
            requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).finishRefresh()
            if (!datas.isNullOrEmpty()) {
                adapter.addData(datas, gameRoomViewModel.page > 1)
                requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).setEnableLoadMore(true)
                gameRoomViewModel.page++
            } else {
                if (gameRoomViewModel.page == 1) {
                    adapter.addData(emptyList<Any>(), false)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.roomListRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }

        // The tap is sent to the tracker first, and room creation opens only when checkIsLogin
        // reports a logged-in user.
        requireView().findViewById<ImageView>(R.id.roomCreateIv).setOnClickListener {
            com.bytedance.applog.tracker.Tracker.onClick(it)
            if (ActivityUtil.checkIsLogin(requireContext(), null)) {
                startActivity(Intent(requireContext(), CreateRoomActivity::class.java))
            }
        }

        headerView.onClickSkillRoomListener = {
            // Clicking a skill room does nothing here
        }

        // The cast expects every row the adapter hands out to be a GameRoomItem. When the join
        // reports error true, the tapped item is removed, and the returned room is not used here.
        adapter.setOnItemClickListener(object : BaseTypeRecyclerAdpater.OnItemClickListener<Any> {
            override fun onItemClick(v: View, position: Int, data: Any) {
                val gameRoomItem = data as GameRoomItem
                JoinGameRoomFragment.show(childFragmentManager, gameRoomItem.userId, joinCallback = { room, enterError ->
                    if (enterError) {
                        adapter.removeItemData(data)
                    }
                })
            }
        })
    }

}
