package com.caldetia.android.ui.home

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.HomeRoutes
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.advertising.ActiveAdvertisingDialog
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.SkillFilterSingleChoiceDialog
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A skill category from the Home tab opens the skill's page, which lists the players of that skill; its filter bar narrows the list, again at each pick, its chips showing the options picked. */
@RunWith(RobolectricTestRunner::class)
class SkillCategoryTest {
    @Test
    fun aCategoryFromTheHomeTabListsItsPlayers() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3401, "Kirana Bluff", "Poker Night", 8.0, "ID")
        HomeRoutes.served.addPlayer(3402, "Lintang Sings", "Karaoke Hour", 6.0, "ID")
        HomeRoutes.served.addPlayer(3403, "Made Deals", "Poker Night", 9.0, "PH")
        // The skill's campaign (skill_class_ and the skill's id).
        val campaignPage = "http://127.0.0.1/poker-cup"
        val campaignPlace = "skill_class_" + ("Poker Night".hashCode() and 0xffff)
        HomeRoutes.served.addCampaign(campaignPlace, HomeAdTest.picture("campaigns/poker.png"), campaignPage, 1, 1)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        var category: View? = null
        for (i in 0 until 200) {
            idle()
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            val header = recommend?.view?.let { find(it) { v -> v is HomeHeaderView } } as HomeHeaderView?
            category = header?.binding?.categorySkills?.let { find(it) { v -> v is TextView && v.text.toString() == "Poker Night" } }
            if (category != null) break
            Thread.sleep(50)
        }
        assertNotNull("the Home tab shows the category", category)
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShownControls.tap(category!!.parent as View)

        val skill = Robolectric.buildActivity(CategorizedSkillActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var listed = emptyList<String>()
        for (i in 0 until 200) {
            idle()
            listed = skill.adapter.items.filterIsInstance<PlayerSkillDetail>().map { it.nick }
            if (listed.size >= 2) break
            Thread.sleep(50)
        }
        assertEquals("Poker Night", skill.mViewBinding.titleText.text.toString())
        // Only the skill's players, the newest first; the first row is on screen.
        assertEquals(listOf("Made Deals", "Kirana Bluff"), listed)
        assertNotNull(find(skill.mViewBinding.categorizedListRecyclerView) { it is TextView && it.text.toString() == "Made Deals" })
        // The skill's campaign pops up once on its page; a tap on its picture opens the campaign's page.
        var campaign: ActiveAdvertisingDialog? = null
        for (i in 0 until 200) {
            idle()
            campaign = HomeAdTest.shown(skill)
            if (campaign?.requireView()?.findViewById<ImageView>(R.id.activeAdvertisingIv)?.drawable is BitmapDrawable) break
            Thread.sleep(50)
        }
        ShownControls.assertAllSeen("the skill's campaign", campaign!!.requireView())
        while (shadowOf(skill).nextStartedActivity != null) Unit
        ShownControls.tap(campaign.requireView().findViewById(R.id.activeAdvertisingIv))
        HomeRoutes.served.campaigns.remove(campaignPlace)
        assertEquals(campaignPage, shadowOf(skill).nextStartedActivity.getStringExtra(WebActivity.PARAM_URl)!!.substringBefore('?'))
        assertEquals(null, HomeAdTest.shown<ActiveAdvertisingDialog>(skill))
        // The first visit shows the filter guide over the page; a tap takes it away.
        val content = skill.findViewById<ViewGroup>(android.R.id.content)
        for (i in 0 until 50) if (content.childCount < 2) idle()
        ShownControls.tap(content.getChildAt(1))
        assertEquals(1, content.childCount)
        ShownControls.assertAllSeen("Skill page", skill.window.decorView)

        // The filter bar: sort, and the skill's languages (the countries of its players) and gender.
        assertTrue(skill.mViewBinding.sortRootLayout.isShown)
        val language = skill.mViewBinding.headerContainer.findViewById<View>(R.id.filter_lang)
        assertNotNull(skill.mViewBinding.headerContainer.findViewById<View>(R.id.filter_gender))
        // Each chip shows its option's name; two picks in a row each reload the category.
        assertEquals("All option", chipWord(language))
        assertEquals("All option", chipWord(skill.mViewBinding.headerContainer.findViewById(R.id.filter_gender)))
        assertEquals(listOf("Made Deals"), pick(skill, language, "Philippines", listOf("All option", "Philippines", "Indonesia")))
        assertEquals("Philippines", chipWord(language))
        assertEquals(listOf("Kirana Bluff"), pick(skill, language, "Indonesia", null))
        assertEquals("Indonesia", chipWord(language))
        // The sort's choices each stand within reach (the list scrolls to its last), and the last is picked.
        ShownControls.tap(skill.mViewBinding.sortLayout)
        idle()
        val sort = skill.supportFragmentManager.fragments.filterIsInstance<SkillFilterSingleChoiceDialog>().single().requireView()
        ShownControls.assertAllSeen("sort", sort)
        val sorts = sort.findViewById<RecyclerView>(R.id.skillList)
        ShownControls.tap(sorts.getChildAt(sorts.childCount - 1))
    }

    /** Picks [option] from the chip's dialog (whose options are [options], where given) and answers the list that the pick reloads. */
    private fun pick(skill: CategorizedSkillActivity, chip: View, option: String, options: List<String>?): List<String> {
        val before = skill.adapter.items.filterIsInstance<PlayerSkillDetail>().map { it.nick }
        // The refresh header of the last load closes before the pick, as a user sees it go.
        for (i in 0 until 20) if (skill.mViewBinding.categorizedListRefreshLayout.state != RefreshState.None) idle()
        ShownControls.tap(chip)
        idle()
        val choices = skill.supportFragmentManager.fragments.filterIsInstance<SkillFilterSingleChoiceDialog>().single().requireView()
            .findViewById<RecyclerView>(R.id.skillList)
        val names = (0 until choices.childCount).map { (find(choices.getChildAt(it)) { v -> v is TextView } as TextView).text.toString() }
        options?.let { assertEquals(it, names) }
        ShownControls.tap(choices.getChildAt(names.indexOf(option)))
        var listed = before
        for (i in 0 until 200) {
            idle()
            listed = skill.adapter.items.filterIsInstance<PlayerSkillDetail>().map { it.nick }
            if (listed != before) break
            Thread.sleep(50)
        }
        return listed
    }

    private fun chipWord(chip: View) = (find(chip) { it is TextView && it.isShown && it.text.isNotEmpty() } as TextView?)?.text?.toString()

    private fun find(view: View, wanted: (View) -> Boolean): View? = when {
        wanted(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
