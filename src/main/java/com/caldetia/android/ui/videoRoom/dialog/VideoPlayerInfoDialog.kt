/*
 * Shows a bottom-anchored profile card for a user in a video room, with follow, chat, report,
 * room-admin, mute and kick actions gated by permission keys. onViewCreated reads a parcelled
 * Params from the "data" argument, stores it, and passes its player detail and role data to
 * initView, which fills the views and wires the click listeners. Admin changes, mutes and kicks
 * are sent through the activity-scoped VideoRoomViewModel. Each result observer hides the loading
 * overlay and refetches the role data, which runs initView again with fresh permissions. Follow
 * state is kept in sync by EventBus handlers that update both the button and the stored
 * PlayerDetail.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.Nameplate
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.databinding.DialogVideoPlayerInfoBinding
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.player.view.PlayerNameplateItemView
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.view.PlayerInfoTagHeaderView
import app.login.guide.LoginGuideManager
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlayerInfoDialog : BaseDialogFragment() {
    /**
     * Set in onViewCreated from the "data" argument. The event handlers, the role refresh and the
     * action callbacks all read playerDetail from it, so they must not run before onViewCreated
     * has assigned it.
     */
    lateinit var params: Params

    /**
     * Assigned in getRootView when the base class inflates the view; every view access below goes
     * through this binding.
     */
    lateinit var mViewBinding: DialogVideoPlayerInfoBinding

    /**
     * Scoped to the hosting activity, so room data such as params.inRoomData is read from the same
     * ViewModel instance the room screen holds.
     */
    private val viewModel: VideoRoomViewModel by activityViewModels()

    // nameplate tags of the player
    private var adapter: SingleTypeRecyclerAdapter<Nameplate>? = null
    /**
     * Replaced, along with the adapter, on every initView call, so a role refresh builds the tag
     * row from scratch instead of adding to the old adapter.
     */
    private var headerView: PlayerInfoTagHeaderView? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DialogVideoPlayerInfoBinding.inflate(inflater, container, false)
        this.mViewBinding = binding
        return binding.root
    }

    /**
     * Reacts to a follow made anywhere in the app; the id check ignores events about other users.
     * The button is hidden once following, which matches initView showing it only while not
     * following.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        val player = this.params.playerDetail
        if (player != null && event.targetUserId == player.id) {
            mViewBinding.playerInfoFollowTv.isSelected = true
            mViewBinding.playerInfoFollowTv.text = getLitaString(R.string.following)
            player.following = true
            mViewBinding.playerInfoFollowTv.setVisible(false)
        }
    }

    /**
     * Mirror of onFollowedPlayerEvent: it marks the stored PlayerDetail as not followed, so a
     * later initView also shows the follow button again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        val player = this.params.playerDetail
        if (player != null && event.targetUserId == player.id) {
            mViewBinding.playerInfoFollowTv.isSelected = false
            mViewBinding.playerInfoFollowTv.text = getLitaString(R.string.follow)
            player.following = false
            mViewBinding.playerInfoFollowTv.setVisible(true)
        }
    }

    /**
     * Records a full-profile impression only when the card shows another user who is a player; the
     * viewer's own card and non-player cards log nothing.
     */
    fun logStreamEvent(playerDetail: PlayerDetail) {
        if (!playerDetail.isOneself && playerDetail.isPlayer) {
            LoggerUtils.logTalentFullShowRecord(playerDetail.id.toString(), "", "live_stream")
        }
    }

    /**
     * Uses the fragment itself as lifecycle owner. Each non-null role result rebuilds the whole
     * card from the stored PlayerDetail, so params.playerDetail must be non-null by then; a null
     * result leaves the card as it is.
     */
    private fun updateUserRoomRoleData(userId: Long?) {
        viewModel.fetchRoomRoleData(userId).observe(this) { authViewUser: VideoRoomAuthViewUser? ->
            if (authViewUser != null) {
                initView(params.playerDetail!!, authViewUser)
            }
        }
    }

    /**
     * Runs more than once: first from onViewCreated, then after each role update. Each branch
     * therefore sets visibility both ways instead of relying on layout defaults.
     */
    fun initView(playerDetail: PlayerDetail, authViewUser: VideoRoomAuthViewUser) {
        mViewBinding.playerInfoNameTv.text = playerDetail.nick
        mViewBinding.playerInfoIdTv.text = getLitaString(R.string.user_id_format, playerDetail.no)
        loadCircleImage(mViewBinding.playerInfoAvatarIv, playerDetail.avatarUrl, R.drawable.default_avatar_24)

        // With no frame URL, the frame view is hidden, the avatar gets a 2dp border and the
        // content has no top padding. With a frame, the border is removed, the content gets 6dp of
        // top padding and the frame view loads the URL.
        val avatarFrameUrl = VipLevelHelper.getAvatarFrameUrl(playerDetail.boxId)
        if (avatarFrameUrl.isNullOrEmpty()) {
            mViewBinding.playerInfoAvatarBorderIv.setVisible(false)
            mViewBinding.playerInfoAvatarIv.borderWidth = DimenUtils.dip2px(2F)
            mViewBinding.playerInfoContentLayout.setPadding(0, 0, 0, 0)
        } else {
            mViewBinding.playerInfoAvatarIv.borderWidth = 0
            mViewBinding.playerInfoContentLayout.setPadding(0, DimenUtils.dip2px(6F), 0, 0)
            mViewBinding.playerInfoAvatarBorderIv.setVisible(true)
            mViewBinding.playerInfoAvatarBorderIv.setAvatarFrameUrl(avatarFrameUrl)
        }

        VipLevelHelper.getInstance().setNameColor(
            playerDetail.svipLevel,
            playerDetail.vipLevel,
            mViewBinding.playerInfoNameTv,
            "#FFFFFF",
        )
        mViewBinding.playerInfoDescTv.text = if (TextUtils.isEmpty(playerDetail.intro)) getLitaString(R.string.default_intro) else playerDetail.intro
        mViewBinding.playerInfoDescTv.setVisible(true)

        mViewBinding.playerInfoAvatarIv.setOnClickListener { openUserDetail(playerDetail.id) }
        mViewBinding.playerInfoNameTv.setOnClickListener { openUserDetail(playerDetail.id) }

        // hasGranted is null when authKeys is null, and the == true check treats that like false.
        // The settings icon is INVISIBLE (still taking its space) unless the viewer holds
        // grantAdmin or revokeAdmin.
        val hasGranted = authViewUser.authKeys?.let { roleAuthKeys ->
            roleAuthKeys.contains("grantAdmin") ||
                roleAuthKeys.contains("revokeAdmin")
        }

        mViewBinding.playerInfoSettingIv.visibility = if (hasGranted == true) View.VISIBLE else View.INVISIBLE
        mViewBinding.playerInfoSettingIv.setOnClickListener { showRoomSettingDialog(authViewUser) }
        // Reporting is offered on other users' cards only.
        mViewBinding.playerInfoReportIv.visibility = if (playerDetail.isOneself) View.INVISIBLE else View.VISIBLE
        mViewBinding.playerInfoReportIv.setOnClickListener { onReportClick(playerDetail) }

        // The follow/chat row appears when either the target or the current user is a player or
        // guild member, and never on the viewer's own card. For example, an ordinary viewer
        // opening a player's card qualifies, but two ordinary users do not. When the row is
        // hidden, bottomSpaceView shows in its place.
        val isEnabledFollowingAction = (playerDetail.isPlayer || playerDetail.isGuildMember || CurrentUserHelper.isPlayer || CurrentUserHelper.isGuildMember()) && !playerDetail.isOneself
        if (isEnabledFollowingAction) {
            mViewBinding.playerInfoInteractiveLayout.setVisible(true)
            mViewBinding.bottomSpaceView.setVisible(false)

            mViewBinding.playerInfoFollowTv.setVisible(!playerDetail.following)
            mViewBinding.playerInfoFollowTv.isSelected = playerDetail.following
            mViewBinding.playerInfoFollowTv.text = getLitaString(
                if (playerDetail.following) R.string.following else R.string.follow
            )

            val targetUserId = playerDetail.id
            MyApplication.instance!!.sessionManager
            // A new helper is built on each initView call. Its listener only routes loading to
            // this dialog's overlay; the other callbacks are empty, and the button state is
            // updated by the EventBus handlers instead.
            val followActionHelper = FollowActionHelper(
                requireActivity(),
                childFragmentManager,
                "live_room",
                object : FollowActionHelper.FollowActionListener {
                    override fun showLoading() = showProgress()
                    override fun hideLoading() = hideProgress()
                    override fun onFollowSuccess() {}
                    override fun onUnfollowSuccess() {}
                    override fun onSubscribeResult(result: SubscribeResult) {}
                }
            )
            mViewBinding.playerInfoFollowTv.setOnClickListener { followActionHelper.onClickFollowPlayer(targetUserId) }
            // Chat opens the user detail screen, the same target as tapping the avatar or the
            // name.
            mViewBinding.playerInfoChatTv.setOnClickListener { openUserDetail(playerDetail.id) }
        } else {
            mViewBinding.playerInfoInteractiveLayout.setVisible(false)
            mViewBinding.bottomSpaceView.setVisible(true)
        }

        // 禁言
        var grantVisibility = false
        // On another user's card, grantVisibility becomes true if the viewer may mute or kick. On
        // the viewer's own card, neither button's visibility is touched, and grantVisibility stays
        // false.
        if (!playerDetail.isOneself) {
            val hasShutUp = authViewUser.authKeys?.contains("shutup")
            if (hasShutUp == true) { // 禁言用户
                grantVisibility = true
                mViewBinding.noMessageTv.setVisible(true)
                mViewBinding.noMessageTv.setOnClickListener { onClickDisableMessage() }
            } else {
                mViewBinding.noMessageTv.setVisible(false)
            }

            // 踢人
            val hasKick = authViewUser.authKeys?.contains("kick")
            if (hasKick == true) { // 踢用户
                grantVisibility = true
                mViewBinding.kickTv.setVisible(true)
                mViewBinding.kickTv.setOnClickListener { onClickKickUser() }
            } else {
                mViewBinding.kickTv.setVisible(false)
            }
        }

        // Both dashboard layouts follow one flag, so they show when at least one of mute or kick
        // is allowed.
        mViewBinding.dashBoardLayout.setVisible(grantVisibility)
        mViewBinding.compereDashBoardLayout.setVisible(grantVisibility)

        // A tap that reaches the root layout rather than a child with its own listener closes the
        // dialog.
        mViewBinding.playerInfoRootLayout.setOnClickListener { tryHide() }

        // The 3dp decoration is added only while the list has none, so repeated initView calls do
        // not stack extra spacing.
        val spaceSize = 3.dip()
        val itemDecoration = SpaceItemDecoration(spaceSize, 0, 0, 0, 0, 0, 0, 0)

        if (mViewBinding.tagRecyclerView.itemDecorationCount == 0) {
            mViewBinding.tagRecyclerView.addItemDecoration(itemDecoration)
        }
        mViewBinding.tagRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The header holds the badge and identity row shown before the nameplate items.
        headerView = PlayerInfoTagHeaderView(requireContext(), null)
        adapter = SingleTypeRecyclerAdapter(context, PlayerNameplateItemView::class.java)
        adapter?.addHeaderView(headerView)
        mViewBinding.tagRecyclerView.adapter = adapter

        var hasV = false
        headerView?.let { headerView ->
            with(headerView.binding) {
                // The new-user, upgrade and discount tags are always hidden on this card.
                imgNewUserTag.setVisible(false)
                imgUpgradeUserTag.setVisible(false)
                imgHasDiscountTag.setVisible(false)

                VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.getInstance(), playerDetail.svipLevel, playerInfoSvipIconIv)
                VipLevelHelper.setDefaultVipAvatarFrame(playerDetail.vipLevel, playerInfoVipIconIv)
                NobleLevelHelper.getInstance().bindLevelBadgeDefault(playerDetail.nobleInfo?.nobleBadgeInfo, playerInfoNobleIconIv)

                // "superAdmin" shows the super admin label and "admin" shows the manager label.
                // Any other role, or a null role, hides the identity text.
                val roomRole = authViewUser.targetRoleInfo?.role
                if (roomRole == "superAdmin") {
                    this.playerInfoIdentityTv.setVisible(true)
                    this.playerInfoIdentityTv.text = ResourceUtil.getString(R.string.super_admin)
                } else if (roomRole == "admin") {
                    this.playerInfoIdentityTv.setVisible(true)
                    this.playerInfoIdentityTv.text = ResourceUtil.getString(R.string.manager)
                } else {
                    this.playerInfoIdentityTv.setVisible(false)
                }

                // the header is shown only when at least one of its tags is visible
                for (index in 0 until headerView.childCount) {
                    // Stops at the first visible child. hasV then also decides whether the list is
                    // shown when there are no nameplates.
                    val child = headerView.getChildAt(index)
                    if (child.visibility == View.VISIBLE) {
                        hasV = true
                        break
                    }
                }
                headerView.setVisible(hasV)
            }
        }

        // With no nameplates, the list is visible only if the header has visible content. With
        // nameplates, they are added after the header and the list is always shown.
        if (playerDetail.nameplateInfo?.nameplates.isNullOrEmpty()) {
            mViewBinding.tagRecyclerView.setVisible(hasV)
        } else {
            adapter?.addData(playerDetail.nameplateInfo?.nameplates)
            mViewBinding.tagRecyclerView.setVisible(true)
        }

        logStreamEvent(playerDetail)
    }

    /**
     * An "admin" target gets the revoke option, and any other role gets the grant option. For
     * example, a "superAdmin" target makes isAdmin false, so confirming would send a grant.
     */
    private fun showRoomSettingDialog(authViewUser: VideoRoomAuthViewUser) {
        val isAdmin = authViewUser.targetRoleInfo?.role == "admin"
        val headerTitleId = if (isAdmin) R.string.video_player_info_title_admin else R.string.video_player_info_title
        CommonItemDialog.show(
            fm = childFragmentManager,
            firstBtnText = getString(headerTitleId),
            onClickFirst = {
                showConfirmUpdateRoomRoleDialog(!isAdmin)
            }
        )
    }

    /**
     * isGrant picks the confirm label. On confirm, the role update is sent for the target's id and
     * observed with the view's lifecycle, so the callback stops once the view is destroyed.
     */
    private fun showConfirmUpdateRoomRoleDialog(isGrant: Boolean) {
        val label = getString(if (isGrant) R.string.grant_admin else R.string.revoke_admin)
        CommonDialog.showConfirm(childFragmentManager, label, onClickPositiveButton = {
            showProgress()
            viewModel.postUpdateUserRoomRole(params.playerDetail?.id, isGrant)
                .observe(viewLifecycleOwner, roleUpdateObserver())
        })
    }

    /**
     * Ignores the emitted value: whatever the update LiveData returns, the overlay is hidden and
     * the role data is refetched to redraw the permission buttons.
     */
    private fun roleUpdateObserver() = Observer<Any?> {
        hideProgress()
        updateUserRoomRoleData(params.playerDetail?.id)
    }

    /**
     * The shut-up request uses the room id from the shared ViewModel's params and the target id
     * read when the button is pressed.
     */
    private fun onClickDisableMessage() {
        val label = getString(R.string.disable_message_pop_up_title)
        // isCanceledOnTouchOutside = false means the dialog can only be closed through its buttons.
        // onClickPositiveButton sends the shut-up request.
        CommonDialog.show(
            fm = childFragmentManager,
            title = label,
            isCanceledOnTouchOutside = false,
            negativeButtonText = getString(R.string.disable_button),
            positiveButtonText = getString(R.string.cancel),
            onClickPositiveButton = {
                showProgress()
                val userId = params.playerDetail?.id
                viewModel.postShutUp(viewModel.params.inRoomData?.roomId, userId)
                    .observe(viewLifecycleOwner, disableMessageObserver(userId))
            }
        )
    }

    /**
     * Same refresh as roleUpdateObserver, but for the user id captured when the mute was
     * confirmed.
     */
    private fun disableMessageObserver(userId: Long?) = Observer<Any?> {
        hideProgress()
        updateUserRoomRoleData(userId)
    }

    /**
     * No background dim, a slide-up animation, and bottom gravity; tapping outside closes the
     * card.
     */
    override fun getDialogDim() = 0f
    override fun getWindowAnimations(): Int = R.style.SlideUpFade
    override fun isCanceledOnTouchOutside() = true
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Returns early when the isFinishing check is true. Otherwise it opens the user detail screen
     * with source "live_room", sets the login guide's isPlayer flag and closes this dialog.
     */
    fun openUserDetail(userId: Long) {
        if (isFinishing()) {
            return
        }
        UserDetailActivity.start(requireContext(), userId, 0, "live_room")
        LoginGuideManager.getInstance().isPlayer = true
        tryHide()
    }

    /**
     * Kicking uses the same pattern as muting: progress shown, request sent with the shared room
     * id, then a role refresh on the result.
     */
    private fun onClickKickUser() {
        CommonDialog.show(
            fm = childFragmentManager,
            title = getString(R.string.remove_from_room_title),
            negativeButtonText = getString(R.string.remove_confirm),
            positiveButtonText = getString(R.string.cancel),
            onClickPositiveButton = {
                showProgress()
                val userId = params.playerDetail?.id
                viewModel.postKick(viewModel.params.inRoomData?.roomId, userId)
                    .observe(viewLifecycleOwner, kickUserObserver(userId))
            }
        )
    }

    /**
     * The report is logged right away, but the form opens only after the global configs arrive
     * with a non-null value and a non-empty report_form_url; otherwise nothing opens. roomId is
     * passed as null.
     */
    private fun onReportClick(detail: PlayerDetail) {
        LoggerUtils.logUserReport(detail.id, "live_room")

        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs: GlobalConfigs? ->
            if (configs != null) {
                val reportFormUrl = configs.report_form_url
                if (!TextUtils.isEmpty(reportFormUrl)) {
                    WebActivity.startForRoom(requireContext(), url = reportFormUrl, targetUserId = detail.id.toString(), roomId = null, source = "live_room")
                }
            }
        }
    }

    /**
     * Captures the kicked user's id so the refresh asks for that user's role data.
     */
    private fun kickUserObserver(userId: Long?) = Observer<Any?> {
        hideProgress()
        updateUserRoomRoleData(userId)
    }

    /**
     * Both progress methods return when isFinishing is true, so a late network callback does not
     * touch the views.
     */
    fun showProgress() {
        if (isFinishing()) {
            return
        }
        mViewBinding.playerInfoLoadingView.setVisible(true)
    }

    fun hideProgress() {
        if (isFinishing()) {
            return
        }
        mViewBinding.playerInfoLoadingView.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets the @Subscribe handlers above receive follow events on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so the handlers stop touching mViewBinding
        // from this point on.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the card is left unfilled. A bundle without "data" fails
        // requireNotNull, and a Params missing either field throws at the !! checks.
        val arguments = this.arguments ?: return
        val params = requireNotNull(arguments.getParcelable<Params>("data"))
        this.params = params
        val playerDetail = params.playerDetail!!
        val authViewUser = params.authViewUser!!
        initView(playerDetail, authViewUser)
    }

    @Parcelize
    data class Params(val authViewUser: VideoRoomAuthViewUser? = null, val playerDetail: PlayerDetail? = null) : Parcelable
}
