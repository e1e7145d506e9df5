/*
 * Shows a user's skills as a tab strip over a ViewPager, with one UserServiceFragment page per
 * skill, built once in onViewCreated from the detail already held by the activity-scoped
 * UserDetailViewModel. Tab taps move the pager through selectedTabListener. Page changes move the
 * tab and call notifySelectedFragment, which passes the current position to that page's
 * onSelected. selectSkill and notifySelectedFragment may run before the fragment is added; they
 * then store pendingSkillId or selectPending, and onResume replays them. With no skills, an empty
 * layout replaces both tabs and pager.
 */
package com.caldetia.android.ui.user.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.FragmentUserServiceGroupBinding
import com.caldetia.android.ui.user.viewmodel.UserDetailViewModel
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment

class UserServiceGroupFragment : BaseFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val userDetailViewModel by activityViewModels<UserDetailViewModel>()
    private var pagerAdapter: SkillPagerAdapter? = null
    private lateinit var binding: FragmentUserServiceGroupBinding

    /**
     * Skill id stored by selectSkill while the fragment is not added; onResume passes it to
     * selectSkill again and clears it.
     */
    private var pendingSkillId: Int? = null

    /**
     * Set when notifySelectedFragment runs before the fragment is added, so onResume repeats the
     * call.
     */
    private var selectPending = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentUserServiceGroupBinding.inflate(inflater, container, false)
        return binding.root // Inflate the layout for this fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent, so this is null only when there are no
        // arguments, and both cases fall back to the first page.
        val skillId = arguments?.getInt("param_skill_id")

        binding.userServiceGroupViewPager.let {
            it.layoutParams.height = screenHeightPx()
            // Keeps up to three pages on each side of the current one attached rather than
            // destroyed.
            it.offscreenPageLimit = 3
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    LitaLogger.i(
                        "UserDetailActivity",
                        "UserServiceGroupFragment - onPageSelected - position $position"
                    )
                    binding.userServiceGroupTabLayout.setSelectTab(position)
                    // Runs on swipes and whenever setCurrentItem changes the position, so the
                    // newly shown page is told that it is selected.
                    notifySelectedFragment()
                }
            })
        }

        LitaLogger.i("UserDetailActivity", "UserServiceGroupFragment onViewCreated")

        // The detail is read only once here; if the view model holds no value yet, the tabs, pager
        // and empty layout keep the visibility set in the layout.
        userDetailViewModel.detailLiveData.value?.let { userDetail ->
            LitaLogger.i("UserDetailActivity", "UserServiceGroupFragment - onViewCreated - userDetail")
            if (userDetail.skills.isNullOrEmpty()) {
                binding.userServiceGroupTabLayout.setVisible(false)
                binding.userServiceGroupViewPager.setVisible(false)
                binding.skillsEmptyLayout.setVisible(true)
            } else {
                pagerAdapter = SkillPagerAdapter(childFragmentManager, userDetail.skills)
                binding.userServiceGroupViewPager.adapter = pagerAdapter
                binding.userServiceGroupTabLayout.let {
                    it.setData(userDetail.skills)
                    // index holds a skill id, not a position, and selectSkill maps it to one. With
                    // skill ids 7, 12 and 30 and skillId 12, selectSkill returns 1 and the pager
                    // opens on page 1 without animation.
                    val index = skillId ?: DEFAULT_INDEX
                    if (index > 0) {
                        LitaLogger.i(
                            "UserDetailActivity",
                            "UserServiceGroupFragment - setData - skillId $skillId"
                        )
                        binding.userServiceGroupViewPager.setCurrentItem(selectSkill(skillId), false)
                    } else {
                        LitaLogger.i(
                            "UserDetailActivity",
                            "UserServiceGroupFragment - setData - onSelectedFragment"
                        )
                    }
                    // Tab taps move the pager, and the move is skipped while isFinishing() reports
                    // true.
                    it.selectedTabListener = { i ->
                        LitaLogger.i(
                            "UserDetailActivity",
                            "UserServiceGroupFragment - selectedTabListener $i"
                        )
                        binding.userServiceGroupViewPager?.let { page ->
                            if (!isFinishing()) page.setCurrentItem(i, false)
                        }
                    }
                }
                binding.userServiceGroupTabLayout.setVisible(true)
                binding.userServiceGroupViewPager.setVisible(true)
                binding.skillsEmptyLayout.setVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays a selection requested before the fragment was added; only the tab is updated
        // here, because the returned position is not passed to the pager.
        pendingSkillId?.let {
            selectSkill(it)
            pendingSkillId = null
        }
        if (selectPending) {
            notifySelectedFragment()
        }
    }

    /**
     * 选择Skill
     */
    fun selectSkill(skillId: Int?): Int {
        // Not attached yet: the id is kept for onResume and -1 is returned, so the caller gets no
        // position.
        if (!isAdded) {
            pendingSkillId = skillId
            return -1
        }
        try {
            val id = skillId ?: 0
            if (id <= 0) {
                return -1
            }
            var selectTab = -1
            // Every skill is scanned, so when ids repeat the last match wins; no match leaves -1
            // and the tab unchanged.
            userDetailViewModel.detailLiveData.value?.skills?.let { skills ->
                for (i in skills.indices) {
                    if (skillId == skills[i].id) {
                        selectTab = i
                    }
                }
            }
            if (selectTab >= 0) {
                LitaLogger.i("UserDetailActivity", "UserServiceGroupFragment - setSelectSkill - setSelectTab - skillId $skillId")
                binding.userServiceGroupTabLayout.setSelectTab(selectTab)
            }
            return selectTab
        } catch (e: Exception) {
            return -1
        }
    }


    /**
     * 通知Fragment被选中
     */
    fun notifySelectedFragment() {
        try {
            if (!isAdded) {
                // Deferred until onResume, which calls this again once the fragment is added.
                selectPending = true
                return
            }
            selectPending = false
            binding.userServiceGroupViewPager?.let {
                val pos = it.currentItem
                LitaLogger.i("UserDetailActivity", "UserServiceGroupFragment - onSelectedFragment $pos")
                // fragments is filled in instantiateItem, so pages reattached by the fragment
                // manager also get the callback.
                pagerAdapter?.fragments?.get(pos)?.onSelected(pos)
            }
        } catch (e: Exception) {
            LitaLogger.e("UserDetailActivity", "UserServiceGroupFragment - notifySelectedFragment failed $e")
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page reach RESUMED, while the
     * others stay at STARTED.
     */
    internal class SkillPagerAdapter(
        fm: FragmentManager,
        val skills: List<UserDetail.Skill>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Page fragments keyed by position, recorded each time a page is built or reattached.
         */
        val fragments = SparseArray<UserServiceFragment>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The base class reuses a page fragment that the FragmentManager already holds for
            // this position and calls getItem only when none exists, which is why the map is
            // filled here as well.
            val fragment = super.instantiateItem(container, position)
            if (fragment is UserServiceFragment) fragments.put(position, fragment)
            return fragment
        }

        override fun getCount(): Int = skills.size

        override fun getItem(position: Int): Fragment {
            val skill = skills[position]
            val fragment = UserServiceFragment()
            val args = Bundle()
            // Each page gets its skill under param_skill and false under param_is_dialog.
            args.putParcelable("param_skill", skill)
            args.putBoolean("param_is_dialog", false)
            fragment.arguments = args
            fragments.put(position, fragment)
            return fragment
        }
    }

}
