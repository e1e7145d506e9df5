/*
 * Shows the signed-in user's profile centre: header, follow and visitor counts, VIP and SVIP
 * badges, wallet, coupons, noble rank, banner, and entry rows that server config or view model
 * results switch on or off. onCreateView builds the binding and view model, wires click listeners
 * and observes the view model's LiveData. onViewCreated adds the discount observer, the wallet tip
 * bubble, the VIP welfare animation and the workbench and Lita Buzz entries. refreshUserData fires
 * the view model fetches, and the observers push each result into its view. It runs on resume,
 * when the fragment is shown again, when the network comes back, and on EventBus events.
 */
package com.caldetia.android.ui.userCenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ViewClickHandler
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.data.model.PackageCountInfo
import com.caldetia.android.data.model.SVipConfig
import com.caldetia.android.data.model.UpdatedUserInfoEvent
import com.caldetia.android.data.model.VipConfig
import com.caldetia.android.databinding.FragmentUserCenterBinding
import com.caldetia.android.event.AvatarBorderChangeEvent
import com.caldetia.android.event.PlayerStateEvent
import com.caldetia.android.event.VipLevelUpdateEvent
import com.caldetia.android.ui.actively.InstantReplyDialog
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.RedTagTipView
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar
import com.vallavan.action.ActionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.login.guide.LoginGuideManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import tracking.ClickTracker
import android.content.Intent
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.data.model.AccessRecordCount
import com.caldetia.android.data.model.AttentionNum
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.VipServiceEnter
import com.caldetia.android.ui.follow.FollowActivity
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.friends.TaskActivity
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.ActionClickListener

/**
 * Hilt builds the Hilt_UserCenterFragment base class, which injects sessionManager when the
 * fragment is attached, before any lifecycle method below reads it.
 */
@AndroidEntryPoint
class UserCenterFragment : Hilt_UserCenterFragment() {
    /**
     * Assigned in onCreateView; every refresh method and event handler touches it without a check,
     * so none of them may run before onCreateView.
     */
    lateinit var binding: FragmentUserCenterBinding
    /**
     * Created through ViewModelProvider(this), so it is scoped to this fragment; click listeners
     * read its LiveData values directly and get null until a fetch has delivered.
     */
    lateinit var userCenterViewModel: UserCenterViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Added to DiscountHelper in onViewCreated and removed in onDestroyView, so it only reaches
     * the lottery view while a view exists; the updated flag is ignored and every call re-reads
     * the lottery result.
     */
    val discountUpdateListener = object : DiscountHelper.DiscountObserver {
        override fun update(updated: Boolean) {
            refreshTopLottery()
        }
    }

    // 移除钱包提示气泡
    fun removeWalletTipView(shouldReport: Boolean) {
        // The bubble is found by its tag, R.id.tip_view, which the entryVisible observer in
        // onViewCreated sets on the RedTagTipView it adds.
        binding.layoutOptions.children.forEach { view ->
            if (view is RedTagTipView && (view.tag == R.id.tip_view)) {
                view.clearAnimation()
                binding.layoutOptions.removeView(view)

                // Only the wallet click passes true; the entryVisible observer adds the bubble
                // only while getWalletTipShowTime() is at most zero.
                if (shouldReport) FirstRechargeHelper.setWalletTipShowTime()
            }
        }
    }

    /**
     * There are three outcomes: no lottery result hides the view, a result with isShowNewLottery()
     * shows and binds it, and any other result hides it.
     */
    fun refreshTopLottery() {
        val result = DiscountHelper.instance.lotteryResult
        if (result == null) {
            binding.topLotteryView.setVisible(false)
        } else if (result.isShowNewLottery()) {
            binding.topLotteryView.setVisible(true)
            binding.topLotteryView.setLotteryResult(result)
            // When the countdown ends, the listener calls this method again, so the view is
            // re-checked against the current result and hides once isShowNewLottery() turns false.
            binding.topLotteryView.setOnCountDownTimerListener {
                refreshTopLottery()
            }
        } else {
            binding.topLotteryView.setVisible(false)
        }
    }

    fun refreshBackpackBadge() {
        // The flag defaults to true, so the badge logic runs unless the stored value is false.
        if (!DataStoreUtils.getBoolean("SHOW_BACK_PACKAGE", true)) {
            binding.tvBackpackNewView.visibility = View.GONE
            return
        }

        // On first use the count is fetched; the packageCountInfo observer in onViewCreated calls
        // this method again when the value arrives, and then the else branch runs.
        val packageCountInfo = userCenterViewModel.packageCountInfo.value
        if (packageCountInfo == null) {
            userCenterViewModel.getPackageCountInfo()
        } else {
            // The badge shows only when empty is exactly false; a null empty hides it as well.
            binding.tvBackpackNewView.setVisible(packageCountInfo.empty == false)
        }
    }

    /**
     * 刷新用户数据
     */
    fun refreshUserData() {
        // With no login nothing is fetched and the views keep what onCreateView bound.
        if (!sessionManager.isLoggedIn()) {
            return
        }
        // These fetches are fired without waiting; each result reaches the screen through its
        // observer in onCreateView or onViewCreated.
        userCenterViewModel.fetchUserInfo(sessionManager)
        userCenterViewModel.fetchAttentionNum()
        userCenterViewModel.fetchAccessRecordNum()
        userCenterViewModel.fetchMyCouponsCount()
        userCenterViewModel.fetchVipServiceEnter()
        userCenterViewModel.fetchVipWelfareEnter()
        userCenterViewModel.fetchBannerInfo()
        //获取我的语音房入口
        userCenterViewModel.fetchMyVoiceRoomEntryVisible()

        //获取Lita Buzz入口
        userCenterViewModel.fetchLitaBuzzEnter()

        // If there is no cached user, the fetches above still run, but the header, rows, badges
        // and guild fetch below are skipped.
        val user = CurrentUserHelper.currentUser ?: return
        binding.user = user
        binding.textView13.text = user.nick

        // 更新主播点播状态
        if (user.isPlayer) {
            //更新自动打招呼
            GreetStateBindingAdapter.applyGreetState(binding.greetingStateTv, user.isAutoGreetEnabled)
            // The dashboard row is shown only for players; the loginUser observer also sets it
            // when a fresh user arrives.
            binding.dashboardLayout.setVisible(true)
            // The flag defaults to false, so the workbench info is fetched unless the new
            // dashboard flag is stored as true.
            if (!DataStoreUtils.getBoolean("SP_DASHBOARD_NEW", false)) {
                //如果新工作台页面 不拉取
                userCenterViewModel.fetchWorkbenchInfo()
            }
        } else {
            binding.dashboardLayout.setVisible(false)
        }

        // 更新个人ID
        binding.textView14.text = user.no
        // 更新KOL标签
        if (user.isKOL) {
            binding.llKol.setVisible(true)
            binding.textView12.text = user.verifyDescrib
        } else {
            binding.llKol.setVisible(false)
        }

        // The callback uses the user read above. A null configs leaves every config-gated row as
        // it was.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) { configs ->
            if (configs != null) {
                // 是否显示申请成为主播
                binding.joinUsLayout.setVisible(!user.isPlayer)
                if (!user.isPlayer) {
                    // The apply listener is set only for non-players; for players the row is
                    // hidden, so its old listener cannot be reached.
                    binding.joinUsLayout.setOnClickListener(PlayerApplyClickListener(this))
                }

                // 是否显示我的评分
                val isShowScore = user.isPlayer && (configs.show_score_report ?: 0) > NO_FLAG
                binding.scoreLayout.setVisible(isShowScore)
                if (isShowScore) {
                    userCenterViewModel.fetchUserScore(sessionManager)
                    userCenterViewModel.fetchAssignmentData(sessionManager)
                    binding.scoreLayout.setOnClickListener {
                        ClickTracker.trackClick(it)
                        //跳转评分详情
                        ScoreActivity.ScoreLauncher.start(requireContext())
                    }
                }

                // 是否显示我的邀请
                val isShowReferral = user.isPlayer && (configs.show_referral_report ?: 0) > 0
                binding.inviteNewUserLayout.setVisible(isShowReferral)
                if (isShowReferral) {
                    binding.inviteNewUserLayout.setOnClickListener {
                        ClickTracker.trackClick(it)
                        startActivity(Intent(requireContext(), ReferralActivity::class.java))
                    }
                }

                // 官方社媒
                val showOfficialSocialMedia = configs.isShowOfficialSocialMedia
                // The description is set even when the row stays hidden.
                val mediaUrl = configs.official_social_media_url
                val mediaDesc = configs.official_social_media_desc
                binding.textView8.text = mediaDesc
                binding.officialSocialMediaLayout.setVisible(
                    showOfficialSocialMedia && v_2.e(mediaUrl)
                )
                // 跳转至官方社媒
                if (mediaUrl != null) {
                    // The listener is set whenever the URL is non-null, even when the row is
                    // hidden.
                    binding.officialSocialMediaLayout.setOnClickListener {
                        ClickTracker.trackClick(it)
                        WebActivity.start(requireContext(), mediaUrl)
                    }
                }

                // 勋贵
                val showNoble = (configs.noble_global_switch == 1)
                binding.nobleServiceLayout.setVisible(showNoble)

                if (showNoble) {
                    // The result reaches textView7 through the userNobleInfo observer in
                    // onCreateView.
                    userCenterViewModel.fetchUserNobleInfo()
                    binding.nobleServiceLayout.setOnClickListener {
                        ClickTracker.trackClick(it)
                        // 跳转勋贵中心
                        NobleCenterActivity.start(requireContext(), source = LoggerUtils.SOURCE_USER_CENTER)
                    }
                }

            }
        }
        // These two calls run at once, without waiting for the config callback above.
        refreshVipBadges()
        userCenterViewModel.fetchGuildManageCenterInfo()
    }

    /**
     * Updates the switch, the online indicator and the cached user's state together;
     * onSwitchStateChanged calls it first with the new value, and its failure paths call it again
     * with false.
     */
    fun setOnlineState(boolean: Boolean) {
        // The guard keeps a late dialog or network callback from touching views after the fragment
        // is finishing.
        if (isFinishing()) return
        binding.switchView.setOn(boolean)
        binding.online.setVisible(boolean)
        CurrentUserHelper.updateOnlineState(boolean)
    }

    /**
     * Rebuilds the VIP and SVIP labels, icons, nickname colour and avatar frame from the cached
     * user's levels. Missing levels pass null to the config lookups.
     */
    fun refreshVipBadges() {
        if (isFinishing()) return

        val vipLv = CurrentUserHelper.currentUser?.vipLevel
        val svipLv = CurrentUserHelper.currentUser?.svipLevel

        val vipConfig: VipConfig? = VipLevelHelper.getInstance().getVipConfig(vipLv)
        // With no VIP config the row shows the no_vip text and the default icon; otherwise it
        // shows the config name and the level frame at the fixed sizes 26 and 12.
        if (vipConfig == null) {
            binding.vipEntryView.setVipLevelName(getLitaString(R.string.no_vip))
            binding.vipEntryView.vipLevelImageView?.setImageResource(R.drawable.user_center_vip_icon)
        } else {
            binding.vipEntryView.setVipLevelName(vipConfig.vipName)
            val lv = vipConfig.vipLevel
            VipLevelHelper.setVipAvatarFrameSized(
                lv, binding.vipEntryView.vipLevelImageView, 26, 12
            )
        }

        // SVIP 显示
        if (binding.vipEntryView.svipEnabled) {
            val sConfig: SVipConfig? = VipLevelHelper.getInstance().getSvipConfig(svipLv)
            if (sConfig == null) {
                binding.vipEntryView.setSVipLevelName(getLitaString(R.string.no_svip))
                binding.vipEntryView.sVipLevelImageView
                    ?.setImageResource(R.drawable.svip_vip_icon)
            } else {
                binding.vipEntryView.setSVipLevelName(sConfig.svipName)
                // levelIconResIdSmall is used as a drawable resource id after toInt(); when it is
                // null the SVIP image keeps whatever it showed before.
                sConfig.levelIconResIdSmall?.let {
                    binding.vipEntryView.sVipLevelImageView
                        ?.setImageResource(it.toInt())
                }
            }
            VipLevelHelper.getInstance()
                .setNameColor(svipLv, vipLv, binding.textView13, "#000000")
        } else {
            val nickColor = VipLevelHelper.getInstance().getNickColor(vipLv)
            if (nickColor.isNullOrEmpty()) {
                binding.textView13.setTextColor(Color.parseColor("#000000"))
            } else {
                binding.textView13.setTextColor(Color.parseColor(nickColor))
            }
        }
        // The avatar frame follows the cached user's boxId on every call, which also covers
        // AvatarBorderChangeEvent.
        VipLevelHelper
            .setAvatarFrame(CurrentUserHelper.currentUser?.boxId, binding.avatarBorderView)
    }

    /**
     * Reads configs without the force flag used by refreshUserData. When the v_2.e check on
     * contact_us_url passes, that URL opens in WebActivity; otherwise CustomerServiceHelper starts
     * with the "me_contact_us" source.
     */
    fun startCustomerService() {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { configs ->
            if (v_2.e(configs?.contact_us_url)) {
                WebActivity.start(requireContext(), configs?.contact_us_url)
            } else {
                CustomerServiceHelper.getInstance().startCustomerService(requireActivity(), "me_contact_us")
            }
        }
    }

    /**
     * Each EventBus handler here runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarBorderChangeEvent(event: AvatarBorderChangeEvent) {
        refreshVipBadges()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, longer than the view, so handlers can be
        // delivered between onDestroyView and onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model must exist before the listeners and observers below read it.
        userCenterViewModel = ViewModelProvider(this)[UserCenterViewModel::class.java]

        binding = FragmentUserCenterBinding.inflate(layoutInflater, container, false)

        // 初始化屏幕宽度和状态栏高度
        binding.imageView4.layoutParams.height = screenWidthPx()
        binding.plainView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // 使用 Binding 绑定数据
        val user = CurrentUserHelper.currentUser
        binding.user = user
        binding.textView13.text = user?.nick

        // 点击个人信息
        binding.relativeLayout3.setOnClickListener {
            ClickTracker.trackClick(it)
            UserDetailActivity.start(
                requireContext(),
                sessionManager.currentUserId,
                skillId = 0,
                source = "user_center"
            )
            LoginGuideManager.getInstance().isPlayer = true
        }

        // 点击个人ID 复制粘贴板
        binding.linearLayout4.setOnClickListener {
            ClickTracker.trackClick(it)
            // It copies the ID text that refreshUserData put in textView14; if that text is empty,
            // nothing is copied and no toast appears.
            val personalId = binding.textView14.text
            if (TextUtils.isEmpty(personalId)) return@setOnClickListener
            val clipboard = MyApplication.instance!!
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("lable", personalId)
            clipboard.setPrimaryClip(clip)
            c_2.showToast(MyApplication.instance, R.string.copy_to_the_clipboard)
        }

        // 我的关注
        binding.linearLayout2.apply {
            setOnClickListener {
                ClickTracker.trackClick(it)
                // Both counts come from the latest attentionNum value, and each becomes 0 if it
                // has not loaded yet; the following and follower rows differ only in the
                // FollowType passed.
                val num = userCenterViewModel.attentionNum.value
                FollowActivity.FollowActivityLauncher.start(
                    context,
                    FollowType.FOLLOWING,
                    num?.follewCount ?: 0,
                    num?.follewerCount ?: 0
                )
            }
        }

        // 我的粉丝
        binding.linearLayout1.apply {
            setOnClickListener {
                ClickTracker.trackClick(it)
                val num = userCenterViewModel.attentionNum.value
                FollowActivity.FollowActivityLauncher.start(
                    context,
                    FollowType.FOLLOWER,
                    num?.follewCount ?: 0,
                    num?.follewerCount ?: 0
                )
            }
        }

        // 我的访客
        binding.visitorsCount.setOnClickListener(ViewClickHandler(this, 12))

        // 我的余额
        binding.constraintLayout12.setOnClickListener {
            ClickTracker.trackClick(it)
            // The tip bubble is removed with shouldReport true, so its show time is recorded
            // before the wallet opens.
            removeWalletTipView(true)
            WalletActivity.WalletLauncher.start(requireContext())
        }

        // 我的消息
        binding.linearLayout8.setOnClickListener {
            ClickTracker.trackClick(it)
            MyMessageActivity.start(requireContext(), false)
        }

        // 成为接待
        binding.linearLayout7.setOnClickListener(PlayerApplyClickListener(this))

        // 设置
        binding.linearLayout6.setOnClickListener {
            ClickTracker.trackClick(it)
            startActivity(Intent(inflater.context, SettingsActivity::class.java))
        }

        // 升级vip
        binding.textView1.setOnClickListener {
            ClickTracker.trackClick(it)
            // Users who already hold either VIP kind go to the welfare click URL, which may be
            // null if vipWelfareEnter has not loaded; everyone else goes to the VIP centre.
            if (VipUtils.existWeakVip() || VipUtils.existSuperVip()) {
                WebActivity.start(requireContext(), userCenterViewModel.vipWelfareEnter.value?.clickUrl)
                return@setOnClickListener
            }

            // 我的VIP
            VipCenterActivity.open(requireContext())
        }

        // vip中心
        binding.constraintLayout1.setOnClickListener {
            ClickTracker.trackClick(it)
            VipCenterActivity.open(requireContext())
        }
        // 我的勋贵
        binding.constraintLayout9.setOnClickListener {
            ClickTracker.trackClick(it)
            NobleCenterActivity.start(requireContext(), source = LoggerUtils.SOURCE_USER_CENTER)
        }

        // 新人指南
        binding.imageView2.setOnClickListener {
            ClickTracker.trackClick(it)
            NewbieGuideActivity.start(requireContext())
        }

        // 即时打招呼开关
        binding.switchView.setOnSwitchStateChangeListener { isOn -> onSwitchChanged(this, isOn) }

        // 更新即时打招呼开关状态的结果
        userCenterViewModel.activeUpdateResult.observe(
            viewLifecycleOwner
        ) { result ->
            binding.switchView.setEnabled(true)
            // Every result re-enables the switch, which each postUpdateActive path disabled first,
            // but only a true result shows the success toast.
            if (result != null && result) {
                c_2.showToast(context, R.string.modify_success)
            }
        }

        // 禁用即时打招呼开关，直到初始化启动完成
        binding.switchView.setEnabled(false)
        userCenterViewModel.activeUpdateResult.observe(viewLifecycleOwner, UserCenterObserver(this, 0))
        userCenterViewModel.loginUser.observe(viewLifecycleOwner, UserCenterObserver2(this, 0))

        // 用户信息
        userCenterViewModel.loginUser.observe(viewLifecycleOwner) { user ->
            binding.user = CurrentUser.createCurrentUser(user)
            // 主播标签可见性
            user?.let {
                val isPlayer = it.isPlayer
                binding.dashboardLayout.setVisible(isPlayer == true)
            }

            refreshVipBadges()
        }

        // 我的收藏夹
        binding.relativeLayout1.setOnClickListener {
            ClickTracker.trackClick(it)
            FavoriteActivity.start(requireContext())
        }

        // 我的关注数量
        userCenterViewModel.attentionNum.observe(
            viewLifecycleOwner
        ) { num: AttentionNum? -> binding.textView4.text = num?.follewCount.toString() }

        // 我的足迹数量
        userCenterViewModel.accessRecordCount.observe(
            viewLifecycleOwner
        ) { count: AccessRecordCount? -> binding.textView6.text = count?.recordCount.toString() }

        // 获取用户评分数据
        userCenterViewModel.userScoreText.observe(
            viewLifecycleOwner
        ) { text: String? -> binding.textView3.text = text }

        userCenterViewModel.scoreAssignment.observe(viewLifecycleOwner) { assignment ->
            binding.assignment = assignment
        }

        //语音房入口
        binding.constraintLayout13.setOnClickListener{
            ClickTracker.trackClick(it)
            val entry = userCenterViewModel.voiceRoomEntryVisible.value
            CommonUtils.jumpTalentEntrance(entry,requireActivity(),userCenterViewModel,viewLifecycleOwner)
        }

        //语音房入口可见性
        userCenterViewModel.voiceRoomEntryVisible.observe(viewLifecycleOwner){
            // Only true shows the voice room entry; null counts as false.
            binding.constraintLayout13.setVisible(it == true)
        }

        // 优惠券数量
        userCenterViewModel.couponCount.observe(
            viewLifecycleOwner
        ) { count: Int? ->
            if (null == count) {
                return@observe
            }
            binding.textView2.text =
                if (count == 0) requireContext().getString(R.string.come_get) else count.toString()
        }
        // 我的优惠券
        ActionClickListener(inflater, 9).let {
            binding.myCouponTv.setOnClickListener(it)
            binding.textView2.setOnClickListener(it)
        }
        // 我的订单
        binding.textView9.setOnClickListener(DashboardClickListener(inflater, 9))

        // 工作台
        binding.dashboardLayout.setOnClickListener {
            ClickTracker.trackClick(it)
            MyDashboardActivity.Starter.start(requireContext())
        }

        // 是否显示vip服务中心
        userCenterViewModel.vipServiceEnter.observe(
            viewLifecycleOwner,
        ) { enter: VipServiceEnter? -> binding.vipServiceLayout.setVisible(enter?.show == true) }
        // The VIP service row opens a chat with its customer service account
        binding.vipServiceLayout.setOnClickListener(DispatchingClickListener(this, 10))

        // 客服中心跳转
        binding.constraintLayout10.setOnClickListener { onCustomerServiceClick(this, it) }

        // 勋贵信息
        userCenterViewModel.userNobleInfo.observe(viewLifecycleOwner
        ) { nobleInfo ->
            if (nobleInfo == null) {
                return@observe
            }
            // The noble name shows only while the status is USING; any other status shows the
            // noble_level_0 text.
            if (nobleInfo.nobleStatus == NobleStatus.USING) {
                binding.textView7.text = nobleInfo.nobleInfo?.nobleName
            } else {
                binding.textView7.text = getLitaString(R.string.noble_level_0)
            }
        }

        // Banner
        userCenterViewModel.bannerInfo.observe(viewLifecycleOwner) { info ->
            val handleBannerClick: (BannerItem) -> Unit = { bannerItem ->
                bannerItem.action?.source = "personal_center"
                ActionUtils.doAction(
                    requireActivity(),
                    bannerItem.action
                )
            }
            // The rows can be null when info is null; the click handler is recreated on each
            // emission.
            binding.bannerView.setDate(info?.rows, handleBannerClick)
        }

        // 观察公会管理入口状态
        userCenterViewModel.guildManagerCenterInfo.observe(viewLifecycleOwner) { info ->
            binding.layoutGuildManagement.visibility = if (info?.show == true) View.VISIBLE else View.GONE
            // 公会管理中心点击事件
            // The listener captures the info from this emission. It is rebound on every
            // emission so the click always passes the latest value.
            binding.layoutGuildManagement.setOnClickListener(GuildManagerClickListener(this, info))
        }

        // 启动任务
        binding.taskLayout.setOnClickListener {
            ClickTracker.trackClick(it)
            TaskActivity.Starter.start(requireContext())
        }

        // The listeners and observers above are bound to this root, and onViewCreated adds the
        // rest to the same binding.
        return binding.root
    }


    /**
     * This is the counterpart of the register call in onCreate.
     */
    override fun onDestroy() {
        // 取消注册 EventBus
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // This is the counterpart of addObserver in onViewCreated, so DiscountHelper no longer
        // calls refreshTopLottery for a destroyed view.
        DiscountHelper.instance.removeObserver(discountUpdateListener)
        super.onDestroyView()
    }

    /**
     * Showing and hiding a fragment through a FragmentTransaction does not resume it, so returning
     * to view refreshes here; unlike onResume, the backpack badge is not refreshed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // idle -> active
        if (!hidden) {
            refreshUserData()
            refreshTopLottery()
        }
    }

    override fun onNetStateUpdate(oldState: Int, newState: Int) {
        super.onNetStateUpdate(oldState, newState)
        // Only the step from no network to a network counts: 0 → 1 refreshes, 1 → 2 does not.
        if (oldState <= 0 && newState > 0) {
            refreshUserData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPlayerStateEvent(event: PlayerStateEvent) {
        refreshUserData()
    }

    /**
     * Each return to the foreground re-fetches user data and re-checks the lottery and backpack
     * badge.
     */
    override fun onResume() {
        super.onResume()
        refreshUserData()
        refreshTopLottery()
        refreshBackpackBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUpdatedUserInfoEvent(event: UpdatedUserInfoEvent) {
        refreshUserData()
    }

    /**
     * Runs after onCreateView, so binding and userCenterViewModel are already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册限时折扣更新监听
        DiscountHelper.instance.addObserver(discountUpdateListener)
        // 限时折扣
        binding.linearLayout3.setOnClickListener {
            ClickTracker.trackClick(it)
            LimitedDiscountActivity.start(requireContext())
        }
        // 获取背包数量
        userCenterViewModel.packageCountInfo.observe(
            viewLifecycleOwner
        ) { obj: PackageCountInfo? -> refreshBackpackBadge() }

        // 钱包提示气泡
        FirstRechargeHelper.entryVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // The bubble is added only while no show time is recorded; any old bubble is
                // removed first, so a repeated true emission does not stack a second one.
                if (FirstRechargeHelper.getWalletTipShowTime() <= 0L) {
                    removeWalletTipView(false)
                    // The bubble is anchored below imageView1, shifted left of it by dip(7) and
                    // pulled up by dip(18). If imageView1.x is 240 and dip(7) returns 21,
                    // marginStart is 219.
                    val addView = {
                        val context = binding.layoutOptions.context
                        val tip = RedTagTipView(context, null)
                        tip.tag = R.id.tip_view
                        val layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        layoutParams.topToBottom = R.id.imageView1
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.marginStart = binding.imageView1.x.toInt() - dip(7)
                        layoutParams.topMargin = -dip(18)
                        tip.bind(RedTagTipView.Style.Default, getLitaString(R.string.my_wallet), dip(17))
                        binding.layoutOptions.addView(tip, layoutParams)
                        tip.playAnimation()
                    }
                    // An x of 0 is taken to mean layout has not run yet, because the margin
                    // depends on imageView1.x; a view really placed at 0 also waits here for the
                    // next layout pass.
                    if (binding.imageView1.x == 0f) {
                        // 布局尚未完成，监听一次布局回调
                        binding.layoutOptions.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // The listener removes itself before adding the view, so the
                                // bubble is added once, even though adding it triggers another
                                // layout.
                                binding.layoutOptions.removeOnLayoutChangeListener(this)
                                addView()
                            }
                        })
                    } else {
                        addView()
                    }
                }
            } else {
                removeWalletTipView(false)
            }
        }

        // 0 表示无限循环
        binding.pagView.setRepeatCount(0)
        // VIP福利中心
        userCenterViewModel.vipWelfareEnter.observe(viewLifecycleOwner) {
            // The row shows only when show is exactly true; the red dot follows redPoint.
            if (it != null && it.show == true) {
                binding.vipWelfareLayout.setVisible(true)
                // 右上角小红点
                binding.tvVipWelfareNew.setVisible(it.redPoint == true)

                // pag 显示
                if (binding.pagView.getComposition() == null) {
                    // The PAG file is loaded only on the first visible emission, and later
                    // emissions reuse the same composition.
                    binding.pagView.setComposition(
                        PAGFile.Load(
                            requireContext().assets,
                            "pag_vip_welfare.pag"
                        )
                    )
                }
                // The looping animation plays only while the red dot is on; the isPlaying check
                // keeps a repeated emission from restarting it.
                if (it.redPoint == true) {
                    // 播放循环动画
                    if (!binding.pagView.isPlaying()) {
                        binding.pagView.play()
                    }
                } else {
                    // 停止动画
                    binding.pagView.stop()
                }
            } else {
                binding.vipWelfareLayout.setVisible(false)
                binding.pagView.stop()
            }
        }
        binding.vipWelfareLayout.setOnClickListener {
            ClickTracker.trackClick(it)
            // An active red dot is acknowledged before the welfare page opens; the URL comes from
            // the latest emission and may be null.
            if (userCenterViewModel.vipWelfareEnter.value?.redPoint == true) {
                userCenterViewModel.ackWelfareCenterRedPoint()
            }
            WebActivity.start(it.context, userCenterViewModel.vipWelfareEnter.value?.clickUrl)
        }

        // 工作台
        userCenterViewModel.workbenchLineNotify.observe(viewLifecycleOwner) {
            // The badge shows when either the line or the kakao entrance has show true; an
            // emission with both false leaves its visibility unchanged.
            val lineNotify = it?.lineNotifyEntrance?.show == true
            val wNonify = it?.kakaoNotifyEntrance?.show == true
            if (lineNotify) {
                binding.dashboardNewTv.setVisible(true)
            } else {
                if (wNonify) {
                    binding.dashboardNewTv.setVisible(true)
                }
            }
        }

        // Lita Buzz 入口
        userCenterViewModel.litaBuzzEnter.observe(viewLifecycleOwner) { enter ->
            if (enter?.enabled == true) {
                binding.constraintLayout4.visibility = View.VISIBLE
                binding.constraintLayout4.setOnClickListener {
                    ClickTracker.trackClick(it)
                    WebActivity.start(it.context, enter.url)
                }
            } else {
                binding.constraintLayout4.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipLevelUpdateEvent(event: VipLevelUpdateEvent) {
        refreshVipBadges()
    }

    /**
     * The switch UI changes at once through setOnlineState; each declined or failed path sets it
     * back to offline. When turning on, a sleeping user must first confirm leaving sleep mode,
     * then the InstantReplyDialog either posts the active update or cancels. Turning off posts the
     * update directly. Each post disables the switch until activeUpdateResult re-enables it.
     */
    fun onSwitchStateChanged(isOn: Boolean) {
        setOnlineState(isOn)
        if (isOn) {
            if (CurrentUserHelper.currentUser?.isSleeping == true) {
                CommonDialog.show(
                    childFragmentManager,
                    getLitaString(R.string.sleep_mode_dialog_title),
                    getLitaString(R.string.sleep_mode_dialog_content),
                    positiveButtonText = getLitaString(R.string.sleep_mode_dialog_confirm),
                    negativeButtonText = getLitaString(R.string.sleep_mode_dialog_cancel),
                    onClickPositiveButton = {
                        userCenterViewModel.updateSleepState(false).observe(viewLifecycleOwner) { result ->
                            if (result != null && result == true) {
                                InstantReplyDialog.show(
                                    childFragmentManager,
                                    {
                                        binding.switchView.setEnabled(false)
                                        userCenterViewModel.postUpdateActive(true, sessionManager)
                                    },
                                    { setOnlineState(false) }
                                )
                            } else {
                                setOnlineState(false)
                            }
                        }
                        LoggerUtils.logSleepSwitch("0", "dashboard")
                    },
                    onClickNegativeButton = { setOnlineState(false) }
                )
            } else {
                InstantReplyDialog.show(
                    childFragmentManager,
                    {
                        binding.switchView.setEnabled(false)
                        userCenterViewModel.postUpdateActive(true, sessionManager)
                    },
                    { setOnlineState(false) }
                )
            }
        } else {
            binding.switchView.setEnabled(false)
            userCenterViewModel.postUpdateActive(false, sessionManager)
        }
    }

    companion object {
        /**
         * This is the threshold that show_score_report must exceed in refreshUserData.
         */
        private const val NO_FLAG = 0

        /**
         * The switch listener in onCreateView calls this; it only forwards to the instance method.
         */
        fun onSwitchChanged(fragment: UserCenterFragment, checked: Boolean) {
            fragment.onSwitchStateChanged(checked)
        }

        /**
         * The click is tracked before customer service starts, which then waits for the config
         * callback.
         */
        fun onCustomerServiceClick(fragment: UserCenterFragment, view: View) {
            ClickTracker.trackClick(view)
            fragment.startCustomerService()
        }
    }
}
