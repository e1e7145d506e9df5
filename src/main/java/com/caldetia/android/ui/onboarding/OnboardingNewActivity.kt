/*
 * Shows a four-page onboarding pager with a parallax fade on each page's children, then sends the
 * user on to either location configuration or the main screen. onCreate takes the "action" value
 * from saved state or the launch intent, then builds the binding, the status bar styling and the
 * pager. Each page selection logs a statistic, moves the indicator, and relabels the bottom
 * controls. loadAllocateConfig fetches an allocation config on the IO dispatcher, then switches
 * back to the main thread to call goToNextScreen. goToNextScreen clears a stored flag, forwards
 * "action" and finishes this activity.
 */
package com.caldetia.android.ui.onboarding

import com.caldetia.android.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.MainActivity
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.databinding.ActivityOnboardingNewBinding
import com.caldetia.android.databinding.ItemOnboardingNewBinding
import com.caldetia.android.ui.common.ClickThrottler
import com.caldetia.android.ui.deleteAccount.ClickDispatcher
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DeepLinkHelper
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import device.DeviceIdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingNewActivity : BaseActivity() {

    companion object {
        @JvmField
        var sOnboardingShown = false
    }

    val pageCount = 4
    /**
     * Derived from the screen width, not the height. For example, a 1080 px wide screen gives 1080
     * × 1.1866666666666668 = 1281.6, which truncates to 1281 px.
     */
    private val pageHeight = (screenWidthPx() * 1.1866666666666668).toInt()
    /**
     * Forwarded to the next screen only when it is not null or empty.
     */
    var action: String? = null
    lateinit var binding: com.caldetia.android.databinding.ActivityOnboardingNewBinding
    private val titleResIds = listOf(
        R.string.onboarding_title_1,
        R.string.onboarding_title_2,
        R.string.onboarding_title_3,
        R.string.onboarding_title_4
    )
    private val descResIds = listOf(
        R.string.onboarding_desc_1,
        R.string.onboarding_desc_2,
        R.string.onboarding_desc_3,
        R.string.onboarding_desc_4
    )
    /**
     * The lazy delegate is unsynchronized, and the throttler is created on the first call to
     * loadAllocateConfig, its only use here.
     */
    private val clickManager by lazy(LazyThreadSafetyMode.NONE) {
        ClickThrottler(0)
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Saved state takes priority, so a recreated activity keeps the value it saved in
            // onSaveInstanceState rather than rereading the intent.
            action = if (savedInstanceState != null) {
                savedInstanceState.getString("action")
            } else {
                intent.extras?.getString("action")
            }

            // Binding & Layout
            val view = ActivityOnboardingNewBinding.inflate(layoutInflater, null, false)

            binding = view
            setContentViewCustom(binding.root)
            val immersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
            immersionBar.init()
            // Sizes the divider to the status bar height so the content below starts under the
            // transparent status bar.
            binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

            // ViewPager Setup
            val adapter = MyPagerAdapter()
            binding.viewPager.adapter = adapter
            // With the limit equal to the page count, all four pages stay instantiated, so each
            // page is inflated once.
            binding.viewPager.offscreenPageLimit = pageCount
            binding.viewPager.setPageTransformer(true, ParallaxTransformer())
            binding.indicatorView.setPageCount(pageCount)
            // Listeners
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                val skipTextUpdate = false

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // The statistic uses a 1-based screen number, so position 0 is logged as "1".
                    val statistic = StatisticUtils("NEW_USER_INSTRUCTION_SCREEN_SHOW")
                    statistic.putString("version", "two")
                    statistic.putString("screen", (position + 1).toString())
                    statistic.trackAll()
                    binding.indicatorView.setCurrentPosition(position)

                    // This is true only for position 3, where skip is hidden and the next button
                    // switches to the start label.
                    val isLast = position == pageCount - 1

                    // Update UI based on the exact page
                    binding.skipText.setVisible(!isLast)

                    if (!skipTextUpdate) {
                        binding.nextText.text = getLitaString(if (isLast) R.string.onboarding_start else R.string.onboarding_next)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            binding.skipText.setOnClickListener(ClickDispatcher(this, 8))
            binding.nextText.setOnClickListener(
                OnboardingNextClickListener(this)
            )

            binding.viewPager.setBoundaryLooping(false)
            binding.viewPager.currentItem = 0
        }

    /**
     * Fades and shifts every child except the first, leaving child 0 fixed. Alpha is 1 −
     * |position| inside [-1, 1] and 0 outside, so position 0.25 gives alpha 0.75. The shift starts
     * at half the page width and grows by 1.5× for each later child. With a 1000 px page at
     * position 0.2, child 1 moves 100 px, child 2 moves 150 px and child 3 moves 225 px.
     */
    class ParallaxTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // position: -1 (left) , 0 (center) , 1 (right)
            val alphaPosition = when {
                position in 0f..1f -> 1 - position
                position in -1f..0f -> 1 + position
                else -> 0f
            }
            val pageWidth = page.width
            var posTranslation = pageWidth * 0.5f

            // A page root that is not a ViewGroup throws ClassCastException here.
            val group = page as ViewGroup
            val childCount = group.childCount
            for (i in 0 until childCount) {
                if (i != 0) {
                    val childView = group.getChildAt(i)
                    childView.translationX = posTranslation * position
                    childView.alpha = alphaPosition
                    posTranslation *= 1.5f // Increase speed for next layers
                }
            }
        }
    }

    // --- Inner Adapter Class ---
    inner class MyPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = pageCount
        /**
         * Each page's key object is its root view, which instantiateItem returns, so a plain
         * equality check matches them.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = ItemOnboardingNewBinding.inflate(LayoutInflater.from(container.context), container, false)

            val currentHeight = screenHeightPx()
            // On screens under 1400 px tall, new LinearLayout params replace the image's params,
            // and a -44 dp top margin pulls the image upward. Taller screens keep the inflated
            // params and only change their height.
            if (currentHeight < 1400){
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight)
                layoutParams.topMargin = -44.dip()
                itemView.imageView.setLayoutParams(layoutParams)
            } else {
                val layoutParams = itemView.imageView.layoutParams
                layoutParams.height = pageHeight
            }

            // Positions 3 and above fall back to the default image. getCount limits positions to
            // 0..3, which keeps the index lookups in titleResIds and descResIds in range.
            val imageResId = when (position) {
                0 -> R.drawable.img_onboarding_new_activity_0
                1 -> R.drawable.img_onboarding_new_activity_1
                2 -> R.drawable.img_onboarding_new_activity_2
                else -> R.drawable.img_onboarding_new_activity
            }
            itemView.imageView.setBackgroundResource(imageResId)

            itemView.titleText.text = getLitaString(titleResIds[position])
            itemView.descText.text = getLitaString(descResIds[position])



            // Index 0 inserts the new page at the front of the container's child order.
            container.addView(itemView.root, 0)
            return itemView.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * A null config, or one that does not request location configuration, goes to MainActivity.
     * The config is passed as the "data" extra only on the location route. finish() keeps
     * onboarding out of the back stack.
     */
    fun goToNextScreen(configData: AllocateConfigData?) {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val intent = if (configData != null && configData.isIntentLocationConfig()) {
            Intent(this, LocationConfigActivity::class.java).apply {
                putExtra("data", configData)
            }
        } else {
            Intent(this, MainActivity::class.java)
        }
        if (!action.isNullOrEmpty()) {
            intent.putExtra("action", action)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The device-id check runs first. When no id is present, the method navigates at once with a
     * null config and makes no request.
     */
    fun loadAllocateConfig() {
        clickManager.runThrottled {
            // A pending deep-link region switches both the tag passed to hasDeviceId and the
            // endpoint to the "deeplink" variant.
            val chooseRegion = DeepLinkHelper.chooseRegion.value != null
            if (
                if (chooseRegion) DeviceIdManager.getInstance()
                    .hasDeviceId("onboarding end has deepLink")
                else DeviceIdManager.getInstance().hasDeviceId("onboarding end")
            ) {
                // Launched in lifecycleScope, so the request is tied to this activity's lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {

                    // This wrapper moves back to the main thread because goToNextScreen starts an
                    // activity.
                    val onError: suspend () -> Unit = {
                        withContext(Dispatchers.Main) {
                            goToNextScreen(null)
                        }
                    }
                    try {
                        val response = if (chooseRegion) ApiClient.apiServiceV2.getAllocateConfigEx(
                            DeviceUtil.getDeviceLanguage(),
                            "deeplink"
                        ).await()
                        else ApiClient.apiServiceV2.getAllocateConfig(
                            DeviceUtil.getDeviceLanguage()
                        ).await()
                        if (response.status == 0) {
                            withContext(Dispatchers.Main) {
                                if (chooseRegion) {
                                    DeepLinkHelper.chooseRegionSuccess = true
                                }
                                // Marks whether this config came from the deep-link request, so
                                // the next screen receives that flag with the data.
                                response.data.fromDeepLink = chooseRegion
                                // When flushConfig is set, navigation waits for a forced refresh
                                // of the global configs. The callback rechecks isFinishing and
                                // isDestroyed because it may run after the activity has gone away.
                                if (response.data.flushConfig == true) {
                                    GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) {
                                        if (isFinishing || isDestroyed) return@fetchGlobalConfigs
                                        goToNextScreen(response.data)
                                    }
                                } else {
                                    goToNextScreen(response.data)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        onError()
                    }
                }

            } else goToNextScreen(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored at the top of onCreate when the activity is recreated.
        outState.putString("action", action)
    }

    // Clean up Runnables
    override fun onDestroy() {
        // Passing a null token removes every pending callback and message on the pager's handler
        // before the activity is torn down.
        binding.viewPager.handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
