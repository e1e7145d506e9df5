/*
 * Shows a two-page guild management screen for the guild id passed in the launching intent. Page 0
 * hosts a GuildRoomFragment and page 1 a GuildMemberFragment, and each gets the id under the "id"
 * argument key. Tapping a header text view sets the pager's current item. The page-change listener
 * then restyles the headers and indicator views, so taps and swipes end in the same styling.
 */
package com.caldetia.android.ui.userCenter

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityGuildManagerCenterBinding
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class GuildManagerCenterActivity : BaseActivity() {
    /**
     * Nullable only in type: onCreate sets it before any use, to -1 when the extra or the intent
     * is missing.
     */
    private var guildId: Int? = null
    private lateinit var binding: ActivityGuildManagerCenterBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_2_BCC8DD)
            .navigationBarColor(R.color.color_2_393C41)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildManagerCenterBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        // For example, an intent without "id" gives -1, and -1 <= 0 closes the activity; an id of
        // 0 is rejected the same way.
        guildId = intent?.getIntExtra("id", -1) ?: -1
        // Returning here skips the listeners and the adapter, so no page fragment is created for
        // an invalid id.
        if (guildId!! <= DEFAULT_VALUE) {
            finish()
            return
        }
        initImmersionBar()
        // textViewTwo drives page 0 and textViewOne page 1; onPageSelected uses the same pairing,
        // so change both together.
        binding.textViewTwo.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.textViewOne.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every position other than 0 is styled as page 1, which holds only while getCount
            // returns 2. The selected header gets the dark color and semibold font, and only its
            // indicator view stays visible.
            override fun onPageSelected(position: Int) {
                binding.apply {
                    if (position == 0) {
                        textViewTwo.setTextColor(ResourcesCompat.getColor(resources, R.color.color_2_42434B, null))
                        textViewTwo.typeface = ResourcesCompat.getFont(
                            this@GuildManagerCenterActivity,
                            R.font.pingfang_sc_semibold
                        )
                        textViewOne.setTextColor(ResourcesCompat.getColor(resources, R.color.color_2_B4B4B4, null))
                        textViewOne.typeface =
                            ResourcesCompat.getFont(
                                this@GuildManagerCenterActivity,
                                R.font.pingfang_sc_regular
                            )
                        viewTwo.visibility = View.VISIBLE
                        viewOne.visibility = View.GONE
                    } else {
                        textViewTwo.setTextColor(ResourcesCompat.getColor(resources, R.color.color_2_B4B4B4, null))
                        textViewTwo.typeface = ResourcesCompat.getFont(
                            this@GuildManagerCenterActivity,
                            R.font.pingfang_sc_regular
                        )
                        textViewOne.setTextColor(ResourcesCompat.getColor(resources, R.color.color_2_42434B, null))
                        textViewOne.typeface =
                            ResourcesCompat.getFont(
                                this@GuildManagerCenterActivity,
                                R.font.pingfang_sc_semibold
                            )
                        viewTwo.visibility = View.GONE
                        viewOne.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager, guildId)
        binding.imageView.setOnClickListener { finish() }
    }

    class MyPagerAdapter(fm: FragmentManager, private val guildId: Int?) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * arguments are set once at creation. A null id falls back to DEFAULT_VALUE.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                GuildRoomFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("id", guildId ?: DEFAULT_VALUE)
                    arguments = bundle
                }
            } else {
                GuildMemberFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("id", this@MyPagerAdapter.guildId ?: DEFAULT_VALUE)
                    arguments = bundle
                }
            }
        }
    }

    companion object {
        /**
         * Ids at or below this value make onCreate finish the activity.
         */
        const val DEFAULT_VALUE = 0
    }
}
