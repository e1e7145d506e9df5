/*
 * Hosts the noble center screen. It takes the room id, jump flags and source from the launch
 * intent or from saved state, asks NobleCenterViewModel for the noble center data, and shows each
 * noble level as a ViewPager2 page kept in step with a tab view. Each page selection rebinds the
 * bottom purchase bar and the hint view to that level and the user's noble info. It also logs a
 * view event, except for the first selection after a data load. Submitting from the bottom bar
 * opens a payment confirmation dialog, and the params chosen there go to postBuyNoble, which posts
 * the purchase and refreshes quietly on success.
 */
package com.caldetia.android.ui.noble

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.BuyNobleBody
import com.caldetia.android.data.model.NobleBuyType
import com.caldetia.android.data.model.NobleCenter
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NobleParams
import com.caldetia.android.databinding.ActivityNobleCenterBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.noble.dialog.NobleExplainDialog
import com.caldetia.android.ui.noble.dialog.NobleObtainedDialog
import com.caldetia.android.ui.noble.dialog.NoblePayConfirmationDialog
import com.caldetia.android.ui.noble.fragment.NobleCenterItemFragment
import com.caldetia.android.ui.noble.viewmodel.NobleCenterViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils

class NobleCenterActivity : BaseActivity() {

    private val viewModel by viewModels<NobleCenterViewModel>()
    private lateinit var binding: ActivityNobleCenterBinding

    private var roomId: Long? = null
    private var jumpUpgrade = false
    private var jumpNobleLevel: Int? = null
    private var source: String? = null
    private var isFirstLoad = true
    /**
     * Starts true and is set true again by setData, so the page selection caused by installing a
     * new adapter is not logged as a user toggle.
     */
    private var skipNextLog = true
    private var lastLoggedPosition: Int? = null

    companion object Launcher {
        const val DEFAULT_POSITION = 0

        /**
         * The extra keys written here must match the ones onCreate reads and onSaveInstanceState
         * writes, or the values come back null or false.
         */
        fun start(
            context: Context,
            roomId: Long? = null,
            isJumpUpgrade: Boolean = false,
            jumpNobleLevel: Int? = null,
            source:String?
        ) {
            val intent = Intent(context, NobleCenterActivity::class.java)
            intent.putExtra("param_room_id", roomId)
            intent.putExtra("param_is_jump_upgrade", isJumpUpgrade)
            intent.putExtra("param_jump_noble_level", jumpNobleLevel)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    private fun showExplainDialog() {
        NobleExplainDialog
            .newInstance(getLitaString(R.string.lita_qy_rule))
            .tryShow(supportFragmentManager)
    }

    override fun getStateBarSpaceView(): View {
        return binding.dividerView
    }

    /**
     * When checkNetwork reports false, the empty view is hidden and no fetch is made. Otherwise
     * the ViewModel fetch runs, and its result arrives through the nobleCenterLiveData observer
     * set up in onCreate.
     */
    private fun refreshData(withLoading: Boolean) {
        if (!binding.nobleEmptyView.checkNetwork()){
            binding.nobleEmptyView.setVisible(false)
            return
        }
        if (withLoading) {
            binding.nobleEmptyView.showLoading()
        }
        viewModel.fetchNobleCenterAllInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the intent, so values restored after recreation win even
        // though the intent is still available.
        if (savedInstanceState != null) {
            // roomId and jumpNobleLevel stay null after a restore when onSaveInstanceState
            // skipped them because they were null.
            roomId = savedInstanceState.get("param_room_id") as? Long
            jumpUpgrade = savedInstanceState.getBoolean("param_is_jump_upgrade")
            jumpNobleLevel = savedInstanceState.get("param_jump_noble_level") as? Int
            source = savedInstanceState.getString("source")
        } else {
            intent.extras?.run {
                // A missing or null room id extra leaves roomId null, so setData only takes the
                // room branch and looks up the user's level when a room was given.
                roomId = get("param_room_id") as? Long
                jumpUpgrade = getBoolean("param_is_jump_upgrade")
                jumpNobleLevel = get("param_jump_noble_level") as? Int
                source = getString("source")
            }
        }

        binding = ActivityNobleCenterBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        // Sizing is derived from screen width. On a 1000 px wide screen the shadow is 1000 px
        // tall, and the animation is 900 px wide and (900 * 0.7777777777777778).toInt() = 700 px
        // tall.
        binding.shadowImage.layoutParams.height =
            screenWidthPx()
        val animationWidth = (screenWidthPx() * 0.9).toInt()
        binding.animationView.layoutParams.width = animationWidth
        binding.animationView.layoutParams.height =
            (animationWidth * 0.7777777777777778).toInt()

        binding.bannerImage.setOnClickListener {
            finish()
        }
        // Each entry icon is made visible and clickable only when its config value is non-empty.
        // Otherwise the icon is left as the layout defines it.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { globalConfigs ->
            if (PagingUtils.isNotNullOrEmpty(globalConfigs?.noble_faq_url)) {
                binding.explainIv.setVisible(true)
                binding.explainIv.setOnClickListener(NobleFaqClickListener(globalConfigs, this))
            }
            if (PagingUtils.isNotNullOrEmpty(globalConfigs?.billionare_club_page)) {
                binding.nobleClubEntryIv.setVisible(true)
                binding.nobleClubEntryIv.setOnClickListener(NobleClubClickListener(globalConfigs, this))
            }
        }

        binding.bottomView.setOnClickExplainListener {
            showExplainDialog()
        }

        // Submitting passes the bar's params to the confirmation dialog. Its onConfirm reopens the
        // rules dialog, while onParamsSelected starts the actual purchase.
        binding.bottomView.setOnClickSubmitListener { params ->
            NoblePayConfirmationDialog.show(supportFragmentManager, params).run {
                onConfirm = {
                    showExplainDialog()
                }
                onParamsSelected = { nobleParams ->
                    postBuyNoble(nobleParams)
                }
            }
        }

        binding.contentPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabView.setSelectTab(position)
                    // Before the first data arrives this returns early, after the tab has already
                    // been moved, so the tabs and pager stay aligned even with nothing to bind.
                    val data = viewModel.nobleCenterLiveData.value ?: return

                    val info = data.infos?.get(position)
                    // The first selection after setData only clears the flag. Later selections log
                    // a "toggle" view event with the level of the newly selected page.
                    if (skipNextLog) {
                        skipNextLog = false
                    } else {
                        if (lastLoggedPosition == null || lastLoggedPosition != position) {
                            LoggerUtils.logStatisticsViewStay(info?.nobleLevel, "toggle")
                            lastLoggedPosition = null
                        }
                    }
                    // Both infos and userNobleInfo must be non-null here, and position must be
                    // inside infos, or these assertions throw.
                    binding.bottomView.bindInfo(
                        nobleInfo = info!!,
                        userNobleInfo = data.userNobleInfo!!
                    )

                    binding.nobleBottomHintView.bindInfo(
                        nobleInfo = info,
                        userNobleInfo = data.userNobleInfo,
                    )
                }
            })
        }

        // A tab tap scrolls the pager. The pager callback then calls setSelectTab with the same
        // position, which keeps both views in step whichever side started the change.
        binding.tabView.selectedTabListener = {
            binding.contentPager.setCurrentItem(it, true)
        }

        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // levels does not recreate their fragments.
        binding.contentPager.offscreenPageLimit = 3


        // The empty view is hidden on every emission, a null one included, and only non-null data
        // reaches setData.
        viewModel.nobleCenterLiveData.observe(this) { data ->
            binding.nobleEmptyView.setVisible(false)
            data ?: return@observe
            setData(data)
        }

        binding.nobleEmptyView.setOnClickReloadListener {
            refreshData(true)
        }
        setEmptyBehavior(binding.nobleEmptyView)

        refreshData(withLoading = true)
    }

    /**
     * The renewal price is used only for RENEWAL. Any other buy type sends the buy price, which
     * may be null when noblePriceInfo is missing.
     */
    private fun postBuyNoble(nobleParams: NobleParams) {
        val price = if (nobleParams.nobleBuyType == NobleBuyType.RENEWAL) {
            nobleParams.nobleInfo.noblePriceInfo?.renewalPrice
        } else {
            nobleParams.nobleInfo.noblePriceInfo?.buyPrice
        }
        val body = BuyNobleBody(
            nobleParams.nobleInfo.nobleLevel,
            nobleParams.nobleBuyType.type,
            price,
            roomId
        )
        showDialogLoading()
        // Loading is hidden before the null check, so a null result still dismisses the dialog.
        viewModel.postBuyNoble(body).observe(this) {
            hideDialogLoading()
            it ?: return@observe
            when (it.status) {
                // balance not enough, go to top-up
                20 -> {
                    AppToast.showResource(R.string.money_is_not_enough)
                    TopUpActivity.TopUpLauncher.start(this, "order_now")
                }
                // Status 0 is handled as a successful purchase. The visible hint is dismissed and
                // its key is stamped with the current time, the data is refreshed without the
                // loading view, and the obtained dialog is shown.
                0 -> {
                    if (binding.nobleBottomHintView.isVisible()) {
                        binding.nobleBottomHintView.setVisible(false)
                        binding.nobleBottomHintView.currentHintSpKey?.run { DataStoreUtils.putLong(this, System.currentTimeMillis()) }
                    }
                    refreshData(false)
                    NobleObtainedDialog.newInstance(nobleParams).tryShow(supportFragmentManager)
                }
                else -> AppToast.showIfCodeOutOfRange(it.status, it.msg)
            }
        }
    }

    /**
     * Closing the screen hides the hint and stamps its key in the same way as a successful
     * purchase, whether or not the hint was showing.
     */
    override fun onDestroy() {
        binding.nobleBottomHintView.setVisible(false)
        binding.nobleBottomHintView.currentHintSpKey?.run { DataStoreUtils.putLong(this, System.currentTimeMillis()) }
        super.onDestroy()
    }

    /**
     * Tabs are filled at once, but the adapter swap and initial page are posted so they run after
     * the current layout pass. Replacing the adapter on every load rebuilds all pages from the new
     * list.
     */
    private fun setData(center: NobleCenter) {
        center.infos?.let { data ->
            skipNextLog = true
            binding.tabView.populateTabs(data)
            binding.contentPager.post {
                binding.contentPager.adapter = NobleCenterPagerAdapter(this, data)
                binding.apply {
                    // Only a launch with a room id opens on the user's own level. For example,
                    // with levels [1, 2, 3] and a user at level 2 the index is 1. A level not in
                    // the list gives -1, which falls back to DEFAULT_POSITION.
                    val index = if (roomId != null) {
                        data.indexOfFirst { it.nobleLevel == center.userNobleInfo?.nobleLevel }
                            .takeIf { it != -1 } ?: DEFAULT_POSITION
                    } else {
                        DEFAULT_POSITION
                    }
                    contentPager.setCurrentItem(index, false)
                }
            }
        }

        // the renewal popup is shown at most once a day
        if (center.renewalPopupInfo?.popup == true) {
            val alter = DataStoreUtils.getLong("sp_noble_renewal_dialog_showed")
            // 24 * 3600 * 1000 is 86,400,000 ms, which still fits in an Int. The timestamp is
            // written before the dialog is shown, so the popup counts as shown even if it is
            // dismissed at once.
            if (System.currentTimeMillis() - alter > 24 * 3600 * 1000) {
                DataStoreUtils.putLong("sp_noble_renewal_dialog_showed", System.currentTimeMillis())
                // The button clicks the bottom bar's buy button, which reuses the normal submit
                // and confirmation flow.
                CommonDialog.showSingle(
                    supportFragmentManager,
                    null,
                    center.renewalPopupInfo?.notifyContent,
                    buttonText = getLitaString(R.string.lita_compeletu),
                    buttonListener = {
                        binding.bottomView.binding.buyBtn.performClick()
                    }
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null values are left out of the bundle, and onCreate then reads them back as null.
        roomId?.run { outState.putLong("param_room_id", this) }
        outState.putBoolean("param_is_jump_upgrade", jumpUpgrade)
        jumpNobleLevel?.run { outState.putInt("param_jump_noble_level", this) }
        source?.run { outState.putString("source", this) }
    }

    /**
     * Each page is a NobleCenterItemFragment built from the NobleInfo at that position.
     */
    class NobleCenterPagerAdapter(fragmentActivity: NobleCenterActivity, val list: List<NobleInfo>) :
        FragmentStateAdapter(fragmentActivity) {


        override fun createFragment(position: Int): Fragment {
            val info = list[position]
            return NobleCenterItemFragment.newInstance(info)
        }

        /**
         * Item ids are the positions themselves, because getItemId defers to the base class. So
         * any id from 0 to itemCount - 1 counts as present.
         */
        override fun containsItem(itemId: Long): Boolean {
            return itemId in 0L until itemCount.toLong()
        }

        override fun getItemCount(): Int = list.size

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }
    }
}
