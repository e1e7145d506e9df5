package com.caldetia.android.ui.moment.fragment

import com.caldetia.android.ui.messageCenter.MomentListFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.media3.common.r0_2
import androidx.viewpager.widget.ViewPager

import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentMomentBinding
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.NewMomentEvent
import com.caldetia.android.event.UnreadNotifyNumUpdateEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.moment.UnreadNotifyNum
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import tracking.ClickTracker
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.login.guide.LoginStateManager

@AndroidEntryPoint
class MomentFragment : Hilt_MomentFragment() {

    private var showHotMoment = true
    private lateinit var binding: FragmentMomentBinding

    private var hotMomentListFragment: HotMomentListFragment? = null
    private var momentListFragment: MomentListFragment? = null

    var pickImage: PickImage? = null

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so events also arrive while the view is
        // gone; the handlers below use binding and need it to have been inflated.
        EventBus.getDefault().register(this)

        // The results are discarded; the calls load both fonts early so the tab style switches can
        // fetch them later.
        ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
        ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMomentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // status bar
        binding.overlay.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // The empty listener makes the content layout consume taps.
        binding.contentLayout.setOnClickListener {
        }

        // The pager, its adapter and all click listeners are set up only inside this callback, so
        // until the configs arrive the pager has no adapter; a null result disables the hot list.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) {
            // showHotMoment is true only when the config value is exactly 1.
            this@MomentFragment.showHotMoment =
                if (it == null) false else it.show_hot_moment == 1

            if (showHotMoment) {
                binding.hotTitleAllView.setVisible(true)
            } else {
                binding.hotTitleAllView.setVisible(false)
            }

            if (showHotMoment) {
                hotMomentListFragment = HotMomentListFragment()
            }
            momentListFragment = MomentListFragment()

            binding.contentPager.adapter = MomentPagerAdapter(
                childFragmentManager,
                hotMomentListFragment,
                momentListFragment
            )
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
            // list.
            binding.contentPager.offscreenPageLimit = 2
            selectPage(DEFAULT_PAGE)

            binding.banner.setOnClickListener(::onNotificationClick)

            binding.hotTitleAllView.setOnClickListener {
                selectPage(0)
            }

            binding.headerContainer.setOnClickListener {
                selectPage(1)
            }

            // notification
            val unreadMessageCount = UnreadNotifyNum.getInstance().unreadCount
            updateUnreadCount(unreadMessageCount)

            // create photo picker
            pickImage = PickImage(requireActivity(), r0_2(this@MomentFragment), object : PickImageLoading {
                override fun showLoading() = showDialogLoading()
                override fun hideLoading() = hideDialogLoading()
            })

            // new moment button, only shown to logged-in users
            binding.newMomentIv.run {
                setOnClickListener(::onNewMomentClick)
                // Login and logout events later update this visibility.
                setVisible(sessionManager.isLoggedIn())
            }

            binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // With the hot list shown, position 0 is the hot page yet gets the following
                    // style, and every other position gets the hot style; with a single page, the
                    // hot style is always used.
                    if (showHotMoment) {
                        if (position == 0) {
                            showFollowingTabStyle()
                        } else {
                            showHotTabStyle()
                        }
                    } else {
                        showHotTabStyle()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (showHotMoment) {
            hotMomentListFragment?.let {
                // Page 0 is the hot list only while showHotMoment is true; the else branch below
                // treats page 0 as the moment list because the pager then has a single page.
                val visible = !isHidden && binding.contentPager.currentItem == 0
                it.isUserVisible = visible
                if (visible) {
                    it.updateVisibleState(0)
                    // The show event is logged at most once per hot fragment, guarded by
                    // hasLoggedShow; a missing or null data list counts as empty.
                    if (it.binding.refreshLayout != null) {
                        // log the hot list once, unless it is still refreshing
                        if (!it.binding.refreshLayout.isRefreshing && !it.hasLoggedShow) {
                            it.hasLoggedShow = true
                            val isEmpty = it.momentListViewModel.momentData.value?.datas?.isEmpty() ?: true
                            LoggerUtils.logHotMomentShow(isEmpty, false)
                        }
                    }
                }
                // Players are paused or resumed on every hidden change, not only when becoming
                // visible, so leaving the tab stops playback.
                it.playerViewAdministrator?.let { administrator ->
                    if (visible) {
                        administrator.resume()
                    } else {
                        administrator.pause()
                    }
                    it.updatePlayState()
                }
            }

            momentListFragment?.let {
                it.setUserVisible(!isHidden && binding.contentPager.currentItem == 1)
            }
        } else {
            momentListFragment?.let {
                it.setUserVisible(!isHidden && binding.contentPager.currentItem == 0)
            }
        }
    }

    override fun onScrolledTop(aUserVisibleHint: Boolean) {
        super.onScrolledTop(aUserVisibleHint)
        if (showHotMoment) {
            // The early return keeps the moment list from also scrolling when the hot list handled
            // the request; if the hot fragment is null, the call falls through to the moment list.
            if (binding.contentPager.currentItem == 0) {
                hotMomentListFragment?.let {
                    it.onScrolledTop(aUserVisibleHint)
                    return
                }
            }
            momentListFragment?.onScrolledTop(aUserVisibleHint)
        } else {
            momentListFragment?.onScrolledTop(aUserVisibleHint)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every child fragment gets the result, not only the current page, so whichever child
        // started the request can handle it.
        if (childFragmentManager.fragments.size > 0) {
            for (each in childFragmentManager.fragments) {
                each.onActivityResult(requestCode, resultCode, data)
            }
        }

        // The picker receives the result after the children.
        pickImage?.onActivityResult(requestCode, resultCode, data)
    }

    fun selectPage(pageNo: Int) {
        binding.contentPager.currentItem = pageNo
    }

    fun updateUnreadCount(count: Long) {
        // Logged-out users never see the badge, whatever the count.
        if (!sessionManager.isLoggedIn()) {
            binding.momentNotificationCountLayout.setVisible(false)

        } else if (count > 0) {
            binding.momentNotificationCountLayout.setVisible(true)

            // Counts above 99 show as "99+", so 150 shows as "99+" and 42 as "42"; zero or less
            // hides the badge.
            val unreadCountText = if (count > 99) {
                "99+"
            } else {
                count.toString()
            }
            binding.emptyText.text = unreadCountText

        } else {
            binding.momentNotificationCountLayout.setVisible(false)
        }
    }

    fun showHotTabStyle() {
        binding.rightText.textSize = 22f
        binding.rightText.setTextColor(ResourceUtil.getColor(R.color.white))
        binding.rightText.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
        binding.hotTitleTagView.setVisible(false)

        binding.titleText.textSize = 26f
        binding.titleText.setTextColor(ResourceUtil.getColor(R.color.color_FC488B))
        binding.titleText.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
        binding.followingTitleTagView.setVisible(true)
    }

    fun showFollowingTabStyle() {
        binding.rightText.textSize = 26f
        binding.rightText.setTextColor(ResourceUtil.getColor(R.color.color_FC488B))
        binding.rightText.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
        binding.hotTitleTagView.setVisible(true)

        binding.titleText.textSize = 22f
        binding.titleText.setTextColor(ResourceUtil.getColor(R.color.white))
        binding.titleText.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
        binding.followingTitleTagView.setVisible(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMomentEvent(event: NewMomentEvent) {
        if (showHotMoment) {
            // A new moment switches from page 0 to page 1 only when both pages exist; a
            // single-page pager is left as it is.
            if (binding.contentPager.currentItem == 0) {
                selectPage(1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadNotifyNumUpdateEvent(event: UnreadNotifyNumUpdateEvent) {
        // Events can arrive after the host is finishing; they are ignored then, so the views are
        // not touched.
        if (isFinishing()) {
            return
        }

        if (binding.momentNotificationCountLayout == null) {
            return
        }

        updateUnreadCount(event.num)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        binding.newMomentIv.setVisible(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        binding.newMomentIv.setVisible(false)
    }

    fun onNotificationClick(view: View) {
        ClickTracker.onViewClick(view)
        val openNotifications = {
            val context = requireContext()
            context.startActivity(Intent(context, NotificationsActivity::class.java))
        }
        // opens notifications directly when logged in, otherwise after login
        if (CurrentUserHelper.currentUser != null) {
            openNotifications()
        } else {
            val loginFragment = LoginFragment()
            // Any earlier pending login action is cleared so that only opening notifications runs
            // after this login.
            LoginStateManager.getInstance().pendingAction = null
            loginFragment.callback = openNotifications
            loginFragment.tryShow(childFragmentManager)
        }
    }

    fun onNewMomentClick(view: View) {
        pickImage?.showDefaultPickDialog(childFragmentManager)
    }

    class MomentPagerAdapter(
        fm: FragmentManager,
        private val hotFragment: HotMomentListFragment?,
        private val momentFragment: MomentListFragment?
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // Page count follows whether a hot fragment was supplied: 2 with it, 1 without, so
            // page indexes shift by one when the hot list is off.
            return if (hotFragment == null) 1 else 2
        }

        /**
         * With a hot fragment, position 0 is the hot list and any other position the moment list;
         * without one, every position maps to the moment list, which is always created before the
         * adapter, so the non-null assertions hold.
         */
        override fun getItem(position: Int): Fragment {
            return hotFragment?.let {
                if (position == 0) {
                    return hotFragment
                } else {
                    return momentFragment!!
                }
            } ?: return momentFragment!!
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
