/*
 * Shows the user's score levels as horizontal pages above eight benefit views, and keeps those
 * views in step with the selected page. setUserScoreWrapper adds the levels to a single-type
 * adapter that builds one ScoreLevelItemView per page, then resets the pager to page 0. Each page
 * change hands the selected level to every benefit view along with its slot index, and for pages
 * past 2 it asks the attached page view to animate. Tapping a benefit fetches global configs and
 * opens that slot's benefit web page.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.UserScoreLevel
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ViewScoreLevelBinding
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.view.web.WebActivity

class ScoreLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewScoreLevelBinding = ViewScoreLevelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created once in init. The page callback reads its datas by the selected position, and
     * setUserScoreWrapper adds levels to it.
     */
    var adapter: SingleTypeRecyclerAdapter<UserScoreLevel>? = null
    companion object {
        /**
         * The page that setUserScoreWrapper selects after adding data.
         */
        const val defaultPosition = 0
    }

    init {
        // ViewPager2 hosts its pages in an internal RecyclerView
        (binding.levelPager.getChildAt(0) as? RecyclerView)?.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        binding.levelPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // topDecoration and bottomDecoration come from the same call and go to the decoration; all
        // other arguments are 0.
        val topDecoration: Int = density.DensityUtils.b(context, 3)
        val bottomDecoration: Int = density.DensityUtils.b(context, 3)
        binding.levelPager.addItemDecoration(SpaceItemDecoration(0, 0, topDecoration, 0, bottomDecoration, 0, 0, 0))
        // Keeps up to three pages on each side of the current one laid out. This lets
        // findViewByPosition below reach the view of a newly selected page.
        binding.levelPager.offscreenPageLimit = 3
        adapter = SingleTypeRecyclerAdapter<UserScoreLevel>(context, ScoreLevelItemView::class.java).apply {
            setItemMatchParent(true)
        }
        binding.levelPager.adapter = adapter
        binding.levelPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // All eight benefit views get the same selected level plus a fixed slot index from
                // 0 to 7. It is the same index their click handler passes to openBenefitDetail.
                binding.benefitOne.updateLevel(adapter?.datas?.get(position), 0)
                binding.benefitTwo.updateLevel(adapter?.datas?.get(position), 1)
                binding.benefitThree.updateLevel(adapter?.datas?.get(position), 2)
                binding.benefitFour.updateLevel(adapter?.datas?.get(position), 3)
                binding.benefitFive.updateLevel(adapter?.datas?.get(position), 4)
                binding.benefitSix.updateLevel(adapter?.datas?.get(position), 5)
                binding.benefitSeven.updateLevel(adapter?.datas?.get(position), 6)
                binding.benefitEight.updateLevel(adapter?.datas?.get(position), 7)
                // The animation only runs for positions above 2, and findViewByPosition finds the
                // view only while it is attached.
                if (position > 2) {
                    (binding.levelPager.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(position)?.apply {
                        (this as? ScoreLevelItemView)?.playLevelAnimation(position == 4)
                    }
                }
            }

        })
        binding.benefitOne.setOnClickListener {
            openBenefitDetail(0)
        }
        binding.benefitTwo.setOnClickListener {
            openBenefitDetail(1)
        }
        binding.benefitThree.setOnClickListener {
            openBenefitDetail(2)
        }
        binding.benefitFour.setOnClickListener {
            openBenefitDetail(3)
        }
        binding.benefitFive.setOnClickListener {
            openBenefitDetail(4)
        }
        binding.benefitSix.setOnClickListener {
            openBenefitDetail(5)
        }
        binding.benefitSeven.setOnClickListener {
            openBenefitDetail(6)
        }
        binding.benefitEight.setOnClickListener {
            openBenefitDetail(7)
        }
    }

    fun openBenefitDetail(index: Int) {
        // The web page opens only if the configs callback returns a non-null value. For a tap on
        // the third benefit, the text index=2 is passed with player_level_benefit_url.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { globalConfigs ->
            globalConfigs?.let {
                WebActivity.start(
                    context,
                    UrlUtils.getAppendUriWidthParams(
                        globalConfigs.player_level_benefit_url,
                        "index=$index"
                    ),
                    false
                )
            }
        }
    }

    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper?) {
        userScoreWrapper?.apply {
            this@ScoreLevelView.setVisible(true)
            // A null wrapper leaves the view untouched, visibility included. The page reset and
            // the first benefit update are posted, so they run after the pager has had a turn to
            // take in the added levels.
            this@ScoreLevelView.adapter?.addData(levels)
            binding.levelPager.post {
                binding.levelPager.setCurrentItem(defaultPosition, false)
                binding.benefitOne.updateLevel(levels.getOrNull(0), 0)
            }
        }
    }
}
