/*
 * Shows a paged, pull-to-refresh list of guild members for one time round, with a popup for
 * switching rounds. The activity-scoped GuildManagerViewModel holds the round list, the round
 * selection and the page cursor. onViewCreated sets up the list and the refresh layout, observes
 * roundList and asks the view model for rounds. New round data refreshes the members and the
 * header text. Picking a different round in the popup moves the selected flag and starts an auto
 * refresh, which calls fetchGuildMembers again.
 */
package com.caldetia.android.ui.userCenter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.GuildMemberInfo
import com.caldetia.android.data.model.GuildMemberList
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.FragmentGuildMemberBinding
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.voicechat.FunctionObserver2
import com.caldetia.android.ui.advertising.FragmentClickListener
import com.caldetia.android.ui.dashboard.FunctionObserverA
import com.caldetia.android.ui.userCenter.view.ItemGuildMemberView
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import tracking.ClickTracker
import kotlin.LazyThreadSafetyMode

/**
 * 工会榜 成员
 */
class GuildMemberFragment : BaseFragment() {
    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Lives in the companion but takes the fragment, and runs inside fragment.run so it can
         * reach the private viewModel and binding. Nothing happens while roundList is null or
         * empty.
         */
        @JvmStatic
        fun showTimeSelector(fragment: GuildMemberFragment, view: View) {
            ClickTracker.trackClick(view)
            fragment.run {
                viewModel.roundList.value?.let { array ->
                    if (array.isEmpty().not()) {
                        // Stays 0 when no item is flagged, so the popup then highlights the first
                        // round.
                        var selectedIndex = 0
                        val options = ArrayList<String>()
                        for ((index, item) in array.withIndex()) {
                            if (item.selected == true) {
                                selectedIndex = index
                            }
                            // A missing label becomes an empty string so that the options stay
                            // index-aligned with array, which the callback relies on when it maps
                            // the picked index back.
                            options.add(item.fullRoundDateShow ?: "")
                        }

                        val popWindow = TimeCycleSelectorPopWindow(requireContext(), options, selectedIndex) { selected ->
                            if (selectedIndex == selected) {
                                return@TimeCycleSelectorPopWindow
                            }

                            // Only the picked index ends up with selected = true, so lookups with
                            // firstOrNull find this round. The header shows the short
                            // roundDateShow while the popup lists fullRoundDateShow.
                            for ((index, item) in array.withIndex()) {
                                if (index == selected) {
                                    binding.textView.text = item.roundDateShow
                                    item.selected = true
                                } else {
                                    item.selected = false
                                }

                                binding.run {
                                    recyclerView.scrollToPosition(0)
                                    // autoRefresh fires the refresh listener set in onViewCreated,
                                    // which calls fetchGuildMembers(true) for the new selection.
                                    main.autoRefresh()
                                }
                            }
                        }
                        // Drops the popup below the header text, shifted right by 19dp and up by
                        // 12dp.
                        popWindow.showAsDropDown(
                            binding.textView,
                            dip(19),
                            -dip(12),
                            Gravity.END or Gravity.BOTTOM
                        )
                    }
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so other fragments in that activity share the round selection
     * and nextPage.
     */
    private val viewModel: GuildManagerViewModel by activityViewModels()
    /**
     * Thread-unsafe lazy is enough because the adapter is only touched on the main thread.
     * requireContext means first access must come after attach, as it does in onViewCreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<GuildMemberInfo>(requireContext(), ItemGuildMemberView::class.java)
    }

    var guildId: Int? = null

    private lateinit var binding: FragmentGuildMemberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Becomes 0 when the fragment has no "id" argument.
        guildId = arguments?.getInt("id", 0)

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            textView.setOnClickListener {
                showTimeSelector(this@GuildMemberFragment, it)
            }
            imageView.setOnClickListener(FragmentClickListener(this, 6))
            // Pull-down restarts paging, while load-more (below) asks for the next page.
            main.setOnRefreshListener {
                fetchGuildMembers(true)
            }
            main.setOnLoadMoreListener(OnLoadMoreListener {
                fetchGuildMembers(false)
            })
            imageView2.setOnClickListener(ChatActionClickListener5(this@GuildMemberFragment, 7))
        }

        viewModel.roundList.observe(viewLifecycleOwner, FunctionObserverA(5) { t ->
            fetchGuildMembers(true)
            // Shows the selected round's short label, or clears the text when no round is
            // selected.
            binding.textView.text = (t as List<RoomDashboard.RoundItem>?)?.firstOrNull { it.selected == true }?.roundDateShow
        })

        // Members are not requested here directly; they load once rounds arrive through the
        // observer above.
        viewModel.fetchGuildRoundList()
    }

    fun fetchGuildMembers(isRefresh: Boolean) {
        viewModel.run {
            if (isRefresh) {
                // Resetting the cursor to "0" makes a refresh start again from the first page.
                nextPage = "0"
            }

            // Use the selected round, or the first one when none is selected
            val roundItem = roundList.value?.firstOrNull { it.selected == true } ?: roundList.value?.firstOrNull()

            // The members arrive in the LiveData that fetchMembers fills.
            val membersData = MutableLiveData<GuildMemberList?>().also { fetchMembers(roundItem, it) }
            membersData.observe(viewLifecycleOwner, FunctionObserver2(7) { value ->
                membersData.removeObservers(viewLifecycleOwner)
                val t = value as GuildMemberList?
                binding.run {
                    // The refresh spinner is stopped for every outcome, null or not.
                    main.finishRefresh()
                    // A null result ends load-more, and on a refresh it also clears the old rows.
                    if (t == null) {
                        main.finishLoadMore()
                        if (isRefresh) {
                            adapter.clearData()
                        }
                    } else {
                        // An empty page tells the layout there is nothing more to load.
                        if (t.list.isNullOrEmpty()) {
                            main.finishLoadMoreWithNoMoreData()
                        } else {
                            main.finishLoadMore()
                        }
                        adapter.addData(t.list, !isRefresh)
                    }
                    // The empty view appears whenever no rows remain, for example after a refresh
                    // that returned null.
                    emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
        }
    }
}
