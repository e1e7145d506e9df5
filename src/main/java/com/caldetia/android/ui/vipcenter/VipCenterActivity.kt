/*
 * Shows the VIP center screen: the signed-in user's avatar, nick and creation date, a VIP summary
 * from myVip, an optional club entry and an optional floating VIP pack entry. onCreate builds the
 * layout, reads CurrentUserHelper, starts the myVip request on the IO dispatcher and hands a good
 * result to VipCenterRefreshTask on the UI thread. onResume fetches the VIP pack entry again each
 * time the screen comes back and shows or hides it on the main thread. A scroll listener fades the
 * title bar and status bar from white to the coconut color. Callers come in through
 * VipCenterLauncher.open, which may open a web page instead.
 */
package com.caldetia.android.ui.vipcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.databinding.ActivityVipCenterBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.chat.adapter.ActionClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipCenterActivity : BaseActivity() {

    lateinit var mViewBinding: ActivityVipCenterBinding

    val logger = CaldetiaLog("VipCenterActivity")

    /**
     * VipPrivilegeClickListener reads this adapter and does nothing while it is null.
     */
    var myVipAdapter: MyVipAdapter? = null
    var myVipFaqAdapter: MyVipFAQAdapter? = null
    var currentUser: CurrentUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatisticUtils("VIP_CENTER_PAGE_SHOW").report()

        mViewBinding = ActivityVipCenterBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The status bar is made transparent below, so this top padding keeps the header out from
        // under it.
        mViewBinding.headerLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mViewBinding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        currentUser = CurrentUserHelper.currentUser
        if (currentUser == null) {
            finish()
        }

        /**
         *
         *
         * 点击关闭
         */
        mViewBinding.closeIv.setOnClickListener {
            finish()
        }

        /**
         *
         *
         * 进入页面显示当前用户的信息
         */
        loadCircleImage(mViewBinding.avatarView, currentUser?.avatarUrl, R.drawable.dai_default_avatar)
        mViewBinding.nickTv.text = currentUser?.nick
        mViewBinding.dateTv.text = ResourceUtil.getString(
            R.string.vipcenter_activity_date_bady,
            TimeUtil.stampToDateDay(currentUser?.createTime?.toLong())
        )

        // The network call runs on IO, and the result is posted back with runOnUiThread. A
        // non-zero status or null data is ignored, and every failure is only logged, so the
        // summary simply stays unfilled.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.myVip().await()
                if (response != null && response.status == 0 && response.data != null){
                    runOnUiThread(VipCenterRefreshTask(response.data, this@VipCenterActivity))
                }
            } catch (e: java.lang.Exception) {
                logger.d("refreshMyVip  Exception : $e")
            } catch (t: Throwable) {
                logger.d("refreshMyVip  Throwable : $t")
            }
        }

        val globalConfigs = GlobalConfigsHelper.getInstance().globalConfigs

        val popup = globalConfigs?.billionare_club_page

        // The club entry stays hidden unless v_2.e accepts the configured page. The page is passed
        // to ActionClickListener with action 3.
        if (v_2.e(popup)) {
            mViewBinding.nobleClubEntryIv.visible = true
            mViewBinding.nobleClubEntryIv.setOnClickListener(ActionClickListener(3, popup, this))
        }

        /**
         * 随滚动渐变标题栏颜色
         */
        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val dy = scrollY - 40
            if (dy <= 0) {
                mViewBinding.closeIv.setImageResource(R.drawable.dai_bg_close_solid_gray)
                mViewBinding.titleTv.setTextColor(ResourceUtil.getColor(R.color.color_24253d))

                // The status bar color is set again on each branch so it always matches the title
                // bar background set next to it.
                ImmersionBar.with(this)
                    .statusBarColorInt(ResourceUtil.getColor(R.color.color_ffffff))
                    .addViewSupportTransformColor(mViewBinding.titleBarLayout)
                    .init()

                mViewBinding.titleBarLayout.setBackgroundColor( ResourceUtil.getColor(R.color.color_ffffff))
            } else {

                mViewBinding.closeIv.setImageResource(R.drawable.dai_close_solid_white)
                mViewBinding.titleTv.setTextColor(ResourceUtil.getColor(R.color.white))
                val p: Float = dy / 100f

                if (p >= 1) {
                    mViewBinding.titleBarLayout.setBackgroundColor( ResourceUtil.getColor(R.color.coconut_color))

                    ImmersionBar.with(this)
                        .statusBarColorInt(ResourceUtil.getColor(R.color.coconut_color))
                        .addViewSupportTransformColor(mViewBinding.titleBarLayout)
                        .init()
                } else {
                    // p lies between 0 and 1 here, so the coconut color is passed through
                    // DisplayUtils.withAlpha with p. The same value colors both the bar and the
                    // status bar.
                    val newColor =
                        DisplayUtils.withAlpha(p, ResourceUtil.getColor(R.color.coconut_color))
                    mViewBinding.titleBarLayout.setBackgroundColor(newColor)

                    ImmersionBar.with(this)
                        .statusBarColorInt(newColor)
                        .addViewSupportTransformColor(mViewBinding.titleBarLayout)
                        .init()
                }
            }
        }
    }

    /**
     * Running this on every resume keeps the VIP pack entry in step with the server after the user
     * comes back from another screen.
     */
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val vipPackActivityEnter = ApiClient.apiServiceV2.fetchVipPackEnter().await()

                // All view changes are made on Main, because the request runs on IO.
                withContext(Dispatchers.Main) {


                    // The entry shows only when the status is 0, show is true and v_2.e accepts
                    // clickUrl. Any other reply hides it.
                    if (vipPackActivityEnter.status == 0 && vipPackActivityEnter.data.show == true
                        && v_2.e(vipPackActivityEnter.data.clickUrl)
                    ) {

                        // This is the entry's starting position: 70% down the screen and 110 dp in
                        // from the right edge.
                        mViewBinding.vipPackEntryLayout.lastChildY = (screenHeightPx() * 0.7f).toInt()
                        mViewBinding.vipPackEntryLayout.lastChildX = screenWidthPx() - DensityUtils.dpToPx(this@VipCenterActivity, 110)

                        mViewBinding.vipPackEntryLayout.visible = true
                        // The red dot shows only when redPoint is exactly true, so null hides it.
                        mViewBinding.vipPackEntryRedDotView.visible = vipPackActivityEnter.data.redPoint == true
                        mViewBinding.vipPackEntryView.setOnClickListener(
                            VipPackClickListener(
                                this@VipCenterActivity,
                                vipPackActivityEnter
                            )
                        )
                    } else {
                        mViewBinding.vipPackEntryLayout.visible = false
                    }
                }
            } catch (e: java.lang.Exception) {
                // On any failure the entry is hidden, so an earlier visible state never outlives a
                // failed refresh.
                withContext(Dispatchers.Main) {
                    mViewBinding.vipPackEntryLayout.visible = false
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    mViewBinding.vipPackEntryLayout.visible = false
                }
            }

        }

    }

    companion object VipCenterLauncher {
        const val INITIAL_STATE = 0

        /**
         * A configured vip_center_page that v_2.e accepts opens in WebActivity. Otherwise this
         * activity is started with the given context.
         */
        fun open(context: Context) {
            val globalConfigs = GlobalConfigsHelper.getInstance().globalConfigs

            val popup = globalConfigs?.vip_center_page
            if (v_2.e(popup)) {
                WebActivity.startWithTitleDefaults(context, popup)
            } else {
                context.startActivity(Intent(context, VipCenterActivity::class.java))
            }
        }
    }
}
