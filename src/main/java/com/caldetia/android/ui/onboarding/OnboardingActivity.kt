/*
 * Shows a four-page onboarding pager, then leaves for MainActivity or LocationConfigActivity. The
 * activity keeps an optional action string across recreation and passes it on to whichever screen
 * it opens. The inner adapter builds each page's views and runs a repeating slogan rotation on the
 * first page through a main-thread Handler. The last page's button requests allocate config when a
 * device ID exists, and the answer is routed by allocateConfigRedirect. Errors and a missing
 * device ID both end in goToMain, which clears the onboarding preference flag, stops the rotation
 * and finishes the activity.
 */
package com.caldetia.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.f_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coroutine.CoroutineScopes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityOnboardingBinding
import com.caldetia.android.databinding.ItemOnboardingBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.Preference
import deviceid.DeviceIdProvider
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Onboarding pager (4 pages) shown before entering MainActivity.
 */
class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Drives the adapter's page count, the offscreen page limit and the indicator size, so all
     * three stay in step.
     */
    private val pageCount = 4
    private val pageTracker = OnboardingPageTracker()
    /**
     * Forwarded as the "action" extra to the next screen only when ImageLoader.isNotEmpty accepts
     * it.
     */
    var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state wins over the launch intent, so a recreated activity keeps the action it
        // had before.
        if (savedInstanceState != null) {
            action = savedInstanceState.getString("action")
        } else {
            action = intent.extras?.getString("action")
        }
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.pagerOnboarding.adapter = MyPagerAdapter()
        // With the limit equal to the page count, the ViewPager keeps all four pages alive, so the
        // first page's TextSwitcher stays attached while the rotator keeps posting to it.
        binding.pagerOnboarding.offscreenPageLimit = pageCount
        binding.indicator.setup(pageCount, 0)

        binding.pagerOnboarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Pages are logged 1-based, so position 2 is logged as page 3.
                val p = position + 1
                LoggerUtils.logOnboardingPage(p, false)
                binding.indicator.setCurrentPosition(position)
                pageTracker.trackPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The first page is recorded by hand because the listener only reports pages the user
        // moves to later.
        pageTracker.trackPage(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("action", action)
    }

    inner class MyPagerAdapter : PagerAdapter() {

        /**
         * Assigned when page 0 is built, just before the rotator is first posted; run() would
         * throw if it ran before this assignment.
         */
        lateinit var textSwitcher: TextSwitcher
        private val textResIds = listOf(
            R.string.const_onboard_slogan_1,
            R.string.const_onboard_slogan_3,
            R.string.const_onboard_slogan_2,
        )

        private var textIndex = 0

        private val handler = Handler(Looper.getMainLooper())

        // Cycles through the slogan texts on the first page
        private val textRotator = object : Runnable {
            override fun run() {
                if (isDestroyed) return
                textSwitcher.setText(textSwitcher.context.getText(textResIds[textIndex]))
                // Wraps around the slogan list: with three entries the index goes 0, 1, 2, 0.
                textIndex = if (textIndex < textResIds.size - 1) textIndex + 1 else 0
                // Re-posts itself every 1500 ms until goToMain removes it or the activity is
                // destroyed.
                handler.postDelayed(this, 1500)
            }
        }

        /**
         * Backed by a stored preference that defaults to true; goToMain sets it to false once
         * onboarding is left.
         */
        private var isShowOnboarding by Preference(
            "SP_ISHSOW_ONBOARDING",
            true
        )

        /**
         * Reports a missing device ID and skips the network call; otherwise it fetches config on
         * Dispatchers.IO and switches back to Main before touching any views or starting
         * activities.
         */
        fun getAllocateConfig(context: Context) {
            val hasShuMeiId = !TextUtils.isEmpty(DeviceIdProvider.getInstance().getDeviceId())
            if (!hasShuMeiId) {
                f_2.report("HAVE_NOT_SHU_MEI_ID")
            }
            if (hasShuMeiId) {
                CoroutineScopes.create(Dispatchers.IO).launch {
                    try {
                        // await() suspends until the call completes; a failure throws and reaches
                        // the catch below.
                        val response = ApiClient.apiServiceV2.getAllocateConfig(
                            DeviceUtil.getDeviceLanguage()
                        ).await()
                        withContext(Dispatchers.Main) {
                            allocateConfigRedirect(response, context, this@OnboardingActivity, this@MyPagerAdapter)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            fallbackToMain(this@MyPagerAdapter, context)
                        }
                    }
                }
            } else {
                goToMain(context)
            }
        }

        /**
         * Clears the onboarding flag, logs the start click and removes the pending rotator before
         * leaving, so no slogan update is posted after the activity finishes.
         */
        fun goToMain(context: Context) {
            isShowOnboarding = false
            pageTracker.logEvent(null, "start_button_click")
            handler.removeCallbacks(textRotator)
            val intent = Intent(context, MainActivity::class.java)
            if (ImageLoader.isNotEmpty(action)) {
                intent.putExtra("action", action)
            }
            startActivity(intent)
            finish()
        }

        fun nextPage() {
            // Moves one page forward with animation; on the last page the Next view is hidden, so
            // only the first three pages trigger it.
            binding.pagerOnboarding.setCurrentItem(binding.pagerOnboarding.currentItem + 1, true)
        }

        /**
         * One factory is shared by every setFactory call and supplies the views the TextSwitcher
         * swaps between.
         */
        private val switcherFactory = TextSwitcherFactory(this@OnboardingActivity)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemBinding = ItemOnboardingBinding.inflate(LayoutInflater.from(container.context), container, false)

            when (position) {
                0 -> {
                    with(itemBinding) {
                        ivLogo.setImageResource(R.drawable.ic_onboarding_1)

                        // Page 0 blanks the plain title and description and shows the switcher
                        // block with rotating slogans instead.
                        tvTitle.text = ""
                        tvDesc.text = ""

                        hSwitcherLayout.visibility = View.VISIBLE
                        tvSwitcherTitle.setText(R.string.const_onboard_slogan_title_1)
                        onboardingBermainTw.setFactory(switcherFactory)
                        // The in and out animations are loaded from resource IDs given as raw
                        // numbers.
                        onboardingBermainTw.inAnimation = AnimationUtils.loadAnimation(
                            container.context,
                            2130772030
                        )
                        onboardingBermainTw.outAnimation = AnimationUtils.loadAnimation(
                            container.context,
                            2130772032
                        )
                        tvSwitcherContent.visibility = View.VISIBLE
                        tvSwitcherContent.setText(R.string.const_onboard_slogan_desc_1)
                        this@MyPagerAdapter.textSwitcher = onboardingBermainTw
                        // Starts the rotation at once; each run then re-posts itself every 1500
                        // ms.
                        handler.post(textRotator)

                        tvNext.visibility = View.VISIBLE

                        tvStart.setText(R.string.string_common_btn_next_page)
                        tvStart.setOnClickListener { nextPage() }
                    }
                }
                1 -> {
                    with(itemBinding) {
                        ivLogo.setImageResource(R.drawable.ic_onboarding_2)
                        tvStart.setText(R.string.string_common_btn_next_page)
                        hSwitcherLayout.visibility = View.VISIBLE
                        tvTitle.setText(R.string.const_onboard_slogan_title_2)
                        tvDesc.setText(R.string.const_onboard_slogan_desc_2)

                        tvNext.visibility = View.VISIBLE

                        tvStart.setText(R.string.string_common_btn_next_page)
                        tvStart.setOnClickListener { nextPage() }
                    }
                }
                2 -> {
                    with(itemBinding) {
                        ivLogo.setImageResource(R.drawable.ic_onboarding_3)
                        tvTitle.setText(R.string.const_onboard_slogan_title_3)
                        tvDesc.setText(R.string.const_onboard_slogan_desc_3)

                        tvNext.visibility = View.VISIBLE

                        tvStart.setText(R.string.string_common_btn_next_page)
                        tvStart.setOnClickListener { nextPage() }
                    }
                }
                // The last page hides Next and turns the main button into the step that requests
                // config and leaves onboarding.
                3 -> {
                    with(itemBinding) {
                        ivLogo.setImageResource(R.drawable.ic_onboarding_4)
                        tvTitle.setText(R.string.const_onboard_slogan_title_4)
                        tvDesc.setText(R.string.const_onboard_slogan_desc_4)

                        tvNext.visibility = View.INVISIBLE

                        tvStart.setText(R.string.string_mine_awaken_title)
                        tvStart.setOnClickListener { getAllocateConfig(it.context) }
                    }
                }
            }

            with(itemBinding) {
                // Every page gets a Next listener, including the last, where the view is invisible
                // and cannot be tapped.
                tvNext.setOnClickListener { nextPage() }

                container.addView(this.root, 0)
            }
            // The returned root is the key object that isViewFromObject compares and destroyItem
            // removes.
            return itemBinding.root
        }

        override fun getCount(): Int = pageCount

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // Identity of the page root view is enough because instantiateItem returns that same
            // view as the key.
            return view == o
        }

        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
            container.removeView(o as View)
        }

    }
}
