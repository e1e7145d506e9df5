/*
 * Shows a player's skill detail, voice sample and comments inside a sliding-up panel for the
 * flash-order flow, and starts the order screen from it. The companion tryShow packs the ids into
 * the arguments. onViewCreated reads them back, builds the view model, the comment list, the
 * ExoPlayer and the panel listener, then asks for the skill detail. The detail is drawn only after
 * the panel first reaches EXPANDED. Closing actions collapse the panel, and reaching COLLAPSED
 * calls tryHide. voicePlayState is shared by playVoice, the player listener and releasePlayer, and
 * every observer registered during setup is removed in onDestroyView.
 */
package com.caldetia.android.ui.flashOrder.dialog

import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.data.model.PlayerSkillDetail
import tracking.ClickTracker
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.databinding.DialogFlashOrderPlayerInfoBinding
import com.caldetia.android.event.FlashOrderCancelMatchEvent
import com.caldetia.android.event.MakeOrderSuccessEvent
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.flashOrder.view.FlashOrderPlayerInfoHeaderView
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.player.view.CommentItemView
import com.caldetia.android.ui.player.viewModel.PlayerServiceViewModel
import com.caldetia.android.ui.player.viewModel.PlayerServiceViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.sothree.slidinguppanel.ScrollableViewHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FlashOrderPlayerInfoDialog : Hilt_FlashOrderPlayerInfoDialog() {

    /**
     * Set in getRootView; the companion helpers read it too, so they must only run after the view
     * exists.
     */
    private lateinit var binding: DialogFlashOrderPlayerInfoBinding

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Set by tryShow and invoked first in onMakeOrder, before the voice stops and the order screen
     * opens.
     */
    var onClickMakeOrder: (() -> Unit)? = null

    /**
     * These are filled in onViewCreated. Bundle.getLong and getInt return 0 for a missing key, so
     * after that step they are never null.
     */
    var playerId: Long? = null
    var skillId: Int? = null
    var matchId: Long? = null
    var grapId: Long? = null
    var source: String? = null

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Moves from DEFAULT to LOADING in initializePlayer, to PLAYING when the player reports
     * STATE_READY, and back to DEFAULT in releasePlayer. playVoice only checks whether it is
     * DEFAULT.
     */
    private var voicePlayState: VoicePlayState =
        VoicePlayState.DEFAULT
    /**
     * Built once per view and released in onDestroyView; releasePlayer only stops it, so the same
     * instance is prepared again on the next tap.
     */
    private var player: ExoPlayer? = null

    private lateinit var playerServiceViewModel: PlayerServiceViewModel

    /**
     * Stays true until the panel first reaches EXPANDED. Until then the skillDetail observer skips
     * drawing and leaves that to the panel listener.
     */
    var isFirstExpanded = true

    private lateinit var header: FlashOrderPlayerInfoHeaderView

    override fun getTheme(): Int {
        return R.style.CustomDialogTheme_HalfScreen_FixedSize
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isDisableBackPress(): Boolean {
        return true
    }

    /**
     * Back goes through onClose, so the panel slides down and the COLLAPSED state then hides the
     * dialog.
     */
    override fun onBackPressed() {
        onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Stops any voice playback when the dialog leaves the foreground; the player object is kept
     * for reuse.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * The player is set to null, so a later releasePlayer only resets the state and the header.
     */
    override fun onDestroyView() {
        if (player != null) {
            player!!.release()
            player = null
        }
        DiscountHelper.getInstance().removeObserver(discountStateUpdateObserver)
        ActivelyHelper.instance.removeCallback(activelyStateUpdateObserver)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogFlashOrderPlayerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the method returns before any setup, so lateinit fields such as header
        // and playerServiceViewModel stay unset.
        val bundle = arguments ?: return
        playerId = bundle.getLong(PARAM_PLAYERID)
        skillId = bundle.getInt(PARAM_SKILLID)
        source = bundle.getString("source")
        matchId = bundle.getLong(PARAM_MATCHID)
        grapId = bundle.getLong(PARAM_GRAPID)

        binding.avatarImage.setOnClickListener {
            onClose()
        }

        // The factory is keyed by playerId and skillId, and the provider scopes the view model to
        // this dialog.
        playerServiceViewModel = ViewModelProvider(
            this,
            PlayerServiceViewModelFactory(
                MyApplication.getInstance()!!,
                sessionManager,
                playerId!!,
                skillId!!
            )
        )[PlayerServiceViewModel::class.java]
        // A value that arrives before the first expansion is not lost: once isFirstExpanded is
        // false, the panel listener draws whatever value is current.
        playerServiceViewModel.skillDetail.observe(this) {
            // Refresh only once the panel was opened by the user
            if (binding.slidingPanel.panelState == PanelState.EXPANDED && !isFirstExpanded) {
                updateSkillDetail()
            }
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.playerList.layoutManager = layoutManager

        // The header view comes before the comment rows, and the empty FrameLayout footer adds
        // 30dp of space after the last row.
        val adapter = SingleTypeRecyclerAdapter<SkillComment>(requireContext(), CommentItemView::class.java)
        header = FlashOrderPlayerInfoHeaderView(requireContext())
        adapter.addHeaderView(header)
        val footer = FrameLayout(requireContext())
        footer.setPadding(0, DimenUtils.dip2px(30f), 0, 0)
        adapter.addFooterView(footer, false)
        binding.playerList.adapter = adapter

        // Load-more stays off until comments arrive; onCommentsLoaded turns it on only while fewer
        // rows are loaded than the total.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { playerServiceViewModel.fetchSkillComments() }
        playerServiceViewModel.comments.observe(this, MultiTargetObserver(0, adapter, this))

        binding.nameText.setOnClickListener {
            val playerSkillDetail = playerServiceViewModel.skillDetail.value
            // Tapping one's own skill does nothing. While the detail is still null the tap passes
            // through, and onMakeOrder then only runs the callback and stops the voice.
            if (playerSkillDetail != null && playerSkillDetail.id == CurrentUserHelper.getCurrentUserId()) return@setOnClickListener
            onMakeOrder()
        }
        header.setOnClickVoiceListener { playVoice() }

        // STATE_READY marks the clip as playing, and STATE_ENDED resets through releasePlayer, so
        // the next tap starts the clip from the beginning.
        player = ExoPlayer.Builder(requireContext()).build()
        player!!.addListener(object : AgoraPlayerListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        voicePlayState = VoicePlayState.PLAYING
                        header.onPlayVoice()
                    }

                    Player.STATE_ENDED -> {
                        releasePlayer()
                    }
                }
            }
        })
        DiscountHelper.getInstance().addObserver(discountStateUpdateObserver)
        ActivelyHelper.instance.addCallback(activelyStateUpdateObserver)

        // Lets the panel read the scroll position of an inner NestedScrollView, so it can tell
        // whether a drag should scroll the content or move the panel.
        binding.slidingPanel.setScrollableViewHelper(MyScrollableViewHelper())
        binding.slidingPanel.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: PanelState,
                newState: PanelState
            ) {
                // If the detail is not loaded yet at the first expansion, the skillDetail observer
                // draws it later, because the flag is now false and the state is EXPANDED.
                if (newState == PanelState.EXPANDED && isFirstExpanded) {
                    isFirstExpanded = false
                    if (playerServiceViewModel.skillDetail.value != null) {
                        updateSkillDetail()
                    }
                }
                // Reached through onClose or by dragging the panel down; both paths end in
                // tryHide.
                if (newState == PanelState.COLLAPSED) {
                    tryHide()
                }
            }
        })
        // Posted so the state change runs after the current layout pass instead of during view
        // setup.
        binding.slidingPanel.post {
            binding.slidingPanel.panelState = PanelState.EXPANDED
        }
        binding.panelDividerView.setOnClickListener {
            onClose()
        }
        // The request starts at once, while the panel is still opening.
        fetchSkillDetail()
    }

    private fun fetchSkillDetail() {
        // The loading view stays until updateSkillDetail either hides it or switches it to empty.
        binding.skillInfoEmptyView.showLoading()
        playerServiceViewModel.fetchSkillDetail()
    }

    /**
     * On a discount change the header is repriced with the current detail, which may still be
     * null.
     */
    private val discountStateUpdateObserver: DiscountHelper.DiscountObserver =
        object : DiscountHelper.DiscountObserver {
            override fun update(hasDiscount: Boolean) {
                header.updatePrice(playerServiceViewModel.skillDetail.value)
            }
        }

    private val activelyStateUpdateObserver: ActivelyHelper.ActiveStateCallback =
        object : ActivelyHelper.ActiveStateCallback {
            override fun updateState(id: Long, isActively: Boolean) {
                // Updates for other players are ignored.
                if (playerId == null || id != playerId) return
                updatePlayerActive(isActively)
            }
        }

    /**
     * Draws the header, then fetches comments only when skillCommentNum is above 0; a null count
     * counts as 0 and only turns load-more off. Featured moments are always requested.
     */
    private fun updateSkillDetail() {
        val skillDetail = playerServiceViewModel.skillDetail.value
        if (skillDetail == null) {
            binding.skillInfoEmptyView.showEmpty()
            return
        } else {
            setVisible(binding.skillInfoEmptyView, false)
        }
        // A null isActive is shown as inactive.
        updatePlayerActive(skillDetail.isActive ?: false)
        header.setPlayerSkillDetail(skillDetail)
        if ((skillDetail.skillCommentNum ?: 0L) > 0L) {
            playerServiceViewModel.fetchSkillComments()
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
        }
        playerServiceViewModel.fetchFeaturedMoment()
    }

    fun updatePlayerActive(isActive: Boolean) {
        header.updatePlayerActive(isActive)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onFlashOrderCancelMatchEvent(event: FlashOrderCancelMatchEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMakeOrderSuccessEvent(event: MakeOrderSuccessEvent) {
        // Only orders started with the FLASH_ORDER source finish the host activity; any other
        // order success is ignored here.
        if (event.sourceOfAction == MakeOrderSource.FLASH_ORDER) {
            activity?.finish()
        }
    }

    /////////////////////////////////////////////////////////////////
    //播放声音 //////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////
    private fun playVoice() {
        // Both values are read from the current detail, which is null before loading.
        val url = playerServiceViewModel.skillDetail.value?.skillAudioUrl
        val seconds = playerServiceViewModel.skillDetail.value?.skillAudioSeconds
        // An empty or null url, or a length of exactly 0, stops here. A null length with a valid
        // url still plays, because the check needs a non-null 0.
        if (TextUtils.isEmpty(url) || (seconds != null && seconds == 0)) {
            return
        }
        // Acts as a toggle: a tap while the clip is LOADING or PLAYING stops it.
        if (voicePlayState == VoicePlayState.DEFAULT) {
            // Safe here, because TextUtils.isEmpty has already rejected a null url.
            initializePlayer(url!!)
        } else {
            releasePlayer()
        }
    }

    private fun initializePlayer(url: String) {
        val uri = Uri.parse(url)
        val mediaSource = ExoPlayerUtils.buildMediaSource(uri)

        // Once onDestroyView has nulled the player, this block is skipped, but the state still
        // moves to LOADING.
        player?.run {
            playWhenReady = true
            seekTo(0, 0)
            setMediaSource(mediaSource)
            prepare()
        }
        voicePlayState = VoicePlayState.LOADING
        header.onLoadingVoice()
    }

    /**
     * Called from onPause, onMakeOrder, the STATE_ENDED branch and a second tap. Each call stops
     * playback and resets the header to the stopped look.
     */
    private fun releasePlayer() {
        player?.stop()
        voicePlayState = VoicePlayState.DEFAULT
        header.onStopVoice()
    }

    ////////////////////////////////////////////////////////////////////
    // 订单
    /////////////////////////////////////////////////////////////////
    private fun onMakeOrder() {
        // When the detail is null, only the callback and the voice stop run, and no order screen
        // opens.
        onClickMakeOrder?.invoke()
        releasePlayer()
        var makeOrder: MakeOrder? = null
        val playerSkillDetail = playerServiceViewModel.skillDetail.value
        if (playerSkillDetail != null) {
            // The FLASH_ORDER source travels with the order, so onMakeOrderSuccessEvent can close
            // the host activity when that order succeeds.
            makeOrder = MakeOrder(
                playerSkillDetail.id,
                playerSkillDetail.nick,
                playerSkillDetail.avatarUrl,
                playerSkillDetail.skillId,
                playerSkillDetail.skillName,
                playerSkillDetail.skillPrice,
                playerSkillDetail.skillPriceName,
                MakeOrderSource.FLASH_ORDER,
                playerSkillDetail.skillPromoRequiredCount,
                playerSkillDetail.skillPromoCount,
                matchId = matchId,
                grapId = grapId,
                verifyType = playerSkillDetail.verifyType,
                avgStar = playerSkillDetail.skillAvgStar,
                orderCount = playerSkillDetail.skillOrderCount,
                brickMini = playerSkillDetail.getBrickMini(),
                isWool = playerSkillDetail.isWool,
                allowLuckyWheel = playerSkillDetail.allowLuckyWheel
            )
        }
        if (makeOrder != null) {
            MakeOrderActivity.Starter.start(requireContext(), makeOrder)
        }
    }

    ///////////////////////////////////////////////////////////
    // 面板
    /////////////////////////////////////////////////////////////
    fun isOneself(): Boolean {
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        // False while playerId is null; otherwise it compares it with the signed-in user's id.
        return playerId != null && currentUserId == playerId
    }

    private fun onClose() {
        binding.slidingPanel.panelState = PanelState.COLLAPSED
    }

    /**
     * Returns how far the content can still scroll in the drag direction. Sliding up, that is
     * scrollY. Sliding down, it is the content below the viewport: for a child bottom of 1200,
     * height 800 and scrollY 300, it is 100. Views that are not a NestedScrollView report 0.
     */
    class MyScrollableViewHelper : ScrollableViewHelper() {

        override fun getScrollableViewScrollPosition(
            scrollableView: View,
            isSlidingUp: Boolean
        ): Int {
            if (scrollableView is NestedScrollView) {
                return if (isSlidingUp) {
                    scrollableView.scrollY
                } else {
                    val view = scrollableView.getChildAt(0)
                    view.bottom - (scrollableView.height + scrollableView.scrollY)
                }
            }
            return 0
        }
    }

    companion object {

        /**
         * Argument keys shared by tryShow and onViewCreated; the source value uses the literal key
         * "source" instead.
         */
        const val PARAM_PLAYERID = "param_playerid"
        const val PARAM_SKILLID = "param_skillid"
        const val PARAM_MATCHID = "param_matchid"
        const val PARAM_GRAPID = "param_grapid"

        /** A tap on the avatar or the divider: the panel slides down, which then hides the dialog. */
        @JvmStatic
        fun onCloseClick(dialog: FlashOrderPlayerInfoDialog, v: View?) {
            ClickTracker.trackClick(v)
            dialog.onClose()
        }

        @JvmStatic
        fun onDismissClick(dialog: FlashOrderPlayerInfoDialog, v: View?) {
            ClickTracker.trackClick(v)
            dialog.tryHide()
        }

        /** The skill detail observer: it draws only once the user has opened the panel. */
        @JvmStatic
        fun onSkillDetailChanged(dialog: FlashOrderPlayerInfoDialog, detail: PlayerSkillDetail?) {
            if (dialog.binding.slidingPanel.panelState == PanelState.EXPANDED && !dialog.isFirstExpanded) {
                dialog.updateSkillDetail()
            }
        }

        @JvmStatic
        fun onCommentsLoaded(
            adapter: SingleTypeRecyclerAdapter<SkillComment>,
            dialog: FlashOrderPlayerInfoDialog,
            response: SkillComments?
        ) {
            // A null response returns before the refresh layout is updated.
            if (response == null) return
            adapter.addData(response.rows, adapter.listCount > 0, true, false)

            // For a total of 25 with 10 rows loaded, load-more finishes and stays on. At 25 of 25
            // the layout is marked as having no more data.
            if (adapter.listCount < response.total) {
                dialog.binding.refreshLayout.finishLoadMore()
                dialog.binding.refreshLayout.setEnableLoadMore(true)
            } else {
                dialog.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        fun tryShow(
            fm: FragmentManager,
            playerID: Long,
            skillId: Int,
            source: String,
            matchId: Long,
            grapId: Long,
            onClickMakeOrder: (() -> Unit)? = null
        ) {
            // onClickMakeOrder is kept as a field, and all other inputs go through the arguments
            // bundle.
            val dialog = FlashOrderPlayerInfoDialog()
            dialog.onClickMakeOrder = onClickMakeOrder
            val bnd = Bundle()
            bnd.putLong(PARAM_PLAYERID, playerID)
            bnd.putInt(PARAM_SKILLID, skillId)
            bnd.putLong(PARAM_MATCHID, matchId)
            bnd.putLong(PARAM_GRAPID, grapId)
            bnd.putString("source", source)
            dialog.arguments = bnd
            dialog.tryShow(fm)
        }
    }
}
