/*
 * Builds a bottom sheet of room tools for the current viewer, plus optional game grids read from
 * the activity-scoped VideoRoomViewModel. getRootView inflates the binding first, then
 * onViewCreated reads host status, camera and OBS state, and gift-effect and follower-notification
 * flags. From these it picks which numbered tool entries to show in a five-column grid. It then
 * fills up to two four-column game lists from the view model's game center snapshot. Choosing a
 * game either starts an action at once or waits for a fetched config, and closes the dialog in
 * both cases.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.VoiceRoomGameCenterInfoMapGame
import com.caldetia.android.databinding.DialogVideoRoomToolBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.adapter.ShareChannelAdapter
import com.caldetia.android.ui.videoRoom.adapter.ShareChannelData
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.adapter.GameCenterAdapter
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

class VideoRoomToolDialog : BaseDialogFragment() {

    /**
     * Shared with the hosting activity, so the room state read here is the same instance the room
     * screen itself uses.
     */
    val viewModel by activityViewModels<VideoRoomViewModel>()

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * NONE skips synchronization; the adapter is created on first access, which happens only in
     * onViewCreated on the main thread.
     */
    private val channelAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ShareChannelAdapter()
    }
    /**
     * Set in getRootView, which must run before onViewCreated touches any view; earlier access
     * throws.
     */
    lateinit var binding: DialogVideoRoomToolBinding

    override fun getDialogDim() = 0f

    override fun getGravity() = Gravity.BOTTOM

    override fun isDisableBackPress() = false

    override fun getWindowAnimations() = R.style.AlphaAnimationFadeIn

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVideoRoomToolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decides which of two disjoint tool sets is built: hosts get tool types 1–6, others get
        // 7, 1 and 8.
        val isHost = viewModel.isHost()

        val list = ArrayList<ShareChannelData>()
        // A null value counts as enabled, so the opened gift-effect icon is shown until the view
        // model reports otherwise.
        val isGiftEffectOpened = viewModel.giftEffectsEnabled.value ?: true

        if (isHost) {
            // The screen-report entry (type 5) is added only while the camera is live, so it leads
            // the host list in that case.
            if (viewModel.isCameraLive()) {
                list.add(
                    ShareChannelData(
                        R.drawable.ic_host_party_report,
                        getLitaString(R.string.livetool_reportscreen_button),
                        5
                    )
                )
            }
            // The gift-effect entry keeps type 1 for hosts and viewers; only its icon reflects the
            // current state.
            list.add(
                ShareChannelData(
                    if (isGiftEffectOpened) R.drawable.ic_party_gift_effect_opened else R.drawable.ic_party_gift_effect_closed,
                    ResourceUtil.getString(R.string.live_room_studio17),
                    1
                )
            )
            list.add(
                ShareChannelData(
                    R.drawable.ic_party_share,
                    ResourceUtil.getString(R.string.live_room_studio2),
                    2
                )
            )
            list.add(
                ShareChannelData(
                    R.drawable.ic_party_dynamic_image,
                    ResourceUtil.getString(R.string.live_room_studio8),
                    3
                )
            )
            // OBS-only entry; with no room data, or when OBS streaming is off, the host list is
            // one item shorter.
            viewModel.params.inRoomData?.let { voiceRoomInfo ->
                if (voiceRoomInfo.isObsStartLive) {
                    list.add(
                        ShareChannelData(
                            R.drawable.ic_obs_sticker,
                            ResourceUtil.getString(R.string.live_room_broadcast78),
                            4
                        )
                    )
                }
            }
            // Treated as off unless every link in the chain is present and the flag is exactly
            // true.
            val isNotifyFollowersOpen =
                viewModel.params.inRoomData?.extend?.anchorConfig?.notifyFollowers == true
            list.add(
                ShareChannelData(
                    if (isNotifyFollowersOpen) R.drawable.ic_opened_share_to_followers else R.drawable.ic_closed_share_to_followers,
                    getLitaString(R.string.livetool_notifyfollower_button),
                    6
                )
            )
        } else {
            // Viewers see this type 7 entry only when the host streams through OBS; missing room
            // data hides it.
            viewModel.params.inRoomData?.let { voiceRoomInfo ->
                if (voiceRoomInfo.isObsStartLive) {
                    list.add(
                        ShareChannelData(
                            R.drawable.ic_birthday_icon,
                            ResourceUtil.getString(R.string.live_room_studio16),
                            7
                        )
                    )
                }
            }
            list.add(
                ShareChannelData(
                    if (isGiftEffectOpened) R.drawable.ic_party_gift_effect_opened else R.drawable.ic_party_gift_effect_closed,
                    ResourceUtil.getString(R.string.live_room_studio17),
                    1
                )
            )
            list.add(
                ShareChannelData(
                    R.drawable.ic_report_player,
                    ResourceUtil.getString(R.string.live_room_studio18),
                    8
                )
            )
        }

        binding.textView3.text = ResourceUtil.getString(R.string.voiceroom_board_tool_title)
        // Five columns, so a host with the camera live and OBS on (six entries) wraps onto a
        // second row.
        val layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        binding.recyclerView3.layoutManager = layoutManager
        val channelAdapter = channelAdapterLazy.value
        binding.recyclerView3.adapter = channelAdapter
        channelAdapter.setData(list)
        // The listener gets the same list passed to the adapter, so click positions line up with
        // these entries.
        channelAdapter.setOnItemClickListener(ShareChannelItemClickListener(this, list))

        val gameCenter = viewModel.gameCenter.value
        // Falls back to 0 when no room data is present; the value is captured once and reused by
        // both game click handlers.
        val liveRoomId = viewModel.params.inRoomData?.roomId ?: 0L

        // The game center is read once as a snapshot; later updates to it do not refresh this
        // dialog.
        if (gameCenter == null) {
            setVisible(binding.tvInteractiveGame, false)
            setVisible(binding.rlActiveList, false)
            setVisible(binding.tvGameTitle, false)
            setVisible(binding.rlGameList, false)
        } else {
            val list1 = gameCenter.getOnlineActiveList()
            val list2 = gameCenter.getOnlineGameList()

            // Each list is shown or hidden on its own, so a center with only active entries still
            // hides the game section.
            if (list2.isNullOrEmpty()) {
                setVisible(binding.tvGameTitle, false)
                setVisible(binding.rlGameList, false)
            } else {
                setVisible(binding.tvGameTitle, true)
                setVisible(binding.rlGameList, true)

                // A separate adapter per section lets each click handler resolve its own item by
                // position.
                val adapter = GameCenterAdapter(true)
                adapter.setDataSilently(list2)
                binding.rlGameList.layoutManager = GridLayoutManager(context, 4)
                binding.rlGameList.adapter = adapter

                adapter.setOnItemClickListener { _, view, position, _ ->
                    ClickTracker.onViewClicked(view)
                    // The item is cast to a nullable type, so a missing item skips the config
                    // branch and passes a null action to doAction.
                    val game = adapter.getItem(position) as VoiceRoomGameCenterInfoMapGame?
                    if (game?.isBaiShunGame() == true) {
                        // For this game kind the dialog stays open until a config response
                        // arrives; the request tags the room id and the fixed area "liveroom".
                        viewModel.getBaiShunConfig(
                            BaiShunGetConfigBody(
                                gameId = game.getBaiShunGameId(),
                                confId = game.getBaiShunConfId(),
                                gameChannel = game.getBaiShunGameChannel(),
                                area = "liveroom",
                                roomId = liveRoomId,
                                centerKey = game.centerKey
                            )
                        ).observe(viewLifecycleOwner) {
                            // A null emission leaves the dialog open, so a failed config fetch
                            // does not dismiss it.
                            if (it != null) {
                                tryHide()
                            }
                        }
                    } else {
                        // Non-config games run their action at once, and the dialog hides straight
                        // after, whatever the action does.
                        ActionUtils.doAction(context, game?.getGameAction())
                        tryHide()
                    }
                }
            }

            // Mirrors the game-list branch above with the active list and its own title and
            // container.
            if (list1.isNullOrEmpty()) {
                setVisible(binding.tvInteractiveGame, false)
                setVisible(binding.rlActiveList, false)
            } else {
                setVisible(binding.tvInteractiveGame, true)
                setVisible(binding.rlActiveList, true)

                val adapter = GameCenterAdapter(true)
                adapter.setDataSilently(list1)
                binding.rlActiveList.layoutManager = GridLayoutManager(context, 4)
                binding.rlActiveList.adapter = adapter

                // The click logic is a copy of the game-list handler and has to be changed in both
                // places.
                adapter.setOnItemClickListener { _, view, position, _ ->
                    ClickTracker.onViewClicked(view)
                    val game = adapter.getItem(position) as VoiceRoomGameCenterInfoMapGame?
                    if (game?.isBaiShunGame() == true) {
                        viewModel.getBaiShunConfig(
                            BaiShunGetConfigBody(
                                gameId = game.getBaiShunGameId(),
                                confId = game.getBaiShunConfId(),
                                gameChannel = game.getBaiShunGameChannel(),
                                area = "liveroom",
                                roomId = liveRoomId,
                                centerKey = game.centerKey
                            )
                        ).observe(viewLifecycleOwner) {
                            if (it != null) {
                                tryHide()
                            }
                        }
                    } else {
                        ActionUtils.doAction(context, game?.getGameAction())
                        tryHide()
                    }
                }
            }
        }
        // Resets the scroll to the top after sections are shown or hidden, so the tool grid is
        // what appears first.
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
