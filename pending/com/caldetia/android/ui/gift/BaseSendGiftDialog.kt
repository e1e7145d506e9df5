/*
 * Presents a bottom-sheet gift panel that hosts two child group fragments, a send-gift group and a
 * backpack group, in one container and acts as their callback. Selection callbacks store the
 * chosen gift or props in SendGiftViewModel, then adjust the banner and the bottom-bar buttons to
 * match. sendGift checks balance, count and network before showing loading, and the use button
 * posts props state. LiveData observers set up in onViewCreated hide loading and pass results to
 * the subclass's onSendGiftResponse or refresh the backpack lists. The viewModel is lateinit and
 * assigned in onViewCreated, so any callback that reads it must arrive after that.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.ui.binding.load
import app.main.core.ui.gift.GiftPanelCallback
import app.main.core.ui.gift.SendGiftCallback
import com.caldetia.android.ui.view.ToastUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.gift.fragment.SendGiftBaseGroupFragment
import com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment
import com.caldetia.android.ui.gift.viewmoodel.SendGiftViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.debounceClick
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.NetWorkStateManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.layout_send_gift_dialog.*
import com.bumptech.glide.load.resource.bitmap.FitCenter

abstract class BaseSendGiftDialog :
    BottomSheetDialogFragment(), GiftPanelCallback, SendGiftCallback {

    companion object {
        /**
         * Index into the send-size list whose entry becomes the initial selected count.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SendGiftViewModel

    /**
     * The group fragment now shown; showFragment hides it before switching. The backpack calls
     * cast it with as?, so they do nothing while the send-gift group is shown.
     */
    private var currentFragment: Fragment? = null
    lateinit var sessionManager: SessionManager
    abstract fun getSendGiftType(): SendGiftType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_send_gift_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both child groups are removed with the view, so a later onViewCreated builds them again
        // rather than reusing stale instances.
        removeFragment("SendGiftGroupFragment")
        removeFragment("BackpackGroupFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this dialog fragment, so the ViewModel lives only as long as the dialog.
        viewModel = ViewModelProvider(this)[SendGiftViewModel::class.java]

        sendGiftCountLayout.setOnClickListener {
            sendGiftCountView.setVisible(!sendGiftCountView.isVisible())
        }
        sendGiftCountView.setOnSelectdListener {
            // The picked count is shown and stored; sendGift multiplies it by the recipient count.
            sendGiftCountTv.text = "x $it"
            viewModel.selectedCount = it
        }

        sendGiftPriceLayout.setOnClickListener {
            // The dialog is dismissed before the top-up screen is launched.
            dismiss()
            TopUpActivity.start(requireContext(), "gift_pannel_balance")
        }

        sendGiftSubmitTv.setOnClickListener { sendGift(sendGiftSubmitTv) }

        // Clicks within 2000 ms of the last are dropped. A true argument stops with a toast before
        // any other check runs.
        sendGiftUseTv.debounceClick<Boolean>(2 * 1000L) {
            if (it) {
                ToastUtils.show(R.string.gift_tab_effective_gifts_cloth_invalid_send_gift)
                return@debounceClick
            }
            if (isDialogUnavailable()) {
                return@debounceClick
            }
            if (!NetWorkStateManager.isNetworkAvailable()) {
                ToastUtils.show(R.string.network_invalid)
                return@debounceClick
            }
            // With no props selected the click does nothing.
            val props = viewModel.selectedProps ?: return@debounceClick
            if (props.isInvalid()) {
                ToastUtils.show(R.string.props_invalid)
                onPropsInvalid()
            } else {
                // This loading state is cleared by the propsState observer below.
                showLoading()
                viewModel.postPropsState(props)
            }
        }

        viewModel.balance.observe(viewLifecycleOwner, Observer {
            it?.let {
                // toInt drops any fractional part of the balance for display.
                sendGiftPriceTv.text = "${it.toInt()}"
            }
        })

        viewModel.sendGiftResult.observe(viewLifecycleOwner, Observer {
            // If the dialog can no longer show views when the result arrives, it is dismissed
            // instead of updated.
            if (isDialogUnavailable()) {
                dismiss()
                return@Observer
            }
            hideLoading()
            onSendGiftResponse(it)
        })

        viewModel.propsState.observe(viewLifecycleOwner, Observer {
            if (isDialogUnavailable()) {
                dismiss()
                return@Observer
            }
            hideLoading()

            // A null state is handled like invalid props, which refreshes the backpack props list.
            if (it == null) {
                onPropsInvalid()
                return@Observer
            }
            // The use-button label follows whether the selected props are now in use.
            viewModel.selectedProps?.run {
                setUseButtonText(isInUse())
            }

            // Other props of the same effect type are switched off in the backpack list
            (currentFragment as? BackpackGroupFragment)?.propsFragment?.closeOtherPropsOfSameType()
        })

        showFragment("SendGiftGroupFragment")
    }

    /**
     * The first size becomes the default count. For [1, 10, 99], selectedCount is 1 and the label
     * reads "x 1". A null or empty list leaves the previous count unchanged.
     */
    override fun setSendSizes(sendSizes: MutableList<Int>?) {
        if (sendSizes != null && sendSizes.isNotEmpty()) {
            val sizes = sendSizes[DEFAULT_POSITION]
            viewModel.selectedCount = sizes
            sendGiftCountTv.text = "x $sizes"
            sendGiftCountView.setData(sendSizes)
        }
    }

    /**
     * Only validates and shows loading; no request is made here. Returns true only when every
     * check passes.
     */
    open fun sendGift(view: View): Boolean {
        if (isDialogUnavailable()) {
            return false
        }
        if (viewModel.balance.value == null) {
            return false
        }
        if (viewModel.selectedGift == null) {
            return false
        }
        else if (viewModel.selectedCount == null) {
            return false
        }
        if (!NetWorkStateManager.isNetworkAvailable()) {
            ToastUtils.show(R.string.network_invalid)
            return false
        }

        val params = viewModel.dialogParams
        // In multi mode, for example, a count of 10 and 3 selected recipients give totalCount 30.
        // Otherwise userCount is 1.
        val userCount = if (params != null && params.isMulti) giftSelectedView.currentSelectedSize else 1
        val totalCount = viewModel.selectedCount!! * userCount
        var isCanSend = false
        // Package gifts are limited by the owned giftCount, not by balance. An expired gift also
        // refreshes the backpack gift list.
        if (viewModel.selectedGift?.isPackageGift == true) {
            if (viewModel.selectedGift?.isInvalid == true) {
                ToastUtils.show(R.string.err_expired_current_user)
                (currentFragment as? BackpackGroupFragment)?.giftFragment?.refreshGiftList()
            } else if ((viewModel.selectedGift?.giftCount ?: 0) >= totalCount)
                isCanSend = true
            else
                ToastUtils.show(R.string.err_noenough_effect)
        } else {
            // balance was checked non-null above. With price 5 and totalCount 30 the balance must
            // be at least 150, or the dialog closes and opens top-up.
            val balance = viewModel.balance.value!!
            val price = viewModel.selectedGift?.price!!
            if (balance >= price * totalCount) {
                isCanSend = true
            } else {
                ToastUtils.show(R.string.insufficient_diamond)
                dismiss()
                TopUpActivity.start(requireContext(), "gift_send")
            }
        }
        if (!isCanSend) return false

        // The count picker is hidden before the loading view covers the panel.
        sendGiftCountView.setVisible(false)
        showLoading()
        return true
    }

    /**
     * By default this refreshes the backpack props list, but only while the backpack group is
     * current.
     */
    open fun onPropsInvalid() {
        (currentFragment as? BackpackGroupFragment)?.propsFragment?.refreshPropsList()
    }

    /**
     * When no fragment has the tag, the transaction is started but never committed.
     */
    fun removeFragment(fragmentTag: String) {
        val ft = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            ft.remove(fragment)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Creates a group on first use, wiring this dialog as its groupData and groupListener. On
     * later calls it re-binds and shows the existing group. commitNow applies the change at once,
     * so currentFragment matches the container. An unknown tag leaves fragment null, and the !!
     * then throws.
     */
    fun showFragment(fragmentTag: String) {
        val ft = childFragmentManager.beginTransaction()
        var fragment = childFragmentManager.findFragmentByTag(fragmentTag)

        currentFragment?.let { ft.hide(it) }

        if (fragment == null) {
            when (fragmentTag) {
                "SendGiftGroupFragment" -> {
                    fragment = SendGiftGroupFragment.newInstance(getSendGiftType()).apply {
                        this.groupData = this@BaseSendGiftDialog
                        this.groupListener = this@BaseSendGiftDialog
                    }
                }
                "BackpackGroupFragment" -> {
                    fragment = BackpackGroupFragment().apply {
                        this.groupData = this@BaseSendGiftDialog
                        this.groupListener = this@BaseSendGiftDialog
                    }
                }
            }
            ft.add(R.id.fl_container, fragment!!, fragmentTag)
        } else {
            if (fragment is SendGiftBaseGroupFragment) {
                fragment.bindData()
            }
            ft.show(fragment)
        }

        currentFragment = fragment
        ft.commitNowAllowingStateLoss()
    }

    /**
     * Re-selecting the same tab is ignored. A new tab is copied into the backpack group's own
     * viewModel when that group exists.
     */
    override fun setTab(type: SendGiftTabType) {
        if (viewModel.selectedTab == type) {
            return
        }
        viewModel.selectedTab = type
        childFragmentManager.findFragmentByTag("BackpackGroupFragment")
                ?.let {
                    if (it is BackpackGroupFragment) {
                        it.viewModel.selectedTab = type
                    }
                }
    }

    /**
     * A banner click is logged, then opens the gift's info page. Box gifts add their giftClassId
     * to the URL.
     */
    override fun onGiftSelected(gift: Gift?) {
        viewModel.selectedGift = gift
        updateBanner(
                isHaveBanner = gift?.isHaveBanner ?: false,
                topBgPic = gift?.giftInfoBgurl,
                topPic = gift?.giftInfoTagpic,
                topInfo = gift?.giftInfo
        ) {
            LoggerUtils.trackGiftBannerClick(gift?.giftType)

            if (gift?.isBoxGift == true)
                WebBottomSheetDialog.show(
                        childFragmentManager, UrlUtils.getAppendUriWidthParams(
                        gift.giftInfoUrl, "giftClassId=${gift.giftClassId}"
                    )
                )
            else
                WebBottomSheetDialog.showPage(childFragmentManager, gift?.giftInfoUrl)
        }

        // Only a non-null, non-package gift shows price, count and submit. A null gift makes count
        // and submit INVISIBLE, which keeps their space. In gift mode the use button is always
        // hidden.
        if (gift?.isPackageGift == false) {
            sendGiftPriceLayout.setVisible(true)
            sendGiftCountLayout.setVisible(true)
            sendGiftSubmitTv.setVisible(true)
        } else {
            sendGiftPriceLayout.setVisible(false)
            sendGiftCountLayout.visibility = if (gift != null) View.VISIBLE else View.INVISIBLE
            sendGiftSubmitTv.visibility = if (gift != null) View.VISIBLE else View.INVISIBLE
        }
        sendGiftUseTv.setVisible(false)
    }

    /**
     * Props mode hides the price and leaves count and submit invisible. The use button shows only
     * for non-null props, and its banner link carries the effectId.
     */
    override fun onPropsSelected(props: Props?) {
        viewModel.selectedProps = props
        updateBanner(
                isHaveBanner = props?.isHaveBanner() ?: false,
                topBgPic = props?.topBgPic,
                topPic = props?.topPic,
                topInfo = props?.topInfo
        ) {
            WebBottomSheetDialog.show(
                    childFragmentManager, UrlUtils.getAppendUriWidthParams(
                    props?.topLink, "effectId=${props?.effectId}"
            )
            )
        }

        sendGiftPriceLayout.setVisible(false)
        sendGiftCountLayout.visibility = View.INVISIBLE
        sendGiftSubmitTv.visibility = View.INVISIBLE

        sendGiftUseTv.setVisible(props != null)
        setUseButtonText(props?.isInUse() == true)
    }

    /**
     * With no banner the layout is GONE. Otherwise the background, text and click action are set.
     * The icon is hidden when topPic is null or empty, or else loaded fit-centre at 40dp.
     */
    fun updateBanner(
            isHaveBanner: Boolean,
            topBgPic: String?,
            topPic: String?,
            topInfo: String?,
            onClickBannerListener: () -> Unit
    ) {
        if (!isHaveBanner) {
            giftsBannerLayout.setVisibility(View.GONE)
        } else {
            giftsBannerLayout.setVisibility(View.VISIBLE)
            giftsBannerBgIv.load(topBgPic, -1)
            giftsBannerArrowTv.text = topInfo
            giftsBannerLayout.setOnClickListener { onClickBannerListener() }
            if (topPic.isNullOrEmpty()) {
                giftsBannerIconIv.setVisible(false)
            } else {
                giftsBannerIconIv.setVisible(true)
                giftsBannerIconIv.load(
                        topPic,
                        -1,
                        FitCenter(),
                        size = DimenUtils.dip2px(40f)
                )
            }
        }
    }

    /**
     * true selects the e_use string, false selects e_unuse.
     */
    fun setUseButtonText(isUsed: Boolean) {
        sendGiftUseTv.text = requireContext().getString(
                if (isUsed) R.string.e_use else R.string.e_unuse
        )
    }

    /**
     * The availability check keeps the loading view from being touched after the dialog's views
     * are gone.
     */
    override fun showLoading() {
        if (isDialogUnavailable()) {
            return
        }
        sendGiftLoadingView.setVisible(true)
    }

    override fun hideLoading() {
        if (isDialogUnavailable()) {
            return
        }
        sendGiftLoadingView.setVisible(false)
    }

    /**
     * The synthetic sendGiftLoadingView reads null once the view is destroyed, which covers
     * callbacks that arrive late.
     */
    override fun isDialogUnavailable(): Boolean {
        return isDetached || isRemoving || isHidden || isFinishing() || sendGiftLoadingView == null
    }

    /**
     * Tab switches all go through showFragment, which keeps currentFragment current.
     */
    override fun showSendGiftTab() {
        showFragment("SendGiftGroupFragment")
    }

    override fun showBackpackTab() {
        showFragment("BackpackGroupFragment")
    }

    /**
     * Called from the sendGiftResult observer after loading is hidden, and only while the dialog
     * is available.
     */
    abstract fun onSendGiftResponse(response: SendGiftViewModel.SendGiftResponse)
}
