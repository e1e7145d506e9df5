/*
 * Runs a five-page picture tour that users can swipe through, then decides which screen comes
 * next. onCreate picks a set of images by device language and wires a ViewPager, a page indicator
 * and a title/subtitle pair that follow the selected page. Both the skip and enter buttons lead to
 * fetchAllocateConfigOrEnter. That method asks the server for an allocation config on an IO
 * coroutine and then opens either LocationConfigActivity or MainActivity. Every path out clears
 * the onboarding flag in DataStoreUtils and forwards any incoming "action" extra.
 */
package com.caldetia.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import android.support.v4.media.session.f_2
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityNewOnboardingBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.gyf.immersionbar.ImmersionBar
import extensions.notEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shumei.ShuMeiHelper

class NewOnboardingActivity : BaseActivity() {
    companion object {
        /**
         * The page shown first. Its text is set by hand at the end of onCreate.
         */
        const val defaultIndex = 0
    }

    private lateinit var binding: ActivityNewOnboardingBinding
    private val defaultLanguage = "in"
    /**
     * Used both as the indicator's dot count and as the pager's offscreen limit. It matches the
     * five entries in every list below, so all pages stay instantiated.
     */
    private val pageLimit = 5

    /**
     * Indexed by page position in setPageText, so it must have as many entries as each image list.
     */
    private val titleResIds =
        listOf(
            R.string.new_onboarding_1_title,
            R.string.new_onboarding_2_title,
            R.string.new_onboarding_3_title,
            R.string.new_onboarding_4_title,
            R.string.new_onboarding_5_title
        )

    private val subtitleResIds =
        listOf(
            R.string.new_onboarding_1_subtitle,
            R.string.new_onboarding_2_subtitle,
            R.string.new_onboarding_3_subtitle,
            R.string.new_onboarding_4_subtitle,
            R.string.new_onboarding_5_subtitle
        )

    /**
     * Keyed by the value DeviceUtil.getDeviceLanguage returns. Some languages reuse the "en" or
     * "cn" images for pages 2 and 3.
     */
    private val contentPicsByLanguage =
        hashMapOf(
            "in" to
                listOf(
                    R.drawable.img_new_onboarding_en_1,
                    R.drawable.img_new_onboarding_en_2,
                    R.drawable.img_new_onboarding_en_3,
                    R.drawable.img_new_onboarding_en_4,
                    R.drawable.img_new_onboarding_en_5
                ),
            "zh" to
                listOf(
                    R.drawable.img_new_onboarding_cn_1,
                    R.drawable.img_new_onboarding_cn_2,
                    R.drawable.img_new_onboarding_cn_3,
                    R.drawable.img_new_onboarding_cn_4,
                    R.drawable.img_new_onboarding_cn_5
                ),
            "ko" to
                listOf(
                    R.drawable.img_new_onboarding_kr_1,
                    R.drawable.img_new_onboarding_cn_2,
                    R.drawable.img_new_onboarding_cn_3,
                    R.drawable.img_new_onboarding_kr_4,
                    R.drawable.img_new_onboarding_kr_5
                ),
            "vi" to
                listOf(
                    R.drawable.img_new_onboarding_vi_1,
                    R.drawable.img_new_onboarding_en_2,
                    R.drawable.img_new_onboarding_en_3,
                    R.drawable.img_new_onboarding_vi_4,
                    R.drawable.img_new_onboarding_vi_5
                ),
            "ms" to
                listOf(
                    R.drawable.img_new_onboarding_my_1,
                    R.drawable.img_new_onboarding_en_2,
                    R.drawable.img_new_onboarding_en_3,
                    R.drawable.img_new_onboarding_my_4,
                    R.drawable.img_new_onboarding_my_5
                ),
            "th" to
                listOf(
                    R.drawable.img_new_onboarding_th_1,
                    R.drawable.img_new_onboarding_th_2,
                    R.drawable.img_new_onboarding_th_3,
                    R.drawable.img_new_onboarding_th_4,
                    R.drawable.img_new_onboarding_th_5
                )
        )

    /**
     * Optional extra that is passed through unchanged to whichever activity is opened next.
     */
    private var action: String? = null

    /**
     * Makes the status and navigation bars transparent with dark icons. It then pads the root by
     * both bar heights so the content does not sit under them. It reads binding, so it must run
     * after binding is inflated.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
        }.init()

        binding.root.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            ImmersionBar.getNavigationBarHeight(this)
        )
    }

    /**
     * The index must be 0..4. Any other value throws from the list lookup.
     */
    private fun setPageText(index: Int) {
        binding.tvHint.setText(titleResIds[index])
        binding.tvSubHint.setText(subtitleResIds[index])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOnboardingBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()
        // A value from a saved instance state takes precedence over the launching intent's extras.
        action = savedInstanceState?.getString("action") ?: intent?.extras?.getString("action")

        // Posted so it runs after the root is attached and has layout params. The cast assumes
        // those params are ConstraintLayout.LayoutParams. Each run adds the navigation bar height
        // again to whatever top margin is already there.
        binding.root.post {
            val msIndicator = binding.root

            val msIndicatorLp = msIndicator.layoutParams as ConstraintLayout.LayoutParams
            msIndicatorLp.topMargin += ImmersionBar.getNavigationBarHeight(this)
            msIndicator.requestLayout()
        }

        binding.tvSkipAll.setOnClickListener {
            fetchAllocateConfigOrEnter()
        }

        binding.tvEnterApp.setOnClickListener {
            fetchAllocateConfigOrEnter()
        }

        // Read once per onCreate. A language change while this activity is alive does not swap the
        // images.
        val language = DeviceUtil.getDeviceLanguage()

        binding.vpFeatures.apply {
            setAutoPlay(true)
            // Unknown languages fall back to the "in" list. For example, "fr" is not a key, so the
            // five img_new_onboarding_en_* images are shown.
            val adapterPic = if (contentPicsByLanguage.containsKey(language)) {
                contentPicsByLanguage[language]!!
            } else {
                contentPicsByLanguage[defaultLanguage]!!
            }
            adapter = MyPagerAdapter(adapterPic)
            offscreenPageLimit = pageLimit
            binding.pageIndicator.setIndicatorCount(pageLimit)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the indicator dot and the texts in step with the page the user or
                // auto-play lands on.
                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.setCurrentPosition(position)
                    setPageText(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        // Runs on every layout pass of the title. When the title wraps to two or more lines, it
        // sits higher so the taller text still fits. At density 2.0 the margin is (254 × 2 +
        // 0.5).toInt() = 508 px if wrapped, otherwise (284 × 2 + 0.5).toInt() = 568 px.
        binding.tvHint.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val tvHint=binding.tvHint
            val density = tvHint.resources.displayMetrics.density
            val layoutParams = tvHint.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = if (tvHint.lineCount > 1) (254f * density + 0.5f).toInt() else (284f * density + 0.5f).toInt()
            tvHint.requestLayout()
        }
        // The page listener reacts only to selection changes, so the text for the first page has
        // to be set here.
        setPageText(defaultIndex)
    }

    override fun onDestroy() {
        // Clears every pending callback and message on the handler the pager is attached to, so
        // queued work does not run against a destroyed activity.
        binding.vpFeatures.handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Each page is a full-size ImageView built on demand. Because instantiateItem returns the view
     * itself, isViewFromObject can compare by identity and destroyItem can cast the key back to a
     * View.
     */
    class MyPagerAdapter(private val ids: List<Int>) : PagerAdapter() {
        override fun getCount(): Int {
            return ids.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.setImageResource(ids[position])
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, object_p: Any) {
            container.removeView(object_p as View)
        }
    }

    private fun enterMainActivity() {
        //进入mainActivity
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING",false)
        // Used by every exit path that does not go to LocationConfigActivity, including all
        // failures.
        val mainIntent = Intent(this@NewOnboardingActivity, MainActivity::class.java)
        if (action.notEmpty()) {
            mainIntent.putExtra("action", action)
        }
        startActivity(mainIntent)
        // Finishing removes onboarding from the back stack, so Back from MainActivity does not
        // return here.
        this@NewOnboardingActivity.finish()
    }


    /**
     * 分配商区
     */
    private fun fetchAllocateConfigOrEnter() {
        // Without a device ID from ShuMeiHelper, the server call is skipped entirely: the absence
        // is reported and the app is entered directly.
        val isHaveShuMeiId = !TextUtils.isEmpty(ShuMeiHelper.getInstance().getDeviceId())
        if(!isHaveShuMeiId){
            f_2.report("HAVE_NOT_SHU_MEI_ID")
        }
        if (isHaveShuMeiId) {
            // The network call runs on IO inside lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // await suspends until the reply arrives. Any exception from it falls through
                    // to the catch blocks below, which still enter the app.
                    val response = ApiClient.get().getAllocateConfig(DeviceUtil.getDeviceLanguage()).await()
                    if (response != null) {
                        if (response.status == 0) {
                            // When the server asks for a config flush, global configs are
                            // refetched first, and navigation happens only in that fetch's
                            // callback.
                            if (response.data?.flushConfig == true) {
                                GlobalConfigsHelper.getInstance()
                                    .fetchGlobalConfigs(true) {
                                        // The callback can arrive after the user has left. This
                                        // check prevents starting a new screen from a finishing or
                                        // destroyed activity.
                                        if (!this@NewOnboardingActivity.isFinishing && !this@NewOnboardingActivity.isDestroyed) {
                                            // The location-config path receives the whole response
                                            // data object as the "data" extra. It clears the
                                            // onboarding flag itself, because enterMainActivity is
                                            // not called on this path.
                                            if (response.data != null && response.data?.isIntentLocationConfig() == true) {
                                                DataStoreUtils.putBoolean(
                                                    "SP_ISHSOW_ONBOARDING",
                                                    false
                                                )
                                                val intent = Intent(
                                                    this@NewOnboardingActivity,
                                                    LocationConfigActivity::class.java
                                                )
                                                intent.putExtra("data", response.data)
                                                if (action.notEmpty()) {
                                                    intent.putExtra("action", action)
                                                }
                                                startActivity(intent)
                                                finish()
                                            } else {
                                                enterMainActivity()
                                            }
                                        }
                                    }
                            } else {
                                // Without a flush, the same choice between the two screens is made
                                // at once, switched to the main thread because it starts
                                // activities.
                                withContext(Dispatchers.Main) {
                                    if (response.data != null && response.data?.isIntentLocationConfig() == true) {
                                        DataStoreUtils.putBoolean(
                                            "SP_ISHSOW_ONBOARDING",
                                            false
                                        )
                                        val intent = Intent(
                                            this@NewOnboardingActivity,
                                            LocationConfigActivity::class.java
                                        )
                                        intent.putExtra("data", response.data)
                                        if (action.notEmpty()) {
                                            intent.putExtra("action", action)
                                        }
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        enterMainActivity()
                                    }
                                }
                            }
                        } else {
                            // A non-zero status is treated like a failure, and the user still
                            // enters the app.
                            withContext(Dispatchers.Main) { enterMainActivity() }
                        }
                    } else {
                        withContext(Dispatchers.Main) { enterMainActivity() }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { enterMainActivity() }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) { enterMainActivity() }
                }
            }
        } else {
            enterMainActivity()
        }

    }
}
