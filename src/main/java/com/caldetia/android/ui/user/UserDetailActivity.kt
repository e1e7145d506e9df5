/*
 * Shows another user's (or the signed-in user's own) profile page, filling a header, photos, tabs
 * and bottom bar from one detail object the view model loads. onCreate reads the ids from the
 * saved state or the launch extras, wires the views and click actions, and starts the fetch. The
 * observer on detailLiveData then rebuilds the pager fragments and calls updateBottomBar and
 * refreshContent. EventBus events and the online-state callback change that same detail object in
 * place and call the update methods again by hand, because changing a field does not notify
 * LiveData observers.
 */
package com.caldetia.android.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ActivityUserDetailBinding
import com.caldetia.android.event.BlockEvent
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.HostOrderServiceStateUpdateEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.NewMessageEvent
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.view.LitaWatermarkView
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.user.fragment.UserDetailVoiceFragment
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.user.fragment.UserServiceGroupFragment
import com.caldetia.android.ui.user.viewmodel.UserDetailViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.LitaToast
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import density.DensityUtils
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import profilevisit.ProfileVisitManager
import tracking.ClickTracker
import voiceplayer.VoicePlayerData
import voiceplayer.VoicePlayerListener
import com.caldetia.android.ui.editProfile.EditProfileActivity

@AndroidEntryPoint
class UserDetailActivity : Hilt_UserDetailActivity(), VoicePlayerListener {

    /**
     * Holds the ids, the loaded detail and the derived live values that the observer, the event
     * handlers and the update methods all read and write.
     */
    val viewModel: UserDetailViewModel by viewModels()
    /**
     * Taken from the layout in onCreate; the voice player callbacks forward to it and do nothing
     * while it is null.
     */
    private var voiceFragment: UserDetailVoiceFragment? = null
    var introFragment: UserIntroFragment? = null
    var serviceFragment: UserServiceGroupFragment? = null
    lateinit var mViewBinding: ActivityUserDetailBinding
    /**
     * Set by a profile-change event and cleared in onResume, so the page refetches once when it
     * comes back to the front.
     */
    private var profileChanged = false
    var followHelper: FollowActionHelper? = null
    /**
     * Time of the last onResume; onStop turns the gap since then into the time spent on the page.
     */
    private var resumeTimeMillis: Long = 0
    var firstVisit = true
    var firstShow = true

    /**
     * Carried under the "data" key, in the launch extras and in the saved state alike; start()
     * does not add it, so it is null for pages opened that way.
     */
    @Parcelize
    data class Params(
        var inListPosition: Int? = null,
        val rankQueue: String? = null,
        val rankPosition: String? = null,
        //用户是否活跃
        val isActive: Boolean? = null,
        val isKol: Boolean? = null
    ) : Parcelable

    companion object Launcher {
        /**
         * The extra keys written here must match the ones onCreate reads back; a skillId of 0 or
         * less means no target service.
         */
        fun start(context: Context, playerId: Long, skillId: Int, source: String?) {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("param_player_id", playerId)
            intent.putExtra("param_skill_id", skillId)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * Online-state pushes arrive for any player, so only those whose id matches the shown user
     * toggle the online dot.
     */
    private val activelyListener = object : ActivelyHelper.ActiveStateCallback {
        override fun updateState(playerId: Long, isOnline: Boolean) {
            viewModel.userId?.let {
                if (playerId == it.toLong()) {
                    mViewBinding.userDetailHeaderView.binding.userDetailOnlineView.setVisible(isOnline)
                }
            }
        }
    }

    /**
     * Forwards to the voice fragment, so a missing fragment makes these callbacks do nothing.
     */
    override fun stopVoice() {
        voiceFragment?.onStart2()
    }

    override fun onVoiceDataChanged(data: VoicePlayerData) {
        voiceFragment?.onUpdate(data)
    }

    override fun pauseVoice() {
        voiceFragment?.player?.pause()
    }

    override fun getStateBarSpaceView(): View {
        return mViewBinding.stateBarSpaceView
    }

    override fun hideDialogLoading() {
        super.hideDialogLoading()
        toggleShimmer(false)
    }

    /**
     * Before the first detail arrives, a shimmer placeholder stands in for the loading dialog;
     * once a detail exists, the normal dialog is used.
     */
    override fun showDialogLoading() {
        if (viewModel.detailLiveData.value == null) {
            toggleShimmer(true)
            // Height scales with screen width by a fixed factor; a 1080 px wide screen gives (1080
            // × 3.3388…) = 3606 px.
            mViewBinding.shimmerImageView.layoutParams.height = (screenWidthPx() * 3.338888888888889).toInt()
            // A target skill id above 0 picks the second placeholder image; null or 0 picks the
            // first.
            val hasTargetSkill = (viewModel.targetSkillId ?: 0) > 0
            mViewBinding.shimmerImageView.setImageResource(if (hasTargetSkill) R.drawable.ic_user_detail_activity_shimmer_image_view_2 else R.drawable.ic_user_detail_activity_shimmer_image_view)
        } else {
            super.showDialogLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state takes priority over the launch intent. Bundle getters return 0 for a
        // missing Long or Int and null for a missing String or Parcelable, so a missing id becomes
        // 0, not null.
        if (savedInstanceState != null) {
            viewModel.userId = savedInstanceState.getLong("param_player_id")
            viewModel.targetSkillId = savedInstanceState.getInt("param_skill_id")
            viewModel.sourceTag = savedInstanceState.getString("source")
            viewModel.params = savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.apply {
                viewModel.userId = getLong("param_player_id")
                viewModel.targetSkillId = getInt("param_skill_id")
                viewModel.sourceTag = getString("source")
                viewModel.params = getParcelable("data")
            }
        }
        // tempSkillId starts as a copy of the target id; the bottom bar and the follow button read
        // the copy, not targetSkillId.
        viewModel.tempSkillId = viewModel.targetSkillId

        mViewBinding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // The voice player fragment is declared in the layout, so it exists as soon as the content
        // view is set.
        voiceFragment =
            supportFragmentManager.findFragmentById(R.id.lita_voice_player_fragment) as UserDetailVoiceFragment

        mViewBinding.appBarLayout.addOnOffsetChangedListener(UserDetailOffsetListener(this))

        // A limit of 2 keeps both pages (intro and services) alive while the user swipes between
        // them.
        mViewBinding.containerViewPager.offscreenPageLimit = 2

        mViewBinding.containerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LitaLogger.i("UserDetailActivity", "UserDetailActivity - onPageSelected - position $position")
                // Keeps the custom tab row in step with swipes; tab clicks come back through the
                // setTabs callback below.
                mViewBinding.userDetailTabLayout.setSelectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        viewModel.detailLiveData.observe(this) {
            // Runs first so the shimmer and the dialog both go away whether the load failed or
            // not.
            hideDialogLoading()

            if (it == null) {
                mViewBinding.userDetailEmptyView.showNetworkErrorState()
                return@observe
            }
            mViewBinding.userDetailEmptyView.hideAll()
            LitaLogger.i("UserDetailActivity", "UserDetailActivity - onCreate - userDetail - observe")
            // A deleted account shows only a hint and a bare toolbar with a white back icon; the
            // early return skips all profile binding.
            if (it.user.deleted == true) {
                mViewBinding.accountDeletedHintView.setVisible(true)
                mViewBinding.topLayout.setBackgroundColor(Color.parseColor("#00000000"))
                mViewBinding.userDetailToolBar.apply {
                    binding.leftIcon.setImageResource(R.drawable.icon_white_back)
                    binding.endIcon.setVisible(false)
                    binding.rightIcon.setVisible(false)
                    binding.toolbarMiddleLayout.setVisible(false)
                    setVisible(true)
                }
                return@observe
            }
            // An abnormal account status only shows a toast; the page still renders.
            if (!it.user.isAccountStatusNormal()) {
                LitaToast.show(R.string.lita_account_status_not_normal)
            }
            it.isShowSkillPage = false

            // The space above the profile is the screen width minus 30 dp; at density 3 on a 1080
            // px screen that is 1080 − 90 = 990 px.
            mViewBinding.userDetailProfileSpaceView.layoutParams.height =
                screenWidthPx() - DensityUtils.dp2px(this@UserDetailActivity, 30)
            mViewBinding.userDetailProfileView.bindPhotos(
                it.album,
                LitaWatermarkView.LitaIdHelper.formatLitaId(it.user.no.toString())
            )
            mViewBinding.userDetailProfileView.setBorderAndDecoration(it.widgetInfo)
            // With no floating URL, any pending Glide load is cleared and the animation stopped
            // and hidden; otherwise the file is downloaded and handed to PagAnimationTarget.
            if (it.floatingInfo?.url.isNullOrEmpty()) {
                Glide.with(this).clear(mViewBinding.userFloatingPagView)
                mViewBinding.userFloatingPagView.stop()
                mViewBinding.userFloatingPagView.visibility = View.GONE
            } else {
                Glide.with(this).asFile()
                    .load(it.floatingInfo?.url)
                    .into(PagAnimationTarget(this))
            }

            // Only an explicit true shows the online dot; activelyListener may change it
            // afterwards.
            val isActive = it.user.isActive == true
            mViewBinding.userDetailHeaderView.binding.userDetailOnlineView.setVisible(isActive)

            mViewBinding.userDetailToolBar.apply {
                val isSelf = viewModel.isCurrentUser()
                binding.endIcon.setVisible(!isSelf)
                // The flag is flipped and the old value passed back, so setMiddleLayoutShown does not
                // return early and re-applies the icons of the current state.
                val bgChanged = middleLayoutShown
                middleLayoutShown = !bgChanged
                setMiddleLayoutShown(bgChanged)
            }
            // The first-recharge icon is used only when success is true, so a failed or missing
            // record hides the toolbar badge.
            val icon = if (it.earthFirstRecharge?.success == true) it.earthFirstRecharge?.icon else null
            mViewBinding.userDetailToolBar.binding.apply {
                titleText.text = it.user.nick
                VipLevelHelper.instance.setVipLevel(it.user.vipLevel, toolbarVipTagIv)
                VipLevelHelper.instance.showBadge(it.user.svipLevel, toolbarSVipTagIv)
                VipLevelHelper.instance.setNameColor(it.user.svipLevel, it.user.vipLevel, titleText, "#242633")
                if (icon.isNullOrEmpty()) {
                    toolbarFirstRecharge.visibility = View.GONE
                } else {
                    toolbarFirstRecharge.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImage(toolbarFirstRecharge, icon, 0)
                }
            }
            mViewBinding.userDetailHeaderView.setData(it)

            // A new intro fragment is made on every emission; the old ones are removed below
            // before the new adapter is set.
            introFragment = UserIntroFragment()

            // 如果要显示服务
            if (it.isShowSkillPage == true) {
                // With the service tab the collapsed header keeps 90 dp plus the status bar;
                // without it, 40 dp. At density 3 with a 72 px status bar that is 342 px against
                // 192 px.
                mViewBinding.headerLayout.minimumHeight =
                    DensityUtils.dp2px(this@UserDetailActivity, 90) + ImmersionBar.getStatusBarHeight(this@UserDetailActivity)
                val targetSkillId = viewModel.targetSkillId
                serviceFragment = UserServiceGroupFragment().apply {
                    // The skill id argument is set only for ids above 0; otherwise the fragment
                    // gets no arguments.
                    if ((targetSkillId ?: 0) > 0) {
                        targetSkillId?.let {
                            val args = Bundle()
                            args.putInt("param_skill_id", it)
                            arguments = args
                        }
                    }
                }
            } else {
                mViewBinding.headerLayout.minimumHeight =
                    DensityUtils.dp2px(this@UserDetailActivity, 40) + ImmersionBar.getStatusBarHeight(this@UserDetailActivity)
            }

            updateBottomBar()

            // A target id above 0 keeps the caller's source tag for stats; null, 0 or less records
            // "Avatar".
            val showSkillPage = viewModel.targetSkillId?.let { skillId ->
                skillId > 0
            } ?: false
            viewModel.statSource = if (showSkillPage) {
                viewModel.sourceTag
            } else {
                "Avatar"
            }
            // FragmentPagerAdapter looks up fragments it already added by tag and reuses them, so
            // old intro and service fragments are removed first, or the pager would keep the stale
            // instances. commitNow runs the removal before the adapter is set, and allowing state
            // loss keeps it from throwing after onSaveInstanceState.
            run {
                val trans = supportFragmentManager.beginTransaction()
                var canCommit = false
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is UserIntroFragment) {
                        trans.remove(fragment)
                        canCommit = true
                    } else if (fragment is UserServiceGroupFragment) {
                        trans.remove(fragment)
                        canCommit = true
                    }
                }
                if (canCommit) {
                    trans.commitNowAllowingStateLoss()
                }
            }
            // introFragment was set just above, so the assertion holds here; a null
            // serviceFragment gives a one-page pager.
            mViewBinding.containerViewPager.adapter = DetailPagerAdapter(supportFragmentManager, introFragment!!, serviceFragment)

            // Every tab change, clicked or swiped, runs the set-data action and then updates the
            // room info.
            mViewBinding.userDetailTabLayout.setTabs(it.isShowSkillPage == true, showSkillPage) { position, byClick ->
                UserDetailSetDataAction(this).invoke(position, byClick)
                updateRoomInfo()
            }

            refreshContent()
        }

        // Each toolbar and bottom-bar action gets this activity and works on its view model and
        // views.
        mViewBinding.userDetailToolBar.onClickBack = UserDetailFinishAction(this)
        // Guests log in first; the more menu, order, chat and follow then run for the logged-in user.
        mViewBinding.userDetailToolBar.onClickMore = UserDetailShowLoginMoreAction(this)
        mViewBinding.userDetailBottomView.onClickOrder = UserDetailOrderLoginAction(this)
        mViewBinding.userDetailBottomView.onClickChat = UserDetailChatLoginAction(this)
        mViewBinding.userDetailBottomView.onClickFollow = UserDetailFollowLoginAction(this)
        mViewBinding.oneselfBottomView.onClickEdit = EditProfileStarter(this)

        // Follow requests from this page go through one helper, logged with the "info" source.
        followHelper = FollowActionHelper(this, supportFragmentManager, "info", FollowActionCallbackImpl(this))

        // The first load checks the network and shows the shimmer before fetching.
        refreshData(false)

        //福利任务流程
        // WelfareTaskHelper.onEnterUserDetail(this) was posted here: no welfare-task class stands anywhere.
        mViewBinding.blockStateLayout.onClickCancelBlockListener = {
            viewModel.detailLiveData.value?.apply {
                if (!this.isOneself()) {
                    handleBlockClick(this)
                }
            }
        }

        // Reload hides the empty view and refetches only when the network check passes.
        mViewBinding.userDetailEmptyView.setOnClickReloadListener {
            if (mViewBinding.userDetailEmptyView.checkNetwork(true)) {
                mViewBinding.userDetailEmptyView.hideAll()
                refreshData()
            }
        }

        mViewBinding.rlFollowSuccessView.setOnClickListener {
            hideFollowSuccessView()
        }

        // onSubscribeClick is the handler for the subscribe shadow layout.
        mViewBinding.subscribeShadowLayout.setOnClickListener { onSubscribeClick(it) }

        setEmptyBehavior(mViewBinding.userDetailEmptyView)
        // Both registrations are undone in onDestroy; removing either one would leave this
        // activity held after it is gone.
        ActivelyHelper.instance.addCallback(activelyListener)

        EventBus.getDefault().register(this)

        ProfileVisitManager.getInstance().onEnterProfile(viewModel.userId)
    }

    override fun onDestroy() {
        ActivelyHelper.instance.removeCallback(activelyListener)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun hideFollowSuccessView() {
        // Follow-success callbacks can arrive after the page is closing, so views are touched only
        // while it is alive.
        if (!isFinishing && !isDestroyed)
            mViewBinding.rlFollowSuccessView.setVisible(false)
    }

    fun onSubscribeClick(view: View) {
        ClickTracker.trackViewOnClick(view)
        val detail = viewModel.detailLiveData.value?.user
        // The success banner is hidden right away and again when the dialog's callback runs.
        SubscribePlayerDialog.show(supportFragmentManager, detail) {
            hideFollowSuccessView()
        }
        hideFollowSuccessView()
    }

    fun handleBlockClick(it: UserDetail.Detail) {
        val targetId = it.user.id
        // If the current user is blocking this one, the unblock runs at once and its result is
        // only logged; otherwise a confirm dialog must be accepted before the block action runs.
        if (it.blocking == true) {
            LoggerUtils.logUnblockUser("info", targetId.toString())
            viewModel.imChatUnblock(targetId).observe(this@UserDetailActivity) { t ->
                LitaLogger.i("UserDetailActivity", "unblock $targetId result $t")
            }
        } else {
            CommonDialog.show(supportFragmentManager, getString(R.string.unshield), null, null, false, getString(R.string.cancel), getString(R.string.confirm), {
                UserDetailConfirmBlockAction(targetId, this@UserDetailActivity)()
            })
        }
    }

    /**
     * true refetches silently with no network check and no loading UI, as login, logout and
     * profile changes need; false checks the network, shows loading and fetches, or just clears
     * loading when offline.
     */
    private fun refreshData(hideDialog: Boolean = false) {
        if (hideDialog) {
            viewModel.fetchUserDetail()
        } else {
            if (mViewBinding.userDetailEmptyView.checkNetwork(true)) {
                showDialogLoading()
                viewModel.fetchUserDetail()
            } else {
                hideDialogLoading()
            }
        }
    }

    /**
     * Block events for other players are ignored; for this one the flag is written into the
     * current detail in place, and the bar and content are redrawn by hand because LiveData does
     * not see the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockEvent(it: BlockEvent) {
        val playerId = it.id
        if (viewModel.userId?.let { id -> playerId == id.toLong() } == true) {
            viewModel.detailLiveData.value?.blocked = it.blocked
            updateBottomBar()
            refreshContent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnblockedEvent(it: UnblockedEvent) {
        val playerId = it.id
        if (viewModel.userId?.let { id -> playerId == id.toLong() } == true) {
            viewModel.detailLiveData.value?.blocking = it.blocking
            updateBottomBar()
            refreshContent()
        }
    }

    /**
     * Who is signed in changes what the page shows, so login and logout both refetch silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(it: LogoutEvent) {
        refreshData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(it: LoginEvent) {
        refreshData(true)
    }

    /**
     * Only sets a flag; the refetch waits for onResume so it does not run while another screen is
     * on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileChangedEvent(it: UserProfileChangedEvent) {
        profileChanged = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(it: FollowedPlayerEvent) {
        viewModel.detailLiveData.value?.apply {
            // Follow events for other users leave the page alone.
            if (it.targetUserId == user.id) {
                following = true
                updateFollowButton()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(it: UnfollowedPlayerEvent) {
        viewModel.detailLiveData.value?.apply {
            if (it.targetUserId == user.id) {
                following = false
                // Unfollowing also clears the online reminder, since it depends on following.
                onlineReminder = false
                updateFollowButton()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessageEvent(it: NewMessageEvent) {
        // Only messages from the shown user, and only when that sender is a player, show the wave
        // on the bottom bar.
        if (it.senderId == viewModel.userId && it.isPlayer) {
            viewModel.detailLiveData.value?.let { detail ->
                mViewBinding.userDetailBottomView.showWawWave(detail.user.avatarUrl, detail.user.nick)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostOrderServiceStateUpdateEvent(it: HostOrderServiceStateUpdateEvent) {
        // A new room id from this user's service update feeds updateRoomInfo, which still applies
        // the block rules.
        if (viewModel.userId?.let { id -> id.toLong() == it.targetUserId } == true) {
            viewModel.roomId = it.onlineInfo?.roomId
            updateRoomInfo()
        }
    }

    override fun onResume() {
        super.onResume()

        resumeTimeMillis = System.currentTimeMillis()

        val currentUserDetail = viewModel.detailLiveData.value
        // Refetches only when viewing one's own page with a detail already loaded, and clears the
        // flag first so it runs once per change.
        if (profileChanged && viewModel.isCurrentUser() && currentUserDetail != null) {
            profileChanged = false
            refreshData(true)
        }

        // Runs on every resume, so the bottom bar follows any change made while the page was
        // hidden.
        updateBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-null values are written, so on restore a missing id reads back as 0 and a
        // missing source or params as null.
        viewModel.userId?.let { outState.putLong("param_player_id", it) }
        viewModel.targetSkillId?.let { outState.putInt("param_skill_id", it) }
        viewModel.sourceTag?.let { outState.putString("source", it) }
        viewModel.params?.let { outState.putParcelable("data", it) }
    }

    override fun onStop() {
        super.onStop()
        // Seconds as a float since the last resume; resumed at 10,000 ms and stopped at 25,500 ms
        // gives 15.5, logged as "15.5".
        val duration = (System.currentTimeMillis() - resumeTimeMillis) / 1000.0f
        LoggerUtils.talentInfoPageLeave(duration.toString(), viewModel.userId.toString())
    }

    /**
     * Starts or stops the shimmer and shows or hides its container and scroll view together.
     */
    private fun toggleShimmer(show: Boolean) {
        if (show) {
            mViewBinding.shimmerFrameLayout.startShimmer()
            mViewBinding.shimmerFrameLayout.setVisible(true)
            mViewBinding.shimmerScrollView.setVisible(true)
        } else {
            mViewBinding.shimmerFrameLayout.stopShimmer()
            mViewBinding.shimmerFrameLayout.setVisible(false)
            mViewBinding.shimmerScrollView.setVisible(false)
        }
    }

    /**
     * Holds the intro page and, when present, the service page; only the selected page is moved to
     * resumed.
     */
    class DetailPagerAdapter(
        fm: FragmentManager,
        val introFragment: UserIntroFragment,
        val serviceFragment: UserServiceGroupFragment?
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Position 1 is asked for only when getCount returns 2, which happens only with a non-null
         * service fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> introFragment
                else -> serviceFragment!!
            }
        }

        override fun getCount(): Int {
            return when (serviceFragment) {
                null -> 1
                else -> 2
            }
        }
    }

    // =====================public=====================

    fun refreshContent() {
        // The follow button and room info are updated even before any detail exists; the block
        // layout below needs a loaded detail of another user.
        updateFollowButton()
        updateRoomInfo()
        viewModel.detailLiveData.value?.apply {
            // The live entry is published only for a room id above 0 and when the viewer is the
            // owner or neither side blocks the other; since && binds tighter than ||, the owner
            // always sees it. A room id of 0 or null publishes null.
            viewModel.anchorLiveData.value = if ((viewModel.detailLiveData.value?.liveInfo?.roomId
                    ?: 0L) > 0 && (viewModel.isCurrentUser() || blocking != true && blocked != true)
            )
                viewModel.detailLiveData.value?.liveInfo else null
        }
        if (viewModel.detailLiveData.value == null) return
        if (viewModel.isCurrentUser()) return
        viewModel.detailLiveData.value?.apply {
            mViewBinding.blockStateLayout.bindDetail(this)
            // Blocking and being blocked look the same here: the block layout replaces the pager,
            // the tabs become invisible but keep their space, and playing voice stops.
            if (blocking == true) {
                mViewBinding.blockStateLayout.setVisible(true)
                mViewBinding.containerViewPager.setVisible(false)
                mViewBinding.userDetailTabLayout.visibility = View.INVISIBLE
                stopVoice()
            } else if (blocked == true) {
                mViewBinding.blockStateLayout.setVisible(true)
                mViewBinding.containerViewPager.setVisible(false)
                mViewBinding.userDetailTabLayout.visibility = View.INVISIBLE
                stopVoice()
            } else {
                mViewBinding.blockStateLayout.setVisible(false)
                mViewBinding.containerViewPager.setVisible(true)
                // With no block, the tab row shows only when the detail says the service tab is
                // shown.
                mViewBinding.userDetailTabLayout.setVisible(isShowSkillPage == true)
            }
        }
    }

    /**
     * Does nothing until a detail is loaded. share is true when tempSkillId is null or 0 or less;
     * for example 5 gives false.
     */
    fun updateBottomBar() {
        viewModel.detailLiveData.value ?: return
        val targetServiceId = viewModel.tempSkillId
        val share = (targetServiceId ?: 0) <= 0
        val isCurrentUser = viewModel.isCurrentUser()
        // On one's own page only the own bottom bar can show, and only in share mode; the other
        // user's bar is hidden.
        val isBottomBarVisible = if (isCurrentUser) {
            mViewBinding.oneselfBottomView.setVisible(share)
            mViewBinding.userDetailBottomView.setVisible(false)
            share
        } else {
            // 更新关注、聊天按钮
            updateFollowButton()
            var isBottomViewVisible = true
            val cur = viewModel.detailLiveData.value
            if (cur != null) {
                val isPlayer = cur.user.isPlayer
                val isBlocked = cur.blocking == true || cur.blocked == true
                // Chat is hidden if either side blocks. Otherwise it shows when either user is a
                // player or either user is a guild member; with none of the four true it is
                // hidden.
                val needShowChatBtn =
                    if (isBlocked || !(CurrentUserHelper.getCurrentUser()?.isPlayer
                            ?: false || (isPlayer ?: false) || (cur.guild?.guildMember
                            ?: false || (CurrentUserHelper.getCurrentUser()?.isGuildMember
                            ?: false)))
                    ) {
                        false
                    } else {
                        true
                    }
                mViewBinding.userDetailBottomView.setChatButtonVisible(needShowChatBtn)

                // Order shows only with a target service (not share), no block and a non-empty
                // skill list.
                val needShowOrderBtn =
                    if (share || isBlocked || cur.skills.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                mViewBinding.userDetailBottomView.setOrderButtonVisible(needShowOrderBtn)

                // The bar is hidden only when the order button is not visible and the bottom view
                // has no other visible button.
                if (!mViewBinding.userDetailBottomView.binding.orderButton.isVisible &&
                    !mViewBinding.userDetailBottomView.hasVisibleButtons()
                ) {
                    isBottomViewVisible = false
                }
            }

            mViewBinding.oneselfBottomView.setVisible(false)
            mViewBinding.userDetailBottomView.setVisible(isBottomViewVisible)
            mViewBinding.userDetailBottomView.updateTargetServiceState(share)

            isBottomViewVisible
        }
        // The shape behind the bar and isShowBottom both follow the same result, for the own page
        // and for others alike.
        mViewBinding.bottomShapeLayout.setVisible(isBottomBarVisible)
        viewModel.isShowBottom.value = isBottomBarVisible
    }

    /**
     * Hidden with no detail and on one's own page. Otherwise shown only in share mode, when not
     * yet following, and with no block either way; a null following flag counts as not following.
     */
    fun updateFollowButton() {
        if (viewModel.detailLiveData.value == null) {
            mViewBinding.userDetailBottomView.setFollowButtonVisible(false)
            return
        }
        if (viewModel.isCurrentUser()) {
            mViewBinding.userDetailBottomView.setFollowButtonVisible(false)
            return
        }
        viewModel.detailLiveData.value?.apply {
            val showFollowBtn =
                ((viewModel.tempSkillId ?: 0) <= 0 && following != true && blocking != true && blocked != true)
            mViewBinding.userDetailBottomView.setFollowButtonVisible(showFollowBtn)
        }
    }

    /**
     * Publishes the room only for a view-model room id above 0 and when the viewer is the owner or
     * neither side blocks; any other case publishes null, and with no detail nothing changes.
     */
    private fun updateRoomInfo() {
        viewModel.detailLiveData.value?.apply {
            viewModel.onlineLiveData.value = if ((viewModel.roomId ?: 0L) > 0 && (viewModel.isCurrentUser() || blocking != true && blocked != true)) viewModel.detailLiveData.value?.room else null
        }
    }
}
