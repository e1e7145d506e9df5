/*
 * Shows one user's single service (skill) page: a header with price, voice sample and featured
 * moment, a paged list of comments, and a bottom bar with order and chat buttons. onCreate copies
 * the player id, skill id, source tag and params from the saved state or the intent into
 * UserDetailViewModel, wires the views and requests the detail. The detail observer then picks the
 * skill whose id matches targetSkillId, hands it to UserServiceViewModel, and starts comment
 * paging and the featured-moment fetch. Block, unblock, login, profile and room events arrive
 * through EventBus and re-run the layout updates against the current detail value. The
 * ActivelyHelper, DiscountHelper and EventBus registrations made at the end of onCreate are
 * removed in onDestroy.
 */
package com.caldetia.android.ui.user

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.databinding.ActivityUserServiceBinding
import com.caldetia.android.event.BlockEvent
import com.caldetia.android.event.DeleteMomentEvent
import com.caldetia.android.event.HostOrderServiceStateUpdateEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.ReceiveAutoGreetMessageEvent
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.moment.view.LitaWatermarkView
import com.caldetia.android.ui.user.fragment.UserDetailVoiceFragment
import com.caldetia.android.ui.user.view.NewCommentItemView
import com.caldetia.android.ui.user.view.UserServiceHeaderView2
import com.caldetia.android.ui.user.viewmodel.UserDetailViewModel
import com.caldetia.android.ui.user.viewmodel.UserServiceViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.ToastUtils
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.telemetry.AnalyticsTracker
import density.DensityUtils
import app.login.guide.LoginGuideManager
import java.lang.ref.WeakReference
import app.voice.ContentView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.voice.ViewTarget
import voice.ViewTargetHolder

/**
 * Acts as the ViewTargetHolder for voice playback, so onUpdate, onCancel and onStart2 are
 * forwarded to the embedded UserDetailVoiceFragment.
 */
class UserServiceActivity : Hilt_UserServiceActivity(), ViewTargetHolder {
    /**
     * Holds the user detail, ids and source tag; onCreate sets serviceViewModel.userDetail to this
     * same instance, so both models share one detail source.
     */
    lateinit var detailViewMode: UserDetailViewModel
    lateinit var serviceViewModel: UserServiceViewModel
    /**
     * Comment rows sit between one header view (the service header) and one blank footer view,
     * both added in onCreate.
     */
    private lateinit var adapter: SingleTypeRecyclerAdapter<SkillComment>
    private var headerView: UserServiceHeaderView2? = null
    private var voiceData: ViewTarget? = null
    private var voiceFragment: UserDetailVoiceFragment? = null
    /**
     * Set by onUserProfileChangedEvent and consumed in onResume, which reloads only on the current
     * user's own page once a detail has loaded.
     */
    private var needsRefresh = false
    lateinit var mViewBinding: ActivityUserServiceBinding
    /**
     * True while the app bar is scrolled past half its range; onReceiveAutoGreetMessageEvent uses
     * it to choose where the animation starts.
     */
    var isCollapsed = false
    /**
     * Stamped in onResume; onStop reports the seconds elapsed since this value.
     */
    private var resumeTimeMillis: Long = 0
    /**
     * Assigned only at the end of a successful skill bind, so it stays null until the first
     * matching skill is shown; the refund tip check and the greeting statistic read it.
     */
    private var selectedSkill: UserDetail.Skill? = null
    /**
     * Set just before page 1 is requested after a (re)load, and cleared by the comments observer
     * once that page has been applied.
     */
    private var replaceComments = false

    /**
     * Ignores updates for other players, and all updates while userId is still null.
     */
    private val activelyListener = object : ActivelyHelper.ActiveStateCallback {
        override fun updateState(playerId: Long, active: Boolean) {
            val userId = detailViewMode.userId
            if (userId == null || playerId != userId) return
            setOnlineState(active)
        }
    }

    /**
     * Re-binds the header price when discounts change and repeats the detail observer's refund tip
     * decision. It does nothing until both the detail and the skill are loaded.
     */
    private val discountListener = object : DiscountHelper.DiscountObserver {
        override fun update(hasData: Boolean) {
            val detail = detailViewMode.detailLiveData.value ?: return
            val skill = serviceViewModel.skill ?: return
            headerView?.bindPrice(skill, detail)
            if (FirstRechargeHelper.canShowFirstOrderRefundTip(skill, detail)) {
                // A flag value of 1 shows the tip in the header. Otherwise the bottom bar shows it
                // only when firstOrderRefundTipShow is set; if that is false too, neither view is
                // touched.
                if (AnalyticsTracker.getValue(0, "guarantee_refund_v2") == 1) {
                    headerView?.setFirstOrderRefundTipVisible(true)
                } else if (FirstRechargeHelper.firstOrderRefundTipShow) {
                    mViewBinding.userDetailBottomView.updateOrderRefundTip(true)
                }
            } else {
                mViewBinding.userDetailBottomView.updateOrderRefundTip(false)
                headerView?.setFirstOrderRefundTipVisible(false)
            }
        }
    }

    /**
     * Keeps a single ViewTarget across calls. The first call creates it; later calls mutate the
     * same object in place, so the fragment keeps the instance it already holds. The header is
     * held weakly, so this holder does not keep the view from being collected. The method returns
     * early before a skill is set.
     */
    fun prepareVoice() {
        val skill = serviceViewModel.skill ?: return
        val viewRef = WeakReference<ContentView>(headerView)
        val v = voiceData
        if (v == null) {
            voiceData = ViewTarget(viewRef, skill.audioUrl, skill.audioSeconds)
        } else {
            v.viewWeakReference = viewRef
            v.text = skill.audioUrl
            v.value = skill.audioSeconds
        }
        // Pushes the current target to the voice fragment through onUpdate.
        voiceData?.let { onUpdate(it) }
    }

    override fun onUpdate(data: ViewTarget) {
        voiceFragment?.voiceInfo = data
    }

    override fun onCancel() {
        voiceFragment?.onCancel()
    }

    override fun onStart2() {
        voiceFragment?.onStart2()
    }

    override fun getStateBarSpaceView(): View {
        return mViewBinding.dividerView
    }

    /**
     * Uses the skeleton screen instead of the dialog only before the first detail arrives. Later
     * reloads, such as the one in onResume, show the normal dialog.
     */
    override fun showDialogLoading() {
        // 详情未加载时用骨架屏代替加载框
        if (detailViewMode.detailLiveData.value == null) {
            setShimmerVisible(true)
            // The placeholder image height is the screen width times a fixed factor, so its shape
            // stays the same on every screen.
            mViewBinding.shimmerImage.layoutParams.height = (screenWidthPx() * 3.338888888888889).toInt()
        } else {
            super.showDialogLoading()
        }
    }

    /**
     * Always stops the shimmer as well, so this one call clears whichever loader showDialogLoading
     * chose.
     */
    override fun hideDialogLoading() {
        super.hideDialogLoading()
        setShimmerVisible(false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this activity, so they survive configuration changes
        // together.
        detailViewMode = ViewModelProvider(this)[UserDetailViewModel::class.java]
        serviceViewModel = ViewModelProvider(this)[UserServiceViewModel::class.java]
        serviceViewModel.userDetail = detailViewMode
        // Saved state wins over intent extras. The keys match onSaveInstanceState and
        // Launcher.launch; a missing long or int key reads as 0 by Bundle's defaults.
        if (savedInstanceState != null) {
            detailViewMode.userId = savedInstanceState.getLong("param_player_id")
            detailViewMode.targetSkillId = savedInstanceState.getInt("param_skill_id")
            detailViewMode.sourceTag = savedInstanceState.getString("source")
            detailViewMode.params = savedInstanceState.getParcelable("data")
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                detailViewMode.userId = bundle.getLong("param_player_id")
                detailViewMode.targetSkillId = bundle.getInt("param_skill_id")
                detailViewMode.sourceTag = bundle.getString("source")
                detailViewMode.params = bundle.getParcelable("data")
            }
        }
        // The last skill id and the skill change source start out equal to the initial target
        // skill and source tag.
        detailViewMode.lastSkillId = detailViewMode.targetSkillId
        detailViewMode.skillChangeSource = detailViewMode.sourceTag

        mViewBinding = ActivityUserServiceBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // The layout must host a UserDetailVoiceFragment under R.id.fragment; otherwise the
        // non-null cast throws.
        voiceFragment = supportFragmentManager.findFragmentById(R.id.fragment) as UserDetailVoiceFragment
        // Collapse counts once the offset reaches half the scroll range. For example, with
        // totalScrollRange 400, an offset of -200 or less sets the flag. This listener sets
        // serviceViewModel.isCollapsed to true but never clears it, so comment paging stays
        // allowed once the bar has collapsed.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset <= -(appBarLayout.totalScrollRange / 2) && verticalOffset < 0) {
                isCollapsed = true
                serviceViewModel.isCollapsed = true
            } else {
                isCollapsed = false
            }
        })

        // Marks the shared detail model as being used by the service page.
        detailViewMode.isServiceMode = true

        // Recycle view
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mViewBinding.listView.layoutManager = layoutManager
        // Every comment row is rendered by NewCommentItemView.
        adapter = SingleTypeRecyclerAdapter(this, NewCommentItemView::class.java)
        headerView = UserServiceHeaderView2(this, null)
        // Tapping voice rebuilds the target from the current skill, then forwards onCancel to the
        // voice fragment.
        headerView?.setOnClickVoiceListener {
            prepareVoice()
            onCancel()
        }
        // Reports the click with userId, or 0 when the id is null. A flag value of 1 opens the
        // newer comments screen; any other value opens the older one, which receives the already
        // loaded comments.
        headerView?.onClickAllServiceComment = {
            val userId: Long = detailViewMode.userId ?: 0L
            val statistic = StatisticUtils("ORDER_RATE_ALLCOMMENT_CLICK")
            statistic.addParam("talent_id", userId.toString())
            statistic.report()
            if (AnalyticsTracker.getValue(0, "collapse_comments") == 1) {
                NewAllServiceCommentsActivity.launch(
                    this@UserServiceActivity, detailViewMode.userId,
                    serviceViewModel.requireSkillId(), isRecommendedSource
                )
            } else {
                val params = AllServiceCommentsActivity.Params(
                    serviceViewModel.requireSkill(),
                    serviceViewModel.comments, detailViewMode.userId
                )
                AllServiceCommentsActivity.launch(this@UserServiceActivity, params)
            }
        }
        adapter.addHeaderView(headerView)
        val footerView = FrameLayout(this)
        // The blank footer adds 66dp of space after the last comment row.
        footerView.setPadding(0, DensityUtils.dp2px(this, 66), 0, 0)
        adapter.addFooterView(footerView)
        mViewBinding.listView.adapter = adapter
        // Load-more relies on paging state kept in serviceViewModel, so this listener passes no
        // page.
        mViewBinding.userServiceRefreshLayout.setOnLoadMoreListener { _ -> loadSkillCommentsData() }
        serviceViewModel.skillCommentsLiveData.observe(this) { skillComments: SkillComments? ->
            skillComments?.let {
                // The second argument appends when the list already holds rows and replaces it on
                // the first page after a (re)load, so a reload from page 1 starts fresh.
                adapter.addData(
                    it.rows, adapter.listCount > 0 && !replaceComments,
                    true, false
                )
                replaceComments = false
                // More pages stay enabled only after the bar has collapsed and fewer rows are
                // shown than the reported total. For example, with total 25, 10 rows loaded and
                // the bar collapsed, load-more stays on. In every other case the list is marked as
                // having no more data.
                if (serviceViewModel.isCollapsed) {
                    if (adapter.listCount < it.total) {
                        mViewBinding.userServiceRefreshLayout.finishLoadMore()
                        mViewBinding.userServiceRefreshLayout.setEnableLoadMore(true)
                        return@observe
                    }
                }
                mViewBinding.userServiceRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // The moment is shown only when the detail and the header both exist. userId!! assumes the
        // id was set in onCreate.
        serviceViewModel.featuredMomentLiveData.observe(this) { data: MomentData? ->
            if (data != null) {
                detailViewMode.detailLiveData.value?.let { userDetail ->
                    headerView?.let { header ->
                        header.binding.featuredMomentsView.showFeaturedMoments(
                            detailViewMode.userId!!,
                            detailViewMode.isCurrentUser(), data, serviceViewModel.requireSkill(), userDetail
                        )
                    }
                }
            }
        }
        // The host order service entry is visible only for a room id greater than 0; a null room
        // counts as 0.
        detailViewMode.onlineLiveData.observe(this) { room: OnlineInfo? ->
            val hasRoomID = (room?.roomId ?: 0L) > 0L
            mViewBinding.avatarView.setHostOrderServiceLayoutVisible(hasRoomID)
        }
        // Each detail emission hides the loader and reports a skill show for targetSkillId. A null
        // detail shows the network error view and leaves everything else as it was.
        detailViewMode.detailLiveData.observe(this) { detail: UserDetail.Detail? ->
            hideDialogLoading()
            detailViewMode.trackSkillShow(detailViewMode.targetSkillId)
            if (detail == null) {
                mViewBinding.userDetailEmptyView.showNetworkError()
                return@observe
            }
            mViewBinding.userDetailEmptyView.isVisible = false
            // For a deleted account the overlay becomes transparent, the share icon is swapped and
            // the more button and title are hidden; the skill lookup is skipped.
            if (detail.user.deleted == true) {
                mViewBinding.accountDeletedHintView.isVisible = true
                mViewBinding.overlayView.setBackgroundColor(Color.parseColor("#00000000"))
                mViewBinding.toolBar.setShareButtonResource(R.drawable.icon_share_white)
                mViewBinding.toolBar.setMoreButtonVisible(false)
                mViewBinding.toolBar.setTitleVisible(false)
            } else {
                if (!detail.user.isAccountStatusNormal()) {
                    ToastUtils.show(R.string.account_frozen_hint)
                }
                // targetSkillId!! holds after onCreate because the getInt calls there return a
                // non-null value.
                mViewBinding.avatarView.setUserDetail(detail, detailViewMode.targetSkillId!!)
                mViewBinding.backgroundView.layoutParams.height =
                    screenWidthPx() - DensityUtils.dp2px(this, 60)
                mViewBinding.profileView.bindPhotos(
                    detail.album, LitaWatermarkView.LitaIdHelper.formatLitaId(
                        detail.user.no.toString()
                    )
                )
                // A null isActive counts as offline.
                setOnlineState(detail.user.isActive == true)
                mViewBinding.toolBar.setMoreButtonVisible(!detailViewMode.isCurrentUser())
                mViewBinding.toolBar.expand()
                mViewBinding.toolBar.setTitle(detail.user.nick)
                mViewBinding.toolBar.setAvatar(detail.user.avatarUrl)
                mViewBinding.contentContainer.minimumHeight =
                    ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(this, 40)
                updateBottomLayoutState()
                updateBlockState()

                // The loop does not stop at the first match; if several skills share the target
                // id, the last one wins.
                var skill: UserDetail.Skill? = null
                val skills = detail.skills
                if (skills != null) {
                    for (item in skills) {
                        if (item.id == detailViewMode.targetSkillId) {
                            skill = item
                        }
                    }
                }
                // With no matching skill the list is hidden and an empty layout shown. When the
                // page came from a deeplink, it opens the user's general detail page with skill id
                // 0 and finishes.
                if (skill == null) {
                    mViewBinding.userServiceRefreshLayout.isVisible = false
                    mViewBinding.skillsEmptyLayout.isVisible = true
                    if (detailViewMode.sourceTag == "deeplink") {
                        UserDetailActivity.start(
                            this,
                            detail.user.id,
                            0,
                            detailViewMode.sourceTag!!
                        )
                        finish()
                    }
                } else {
                    // The chosen skill is stored in both view models, which the comment fetch, the
                    // featured moment and the voice target all read.
                    serviceViewModel.skillId = skill.id
                    serviceViewModel.skill = skill
                    detailViewMode.skill = skill
                    // Keeps the list hidden when updateBlockState has just shown the block layout.
                    mViewBinding.userServiceRefreshLayout.isVisible = !mViewBinding.blockStateLayout.isVisible
                    mViewBinding.skillsEmptyLayout.isVisible = false
                    // A null or zero count of comments with content skips the fetch and marks the
                    // list finished. Otherwise paging restarts at page 1 with replaceComments set,
                    // so the first page replaces any old rows.
                    if ((skill.commentNumWithContent ?: 0) > 0) {
                        serviceViewModel.currentPage = 1
                        replaceComments = true
                        loadSkillCommentsData()
                    } else {
                        mViewBinding.userServiceRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    serviceViewModel.fetchFeaturedMoment()
                    headerView?.setData(
                        skill,
                        detail,
                        isRecommendedSource,
                        detailViewMode.sourceTag
                    )
                    // Same refund tip decision as discountListener, run here for the freshly bound
                    // skill.
                    if (FirstRechargeHelper.canShowFirstOrderRefundTip(skill, detail)) {
                        if (AnalyticsTracker.getValue(0, "guarantee_refund_v2") == 1) {
                            headerView?.setFirstOrderRefundTipVisible(true)
                        } else if (FirstRechargeHelper.firstOrderRefundTipShow) {
                            mViewBinding.userDetailBottomView.updateOrderRefundTip(true)
                        }
                    } else {
                        mViewBinding.userDetailBottomView.updateOrderRefundTip(false)
                        headerView?.setFirstOrderRefundTipVisible(false)
                    }

                    // Prepares and resets voice playback for the new skill before it is recorded
                    // as selected.
                    prepareVoice()
                    onCancel()
                    selectedSkill = skill
                }
            }
        }
        // Each toolbar and bottom bar action is wrapped in an object that receives this activity.
        mViewBinding.toolBar.onClickBack = FinishAction(this)
        mViewBinding.toolBar.onClickMore = ShowMoreDialogAfterLoginAction(this)
        mViewBinding.userDetailBottomView.onClickOrder = OrderAfterLoginAction(this)
        mViewBinding.userDetailBottomView.onClickChat = ChatAfterLoginAction(this)

        // 请求详情
        loadDetail(false)

        // Posted so it runs on a later main-thread message, after the view is attached. It
        // collapses the app bar without animation.
        mViewBinding.appBarLayout.post {
            mViewBinding.appBarLayout.setExpanded(false, false)
        }
        // Un-blocking from the block layout works only once the detail has loaded and never on
        // one's own page.
        mViewBinding.blockStateLayout.onClickCancelBlockListener = {
            detailViewMode.detailLiveData.value?.let { userDetail ->
                if (!userDetail.isOneself()) {
                    onClickBlock(userDetail)
                }
            }
        }
        // Reload runs only if checkNetwork passes; otherwise the error view stays.
        mViewBinding.userDetailEmptyView.setOnClickReloadListener {
            if (mViewBinding.userDetailEmptyView.checkNetwork()) {
                mViewBinding.userDetailEmptyView.isVisible = false
                loadDetail(false)
            }
        }
        setEmptyBehavior(mViewBinding.userDetailEmptyView)
        ActivelyHelper.instance.addCallback(activelyListener)
        DiscountHelper.instance.addObserver(discountListener)
        EventBus.getDefault().register(this)
        // Starts the login guide countdown for the viewed user id, which may be null.
        LoginGuideManager.getInstance().startGuideFourCountdown(detailViewMode.userId)
    }

    /**
     * A blocking value of true calls unblock. On success it posts UnblockedEvent(id, false), which
     * this activity also receives in onUnblockedEvent. A null or false value asks for confirmation
     * first and then calls imChatBlock.
     */
    fun onClickBlock(detail: UserDetail.Detail) {
        val id = detail.user.id
        if (detail.blocking == true) {
            LoggerUtils.logUnblockClick("info", id.toString())
            detailViewMode.imChatUnblock(id).observe(this) { success ->
                if (success == true) {
                    EventBus.getDefault().post(UnblockedEvent(id, false))
                }
            }
        } else {
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.chat_report_title),
                isCanceledOnTouchOutside = false,
                positiveButtonText = getString(R.string.chat_report_confirm),
                negativeButtonText = getString(R.string.cancel),
                onClickPositiveButton = { detailViewMode.imChatBlock(id) }
            )
        }
    }

    /**
     * refresh=true, used on login, logout and resume, fetches without a loader or network check.
     * refresh=false checks the network first: offline it only hides the loader, leaving the error
     * view to the empty view.
     */
    private fun loadDetail(refresh: Boolean) {
        if (refresh) {
            detailViewMode.fetchUserDetail()
        } else {
            if (!mViewBinding.userDetailEmptyView.checkNetwork()) {
                hideDialogLoading()
            } else {
                showDialogLoading()
                detailViewMode.fetchUserDetail()
            }
        }
    }

    /**
     * True only when v_2.e accepts the tag and the tag is exactly "Recommended" or "other_skills".
     */
    private val isRecommendedSource: Boolean
        get() {
            val sm = detailViewMode.sourceTag
            return v_2.e(sm) && (sm == "Recommended" || sm == "other_skills")
        }

    /**
     * Page number and results live in serviceViewModel; the result arrives through
     * skillCommentsLiveData.
     */
    private fun loadSkillCommentsData() {
        UserServiceViewModel.fetchSkillComments(serviceViewModel)
    }

    /**
     * Starting or stopping the shimmer and its visibility always change together.
     */
    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            mViewBinding.shimmerFrameLayout.startShimmer()
            mViewBinding.shimmerFrameLayout.isVisible = true
            mViewBinding.shimmerScrollView.isVisible = true
        } else {
            mViewBinding.shimmerFrameLayout.stopShimmer()
            mViewBinding.shimmerFrameLayout.isVisible = false
            mViewBinding.shimmerScrollView.isVisible = false
        }
    }

    /**
     * Only a RESULT_OK for request code 2001 that carries a MomentData under "data" updates the
     * featured moment; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == 2001 && data != null) {
            val moment = data.getParcelableExtra<MomentData>("data") ?: return
            val userDetail = detailViewMode.detailLiveData.value ?: return
            headerView?.binding?.featuredMomentsView?.showFeaturedMoments(
                detailViewMode.userId!!,
                detailViewMode.isCurrentUser(), moment, serviceViewModel.requireSkill(), userDetail
            )
        }
    }

    /**
     * Removes exactly the three registrations made at the end of onCreate.
     */
    override fun onDestroy() {
        ActivelyHelper.instance.removeCallback(activelyListener)
        DiscountHelper.instance.removeObserver(discountListener)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Login and logout both trigger a silent detail refresh, because the viewer's state affects
     * blocking and bottom buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        loadDetail(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        loadDetail(true)
    }

    /**
     * Back always finishes with RESULT_OK and an empty intent.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * updateBottomLayoutState runs on every resume and returns early until the detail has loaded.
     */
    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        if (needsRefresh) {
            // ID跟当前用户ID一样才重新加载信息
            if (detailViewMode.isCurrentUser()) {
                if (detailViewMode.detailLiveData.value != null) {
                    needsRefresh = false
                    loadDetail(true)
                }
            }
        }
        updateBottomLayoutState()
    }

    /**
     * Only non-null values are saved; on restore, missing keys read back as 0 or null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val playerId = detailViewMode.userId
        if (playerId != null) {
            outState.putLong("param_player_id", playerId)
        }
        val skillId = detailViewMode.targetSkillId
        if (skillId != null) {
            outState.putInt("param_skill_id", skillId)
        }
        val sourceTag = detailViewMode.sourceTag
        if (sourceTag != null) {
            outState.putString("source", sourceTag)
        }
        val params = detailViewMode.params
        if (params != null) {
            outState.putParcelable("data", params)
        }
    }

    /**
     * Duration is in seconds with a fraction. For example, resuming at 10,000 ms and stopping at
     * 14,250 ms reports "4.25". A null user id is sent as "null".
     */
    override fun onStop() {
        super.onStop()
        val duration = (System.currentTimeMillis() - resumeTimeMillis) / 1000f
        val statistic = StatisticUtils("SKILL_INFO_PAGE_LEAVE")
        statistic.addParam("duration", duration.toString())
        statistic.addParam("talent_id", detailViewMode.userId.toString())
        statistic.addParam("skill_id", detailViewMode.targetSkillId.toString())
        statistic.report()
    }

    /**
     * Reacts only to greetings from the viewed user, and only while some UserServiceActivity is on
     * top, which need not be this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAutoGreetMessageEvent(event: ReceiveAutoGreetMessageEvent) {
        val playerId = event.playerId
        val userId = detailViewMode.userId
        if (userId == null || playerId != userId) return
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity !is UserServiceActivity) return
        // When collapsed, the animation starts 3dp left of the avatar icon. Expanded, it starts
        // 13dp right and 16dp below the icon, but only if the chat button is showing; otherwise
        // nothing plays.
        if (isCollapsed) {
            val iconLocation = mViewBinding.avatarView.userAvatarIconLocation
            playNewMessageAnimation(
                (iconLocation[0] - DimenUtils.dip2px(3f)).toFloat(),
                iconLocation[1].toFloat()
            )
        } else if (mViewBinding.userDetailBottomView.isChatButtonVisible()) {
            val iconLocation = mViewBinding.avatarView.userAvatarIconLocation
            playNewMessageAnimation(
                (iconLocation[0] + DimenUtils.dip2px(13f)).toFloat(),
                (iconLocation[1] + DimenUtils.dip2px(16f)).toFloat()
            )
        }
    }

    /**
     * Timeline: vibrate for 200ms while centerImage wobbles for 1600ms. From 1800ms it flies
     * toward the chat icon while shrinking for 1500ms, ending at 3300ms, when rightImage grows in
     * over 500ms. Both images are hidden at 4500ms.
     */
    private fun playNewMessageAnimation(x: Float, y: Float) {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
        mViewBinding.centerImage.x = x
        mViewBinding.centerImage.y = y
        mViewBinding.centerImage.visibility = View.VISIBLE
        val location = mViewBinding.userDetailBottomView.getOldChatIconLocation()
        // Target x is the old chat icon's x plus a quarter of (screen width - 44dp), minus 19dp,
        // using integer division. For example, at 1080px width and 3x density: (1080 - 132) / 4 =
        // 237, and 237 - 57 = 180, so x + 180.
        val rightImageEndX =
            location[0] + (WindowUtil.SCREEN_WIDTH - DimenUtils.dip2px(44f)) / 4 - DimenUtils.dip2px(
                19f
            )
        val rightImageEndY = location[1] + DimenUtils.dip2px(8f)
        mViewBinding.rightImage.scaleX = 0f
        mViewBinding.rightImage.scaleY = 0f
        mViewBinding.rightImage.x = rightImageEndX.toFloat()
        // rightImage starts 16dp above the icon at zero scale, then moves to 25dp above it while
        // growing.
        mViewBinding.rightImage.y =
            location[1].toFloat() - DimenUtils.dip2px(16f)
        mViewBinding.rightImage.visibility = View.VISIBLE
        val rotateAnimation = ObjectAnimator.ofFloat(
            mViewBinding.centerImage,
            "rotation",
            0f,
            -60f,
            0f,
            40f,
            0f,
            -60f,
            0f,
            40f,
            0f
        )
        rotateAnimation.duration = 1600
        rotateAnimation.start()
        val centerImageAnimationX = ObjectAnimator.ofFloat(
            mViewBinding.centerImage, "translationX", rightImageEndX.toFloat()
        )
        val centerImageAnimationY = ObjectAnimator.ofFloat(
            mViewBinding.centerImage, "translationY",
            rightImageEndY.toFloat()
        )
        val centerImageAnimationScaleX = ObjectAnimator.ofFloat(
            mViewBinding.centerImage, "scaleX", 1f, 0f
        )
        val centerImageAnimationScaleY = ObjectAnimator.ofFloat(
            mViewBinding.centerImage, "scaleY", 1f, 0f
        )
        val centerImageAnimatorSet = AnimatorSet()
        centerImageAnimatorSet.play(centerImageAnimationX)
            .with(centerImageAnimationY)
            .with(centerImageAnimationScaleX).with(centerImageAnimationScaleY)
        centerImageAnimatorSet.duration = 1500
        centerImageAnimatorSet.startDelay = 1800
        centerImageAnimatorSet.start()
        centerImageAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // The follow-up animation runs only if the activity is still alive and a detail is
            // loaded.
            override fun onAnimationEnd(animation: Animator) {
                if (!isFinishing && !isDestroyed) {
                    detailViewMode.detailLiveData.value?.let { userDetail ->
                        mViewBinding.userDetailBottomView.showPagAnim(
                            this@UserServiceActivity,
                            userDetail.user.avatarUrl
                        )
                    }
                }
            }
        })
        val rightImageAnimationScaleX = ObjectAnimator.ofFloat(
            mViewBinding.rightImage, "scaleX", 0f, 1f
        )
        val rightImageAnimationScaleY = ObjectAnimator.ofFloat(
            mViewBinding.rightImage, "scaleY", 0f, 1f
        )
        val rightImageAnimationTranslationY = ObjectAnimator.ofFloat(
            mViewBinding.rightImage, "translationY",
            (location[1] - DimenUtils.dip2px(25f)).toFloat()
        )
        val rightImageAnimatorSet = AnimatorSet()
        rightImageAnimatorSet.play(rightImageAnimationScaleX)
            .with(rightImageAnimationScaleY)
            .with(rightImageAnimationTranslationY)
        rightImageAnimatorSet.duration = 500
        rightImageAnimatorSet.startDelay = 3300
        rightImageAnimatorSet.start()
        ThreadExecutor.runOnUIDelay({
            mViewBinding.centerImage.visibility = View.GONE
            mViewBinding.rightImage.visibility = View.GONE
        }, 4500)
        // Reported once per animation. skill_id is "null" before a skill is selected, and
        // is_squad_show is "1" whenever groupInfo is present.
        detailViewMode.detailLiveData.value?.let { detail ->
            val statistic = StatisticUtils("SKILL_INFO_HIMSG_SHOW")
            statistic.addParam("talent_id", detail.user.id.toString())
            statistic.addParam("skill_id", selectedSkill?.id.toString())
            statistic.addParam("is_kol", if (detail.user.isKOL()) "1" else "0")
            statistic.addParam("is_squad_show", if (detail.groupInfo == null) "0" else "1")
            statistic.report()
        }
    }

    /**
     * Only events for the viewed user count. The room id is cleared when the event carries no
     * online info, and then the online state is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostOrderServiceStateUpdateEvent(event: HostOrderServiceStateUpdateEvent) {
        val userId = detailViewMode.userId
        val targetUserId = event.targetUserId
        if (userId != null && userId == targetUserId) {
            val onlineInfo = event.onlineInfo
            detailViewMode.roomId = onlineInfo?.roomId
            updateOnlineInfo()
        }
    }

    /**
     * Only flags the change; the reload happens in onResume so a hidden page does not fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileChangedEvent(event: UserProfileChangedEvent) {
        needsRefresh = true
    }

    /**
     * Changes the flag in place on the current detail object without posting a new LiveData value,
     * then re-runs the bottom and block layout updates by hand.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnblockedEvent(event: UnblockedEvent) {
        val id = event.id
        val userId = detailViewMode.userId
        if (userId == null || id != userId) return
        detailViewMode.detailLiveData.value?.let { userDetail ->
            userDetail.blocking = event.blocking
        }
        updateBottomLayoutState()
        updateBlockState()
    }

    /**
     * Same in-place update as onUnblockedEvent, but for the blocked flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockEvent(event: BlockEvent) {
        val id = event.id
        val userId = detailViewMode.userId
        if (userId == null || id != userId) return
        detailViewMode.detailLiveData.value?.let { userDetail ->
            userDetail.blocked = event.blocked
        }
        updateBottomLayoutState()
        updateBlockState()
    }

    /**
     * Refetches the featured moment unless the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMomentEvent(event: DeleteMomentEvent) {
        if (isFinishing) return
        serviceViewModel.fetchFeaturedMoment()
    }

    /**
     * Refreshes the online info first. On another user's page, either block flag shows the block
     * layout, hides the list and forwards onStart2 to the voice fragment; with neither flag set
     * the list returns. On one's own page visibility is left untouched.
     */
    private fun updateBlockState() {
        updateOnlineInfo()
        detailViewMode.detailLiveData.value?.let {
            if (!detailViewMode.isCurrentUser()) {
                detailViewMode.detailLiveData.value?.let { detail ->
                    mViewBinding.blockStateLayout.bindDetail(detail)
                    if (detail.blocking == true) {
                        mViewBinding.blockStateLayout.isVisible = true
                        mViewBinding.userServiceRefreshLayout.isVisible = false
                        onStart2()
                    } else if (detail.blocked == true) {
                        mViewBinding.blockStateLayout.isVisible = true
                        mViewBinding.userServiceRefreshLayout.isVisible = false
                        onStart2()
                    } else {
                        mViewBinding.blockStateLayout.isVisible = false
                        mViewBinding.userServiceRefreshLayout.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * On one's own page the bottom bar is hidden. Otherwise chat needs no block flag, at least one
     * skill, and either side to be a player or guild member; order needs only no block flag and a
     * skill. For example, a viewer who is neither, an unblocked target player and two skills show
     * both buttons. The bar shows if either button does, and that value goes to isChatBlocked.
     */
    private fun updateBottomLayoutState() {
        detailViewMode.detailLiveData.value ?: return
        val show: Boolean
        if (detailViewMode.isCurrentUser()) {
            mViewBinding.userDetailBottomView.isVisible = false
            show = false
        } else {
            var ret = true
            detailViewMode.detailLiveData.value?.let { user ->
                val isBlocked = user.blocking == true || user.blocked == true
                val isPlayer = CurrentUserHelper.currentUser?.isPlayer ?: false
                val isGuildMember = CurrentUserHelper.currentUser?.isGuildMember ?: false
                val isTargetPlayer = user.user.isPlayer ?: false
                val targetGuildMember = user.guild?.guildMember ?: false
                // Controls Chat Button
                if (!isBlocked && (isPlayer || isTargetPlayer || targetGuildMember || isGuildMember) &&
                    !user.skills.isNullOrEmpty()) {
                    mViewBinding.userDetailBottomView.setChatButtonVisible(true)
                } else {
                    mViewBinding.userDetailBottomView.setChatButtonVisible(false)
                }
                // Controls Oder Button
                if (!isBlocked && !user.skills.isNullOrEmpty()) {
                    mViewBinding.userDetailBottomView.setOrderButtonVisible(true)
                } else {
                    mViewBinding.userDetailBottomView.setOrderButtonVisible(false)
                }
                // Controls bottom layout
                val isOrderButtonVisible = mViewBinding.userDetailBottomView.binding.orderButton.isVisible
                ret = isOrderButtonVisible || mViewBinding.userDetailBottomView.isChatButtonVisible()
            }
            mViewBinding.userDetailBottomView.isVisible = ret
            show = ret
        }
        mViewBinding.bottomShapeLayout.isVisible = show
        detailViewMode.isChatBlocked.value = show
        // The refund tip follows firstOrderRefundInfo using selectedSkill, which is null before
        // the first skill bind.
        FirstRechargeHelper.firstOrderRefundInfo.observe(this) {
            if (FirstRechargeHelper.canShowFirstOrderRefundTip(selectedSkill, detailViewMode.detailLiveData.value)) {
                if (AnalyticsTracker.getValue(0, "guarantee_refund_v2") == 1) {
                    headerView?.setFirstOrderRefundTipVisible(true)
                } else {
                    mViewBinding.userDetailBottomView.updateOrderRefundTip(FirstRechargeHelper.firstOrderRefundTipShow)
                }
            } else {
                headerView?.setFirstOrderRefundTipVisible(false)
                mViewBinding.userDetailBottomView.updateOrderRefundTip(false)
            }
        }
    }

    /**
     * A room shows only when resolveRoomId is greater than 0 and either it is one's own page or
     * neither block flag is set. The room posted comes from detailData, not detailLiveData, and
     * null is posted when hidden.
     */
    private fun updateOnlineInfo() {
        val userDetail = detailViewMode.detailLiveData.value ?: return
        val roomId = detailViewMode.resolveRoomId()
        val hasRoom = (roomId ?: 0L) > 0L
        var showRoom = false
        if (!detailViewMode.isCurrentUser()) {
            if (userDetail.blocking != true && userDetail.blocked != true) {
                showRoom = hasRoom
            }
        } else {
            showRoom = hasRoom
        }
        val onlineInfo = if (showRoom) detailViewMode.detailData.value?.room else null
        detailViewMode.onlineData.value = onlineInfo
    }

    /**
     * The avatar's active badge and the toolbar actions always share one online state.
     */
    private fun setOnlineState(online: Boolean) {
        mViewBinding.avatarView.setPlayerActiveVisible(online)
        mViewBinding.toolBar.setActionsVisible(online)
    }

    /**
     * The extras use the keys onCreate reads; "data" is put as an explicit null Parcelable, so
     * params starts out null.
     */
    companion object Launcher {
        fun launch(context: Context, playerId: Long, skillId: Int, sourceTag: String) {
            val intent = Intent(context, UserServiceActivity::class.java)
            intent.putExtra("param_player_id", playerId)
            intent.putExtra("param_skill_id", skillId)
            intent.putExtra("source", sourceTag)
            intent.putExtra("data", null as Parcelable?)
            context.startActivity(intent)
        }
    }
}
