/*
 * Shows a voice-room participant's card as a bottom sheet: avatar, nickname, ID, intro, SVIP or
 * billionaire styling, tags and nameplates, received gifts, skills, follow, chat and gift buttons,
 * and the moderation controls the viewer's room permissions allow. The caller assigns
 * voiceRoomInfo, playerDetail, gifts, roomRole and the flags before showing it, usually with data
 * that openPlayerInfoDialog loads on an IO coroutine and hands back on the main thread through
 * mergeData. onViewCreated fills the header and the gift strip, then pushes roomRole into the
 * dialog-scoped VoiceRoomViewModel, whose roomRole LiveData drives initView to build the rest.
 * updateActionButtons derives the control visibility from the ViewModel's auths and runs again on
 * seat-change events. Every moderation tap ends in operateUser, which posts an action string and
 * dismisses, while EventBus handlers keep the follow state and seat data in step as long as the
 * card is open.
 */
package com.caldetia.android.ui.voiceRoom

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.caldetia.android.R
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.Nameplate
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ReceivedGift
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.SeatIndexChangeEvent
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.SkillWrapper
import com.caldetia.android.data.model.VoiceRoomDownMicMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.databinding.DialogPlayerInfoBinding
import com.caldetia.android.databinding.ViewGiftCollectionBinding
import com.caldetia.android.databinding.ViewPlayerInfoTagHeaderBinding
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.MakeOrderSuccessEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.player.view.PlayerNameplateItemView
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomViewModel
import com.caldetia.android.ui.voiceRoom.view.GiftCollectionItemView
import com.caldetia.android.ui.voiceRoom.view.GiftCollectionMoreView
import com.caldetia.android.ui.voiceRoom.view.PlayerInfoTagHeaderView
import com.caldetia.android.ui.voiceRoom.view.PlayerSkillItemView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.login.guide.LoginGuideManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The public vars are inputs that the caller sets before the dialog is shown. onViewCreated and
 * initView read them when the view is built, so changing them later has no effect unless an event
 * handler or a new roomRole emission reads them again.
 */
@AndroidEntryPoint
class PlayerInfoDialog : Hilt_PlayerInfoDialog() {
    /**
     * Set in onCreateView. The event handlers and initView touch it directly, which is why the
     * EventBus subscription is released in onDestroyView.
     */
    lateinit var binding: DialogPlayerInfoBinding

    /**
     * Created with ViewModelProvider(this), so the role, the auths and the operation results
     * belong to this dialog instance and not to the hosting activity.
     */
    lateinit var voiceRoomViewModel: VoiceRoomViewModel

    /**
     * Every call goes through ?., so with no listener set the sends, reports and seat callbacks
     * silently do nothing, although the dialog still dismisses.
     */
    var listener: PlayerInfoListener? = null

    /**
     * Gates the new-user and upgrade tags. Each tag needs both this flag and the matching
     * PlayerDetail flag to be true.
     */
    var isNewUser = false

    /**
     * Gates the discount tag together with detail.hasLwDiscount.
     */
    var hasDiscount = false

    /**
     * The card subject's seat within the room (userId, roomId, index, type, roomRole, has).
     * onSeatIndexChangeEventEvent updates it in place. When it is null, onViewCreated skips the
     * header, the gifts and the role setup, so initView never runs.
     */
    var voiceRoomInfo: VoiceRoomInfo? = null

    /**
     * One of three conditions for the leave-seat icon. The card must also be the current user's
     * own and the user must be seated.
     */
    var showLeaveSeat = false

    /**
     * Created only in initView's interactive branch when skills are shown. Otherwise it stays null
     * and addSkills does nothing.
     */
    private var skillAdapter: SingleTypeRecyclerAdapter<SkillWrapper>? = null
    var gifts: ReceivedGifts? = null
    /**
     * Must be non-null by the time roomRole emits, because the observer in onViewCreated passes it
     * to initView with !!.
     */
    var playerDetail: PlayerDetail? = null
    /**
     * Pushed into the ViewModel in onViewCreated. If it is null, this dialog posts nothing, and
     * initView runs only if the ViewModel's roomRole LiveData already holds a value.
     */
    var roomRole: RoomRole? = null
    /**
     * The viewer's own seat index, taken from seat events about the current user (-1 when the
     * event carries no index). operateUser uses it as a fallback index, and the boss-mic toggle
     * uses it to test for seat 0.
     */
    var micIndex: Int? = null
    private var nameplateAdapter: SingleTypeRecyclerAdapter<Nameplate>? = null
    /**
     * Added as the header of nameplateAdapter, so the tags scroll in the same horizontal list
     * ahead of the nameplates. initView hides it when none of its children is visible.
     */
    private var tagHeaderView: PlayerInfoTagHeaderView? = null
    /**
     * Registered in onViewCreated only when playerDetail is set. On each discount update it hands
     * the current skills to addSkills again, so the skill items are rebuilt with the latest data.
     * It stops early when the dialog is finishing or there are no skills.
     */
    private val discountObserver = object : DiscountHelper.DiscountObserver {
        override fun update(discountResponseShown: Boolean) {
            val detail = playerDetail
            val skills = detail?.skills
            if (isFinishingDialog() || detail == null || skills.isNullOrEmpty()) {
                return
            }
            addSkills(skills, detail)
        }
    }

    /**
     * Implemented by the host screen. Most action callbacks that the dialog fires are followed at
     * once by dismiss(), so an implementation should not expect the card to stay open.
     */
    interface PlayerInfoListener {
        /**
         * Queried in updateActionButtons. Only when it returns true can the boss-mic switch button
         * appear.
         */
        fun isMicControlAllowed(): Boolean
        fun onSendGift(voiceRoomInfo: VoiceRoomInfo, selectedGift: DefaultSelectedGiftInfo?)
        fun onRoomClosed()
        fun onRoomRoleChanged()
        fun onRoomAction(voiceRoomRoleType: Long?, roomId: String?)
        fun onDialogClosed()
        fun onRoomExit()
        fun onSeatAction()
        /**
         * Called only for fun rooms, and only with a non-null wrapper from
         * fetchCollectBoxProgressInfo.
         */
        fun showCollectBoxProgress(collectBoxProgressInfoWrapper: CollectBoxProgressInfoWrapper)
        fun onOrderSucceeded()
        fun onGiftCollectionSelected(gifts: ReceivedGifts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister call in onDestroyView. onViewCreated registers again if the
        // view is recreated.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = DialogPlayerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is added in onViewCreated, while the EventBus registration happens in
        // onCreate and again in onViewCreated when missing. Both are released here, so a
        // re-created view registers again through onViewCreated.
        DiscountHelper.getInstance().removeObserver(discountObserver)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Reacts only to follows of this card's user. It records the follow on detail.following so
     * that a later initView run agrees, and it hides the button, because this card offers
     * following but no unfollow. onUnfollowedPlayerEvent shows the button again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        val detail = playerDetail ?: return
        if (event.targetUserId == detail.id) {
            binding.playerInfoFollowTv.isSelected = true
            binding.playerInfoFollowTv.text = getLitaString(R.string.following)
            detail.following = true
            binding.playerInfoFollowTv.isVisible = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMakeOrderSuccessEvent(event: MakeOrderSuccessEvent) {
        // Identity comparison on the source. Orders started from other places leave the card open.
        if (event.sourceOfAction === MakeOrderSource.CHAT_ROOM) {
            listener?.onOrderSucceeded()
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDownMicMessage(voiceRoomDownMicMessage: VoiceRoomDownMicMessage) {
        // The leave-seat icon is visible only on the viewer's own seated card, so the dialog
        // closes itself only when the down-mic message is about that user.
        if (binding.leaveSeatIv.isVisible) {
            val room = voiceRoomInfo ?: return
            if (voiceRoomDownMicMessage.message.userId == room.userId) {
                dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSeatIndexChangeEventEvent(event: SeatIndexChangeEvent) {
        // The first block follows the viewer's own seat, whoever the card shows. A place with no
        // index stores -1.
        if (event.place?.userId == CurrentUserHelper.currentUserId) {
            micIndex = event.place?.index ?: -1
        }
        // Only events about the card's user change voiceRoomInfo. The copied seat fields then feed
        // updateActionButtons, so for example the invite button disappears once has becomes true.
        if (event.place?.userId != voiceRoomInfo?.userId) return
        voiceRoomInfo?.let { info ->
            val place = event.place!!
            info.index = place.index
            info.type = place.type
            info.roomRole = place.roomRole
            info.has = event.isUpMic
            playerDetail?.let { updateActionButtons(it, info) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        val detail = playerDetail ?: return
        if (event.targetUserId == detail.id) {
            // Mirrors onFollowedPlayerEvent: it clears the local following flag and shows the
            // follow button again.
            binding.playerInfoFollowTv.isSelected = false
            binding.playerInfoFollowTv.text = getLitaString(R.string.follow)
            detail.following = false
            binding.playerInfoFollowTv.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus refuses to register the same subscriber twice. The check avoids that when
        // onCreate has already registered and the view is only now being created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (screenWidthPx() * 0.37333333333333335).toInt().let { width ->
            // 推荐背景“height / width=0.24”
            binding.bgTopView.layoutParams.height = (width * 0.24).toInt()
            // 推荐背景“height / width=0.49”
            binding.headerBottomBgView.layoutParams.height = (width * 0.49).toInt()
            // The noble decoration is square at the computed width. For example, a 1080 px screen
            // gives a width of 403, so the two backgrounds above become 96 px and 197 px and this
            // view becomes 403 px.
            binding.nobleDecorateIv.layoutParams.height = width
        }

        // The horizontal gap between tag and nameplate items.
        val itemDivider = 3.dip
        val spaceItemDecoration = SpaceItemDecoration(
            space = itemDivider,
            orientation = RecyclerView.HORIZONTAL
        )
        binding.tagRecyclerView.addItemDecoration(spaceItemDecoration)
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Created once for each view and reached later through tagHeaderView, so initView can
        // toggle its children.
        tagHeaderView = PlayerInfoTagHeaderView(requireContext(), null)
        nameplateAdapter =
            SingleTypeRecyclerAdapter<Nameplate>(context, PlayerNameplateItemView::class.java).apply {
                addHeaderView(tagHeaderView)
            }
        binding.tagRecyclerView.adapter = nameplateAdapter
        voiceRoomViewModel = ViewModelProvider(this).get(VoiceRoomViewModel::class.java)
        // As a side effect, copies room.userId and room.roomId into VoiceRoomActivity's shared
        // currentOwnerId and currentRoomId fields.
        voiceRoomInfo?.let { room ->
            VoiceRoomActivity.currentOwnerId = room.userId
            VoiceRoomActivity.currentRoomId = room.roomId
            // 加载公屏头像
            binding.playerInfoAvatarIv.loadCircleImage(room.avatarUrl, R.drawable.profile_icon_default)
            // The nickname always comes from the room info, while the avatar may be replaced below
            // by the detail's own.
            binding.playerInfoNicknameTv.text = room.nickname

            // 加载大头像
            playerDetail?.let { detail ->
                if (room.avatarUrl != detail.avatarUrl) {
                    // The image is loaded again only when the detail carries a different URL from
                    // the room's, which avoids a second load of the same image.
                    binding.playerInfoAvatarIv.loadCircleImage(detail.avatarUrl, R.drawable.profile_icon_default)
                }
                // 请求折扣数据
                DiscountHelper.getInstance().addObserver(discountObserver)
            }

            gifts?.let { receivedGifts ->
                val onGiftsClick: (ReceivedGifts) -> Unit = {
                    listener?.onGiftCollectionSelected(it)
                    dismiss()
                }
                binding.giftCollectionView.run {
                    val giftList = receivedGifts.gifts
                    // A null or empty list hides the whole gift strip.
                    if (giftList.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        isVisible = true
                        val collectionBinding: ViewGiftCollectionBinding = this.binding
                        // Decorations, the layout manager, the click handler and the footer are
                        // set up only once. If the strip already has an adapter, only new data is
                        // appended.
                        if (adapter == null) {
                            val giftDivider = 12.dip
                            // 12 dp of space between the gift items.
                            collectionBinding.giftRecyclerView.addItemDecoration(SpaceItemDecoration(0, 0, giftDivider))
                            collectionBinding.giftRecyclerView.layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            adapter = SingleTypeRecyclerAdapter(context, GiftCollectionItemView::class.java)
                            adapter?.setOnItemClickListener { _, _, _ ->
                                onGiftsClick(receivedGifts)
                            }
                            // 当超出七个礼物的时候，加尾部，不超出不加尾部
                            if (giftList.size > 7) {
                                // The "more" footer appears only past seven gifts. For example, 10
                                // gifts show the first 7 items plus this footer, while the count
                                // text still reads 10.
                                val more = GiftCollectionMoreView(context, null).apply {
                                    setOnClickListener { onGiftsClick(receivedGifts) }
                                }
                                adapter?.addFooterView(more)
                            }
                            collectionBinding.giftRecyclerView.adapter = adapter
                        }
                        // filterIndexed keeps indices 0 to 6, so at most seven items are shown.
                        adapter?.addData(giftList.filterIndexed { index, _ -> index < 7 })
                        // The count uses the full list size, not the number of items shown.
                        collectionBinding.giftNumTv.text = getLitaString(R.string.text_gift_num, giftList.size.toString())
                        // Tapping anywhere on the strip behaves like tapping an item: it reports
                        // the whole gift set and closes the card.
                        setOnClickListener { onGiftsClick(receivedGifts) }
                    }
                }
            }

            // Obtain actions that the current user has permission
            voiceRoomViewModel.roomRole.observe(this) {
                // Runs initView on every roomRole emission, so the body is rebuilt whenever the
                // role changes while the card is open.
                initView(playerDetail!!, room)
            }
            // applyRoomRole runs before the value is set, so the role is applied by the time the
            // observer fires. Because observe(this) follows the fragment's lifecycle, delivery
            // happens once the dialog is started.
            roomRole?.let { role ->
                voiceRoomViewModel.applyRoomRole(role)
                voiceRoomViewModel.roomRole.value = role
            }

            // Only shown on the current user's own card while seated
            val isCurrentUser = CurrentUserHelper.currentUserId == room.userId
            // room.has is compared with true, so a null seat state counts as not seated.
            binding.leaveSeatIv.isVisible = showLeaveSeat && isCurrentUser && room.has == true
        }

        // Tapping the outer root closes the card.
        binding.rootLayout?.setOnClickListener {
            dismiss()
        }

        // Stretches the bottom sheet to 95% of the screen height, for example 2280 px on a 2400 px
        // screen. The posted requestLayout applies the new height after the current layout pass.
        // Any exception here is caught, and then only this height change is lost.
        try {
            dialog.let { dialog ->
                (dialog as BottomSheetDialog).delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.apply {
                    height = (screenHeightPx() * 0.95f).toInt()
                }
            }
            this.view?.let { contentView ->
                contentView.post {
                    contentView.requestLayout()
                }
            }
        } catch (e: Exception){ }
    }

    /**
     * Builds everything below the header from detail and room. It runs from the roomRole observer,
     * possibly more than once, and does nothing once the dialog is finishing.
     */
    private fun initView(detail: PlayerDetail, room: VoiceRoomInfo) {
        if (isFinishingDialog()) {
            return
        }
        setDialogStyle(detail)
        binding.apply {
            if (detail.isBillionaire) {
                val uri = Uri.parse("res://${context!!.packageName}/2131232322")
                nobleDecorateIv.controller =
                    Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build()
            } else {
                nobleDecorateIv.loadImage(detail.infoCard?.url)
            }
            userIdTv.text = getLitaString(R.string.user_id_format, detail.no)
            bottomSpaceView.isVisible = false
            // Without an avatar frame, the avatar keeps a 2 dp border of its own and the layout
            // has no padding. With a frame, the border is dropped and 6 dp of top padding leaves
            // room for the frame.
            val avatarFrameUrl = VipLevelHelper.getAvatarFrameUrl(detail.boxId)
            if (avatarFrameUrl.isNullOrEmpty()) {
                playerInfoAvatarBorderIv.isVisible = false
                playerInfoAvatarIv.borderWidth = DimenUtils.dip2px(2f)
                playerInfoMainLayout.setPadding(0, 0, 0, 0)
            } else {
                playerInfoAvatarIv.borderWidth = 0
                playerInfoMainLayout.setPadding(0, DimenUtils.dip2px(6f), 0, 0)
                playerInfoAvatarBorderIv.isVisible = true
                playerInfoAvatarBorderIv.setAvatarFrameUrl(avatarFrameUrl)
            }
            // The nickname color follows the SVIP and VIP levels and falls back to white.
            VipLevelHelper.getInstance().setNameColor(detail.svipLevel, detail.vipLevel, playerInfoNicknameTv, "#FFFFFF")
            // An empty or null intro shows the default intro text.
            playerInfoDescTv.text = if (TextUtils.isEmpty(detail.intro)) getLitaString(R.string.default_intro) else detail.intro
            playerInfoDescTv.isVisible = true
            playerInfoAvatarIv.setOnClickListener { openUserDetail(detail.id) }
            playerInfoNicknameTv.setOnClickListener { openUserDetail(detail.id) }
            // The follow button is shown only when the user is not yet followed, matching the
            // event handlers above.
            playerInfoFollowTv.isVisible = !detail.following
            playerInfoFollowTv.isSelected = detail.following
            playerInfoFollowTv.text = getLitaString(if (detail.following) R.string.following else R.string.follow)

            val auths = voiceRoomViewModel.auths
            // The settings icon needs all of the following: a room type other than "person", at
            // least one of the four role-grant auths, a card that is not the viewer's own, and a
            // fun room. INVISIBLE keeps its space so the layout does not shift.
            val showRoomSetting = "person" != room.roomType &&
                (auths.contains("grantManage") || auths.contains("revokeManage") ||
                    auths.contains("grantHost") || auths.contains("revokeHost")) &&
                !detail.isOneself && room.isFunRoom == true
            playerInfoSettingIv.visibility = if (showRoomSetting) View.VISIBLE else View.INVISIBLE
            playerInfoSettingIv.setOnClickListener { showRoomSettingDialog() }
            // Hidden on the viewer's own card. A tap passes the card user's id and the room
            // nickname to onRoomAction.
            playerInfoReportIv.visibility = if (detail.isOneself) View.INVISIBLE else View.VISIBLE
            playerInfoReportIv.setOnClickListener {
                listener?.onRoomAction(detail.id, room.nickname)
                dismiss()
            }

            // Interaction is offered when either side is a player or guild member and the card is
            // not the viewer's own. If that fails for someone else, that person is a plain user
            // and gets only the gift button. The final else branch is therefore reached only on
            // the viewer's own card.
            val canInteract = (detail.isPlayer || detail.isGuildMember ||
                CurrentUserHelper.isPlayer() || CurrentUserHelper.isGuildMember()) && !detail.isOneself
            if (canInteract) {
                val onSkillClick: (SkillWrapper) -> Unit = {
                    playerDetail?.let { player -> openUserDetail(player.id) }
                }
                val skills = detail.skills
                // Skills are shown only outside fun rooms, and only when there are any.
                if (!skills.isNullOrEmpty() && room.isFunRoom != true) {
                    playerInfoSkillRecyclerView.isVisible = true
                    playerInfoSkillRecyclerView.addItemDecoration(SpaceItemDecoration(3.dip, 3.dip, 12.dip))
                    playerInfoSkillRecyclerView.layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    skillAdapter = SingleTypeRecyclerAdapter<SkillWrapper>(context, PlayerSkillItemView::class.java).apply {
                        // A tap on any skill opens the current playerDetail's profile, not a page
                        // for that skill.
                        setOnItemClickListener { _, _, item -> (item as SkillWrapper?)?.let(onSkillClick) }
                    }
                    playerInfoSkillRecyclerView.adapter = skillAdapter
                    addSkills(skills, detail)
                } else {
                    playerInfoSkillRecyclerView.isVisible = false
                }
                playerInfoInteractiveLayout.isVisible = true
                // The interactive layout has its own gift button, so the standalone one is hidden
                // here.
                userSendGift.isVisible = false
                val userId = detail.id
                // Its loading callbacks drive this card's overlay. The success callbacks are
                // empty, and the follow button here changes only through the Followed and
                // Unfollowed event handlers.
                val followActionHelper = FollowActionHelper(
                    requireActivity(),
                    childFragmentManager,
                    "chat_room",
                    object : FollowActionHelper.FollowActionListener {
                        override fun showLoading() {
                            showProgress()
                        }

                        override fun hideLoading() {
                            hideProgress()
                        }

                        override fun onFollowSuccess() {}

                        override fun onUnfollowSuccess() {}

                        override fun onSubscribeResult(result: com.caldetia.android.data.model.SubscribeResult) {}
                    }
                )
                playerInfoFollowTv.setOnClickListener { followActionHelper.onClickFollowPlayer(userId) }
                playerInfoChatTv.setOnClickListener { openUserDetail(detail.id) }
                playerInfoSendGiftLayout.setOnClickListener {
                    listener?.onSendGift(room, null)
                    dismiss()
                }
            } else if (!detail.isPlayer && !detail.isOneself && !detail.isGuildMember) {
                userSendGift.isVisible = true
            } else {
                userSendGift.isVisible = false
                playerInfoSkillRecyclerView.isVisible = false
                playerInfoInteractiveLayout.isVisible = false
                bottomSpaceView.isVisible = true
            }
            // The click handler is set whichever branch ran. It matters only where the button is
            // visible.
            userSendGift.setOnClickListener {
                listener?.onSendGift(room, null)
                dismiss()
            }
            // Seat and role taps go straight to operateUser with a fixed action string. Muting
            // messages and kicking ask for confirmation first through the two listener factories.
            inviteTv.setOnClickListener { operateUser("inviteUpMic") }
            removeFromSeatTv.setOnClickListener { operateUser("downMic") }
            muteMicTv.setOnClickListener { operateUser("pleaseVoiceState") }
            noMessageTv.setOnClickListener(onClickDisableMessage(room))
            kickTv.setOnClickListener(onClickKickUser(room))
            leaveSeatIv.setOnClickListener { operateUser("downMic") }
            // The same routine that seat events call again, so the initial state and later updates
            // follow one set of rules.
            updateActionButtons(detail, room)
            if (room.isFunRoom == true) {
                // Observed with viewLifecycleOwner, so the result is dropped once the view is
                // destroyed. A null wrapper is ignored.
                voiceRoomViewModel.fetchCollectBoxProgressInfo(detail.id).observe(viewLifecycleOwner) { wrapper ->
                    if (wrapper != null) {
                        listener?.showCollectBoxProgress(wrapper)
                    }
                }
            }
            // Yields whether any tag is visible, or null when there is no header. That value
            // decides the recycler's visibility when there are no nameplates.
            val headerVisible = tagHeaderView?.let { header ->
                val userRoomRole = voiceRoomViewModel.roleType
                val headerBinding: ViewPlayerInfoTagHeaderBinding = header.binding
                // Each tag needs both the server flag and the flag the caller supplied. A null
                // server flag counts as false.
                headerBinding.imgNewUserTag.isVisible = detail.isNewToGiftPack == true && isNewUser
                headerBinding.imgUpgradeUserTag.isVisible = detail.newForUpgradePack == true && isNewUser
                headerBinding.imgHasDiscountTag.isVisible = detail.hasLwDiscount == true && hasDiscount
                VipLevelHelper.getInstance().showBadge(detail.svipLevel, headerBinding.playerInfoSvipIv)
                VipLevelHelper.getInstance().setVipLevel(detail.vipLevel, headerBinding.playerInfoLevelIv)
                NobleLevelHelper.getInstance().setNobleIcon(detail.nobleInfo?.nobleBadgeInfo, headerBinding.playerInfoNobleIconIv)
                val identityTv = headerBinding.playerInfoIdentityTv
                // The identity label exists only in fun rooms. It follows
                // voiceRoomViewModel.roleType: OWNER and MANAGE are always labeled, and HOST is
                // labeled only when room.roleType is OWNER or MANAGE or when the card is the
                // viewer's own.
                if (room.isFunRoom != true) {
                    identityTv.isVisible = false
                } else {
                    when (userRoomRole) {
                        VoiceRoomRoleType.OWNER -> {
                            identityTv.isVisible = true
                            identityTv.text = ResourceUtil.getString(R.string.owner_label)
                        }
                        VoiceRoomRoleType.MANAGE -> {
                            identityTv.isVisible = true
                            identityTv.text = ResourceUtil.getString(R.string.admin_label)
                        }
                        VoiceRoomRoleType.HOST -> {
                            if (room.roleType != VoiceRoomRoleType.OWNER &&
                                room.roleType != VoiceRoomRoleType.MANAGE && !detail.isOneself
                            ) {
                                identityTv.isVisible = false
                            } else {
                                identityTv.isVisible = true
                                identityTv.text = ResourceUtil.getString(R.string.host)
                            }
                        }
                        else -> identityTv.isVisible = false
                    }
                }
                // The header shows only when at least one child is visible, so an empty header
                // takes up no space.
                val hasVisibleChild = header.children.any { it.visibility == View.VISIBLE }
                header.isVisible = hasVisibleChild
                hasVisibleChild
            }
            val nameplates = detail.nameplateInfo?.nameplates
            // With no nameplates, the list shows only for a visible header, and a null
            // headerVisible counts as hidden.
            if (nameplates.isNullOrEmpty()) {
                tagRecyclerView.isVisible = headerVisible == true
            } else {
                // addData appends to whatever the adapter already holds.
                nameplateAdapter?.addData(detail.nameplateInfo?.nameplates)
                tagRecyclerView.isVisible = true
            }
        }
        logPlayerExposure(detail)
    }

    /**
     * Billionaire styling replaces everything else and returns early. For other users, the SVIP
     * level picks a name image and, separately, a tier of colors and backgrounds. SSS has a name
     * image but no icon, so it takes the animated branch. The S and SS levels have both, so they
     * show static images. Any other level shows neither. For example, SS2 uses name image level_5,
     * the second icon, the "#342615" dashboard color and bg_res_3.
     */
    private fun setDialogStyle(detail: PlayerDetail) {
        fun setBillionairePAG(pagView: PAGView) {
            pagView.isVisible = true
            // In libpag a repeat count of 0 loops the animation forever.
            pagView.setRepeatCount(0)
            pagView.play()
        }

        if (detail.isBillionaire) {
            binding.sssvipPAGView.isVisible = false
            binding.sssvipPAGView.stop()
            binding.svipNameIv.isVisible = false
            binding.svipIconIv.isVisible = false
            binding.headerBgView.setBackgroundResource(R.drawable.bg_player_info_dialog_header_bg_view)
            binding.playerInfoLayout.setBackgroundResource(R.drawable.bg_player_info_dialog_header_bg_view)
            binding.dashBoardLayout.setBackgroundColor(Color.parseColor("#552401"))
            setBillionairePAG(binding.billionaireLeftPAGView)
            setBillionairePAG(binding.billionaireRightPAGView)
            // Skips the SVIP styling, so the billionaire backgrounds set above stay in place.
            return
        }
        val svipLevel = detail.svipLevel
        val svipNameRes = when (svipLevel) {
            SvipLevelEnum.S1.level -> R.drawable.img_player_info_dialog_level
            SvipLevelEnum.S2.level -> R.drawable.img_player_info_dialog_level_2
            SvipLevelEnum.S3.level -> R.drawable.img_player_info_dialog_level_3
            SvipLevelEnum.SS1.level -> R.drawable.img_player_info_dialog_level_4
            SvipLevelEnum.SS2.level -> R.drawable.img_player_info_dialog_level_5
            SvipLevelEnum.SS3.level -> R.drawable.img_player_info_dialog_level_6
            SvipLevelEnum.SSS.level -> R.drawable.img_player_info_dialog_level_7
            else -> 0
        }
        val dashBoardColor: String
        val layoutBgRes: Int
        val headerBgRes: Int
        val svipIconRes: Int
        when (svipLevel) {
            SvipLevelEnum.S1.level, SvipLevelEnum.S2.level, SvipLevelEnum.S3.level -> {
                dashBoardColor = "#1B3350"
                layoutBgRes = R.drawable.img_player_info_dialog_layout_bg_res_2
                headerBgRes = R.drawable.img_player_info_dialog_header_bg_res
                svipIconRes = R.drawable.img_player_info_dialog_svip_icon_res
            }
            SvipLevelEnum.SS1.level, SvipLevelEnum.SS2.level, SvipLevelEnum.SS3.level -> {
                dashBoardColor = "#342615"
                layoutBgRes = R.drawable.img_player_info_dialog_layout_bg_res_3
                headerBgRes = R.drawable.img_player_info_dialog_header_bg_res_2
                svipIconRes = R.drawable.img_player_info_dialog_svip_icon_res_2
            }
            SvipLevelEnum.SSS.level -> {
                dashBoardColor = "#431E72"
                layoutBgRes = R.drawable.img_player_info_dialog_layout_bg_res_4
                headerBgRes = R.drawable.img_player_info_dialog_header_bg_res_3
                svipIconRes = 0
            }
            else -> {
                dashBoardColor = "#21214E"
                layoutBgRes = R.drawable.img_player_info_dialog_layout_bg_res
                headerBgRes = R.drawable.img_player_info_dialog_layout_bg_res
                svipIconRes = 0
            }
        }
        // Only the SSS tier reaches this branch: a name image but no icon. It loads and loops the
        // PAG animation from the assets.
        if (svipIconRes == 0 && svipNameRes != 0) {
            binding.svipNameIv.isVisible = true
            binding.svipNameIv.setImageResource(svipNameRes)
            binding.svipIconIv.isVisible = false
            binding.sssvipPAGView.let {
                it.isVisible = true
                it.setComposition(PAGFile.Load(context?.assets, "player_info_sssvip.pag"))
                it.setRepeatCount(0)
                it.setScaleMode(1)
                it.play()
            }
        } else if (svipIconRes != 0 && svipNameRes != 0) {
            // Stops the SSS animation in case it was started by an earlier run with another level.
            binding.sssvipPAGView.isVisible = false
            binding.sssvipPAGView.stop()
            binding.svipNameIv.isVisible = true
            binding.svipIconIv.isVisible = true
            binding.svipNameIv.setImageResource(svipNameRes)
            binding.svipIconIv.setImageResource(svipIconRes)
        } else {
            binding.sssvipPAGView.isVisible = false
            binding.sssvipPAGView.stop()
            binding.svipNameIv.isVisible = false
            binding.svipIconIv.isVisible = false
        }
        // Applied for every non-billionaire level, including the default tier.
        binding.headerBgView.setBackgroundResource(headerBgRes)
        binding.playerInfoLayout.setBackgroundResource(layoutBgRes)
        binding.dashBoardLayout.setBackgroundColor(Color.parseColor(dashBoardColor))
    }

    /**
     * A confirmation dialog that cannot be dismissed by touching outside it. Only the positive
     * button sends the "shutup" action.
     */
    private fun onClickDisableMessage(voiceRoomInfo: VoiceRoomInfo) = View.OnClickListener {
        CommonDialog.show(
            childFragmentManager,
            getString(R.string.disable_message_pop_up_title),
            isCanceledOnTouchOutside = false,
            positiveButtonText = getString(R.string.disable_button),
            negativeButtonText = getString(R.string.cancel),
            onClickPositiveButton = { operateUser("shutup") }
        )
    }

    /**
     * As with muting messages, the "goout" removal is sent only after explicit confirmation.
     */
    private fun onClickKickUser(voiceRoomInfo: VoiceRoomInfo) = View.OnClickListener {
        CommonDialog.show(
            childFragmentManager,
            getString(R.string.remove_from_room_title),
            isCanceledOnTouchOutside = false,
            positiveButtonText = getString(R.string.remove_confirm),
            negativeButtonText = getString(R.string.cancel),
            onClickPositiveButton = { operateUser("goout") }
        )
    }

    /**
     * Offers the options that the viewer's auths allow. Each label offers to remove the role when
     * voiceRoomViewModel.roleType already equals it and to set it otherwise. For example, with
     * both auth pairs and roleType MANAGE, the options are "remove manager" and "set host", and
     * the first leads to revokeManage. The last branch is reached without host auths, which, given
     * the settings icon's visibility rule, means manage auths.
     */
    private fun showRoomSettingDialog() {
        val userRoomRole = voiceRoomViewModel.roleType
        val auths = voiceRoomViewModel.auths
        val canManage = auths.contains("grantManage") || auths.contains("revokeManage")
        val canHost = auths.contains("grantHost") || auths.contains("revokeHost")
        val isManager = userRoomRole == VoiceRoomRoleType.MANAGE
        val isHost = userRoomRole == VoiceRoomRoleType.HOST
        if (canManage && canHost) {
            CommonItemDialog.show(
                childFragmentManager,
                getString(if (isManager) R.string.remove_manager else R.string.set_manager),
                secondBtnText = getString(if (isHost) R.string.remove_host else R.string.set_host),
                onClickFirst = { showConfirmUpdateRoomRoleDialog(!isManager, VoiceRoomRoleType.MANAGE) },
                onClickSecond = { showConfirmUpdateRoomRoleDialog(!isHost, VoiceRoomRoleType.HOST) }
            )
        } else if (canHost) {
            CommonItemDialog.show(
                childFragmentManager,
                getString(if (isHost) R.string.remove_host else R.string.set_host),
                onClickFirst = { showConfirmUpdateRoomRoleDialog(!isHost, VoiceRoomRoleType.HOST) }
            )
        } else {
            CommonItemDialog.show(
                childFragmentManager,
                getString(if (isManager) R.string.remove_manager else R.string.set_manager),
                onClickFirst = { showConfirmUpdateRoomRoleDialog(!isManager, VoiceRoomRoleType.MANAGE) }
            )
        }
    }

    /**
     * Picks the confirmation text from the role and direction, then maps the same pair to one of
     * four action strings. For example, isAdd = true with HOST gives "grantHost".
     */
    fun showConfirmUpdateRoomRoleDialog(isAdd: Boolean, roleType: VoiceRoomRoleType) {
        val content = if (roleType == VoiceRoomRoleType.MANAGE) {
            getString(if (isAdd) R.string.confirm_set_admin_desc else R.string.confirm_remove_admin_desc)
        } else {
            getString(if (isAdd) R.string.confirm_set_host_desc else R.string.confirm_remove_host_desc)
        }
        CommonDialog.showConfirm(
            childFragmentManager,
            content,
            onClickPositiveButton = {
                if (roleType == VoiceRoomRoleType.MANAGE) {
                    operateUser(if (isAdd) "grantManage" else "revokeManage")
                } else {
                    operateUser(if (isAdd) "grantHost" else "revokeHost")
                }
            }
        )
    }

    /**
     * Sends the action for the card's room and user. The seat index is voiceRoomInfo.index, then
     * the viewer's micIndex, then -1. For example, a card user with no index and a viewer on seat
     * 3 sends 3. The card closes whatever the result, and only a true result notifies
     * onSeatAction.
     */
    private fun operateUser(action: String) {
        showProgress()
        voiceRoomViewModel.operateUser(voiceRoomInfo?.roomId, voiceRoomInfo?.userId, action, voiceRoomInfo?.index ?: micIndex ?: -1).observe(this) {
            hideProgress()
            // The room reloads its seats after a seat, role or removal action went through.
            if (it) listener?.onSeatAction()
            dismiss()
        }
    }

    /**
     * Each skill is wrapped together with the player's KOL and wool flags. The wrappers are
     * appended to skillAdapter, which is a no-op while that adapter is null.
     */
    private fun addSkills(skills: List<Skill>, detail: PlayerDetail) {
        val skillWrappers = mutableListOf<SkillWrapper>()
        for (skill in skills) {
            skillWrappers.add(
                SkillWrapper(
                    skill,
                    detail.isKOL,
                    detail.isWool,
                )
            )
        }
        skillAdapter?.addData(skillWrappers)
    }

    /**
     * Both progress helpers check isFinishingDialog first, so late callbacks from the follow
     * helper or from operateUser cannot touch a closing view.
     */
    fun showProgress() {
        if (isFinishingDialog()) {
            return
        }
        binding.playerInfoLoadingView.isVisible = true
    }

    fun hideProgress() {
        if (isFinishingDialog()) {
            return
        }
        binding.playerInfoLoadingView.isVisible = false
    }

    /**
     * Logs only other users who are players. The last argument marks a fun room with
     * "voice_room_fun" and any other room with "voice_room_hos".
     */
    fun logPlayerExposure(it: PlayerDetail) {
        if (!it.isOneself && it.isPlayer) {
            if (voiceRoomInfo?.isFunRoom == true) {
                LoggerUtils.logTalentFullShowRecord(it.id.toString(), "", "voice_room_fun")
            } else {
                LoggerUtils.logTalentFullShowRecord(it.id.toString(), "", "voice_room_hos")
            }
        }
    }

    /**
     * An exact string match against the ViewModel's auth list.
     */
    private fun hasPermission(action: String): Boolean {
        return voiceRoomViewModel.auths.contains(action)
    }

    /**
     * Opens the profile screen, sets LoginGuideManager's isPlayer flag, then closes the card.
     * dismiss() throws IllegalStateException once the state has been saved, and
     * dismissAllowingStateLoss covers that case.
     */
    fun openUserDetail(userId: Long) {
        if (isFinishingDialog()) {
            return
        }
        UserDetailActivity.Launcher.start(requireContext(), userId, 0, "chat_room_card")
        LoginGuideManager.getInstance().isPlayer = true
        try {
            dismiss()
        } catch (e: IllegalStateException) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Decides three groups of controls: invite and boss-mic, the seat actions, and the mute and
     * kick actions. The dashboard is shown only if at least one group is. Invite needs another
     * user who is not seated in a fun room and the "inviteUpMic" auth.
     */
    private fun updateActionButtons(detail: PlayerDetail, info: VoiceRoomInfo) {
        var isShowBottomLayout = false
        val isSelf = (detail.isOneself)
        binding.inviteTv.isVisible = if (
            isSelf == false && hasPermission("inviteUpMic") && info.isFunRoom == true && info.has != true
        ) {
            isShowBottomLayout = true
            true
        } else {
            false
        }
        //是否切换老板位
        if (info.has == true && info.isFunRoom == true && listener?.isMicControlAllowed() == true) {
            // Three states: null hides the button, true offers the switch, and false offers to
            // cancel it. The first case applies when the viewer is on seat 0 and the card's room
            // is not on the boss mic. The second applies on the viewer's own card while themeMic
            // is true.
            var enableSingTeamMic: Boolean? = null
            if (synchronized(this) { micIndex == 0 } && !info.isOnBossMic) {
                if (info.themeMic == true) {
                    binding.singerMicControlTv.text = ResourceUtil.getString(R.string.cancel_change_boss_room_mic_text)
                    enableSingTeamMic = false
                } else {
                    binding.singerMicControlTv.text = ResourceUtil.getString(R.string.change_boss_room_mic_text)
                    enableSingTeamMic = true
                }
            } else if (playerDetail?.isOneself == true && info.themeMic == true) {
                binding.singerMicControlTv.text = ResourceUtil.getString(R.string.cancel_change_boss_room_mic_text)
                enableSingTeamMic = false
            }
            if (enableSingTeamMic != null) {
                binding.singerMicControlTv.isVisible = true
                binding.singerMicControlTv.setOnClickListener {
                    // Assumes info.voiceUid is set whenever this button can be shown.
                    voiceRoomViewModel.switchToSingTeamMic(info.voiceUid!!, enableSingTeamMic == true, info)
                    dismiss()
                }
                isShowBottomLayout = true
            } else {
                binding.singerMicControlTv.isVisible = false
            }
        } else {
            binding.singerMicControlTv.isVisible = false
        }

        //禁麦操作
        binding.seatDashBoardLayout.isVisible = if (
            isSelf == false &&
            info.has == true &&
            (hasPermission("downMic") || hasPermission("pleaseVoiceState"))
        ) {
            // Shown only for another user who is seated and only when the viewer holds downMic or
            // pleaseVoiceState. Each button inside follows its own auth.
            isShowBottomLayout = true
            binding.removeFromSeatTv.isVisible = hasPermission("downMic")
            binding.muteMicTv.isVisible = hasPermission("pleaseVoiceState")
            true
        } else {
            false
        }
        //禁言踢人操作
        val underReviewVisible =
            (hasPermission("shutup") || hasPermission("goout")) && isSelf == false
        // The mute and kick group needs either auth and another user's card, whether or not that
        // user is seated.
        binding.compereDashBoardLayout.run {
            isVisible = underReviewVisible
            if (underReviewVisible) {
                isShowBottomLayout = true
            }
        }
        // These follow the auth alone, and the parent group above hides them on the viewer's own
        // card.
        binding.noMessageTv.isVisible = hasPermission("shutup")
        binding.kickTv.isVisible = hasPermission("goout")

        // For example, a viewer holding only "shutup" who opens an unseated user's card sees just
        // the mute button, so the dashboard shows.
        binding.dashBoardLayout.isVisible = isShowBottomLayout
    }

    companion object {
        /** Invites the card's user to a seat of the chosen kind ("regular" or "boss"; SeatTypeSelectListener). */
        @JvmStatic
        fun submitRoomUpdate(dialog: PlayerInfoDialog, selectPlaceGroup: String) {
            // Does nothing when the dialog has no room info.
            val info = dialog.voiceRoomInfo ?: return
            dialog.voiceRoomViewModel.postInviteUpMic(info.userId, info.roomId, selectPlaceGroup)
        }

        fun openPlayerInfoDialog(
            playerInfoCard: VoiceRoomInfo?,
            loadingDialogListener: LoadingController,
            result: (RoomRole?, ReceivedGifts?, PlayerDetail?) -> Unit,
        ) {
            // Shows the loading UI on the calling thread, then runs openPlayerInfoDialogBlock on
            // Dispatchers.IO. The results reach the caller through mergeData on the main thread.
            val scope = CoroutineScope(Dispatchers.IO)
            loadingDialogListener.showDialogLoading()
            scope.launch {
                openPlayerInfoDialogBlock(playerInfoCard, loadingDialogListener, result)
            }
        }

        suspend fun mergeData(
            playerInfoResponse: HttpResponse<RoomRole>?,
            playerDetail: PlayerDetailRepsonse?,
            skillListResponse: HttpResponse<ReceivedGifts>?,
            loadingDialogListener: LoadingController,
            listener: (RoomRole?, ReceivedGifts?, PlayerDetail?) -> Unit,
        ) {
            // Switches to the main thread before hiding the loading UI and calling back, because
            // both touch views. Each null response becomes a null argument, in the order role,
            // gifts, detail.
            withContext(Dispatchers.Main) {
                loadingDialogListener.hideDialogLoading()
                listener(playerInfoResponse?.data, skillListResponse?.data, playerDetail?.data)
            }
        }
    }
}
