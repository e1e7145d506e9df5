/*
 * Handles a tab click by index. An index equal to the category count opens the full skill list, an
 * index inside the category range switches the pager and publishes that category, and any other
 * index does nothing.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.g_2
import com.caldetia.android.databinding.FragmentNewHomeBinding
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity

internal class NewHomeFragmentTabClick(
    private val binding: FragmentNewHomeBinding,
    private val fragment: NewHomeFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {

        when (index) {
            // The extra tab after the categories opens the full skill list
            fragment.tabAdapter.items.size -> {
                // Returns when the category data or its skill list is null or empty, because the
                // non-null assertions below depend on this check.
                if(fragment.viewModel.skillCategoryData.value?.skills.isNullOrEmpty()) return
                g_2.report("MORE_GAME_CLICK")
                val context = fragment.binding.root.context
                val value = fragment.viewModel.skillCategoryData.value!!.skills
                val intent = Intent(context, AllCategorizedSkillActivity::class.java)
                intent.putExtra("data", AllCategorizedSkillActivity.Params(value!!))
                intent.putExtra("bool", true)
                fragment.allSkillLauncher.launch(intent)

            }
            in 0 until fragment.tabAdapter.items.size -> {
                // Moves the pager to the tapped tab, then sets the matching tab item as the
                // selected category through a MutableLiveData cast.
                binding.viewpager.setCurrentItem(index)
                (fragment.viewModel.selectedCategory as MutableLiveData<Any?>).value = fragment.tabAdapter.items[index]
            }
        }

    }
}
