/*
 * Shows a paged list of players offering one skill, with a filter bar, voice previews and a
 * long-press "not interested" flow. onCreate reads the skill id and title from saved state or
 * intent extras, then wires the ExoPlayer, the adapter, the RecyclerView and the view-model
 * observers. Filter data arrives through filterDataLiveData and builds the bar. Filter dialogs
 * write their choice back into the shared SkillFilterItem lists and call refreshLoadingState,
 * which reaches loadPage either directly or through the refresh layout. loadPage sets the shared
 * loading flag and launches fetchSkillList, and page results come back through playersLiveData.
 */
package com.caldetia.android.ui.categorizedSkill

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.ui.utils.CurrentUserHelper
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.databinding.ActivityCategorizedSkillBinding
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.advertising.ActiveAdvertisingSkillListHelper
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.utils.ClickThrottle
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.player.NotInterestPlayerDialog
import com.caldetia.android.ui.player.PlayerServiceActivity
import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.TalentLogHelper
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import density.DensityUtils
import haptic.HapticHelper
import com.caldetia.android.utils.StatisticUtils

/**
 * 技能单页
 */
@AndroidEntryPoint
class CategorizedSkillActivity : Hilt_CategorizedSkillActivity() {
    /**
     * Public so the nested helper classes, such as ScrollToTopTask, can reach the views through
     * the activity they hold.
     */
    lateinit var mViewBinding: ActivityCategorizedSkillBinding

    /**
     * Read in onCreate and written back in onSaveInstanceState. Bundle.getInt yields 0 for a
     * missing key, so this is only null when the intent had no extras at all; loadPage and the
     * player click then throw on skillId!!.
     */
    private var skillId: Int? = null
    private var isGame: Boolean? = null
    private var title: String? = null

    /**
     * Built in onCreate, handed to the adapter for voice previews, and released and cleared in
     * onDestroy.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * One throttler is shared by every filter chip and every player-card click.
     */
    val clickThrottler = ClickThrottle(0)
    /**
     * Its items list mixes PlayerSkillDetail rows with inserted banner entries, so every position
     * used in this class is an index into adapter.items, banners included.
     */
    lateinit var adapter: CategorizedSkillAdapter

    /**
     * Also drives exposure logging and the load-more threshold in the scroll listener.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * loadPage returns early while this is true and only ever sets it to true; it has to be reset
     * before another page can load.
     */
    var loading = false

    lateinit var viewModel: CategorizedSkillViewModel
    /**
     * The list container's screen rectangle, computed on the first ACTION_DOWN that happens while
     * a row is selected, then reused for the life of the activity.
     */
    private var touchBounds: RectF? = null

    // 上报当前完整可见的技能曝光
    private fun logVisibleSkillExposure() {
        // Also reached from ScrollToTopTask, so it returns quietly when onCreate has not yet built
        // the adapter.
        if (!this::adapter.isInitialized) {
            return
        }
        val firstPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // Counts only from the first fully visible row to the last fully visible row. When no row
        // is fully visible both positions are -1, and the guard below skips that position.
        // For example, first complete 3 and last complete 7 give count 4, and positions 7 down to 3
        // are checked.
        val count = mLinearLayoutManager.findLastCompletelyVisibleItemPosition() - firstPosition
        // The size check below drops positions the layout manager still reports after rows were
        // removed from items.
        val size = adapter.items.size
        if (count >= 0) {
            for (offset in count downTo 0) {
                val pos = firstPosition + offset
                if (size > pos && pos >= 0) {
                    val item = adapter.items[pos]
                    // The type check skips banner entries, and only items the helper approves by
                    // id are logged.
                    if (item is PlayerSkillDetail && TalentLogHelper.checkSkillPageSkillWhetherLog(item.id)) {
                        LoggerUtils.logSkillFullShow(
                            "skill_page",
                            item.skillId.toString(),
                            item.skillPrice.toString(),
                            item.id.toString(),
                            item.position.toString(),
                            item.uselessProps?.rankQueue,
                            item.uselessProps?.rankPosition,
                            item.isActive,
                            item.isKOL(),
                            item.skillNameplateInfo?.icon1,
                            item.skillFrameInfo?.frame
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the long-press selection when a touch starts outside the list container; touches
     * inside are handled by the RecyclerView item touch listener set up in onCreate. The event
     * always goes on to super, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (this::adapter.isInitialized && adapter.selectedPosition >= 0) {
                val x = ev.rawX
                val y = ev.rawY
                var rect = touchBounds
                if (rect == null) {
                    val location = IntArray(2)
                    mViewBinding.listContainer.getLocationOnScreen(location)
                    // Built from screen coordinates to match rawX/rawY. For example, a container
                    // at (0, 200) sized 1080x1600 gives the rect 0,200,1080,1800, so a touch at y
                    // 150 clears the selection.
                    rect = RectF(
                        location[0].toFloat(),
                        location[1].toFloat(),
                        location[0].toFloat() + mViewBinding.listContainer.width,
                        location[1].toFloat() + mViewBinding.listContainer.height
                    )
                    touchBounds = rect
                }
                if (rect?.contains(
                        x,
                        y
                    ) != true
                ) {
                    adapter.updateSelected(-1, false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Registered in onCreate and removed in onDestroy. On every discount update it redraws all
     * rows and hides the top lottery view, whatever isFinish is.
     */
    private val discountListener = object : DiscountHelper.DiscountObserver {
        override fun update(isFinish: Boolean) {
            if (mViewBinding.categorizedListRefreshLayout != null) {
                adapter.notifyDataSetChanged()
            }
            mViewBinding.topLotteryView.setVisible(false)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.color_BC73E3)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
    /**
     * Two paths: when the view model reports the first page and the list is empty, it shows the
     * shimmer and loads directly, clearing no-more-data. Otherwise it asks the refresh layout to
     * auto-refresh, which fires the OnRefreshListener and so loadPage(true). Filter results, the
     * reload button, start-up and removing the last row all come through here.
     */
    fun refreshLoadingState() {
        if (viewModel.isFirstPage() && adapter.items.size == 0) {
            mViewBinding.shimmerSkillListLayout.setVisible(true)
            mViewBinding.shimmerSkillListLayout.startShimmer()
            loadPage(true)
            mViewBinding.categorizedListRefreshLayout.setNoMoreData(false)
        } else {
            mViewBinding.categorizedListRefreshLayout.autoRefresh()
        }
    }

    /**
     * Returns early while a fetch is in flight, so repeated triggers such as scroll and refresh do
     * not start overlapping requests.
     */
    private fun loadPage(isRefresh: Boolean) {
        if (loading) {
            return
        }

        // The page is reset before the network check, so a refresh that fails the check still
        // leaves the page at 1.
        if (isRefresh) {
            viewModel.page = 1
        }
        // Without a network this shows the empty view on the first page and stops whichever
        // spinner is running, and it returns without setting loading.
        if (!mViewBinding.categorizedListEmptyView.checkNetworkAndShowEmpty(viewModel.isFirstPage())) {
            if (viewModel.isFirstPage()) {
                mViewBinding.categorizedListRefreshLayout.finishRefresh()
            } else {
                mViewBinding.categorizedListRefreshLayout.finishLoadMore()
            }
            return
        }
        loading = true
        // Page advancement is not done here; the page read is whatever value the view model holds
        // at this moment.
        lifecycleScope.launch { viewModel.fetchSkillList(viewModel.page, skillId!!) }
    }

    /**
     * The list must not be empty, because list[0] is the default chip. The chip shows the last
     * item that is selected and is not the "all" entry; for example, [All, A selected, B selected]
     * shows B, and [All selected, A] shows All.
     */
    fun setOnClickSingleChoiceDialogListener(
        view: ViewGroup,
        title: String,
        enTitle: String,
        list: List<SkillFilterItem>
    ) {
        if (view is SkillFilterView) {
            var selected = list[0]
            for (item in list) {
                if (item.isSelected == true && !item.isAll()) {
                    selected = item
                }
            }
            view.setSkillFilterItem(selected)
        }
        // The dialog is opened through the throttler, with SingleChoiceOpenAction carrying
        // everything the dialog and its result need.
        view.setOnClickListener { _view ->
            clickThrottler.throttle(
                SingleChoiceOpenAction(
                    view = _view,
                    list = list,
                    activity = this@CategorizedSkillActivity,
                    enTitle = enTitle,
                    title = title
                )
            )
        }
    }

    /**
     * Like the single-choice version, but the chip is not preset here; its title and count come
     * from MultipleChoiceResultAction after a choice is made.
     */
    private fun setOnClickMultipleChoiceDialogListener(
        skillFilterView: SkillFilterView,
        title: String,
        enTitle: String,
        list: List<SkillFilterItem>
    ) {
        skillFilterView.setOnClickListener {
            clickThrottler.throttle(
                MultipleChoiceOpenAction(
                    activity = this@CategorizedSkillActivity,
                    skillFilterView = skillFilterView,
                    enTitle = enTitle,
                    list = list,
                    title = title
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 303 is the request code the player click passes to PlayerServiceActivity.start, so
        // returning from a player page refreshes popup info whatever the result code is.
        if (requestCode == 303) {
            lifecycleScope.launch {
                viewModel.refreshPopupInfo(2, CurrentUserHelper.getCurrentUser(), CategorizedSkillPopupCallback(this@CategorizedSkillActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // The saved bundle takes priority over the intent, and the keys match those written by
            // onSaveInstanceState and ActivityLauncher.start3.
            skillId = savedInstanceState.getInt("param_skill_id")
            isGame = savedInstanceState.getBoolean("param_is_game", true)
            title = savedInstanceState.getString("param_title")
        } else {
            val extras = intent.extras
            extras?.run {
                skillId = getInt("param_skill_id")
                isGame = getBoolean("param_is_game", true)
                title = getString("param_title")
            }
        }
        // Sent after the arguments are read so it carries the skill id; a null id is sent as the
        // text "null".
        StatisticUtils("SKILL_SORT_SHOW").run {
            put("skill_id", skillId.toString())
            send()
        }
        mViewBinding = ActivityCategorizedSkillBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        initImmersionBar()
        mViewBinding.titleText.text = title
        mViewBinding.categorizedListToolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel =
            ViewModelProvider(this)[CategorizedSkillViewModel::class.java]
        // On STATE_READY every row still in LOADING becomes PLAYING and is redrawn. A row with
        // audio and a nonzero length replaces the adapter's single countdown timer, cancelling the
        // previous one; for example, 15 seconds sets countDownSeconds to 15 and starts a 15000 ms
        // timer. pos counts banner entries too, so it matches adapter positions.
        player = (@Suppress("DEPRECATION") SimpleExoPlayer.Builder(MyApplication.appContext!!).build()).apply {
            addListener(object : AgoraPlayerListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    when (playbackState) {
                        Player.STATE_READY -> {
                            var pos = 0
                            for (player in adapter.items) {  //遍历列表，把对应语音正在播放的改变状态
                                if (player is PlayerSkillDetail) {
                                    val voicePlayState = player.voicePlayState ?: Constant.VoicePlayState.DEFAULT
                                    if (voicePlayState == Constant.VoicePlayState.LOADING
                                    ) {
                                        player.voicePlayState = Constant.VoicePlayState.PLAYING
                                        adapter.notifyItemChanged(pos)
                                        if (player.skillAudioUrl.isNotEmpty()
                                            && player.skillAudioSeconds != 0) {
                                            adapter.countDownTimer?.cancel()
                                            player.countDownSeconds = player.skillAudioSeconds
                                            adapter.countDownTimer = SkillCountDownTimer(
                                                player,
                                                adapter,
                                                pos,
                                                player.skillAudioSeconds * 1000L
                                            ).apply {
                                                start()
                                            }
                                        }
                                    }
                                }
                                pos++
                            }
                        }
                        // When playback finishes naturally, the adapter resets the voice state.
                        Player.STATE_ENDED -> {
                            adapter.stopVoice()
                        }
                    }
                }
            })
        }
        // These callbacks connect the rows to navigation and logging. A player click opens the
        // player page with request code 303, routed back to onActivityResult. Long press selects a
        // row. The not-interest action clears the highlight and removes the row once a reason is
        // chosen.
        val actions = PlayerActionCallbacks(
            clickListener = {
                clickThrottler.throttle {
                    PlayerServiceActivity.start(
                        this@CategorizedSkillActivity,
                        it.id,
                        skillId!!,
                        "Popular",
                        303,
                        it.position,
                        2,
                        it.uselessProps?.rankQueue,
                        it.uselessProps?.rankPosition,
                        it.isActive,
                        it.isKOL()
                    )
                }
            },
            clickBannerListener = { it ->
                if (it.isNewPlayerArea()) {
                    // Banner clicks post the exposure with true; the adapter's show callback below
                    // posts it with false.
                    lifecycleScope.launch { viewModel.postPlayAreaExposure("skill", it.id, true) }
                    LoggerUtils.logNewPlayerAreaClick("skill_recomm")
                }
                if (it.isNewPlayerArea2()) {
                    LoggerUtils.logNewPlayerArea2Click("skill_recomm")
                }
            },
            longPressListener = { it, pos ->
                HapticHelper.vibrate()
                adapter.updateSelected(pos, true)
            },
            clickNotInterest = { it, pos ->
                adapter.updateSelected(pos, false)
                LoggerUtils.logNotInterestClick("skill_page", it)
                NotInterestPlayerDialog.show(
                    supportFragmentManager,
                    NotInterestPlayerBody(
                        it.id,
                        "skill"
                    )
                ) { msg ->
                    LoggerUtils.logNotInterestReason("skill_page", it, msg)
                    // pos is the position captured when the button was tapped, not re-read after
                    // the dialog. The row is also removed from the view model's list when that
                    // list is mutable, and an emptied list reloads the first page.
                    adapter.items.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                    (viewModel.playersLiveData.value as? MutableList)?.remove(it)
                    if (adapter.itemCount <= 0) {
                        refreshLoadingState()
                    }
                }
            }
        )
        // The trailing lambda receives shown items (possibly null). A new-player area posts and
        // logs exposure; otherwise a second-type area only logs.
        adapter = CategorizedSkillAdapter(player!!, actions) { it ->
            it?.run {
                if (isNewPlayerArea()) {
                    lifecycleScope.launch { viewModel.postPlayAreaExposure("skill", it.id, false) }
                    LoggerUtils.logNewPlayerAreaShow("skill_recomm")
                } else {
                    if (isNewPlayerArea2()) {
                        LoggerUtils.logNewPlayerArea2Show("skill_recomm")
                    }
                }
            }
        }
        // Syncs showEnsureWin from global configs and redraws only when the value actually
        // changes. This runs before the item decoration below, which reads the synced value for a
        // 16 dp or 20 dp bottom gap.
        GlobalConfigsHelper.getInstance().globalConfigs.let {
            if (it?.isShowEnsureWin == true != adapter.showEnsureWin) {
                adapter.showEnsureWin = (it?.isShowEnsureWin == true)
                adapter.notifyDataSetChanged()
            }
        }
        // Both listeners are removed again in onDestroy.
        DiscountHelper.instance.addObserver(discountListener)
        ActivelyHelper.instance.addCallback(activeStateListener)
        mLinearLayoutManager = LinearLayoutManager(this)
        mViewBinding.categorizedListRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                bottom = DensityUtils.dp2px(
                    this@CategorizedSkillActivity,
                    if (adapter.showEnsureWin) 16 else 20
                ),
                orientation = 1
            )
        )
        mViewBinding.categorizedListRecyclerView.adapter = adapter
        mViewBinding.categorizedListRecyclerView.layoutManager = mLinearLayoutManager
        (mViewBinding.categorizedListRecyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0L
        // While a row is selected, a touch on any other row or on blank space clears the
        // selection, and a touch on the selected row keeps it so its buttons stay usable. It
        // returns super's result, so touch events are not intercepted here.
        mViewBinding.categorizedListRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN && adapter.selectedPosition >= 0) {
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    val curPos: Int = if (childView == null) -1 else rv.getChildAdapterPosition(childView)
                    if (curPos != adapter.selectedPosition) {
                        adapter.updateSelected(-1, false)
                    }
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        mViewBinding.categorizedListRefreshLayout.setOnRefreshListener {
            loadPage(true)
        }
        mViewBinding.categorizedListRefreshLayout.setOnLoadMoreListener {
            loadPage(false)
        }
        mViewBinding.categorizedListEmptyView.setOnClickReloadListener {
            // Only with a network does it hide the empty view, reload the list and refetch the
            // filter options.
            if (mViewBinding.categorizedListEmptyView.checkNetwork()) {
                mViewBinding.categorizedListEmptyView.setVisible(false)
                refreshLoadingState()
                viewModel.fetchSkillSearchopts(skillId)
            }
        }
        mViewBinding.categorizedListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 当前RecyclerView显示出来的最后一个的item的position
                val lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition()
                // Prefetches when fewer than five items remain below the last visible one during a
                // downward scroll; for example, itemCount 20 with last visible 16 leaves 4 and
                // loads the next page.
                if (mLinearLayoutManager.itemCount - lastVisibleItemPosition < 5 && dy > 0) {
                    if (!loading) {
                        loadPage(false)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is logged only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logVisibleSkillExposure()
                }
            }
        })

        viewModel.bannerLiveData.observe(this, {
            if (!isFinishing) {
                val i = it?.index ?: -1
                // A banner is inserted only when it has rows and its index falls inside the
                // current list. For example, index 3 with 10 items goes before the current item 3;
                // a banner arriving while the list is empty is dropped.
                if (it != null && i >= 0 && !it.rows.isNullOrEmpty()) {
                    if (adapter.items.size > 0 && i <= adapter.items.size - 1) {
                        adapter.items.add(i, it)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // Each page shows the list (replacing it on the first page) and ends the refresh.
        viewModel.playersLiveData.observe(this, SkillListObserver(this, 0))

        // The filter shimmer runs until the filter options requested below arrive.
        mViewBinding.shimmerFilterLayout.startShimmer()
        viewModel.fetchSkillSearchopts(skillId)

        // The filter bar (sort, language, gender, levels, positions) is built from each filter list.
        viewModel.filterDataLiveData.observe(this, SkillFilterObserver(this, 0))
        // Each filter emission also starts a list load; if a load is already running, loadPage
        // ignores it.
        viewModel.filterDataLiveData.observe(this, {
            refreshLoadingState()
        })
        // Tapping the title reloads from the first page.
        mViewBinding.categorizedListTitle.setOnClickListener {
            loadPage(true)
        }

        setEmptyBehavior(mViewBinding.categorizedListEmptyView)

        // The first list load, which shows the list shimmer because nothing is loaded yet.
        refreshLoadingState()

        // The top lottery view is shown only for a result that wants it, and it hides itself when
        // its countdown ends; discountListener also hides it.
        val lotteryResult = DiscountHelper.instance.lotteryResult
        if (lotteryResult == null) {
            mViewBinding.topLotteryView.setVisible(false)
        } else if (lotteryResult.isShowNewLottery()) {
            mViewBinding.topLotteryView.setVisible(true)
            mViewBinding.topLotteryView.setLotteryResult(lotteryResult)
            mViewBinding.topLotteryView.setOnCountDownTimerListener {
                mViewBinding.topLotteryView.setVisible(false)
            }
        } else {
            mViewBinding.topLotteryView.setVisible(false)
        }
        // The advertising helper is only shown when a skill id was read.
        skillId?.let {
            ActiveAdvertisingSkillListHelper.show(this, it)
        }
    }

    /**
     * Releasing the player stops preview audio. Both listeners are removed before super so their
     * callbacks stop touching this activity's views.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        DiscountHelper.instance.removeObserver(discountListener)
        ActivelyHelper.instance.removeCallback(activeStateListener)
        super.onDestroy()
    }

    /**
     * Stops any preview voice when the screen leaves the foreground; the guard covers a pause
     * arriving before the adapter exists.
     */
    override fun onPause() {
        super.onPause()
        if (this::adapter.isInitialized) {
            adapter.stopVoice()
        }
    }

    /**
     * Only non-null values are written; on restore a missing id becomes 0 through getInt, and a
     * missing flag becomes true.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        skillId?.let {
            outState.putInt("param_skill_id", it)
        }
        isGame?.let {
            outState.putBoolean("param_is_game", it)
        }
        title?.let {
            outState.putString("param_title", it)
        }
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    object ActivityLauncher {
        @JvmStatic
        fun start3(skillId: Int, context: Context, title: String, isGame: Boolean) {
            val intent = Intent(context, CategorizedSkillActivity::class.java)
            intent.putExtra("param_skill_id", skillId)
            intent.putExtra("param_is_game", isGame)
            intent.putExtra("param_title", title)
            context.startActivity(intent)
        }
    }

    /**
     * A function object, so the throttler can run it as a plain () -> Unit. It opens the
     * single-choice dialog with the title and list, and a SingleChoiceResultAction handles the
     * pick.
     */
    class SingleChoiceOpenAction(
        private val view: View,
        private val list: List<SkillFilterItem>,
        private val activity: CategorizedSkillActivity,
        private val enTitle: String,
        private val title: String
    ) : () -> Unit  {
        override fun invoke() {
            SkillFilterSingleChoiceDialog.Launcher.show(
                activity.supportFragmentManager,
                SkillFilterParams(
                    title,
                    list
                ),
                SingleChoiceResultAction(
                    view = view,
                    list = list,
                    activity = activity,
                    enTitle = enTitle
                )
            )
        }
    }

    /**
     * Same pattern as SingleChoiceOpenAction, but for the multiple-choice dialog, which reports a
     * map of picks.
     */
    class MultipleChoiceOpenAction(
        private val activity: CategorizedSkillActivity,
        private val skillFilterView: SkillFilterView,
        private val enTitle: String,
        private val list: List<SkillFilterItem>,
        private val title: String
    ):() -> Unit {
        override fun invoke() {
            SkillFilterMultipleChoiceDialog.show(
                activity.supportFragmentManager,
                SkillFilterParams(
                    title,
                    list
                ),
                MultipleChoiceResultAction(
                    activity = activity,
                    skillFilterView = skillFilterView,
                    enTitle = enTitle,
                    title = title,
                    list = list
                )
            )
        }
    }

    /**
     * Updates the chip, marks only the item whose id matches as selected, logs the choice and
     * reloads the list. The list object is the one given to the listener, so the next dialog
     * opened with it shows the new selection.
     */
    class SingleChoiceResultAction(
        private val view: View,
        private val list: List<SkillFilterItem>,
        private val activity: CategorizedSkillActivity,
        private val enTitle: String
    ) : (SkillFilterItem) -> Unit {
        override fun invoke(skillFilterItem: SkillFilterItem) {
            if (view is SkillFilterView) {
                view.setSkillFilterItem(skillFilterItem)
            }
            for (item in list) {
                item.isSelected = item.id == skillFilterItem.id
            }
            LoggerUtils.logSkillFilterSelect(
                activity.skillId?.toString(),
                enTitle,
                skillFilterItem.enName
            )
            activity.refreshLoadingState()
        }
    }

    /**
     * The keys of the result map are the ids of the chosen items, and the chip title shows their
     * count.
     */
    class MultipleChoiceResultAction(
        private val activity: CategorizedSkillActivity,
        private val skillFilterView: SkillFilterView,
        private val enTitle: String,
        private val title: String,
        private val list: List<SkillFilterItem>
    ) : (Map<*,*>) -> Unit {
        override fun invoke(data: Map<*,*>) {
            skillFilterView.setTitleWithCount(data.size, title)
            var enTitleStr = ""
            // Builds a comma-joined name string in list order; for example, chosen items named
            // "en" and "ja" give "en,ja", and an empty map gives "" with every item deselected.
            for (item in list) {
                if (data.containsKey(item.id)) {
                    item.isSelected = true
                    if (enTitleStr != "") {
                        enTitleStr = "$enTitleStr,"
                    }
                    enTitleStr = "$enTitleStr${item.enName}"
                } else {
                    item.isSelected = false
                }
            }
            LoggerUtils.logSkillFilterSelect(
                activity.skillId?.toString(),
                enTitle,
                enTitleStr
            )
            activity.refreshLoadingState()
        }
    }

    /**
     * Smooth-scrolls to the top and logs the rows fully visible at the moment it runs. The scroll
     * finishes later, and its idle state logs again through the scroll listener.
     */
    class ScrollToTopTask(
        private val activity: CategorizedSkillActivity
    ) : Runnable {
        override fun run() {
            with(activity) {
                mViewBinding.categorizedListRecyclerView.smoothScrollToPosition(0)
                logVisibleSkillExposure()
            }
        }
    }

    //活动参与状态监听
    private val activeStateListener = object : ActivelyHelper.ActiveStateCallback {
        // Marks only the first row whose id matches and redraws just that position. The listener
        // is a property set at construction, so it already exists when onCreate registers it, even
        // though it is declared last.
        override fun updateState(id: Long, state: Boolean) {
            if (mViewBinding.categorizedListRefreshLayout == null) {
                return
            }
            adapter.run {
                for ((pos, it) in items.withIndex()) {
                    if (it is PlayerSkillDetail && it.id == id) {
                        it.isActive = state
                        mViewBinding.categorizedListRecyclerView.adapter?.notifyItemChanged(pos)
                        break
                    }
                }
            }
        }
    }
}
