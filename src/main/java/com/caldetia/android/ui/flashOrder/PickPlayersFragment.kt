/*
 * Shows the players who answered a flash order as a pager of large cards kept in step with a
 * snapping strip of avatars, and plays each voice card's clip with a seconds countdown.
 * refreshImChatAcquire fetches the player list on the IO dispatcher and merges it into the card
 * adapter's list on the UI thread. It then passes the list to refreshPickPlayersUI, which appends
 * a trailing placeholder card and either builds both adapters or updates them. A selection in
 * either view moves the other through mCurrentPosition and mCurrentAvatarPosition, and each card
 * selection starts or stops voice playback. Hiding the fragment resets both positions, empties the
 * lists and stops playback; showing it fetches again.
 */
package com.caldetia.android.ui.flashOrder

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.k_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.data.model.FlashOrderUserInfo
import com.caldetia.android.data.model.FlashOrderUserSkill
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.databinding.FragmentPickPlayersBinding
import com.caldetia.android.event.FlashOrderGrabEvent
import com.caldetia.android.event.MakeOrderSuccessEvent
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.flashOrder.viewmodel.FlashOrderViewModel
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.SessionStateHolder
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.leochuan.ViewPagerLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ga.SystemLogger
import textformat.HtmlTextFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt entry point whose lifetime is split between view callbacks, the hidden/shown toggle and
 * EventBus events; all adapter and view work runs on the main thread.
 */
@AndroidEntryPoint
class PickPlayersFragment : Hilt_PickPlayersFragment() {
    private val logger = CaldetiaLog("PickPlayersFragment")
    private lateinit var binding: FragmentPickPlayersBinding
    /**
     * Null until the first non-empty fetch. It is rebuilt when refreshPickPlayersUI gets
     * isRefreshData true, and the merge step in refreshImChatAcquire edits its data list in place.
     */
    var mPickPlayersAdapter: PickPlayersAdapter? = null
    private var mPickAvatarPlayersAdapter: PickAvatarPlayersAdapter? = null
    /**
     * Receives the round's timeEnd value after each fetch that changed the card list.
     */
    private var mListener: OnPickPlayersListener? = null
    lateinit var flashOrderViewModel: FlashOrderViewModel
    /**
     * Keyed by userId; records players whose non-click show event was already tracked, so each
     * user is tracked at most once while this fragment instance lives. Hiding the fragment does
     * not clear it.
     */
    private val mHavaShowMatchPlayer: LongSparseArray<FlashOrderMatchPlayer> = LongSparseArray()
    /**
     * False while the fragment is hidden; fetch results and voice starts are dropped while it is
     * false.
     */
    private var isCurrentPageShow = true

    private var mMediaPlayer: MediaPlayer? = null
    /**
     * -1 means no card is selected yet, so the next onPageSelected, including onPageSelected(0),
     * passes the change check.
     */
    var mCurrentPosition = -1
    /**
     * Selected index of the avatar strip. It is compared with mCurrentPosition so that each view
     * moves the other only when they differ, which stops them from re-scrolling each other in a
     * loop.
     */
    private var mCurrentAvatarPosition = 0
    /**
     * At most one countdown runs at a time, because startPlayTimer cancels the previous one before
     * it creates a new one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_pick_players, container, false)
        // binding must be set here, because every later callback and both listeners read it.
        binding = FragmentPickPlayersBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Unregisters so that events no longer reach a fragment without a view. stopPlayVoice
        // cancels the countdown, and nulling the player after release makes startPlayVoice create
        // a new one.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopPlayVoice()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMakeOrderSuccessEvent(event: MakeOrderSuccessEvent) {
        // Only orders started from this screen close the host activity;
        // showMakeOrderBottomDialogFragment tags its orders with FLASH_ORDER.
        if (event.sourceOfAction == MakeOrderSource.FLASH_ORDER) {
            requireActivity().finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderGrabEvent(event: FlashOrderGrabEvent) {
        // The number only tags the caller; refreshImChatAcquire never reads it.
        refreshImChatAcquire(4)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding returns the screen to an empty state. Showing fetches again, and because the list
        // is then empty, that fetch rebuilds both adapters.
        isCurrentPageShow = !hidden
        if (hidden) {
            stopPlayVoice()
            binding.viewPager.setCurrentItem(0)
            binding.listRecycler.smoothScrollToPosition(0)
            // Reset to -1 so that the onPageSelected(0) fired after the next rebuild is not
            // skipped as "same position".
            mCurrentPosition = -1
            mCurrentAvatarPosition = 0
            // Clears the in-flight guard so the fetch triggered on the next show is not ignored.
            isFetchFlashOrderMatchPlayers = false
            // refreshPickPlayersUI registers this callback again on each rebuild; unregistering
            // here keeps only one registration at a time.
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
            mPickPlayersAdapter?.let {
                // Emptying the card list makes the next fetch take the fresh-list branch in
                // refreshImChatAcquire.
                it.data?.clear()
                mPickPlayersAdapter?.notifyDataSetChanged()
                // Resets the title count to zero. Build.VERSION_CODES.N is API 24, and below it
                // the HTML title goes through HtmlTextFormatter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.titleText.text = k_2.d(
                        ResourceUtil
                            .getString(R.string.players_registering,
                                "<font color='#ffeb00'>0</font>")
                    )
                } else {
                    HtmlTextFormatter.setHtmlText(R.string.players_registering,
                        arrayOf<Any>("<font color='#ffeb00'>0</font>"),
                        binding.titleText)
                }
            }

            mPickAvatarPlayersAdapter?.let {
                it.data?.clear()
                mPickAvatarPlayersAdapter?.notifyDataSetChanged()
            }
        } else {
            refreshImChatAcquire(3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same ViewModel instance outlives this fragment's view.
        flashOrderViewModel = ViewModelProvider(requireActivity()).get(FlashOrderViewModel::class.java)
        refreshImChatAcquire(2)
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Allows only one fetch in flight. It is cleared once a response arrives or when any exception
     * is thrown.
     */
    private var isFetchFlashOrderMatchPlayers = false
    /**
     * Fetches players and merges them into the current cards. Example: the adapter holds [A, B,
     * P], where P is the placeholder, and the response is [B, C]. P is removed, B is skipped as a
     * duplicate userId, and C is appended, giving [A, B, C]; refreshPickPlayersUI then adds a new
     * placeholder to make [A, B, C, P]. A response of [A, B] adds nothing, so P is restored and
     * the UI is not touched.
     */
    fun refreshImChatAcquire(from: Int) {
        if (isFetchFlashOrderMatchPlayers) {
            return
        }
        isFetchFlashOrderMatchPlayers = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var flashOrderMatchDataResponse =
                    ApiClient.apiServiceV2.fetchFlashOrderMatchPlayers().await()
                // Cleared before the status check, so a failed or ignored response still lets the
                // next call fetch.
                isFetchFlashOrderMatchPlayers = false
                // Results are dropped when the status is not 0 or the fragment is hidden.
                if (flashOrderMatchDataResponse.status == 0 && isCurrentPageShow) {
                    // The adapters and views are touched only on the UI thread.
                    ThreadExecutor.runOnUI {
                        val flashOrderMatchData = flashOrderMatchDataResponse.data
                        flashOrderMatchData?.let { flashOrderMatchPlayerData ->
                            val playerList: MutableList<FlashOrderMatchPlayer> = ArrayList()
                            if (flashOrderMatchPlayerData.players != null && flashOrderMatchPlayerData.players.isNotEmpty()) {
                                var refreshNow: Boolean = false
                                var isRefreshData: Boolean = false
                                // With no cards yet, the whole response becomes a new list, and
                                // isRefreshData tells refreshPickPlayersUI to build new adapters.
                                val dataList = if (mPickPlayersAdapter?.data.isNullOrEmpty()) {
                                    refreshNow = true
                                    isRefreshData = true
                                    flashOrderMatchPlayerData.players.toMutableList()
                                } else {
                                    val existingList: MutableList<FlashOrderMatchPlayer> = mPickPlayersAdapter!!.data
                                    // Drop the trailing placeholder card before merging new players
                                    val placeholder = existingList.removeAt(existingList.size - 1)
                                    for (player in flashOrderMatchPlayerData.players) {
                                        // In this merge branch, players without userInfo are
                                        // skipped; the fresh-list branch keeps them.
                                        if (player.userInfo == null) continue
                                        // Players added earlier in this loop are already in
                                        // existingList, so duplicates inside one response are also
                                        // skipped.
                                        if (isContentCurrentUser(player.userInfo!!.userId, existingList)) continue
                                        existingList.add(player)
                                        refreshNow = true
                                    }
                                    if (!refreshNow) existingList.add(placeholder)
                                    existingList
                                }

                                // When the merge adds nothing, the placeholder is put back and no
                                // refresh is needed.
                                if (refreshNow) {
                                    refreshPickPlayersUI(
                                        dataList,
                                        flashOrderMatchPlayerData.grabPlayerLimit,
                                        isRefreshData
                                    )
                                    // The value is forwarded as is, and only when the card list
                                    // changed.
                                    if (flashOrderMatchPlayerData.timeEnd != null) {
                                        val millisInFuture: Long =
                                            flashOrderMatchPlayerData.timeEnd!!.toLong()
                                        mListener?.onMillisInFuture(millisInFuture)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Both handlers only release the guard, so network or parsing failures are silent.
                isFetchFlashOrderMatchPlayers = false
            } catch (e: Throwable) {
                isFetchFlashOrderMatchPlayers = false
            }
        }
    }

    /**
     * True only when the userId is non-null and above 0 and some entry with userInfo has the same
     * id. A null, zero or negative id, or an empty list, gives false, so such players are never
     * treated as duplicates.
     */
    fun isContentCurrentUser(userId: Long?, mutableList: List<FlashOrderMatchPlayer>): Boolean {
        if (userId != null && userId > 0 && !mutableList.isEmpty()) {
            for (player in mutableList) {
                if (player.userInfo == null) continue
                if (player.userInfo.userId == null) continue
                if (player.userInfo.userId == userId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles a card selection in the pager. It acts only while shown, with an adapter, and on a
     * real change of position.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (isCurrentPageShow && mPickPlayersAdapter != null && mCurrentPosition != position) {
                mCurrentPosition = position
                // The avatar strip is scrolled only when it is not already on this index, which is
                // the case when the strip itself started the change.
                if (mCurrentAvatarPosition != mCurrentPosition) {
                    binding.listRecycler.smoothScrollToPosition(position)
                }
                // Stored so that a rebuilt adapter can restore this card, as done at 432.
                SessionStateHolder.getInstance().index = position
                val flashOrderMatchPlayer = mPickPlayersAdapter?.getItem(position)
                flashOrderMatchPlayer?.let {
                    // VOICE cards start their clip; any other card stops playback and zeroes the
                    // countdown. Both are posted so the adapter notifications run after this
                    // callback returns.
                    if (it.matchType == "VOICE") {
                        binding.viewPager.post(Runnable {
                            it.playVoiceEnd = false
                            startPlayVoice(it.grabVoice, position)
                            mPickPlayersAdapter?.notifyItemChanged(position)
                        })
                    } else {
                        binding.viewPager.post(Runnable {
                            it.playVoiceEnd = true
                            it.grabVoiceRemindTime = 0
                            mPickPlayersAdapter?.notifyItemChanged(position)
                            stopPlayVoice()
                        })
                    }
                    // Tracks a non-click show event the first time each positive userId is
                    // selected.
                    if (it.userInfo != null && it.userInfo.userId != null && it.userInfo.userId > 0 && mHavaShowMatchPlayer.indexOfKey(
                            it.userInfo.userId
                        ) < 0L
                    ) {
                        flashOrderViewModel.trackFlashOrderCardShowEvent(false, it)
                        mHavaShowMatchPlayer.append(it.userInfo.userId, it)
                    }
                }
            }
        }
    }

    /**
     * Fills the title with the player count and appends the placeholder card. It then either
     * builds both adapters or updates the existing ones, and finally tracks the first card as
     * shown.
     */
    fun refreshPickPlayersUI(
        flashOrderMatchPlayerList: MutableList<FlashOrderMatchPlayer>?,
        grabPlayerLimit: Int?,
        isRefreshData: Boolean,
    ) {
        // Captured before the placeholder is appended, so the title counts players only. For
        // example, three players give a title of 3 and a list of 4.
        var size = flashOrderMatchPlayerList?.size
        logger.d("22 refreshPickPlayersUI() 22 grabPlayerLimit ： $grabPlayerLimit size : $size  currentThread : ${Thread.currentThread()}  isRefreshData : $isRefreshData")
        size?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.text = k_2.d(
                    ResourceUtil
                        .getString(R.string.players_registering,
                            "<font color='#ffeb00'>$size</font>")
                )
            } else {
                HtmlTextFormatter.setHtmlText(R.string.players_registering,
                    arrayOf<Any>("<font color='#ffeb00'>$size</font>"),
                    binding.titleText)
            }
        }
        if (flashOrderMatchPlayerList != null && flashOrderMatchPlayerList.isNotEmpty()) {
            // Trailing placeholder card: pick type 2 once the grab limit is reached, otherwise 1
            if (grabPlayerLimit != null && flashOrderMatchPlayerList.size >= grabPlayerLimit) {
                flashOrderMatchPlayerList.add(
                    FlashOrderMatchPlayer(null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        2,
                        0,
                        0,
                        false)
                )
            } else {
                flashOrderMatchPlayerList.add(
                    FlashOrderMatchPlayer(null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1,
                        0,
                        0,
                        false)
                )
            }


            // Builds new adapters for a fresh list, or when none exist yet. Otherwise the existing
            // adapters are updated at 445.
            if (isRefreshData || mPickPlayersAdapter == null) {
                mPickPlayersAdapter = PickPlayersAdapter().apply {
                    setGrabPlayerLimit(grabPlayerLimit)
                    setLiveData(flashOrderMatchPlayerList, true)
                    setListener(object : OnItemClickListener {
                        override fun onAvatarClicked(item: FlashOrderMatchPlayer, position: Int) {
                            flashOrderViewModel.trackFlashOrderCardShowEvent(true, item)
                            // Requires the card's userId, skillId, matchId and grabId to be
                            // non-null; `!!` throws otherwise.
                            FlashOrderPlayerInfoDialog.tryShow(childFragmentManager,
                                item.userInfo?.userId!!,
                                item.userSkill?.skillId!!,
                                "flashOrder",
                                item.matchId!!,
                                item.grabId!!,
                                onClickMakeOrder = {
                                    flashOrderViewModel.trackFlashOrderPickmeClickEvent(item,
                                        "card_detail")
                                })
                        }

                        override fun onPickMeClicked(item: FlashOrderMatchPlayer, position: Int) {
                            showMakeOrderBottomDialogFragment(item)
                        }

                        override fun onVoiceClicked(
                            item: FlashOrderMatchPlayer,
                            position: Int,
                            isPause: Boolean,
                        ) {
                            // Pausing keeps the player's position and the card's remaining
                            // seconds, so a later resume can continue.
                            if (isPause) {
                                mMediaPlayer?.pause()
                                mCountDownTimer?.cancel()
                            } else {
                                // Restarts from the source when the clip has finished (duration
                                // equals position) or never started (position 0). With no player
                                // at all, both sides are null and so equal, which also restarts.
                                // Otherwise it resumes, and isRestart makes the countdown continue
                                // from grabVoiceRemindTime.
                                if (mMediaPlayer?.duration == mMediaPlayer?.currentPosition) {
                                    startPlayVoice(item.grabVoice, position)
                                } else {
                                    if (mMediaPlayer?.currentPosition == 0) {
                                        startPlayVoice(item.grabVoice, position)
                                    } else {
                                        mMediaPlayer?.start()
                                        startPlayTimer(position, true)
                                    }
                                }
                            }
                        }
                    })
                }

                val transformer = CompositePageTransformer().apply {
                    // Adds a 20 dp gap between cards, then scales card height with distance from
                    // the centre. Position 0 gives 1.0, ±0.5 gives 0.95, and ±1 gives 0.9.
                    addTransformer(MarginPageTransformer(DimenUtils.dip2px(20F)))
                    addTransformer { page, position ->
                        logger.d("addTransformer() position ：  $position")
                        page.scaleY = 0.9f + (1 - kotlin.math.abs(position)) * 0.1f
                    }
                }
                binding.viewPager.apply {
                    setPageTransformer(transformer)
                    adapter = mPickPlayersAdapter
                    registerOnPageChangeCallback(pageChangeListener)
                    // Keeps three pages on each side of the current card created.
                    offscreenPageLimit = 3
                }

                // The avatar strip is built from the same list, placeholder included, so its
                // indices line up with the pager's.
                mPickAvatarPlayersAdapter = PickAvatarPlayersAdapter().apply {
                    setGrabPlayerLimit(grabPlayerLimit)
                    setLiveData(flashOrderMatchPlayerList, true)
                }
                val layoutManager = ScaleLayoutManager(activity,
                    DisplayUtils.dpToPx(activity, 6F).toInt())
                binding.listRecycler.setLayoutManager(layoutManager)
                binding.listRecycler.setAdapter(mPickAvatarPlayersAdapter)
                // SnapHelper.attachToRecyclerView throws when an OnFlingListener is already set,
                // so any earlier one is cleared first.
                binding.listRecycler.setOnFlingListener(null)
                val helper = CenterSnapHelper()
                helper.attachToRecyclerView(binding.listRecycler)
                // Handles a selection in the avatar strip. It ignores negative and repeated
                // positions, moves the pager only when it is on another card, and rebinds all
                // avatars against the new current position.
                layoutManager.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        if (position < 0) {
                            return
                        }
                        if (mCurrentAvatarPosition == position) {
                            return
                        }
                        mCurrentAvatarPosition = position
                        if (mCurrentAvatarPosition != mCurrentPosition) {
                            binding.viewPager.setCurrentItem(position)
                        }
                        mPickAvatarPlayersAdapter?.notifyDataSetChanged()
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                mPickAvatarPlayersAdapter?.setListener(object : OnPicAvatarItemClickListener {
                    override fun onItemClicked(item: FlashOrderMatchPlayer, position: Int) {
                        // Tapping the centred avatar opens the player dialog, except on
                        // placeholder cards of pickType 1 or 2. Tapping any other avatar scrolls
                        // the strip, and the strip's onPageSelected then moves the pager.
                        if (mCurrentAvatarPosition == position) {
                            if (item.pickType != null && item.pickType == 1) {
                                return
                            }
                            if (item.pickType != null && item.pickType == 2) {
                                return
                            }
                            flashOrderViewModel.trackFlashOrderCardShowEvent(true, item)
                            FlashOrderPlayerInfoDialog.tryShow(childFragmentManager,
                                item.userInfo?.userId!!,
                                item.userSkill?.skillId!!,
                                "flashOrder",
                                item.matchId!!,
                                item.grabId!!,
                                onClickMakeOrder = {
                                    flashOrderViewModel.trackFlashOrderPickmeClickEvent(item,
                                        "card_detail")
                                })
                        } else {
                            binding.listRecycler.smoothScrollToPosition(position)
                        }
                    }

                    override fun getCurrentPosition(): Int {
                        // Clamps negative values to 0.
                        return if (mCurrentAvatarPosition <= 0) 0 else mCurrentAvatarPosition
                    }

                })
                // Restores the last stored card. The listener is called directly so that voice
                // playback and tracking run even when setCurrentItem reports no change.
                val index = SessionStateHolder.getInstance().index
                if (index > -1) {
                    binding.viewPager.setCurrentItem(index)
                    pageChangeListener.onPageSelected(index)
                    // Posted so the strip scroll runs after the new adapter has been laid out.
                    ThreadExecutor.runOnUI {
                        scrollToLastVisitPosition(index)
                    }
                } else {
                    binding.viewPager.setCurrentItem(0)
                    pageChangeListener.onPageSelected(0)
                    binding.listRecycler.smoothScrollToPosition(0)
                }
            } else {
                // The adapters already exist, and the merge changed their list in place, so only a
                // rebind is needed.
                ThreadExecutor.runOnUI {
                    updatePlayersUI(grabPlayerLimit, flashOrderMatchPlayerList)
                }
            }
        }
        // The first card is visible without any page selection, so its show event is tracked here.
        // The mHavaShowMatchPlayer check keeps it to once per user.
        if (flashOrderMatchPlayerList != null && flashOrderMatchPlayerList.size > 0) {
            val flashOrderMatchPlayer: FlashOrderMatchPlayer = flashOrderMatchPlayerList[0]
            if (flashOrderMatchPlayer.userInfo != null && flashOrderMatchPlayer.userInfo.userId != null && flashOrderMatchPlayer.userInfo.userId > 0 && mHavaShowMatchPlayer.indexOfKey(
                    flashOrderMatchPlayer.userInfo.userId
                ) < 0L
            ) {
                flashOrderViewModel.trackFlashOrderCardShowEvent(false, flashOrderMatchPlayer)
                mHavaShowMatchPlayer.append(flashOrderMatchPlayer.userInfo.userId, flashOrderMatchPlayer)
            }
        }
    }

    private fun scrollToLastVisitPosition(lastVisitPosition: Int) {
        binding.listRecycler.smoothScrollToPosition(lastVisitPosition)
    }

    /**
     * The card adapter is only notified, because its list was already edited in place. The avatar
     * adapter gets the list again, and the pager is re-set to mCurrentPosition to stay on the
     * selected card.
     */
    private fun updatePlayersUI(
        grabPlayerLimit: Int?,
        flashOrderMatchPlayerList: MutableList<FlashOrderMatchPlayer>?,
    ) {
        mPickPlayersAdapter?.setGrabPlayerLimit(grabPlayerLimit)
        mPickPlayersAdapter?.notifyDataSetChanged()

        mPickAvatarPlayersAdapter?.setGrabPlayerLimit(grabPlayerLimit)
        mPickAvatarPlayersAdapter?.setLiveData(flashOrderMatchPlayerList, true)
        binding.viewPager.setCurrentItem(mCurrentPosition)
    }

    fun setOnPickPlayersListener(listener: OnPickPlayersListener) {
        this.mListener = listener
    }

    interface OnPickPlayersListener {
        fun onMillisInFuture(millisInFuture: Long)
    }

    /**
     * Tracks the click, then starts the order screen for this card. The userInfo id, nick and
     * avatar, and the userSkill id, name, price and price name, must be non-null; `!!` throws
     * otherwise. The other fields may be null.
     */
    fun showMakeOrderBottomDialogFragment(flashOrderMatchPlayer: FlashOrderMatchPlayer) {
        flashOrderViewModel.trackFlashOrderPickmeClickEvent(flashOrderMatchPlayer,
            "card_slide")
        val userInfo: FlashOrderUserInfo? = flashOrderMatchPlayer.userInfo
        val userSkill: FlashOrderUserSkill? = flashOrderMatchPlayer.userSkill
        val makeOrder = MakeOrder(
            playerID = userInfo?.userId!!,
            playerNick = userInfo?.nick!!,
            playerAvatarUrl = userInfo?.avatar!!,
            skillID = userSkill?.skillId!!,
            skillName = userSkill?.skillName!!,
            skillUnitPrice = userSkill?.price!!,
            priceName = userSkill?.priceName!!,
            source = MakeOrderSource.FLASH_ORDER,
            promoRequiredCount = userSkill?.promoRequiredCount,
            promoCount = userSkill?.promoCount,
            matchId = flashOrderMatchPlayer.matchId,
            grapId = flashOrderMatchPlayer.grabId,
            verifyType = userInfo?.verifyType,
            avgStar = userSkill?.avgStar,
            orderCount = userSkill?.orderCount,
            brickMini = userSkill?.brickMini,
            isWool = userInfo?.isWool,
            allowLuckyWheel = userSkill?.allowLuckyWheel,
        )
        MakeOrderActivity.Starter.start(requireContext(), makeOrder)
    }

    /**
     * Plays a card's clip through one reused MediaPlayer. It does nothing for an empty URL or
     * while hidden, prepares asynchronously, and marks the card as ended when the clip completes.
     */
    fun startPlayVoice(grabVoice: String?, position: Int) {
        try {
            if (TextUtils.isEmpty(grabVoice)) {
                return
            }
            if (!isCurrentPageShow) {
                return
            }
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer()
            } else {
                mMediaPlayer?.apply {
                    stop()
                    // A MediaPlayer only accepts setDataSource in the idle state, so the reused
                    // player is stopped and reset first.
                    reset()
                }
            }
            mMediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            mMediaPlayer?.setDataSource(grabVoice)
            mMediaPlayer?.setVolume(1.0F, 1.0F)
            mMediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                SystemLogger.shared.log(Log.DEBUG, "onPrepared()")
                // The user may have swiped away or hidden the screen during preparation, so the
                // clip starts only if this card is still current and the fragment is shown.
                if (isCurrentPageShow && position == mCurrentPosition) {
                    mMediaPlayer?.start()
                    startPlayTimer(position, false)
                }
            })
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnCompletionListener {
                stopPlayTimer()
                mPickPlayersAdapter?.let { adapter ->
                    ThreadExecutor.runOnUI {
                        val dataList = adapter.data
                        // The card is looked up again by position, because the list may have been
                        // cleared or replaced while the clip played.
                        if (dataList != null && dataList.size > 0 && position >= 0) {
                            val flashOrderMatchPlayer: FlashOrderMatchPlayer? = dataList[position]
                            if (flashOrderMatchPlayer != null) {
                                flashOrderMatchPlayer.playVoiceEnd = true
                                flashOrderMatchPlayer.grabVoiceRemindTime = 0
                                val size: Int? = mPickPlayersAdapter?.data?.size
                                if (size != null && size > position && position > -1) {
                                    mPickPlayersAdapter?.notifyItemChanged(position)
                                    // Each notify is followed by re-setting the pager to
                                    // mCurrentPosition, which keeps it on the selected card.
                                    binding.viewPager.setCurrentItem(mCurrentPosition)
                                }
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Leaves the card's remaining seconds untouched, so onVoiceClicked can resume from them.
     */
    fun stopPlayVoice() {
        mMediaPlayer?.stop()
        stopPlayTimer()
    }

    /**
     * Counts a card's voice seconds down into grabVoiceRemindTime and redraws the card on each
     * tick. Example: with a duration of 5, the timer runs 6000 ms and ticks every 800 ms. The
     * first tick sees about 6000, so s is 6, clamped to 5, and onFinish sets 0. On a resume with 3
     * seconds left, 3 replaces 5 and the timer runs 4000 ms.
     */
    private fun startPlayTimer(position: Int, isRestart: Boolean) {
        mPickPlayersAdapter?.let {
            val flashOrderMatchPlayer = it.getItem(position)
            if (flashOrderMatchPlayer != null) {
                stopPlayTimer()
                if (flashOrderMatchPlayer.grabVoiceDuration != null) {
                    var grabVoiceDuration: Int = flashOrderMatchPlayer.grabVoiceDuration
                    // Only a resume with a positive remaining time uses grabVoiceRemindTime. A
                    // fresh start, or a remaining time of 0, uses the full duration.
                    if (isRestart && flashOrderMatchPlayer.grabVoiceRemindTime != null && flashOrderMatchPlayer.grabVoiceRemindTime!! > 0) {
                        grabVoiceDuration = flashOrderMatchPlayer.grabVoiceRemindTime!!
                    }
                    val grabVoiceDuration2 = grabVoiceDuration
                    // A zero or negative duration starts no timer; the previous one was already
                    // cancelled.
                    if (grabVoiceDuration2 > 0) {
                        mCountDownTimer =
                            object : CountDownTimer((grabVoiceDuration2 + 1) * 1000L, 800L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val s = millisUntilFinished.toInt() / 1000
                                    flashOrderMatchPlayer.grabVoiceRemindTime =
                                        if (s > grabVoiceDuration2) grabVoiceDuration2 else s
                                    val size: Int? = mPickPlayersAdapter?.data?.size
                                    // Guards against a position that no longer exists after the
                                    // list was cleared.
                                    if (size != null && size > position && position > -1) {
                                        // Passes s as a payload, so the adapter can do a partial
                                        // rebind of this card.
                                        mPickPlayersAdapter?.notifyItemChanged(position, s)
                                        binding.viewPager.setCurrentItem(mCurrentPosition)
                                    }
                                }

                                override fun onFinish() {
                                    flashOrderMatchPlayer.grabVoiceRemindTime = 0
                                    val size: Int? = mPickPlayersAdapter?.data?.size
                                    if (size != null && size > position && position > -1) {
                                        mPickPlayersAdapter?.notifyItemChanged(position)
                                        binding.viewPager.setCurrentItem(mCurrentPosition)
                                    }
                                }
                            }.also { timer: CountDownTimer ->
                                timer.start()
                            }
                    }

                }
            }
        }
    }

    private fun stopPlayTimer() {
        mCountDownTimer?.cancel()
    }

    companion object {

        const val TAG = "PickPlayersFragment"
    }
}
