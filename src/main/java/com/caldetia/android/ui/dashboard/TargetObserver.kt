/*
 * Applies LiveData values to the screen given as owner; kind picks both the owner type and the
 * value type. Kind 0 shows the score hint only while a ScoreAssignment is present. Kind 1 rebuilds
 * the backpack tabs and pager from PackageEffectData. Any other kind stores PreStartLiveData on
 * the live edit screen, or finishes that screen when the value is null.
 */
package com.caldetia.android.ui.dashboard

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.PackageEffectData
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.ui.userCenter.backpack.BackpackFragmentAdapter
import com.caldetia.android.ui.userCenter.backpack.PropsFragment
import com.caldetia.android.ui.userCenter.backpack.PropsTagFragment
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity

class TargetObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                owner as MyDashboardActivity
                val scoreAssignment = value as ScoreAssignment?

                owner.mViewBinding.scoreHintLayout.setVisible(scoreAssignment != null)
            }

            1 -> {
                owner as PropsFragment
                val data = value as PackageEffectData?

                val tagList = data?.typeList

                // posTab stays 0 unless a tag matches selectedTag; for example, tags [a, b, c]
                // with selectedTag b give posTab 1 and mark b selected.
                var posTab = 0
                // items is cleared on every emission, so a null or empty tag list leaves the pager
                // with no fragments.
                owner.items.clear()
                if (!tagList.isNullOrEmpty()) {
                    // 列表如果为空时，后边再赋值就容易发生IndexOutOfBoundsException直接崩掉
                    for ((i, tag) in tagList.withIndex()) {
                        val fragment = PropsTagFragment()
                        fragment.packageTag = tag
                        owner.items.add(fragment)
                        if(!TextUtils.isEmpty(owner.selectedTag)){
                            if(tag.effectType == owner.selectedTag){
                                posTab = i
                                tag.isSelect = true
                            }
                        }
                    }
                    // If nothing matched, or the match was at index 0, the first tag is marked
                    // selected; with a match at index 0 the same flag is simply set again.
                    if(posTab == 0){
                        tagList.getOrNull(0)?.isSelect = true
                    }
                }

                owner.tabAdapter.setData(tagList)

                // A new fragment adapter is built on every emission; owner.items is rebuilt
                // from the current tag list each time.
                owner.backpackAdapter = BackpackFragmentAdapter(owner)
                owner.backpackAdapter.fragments = owner.items
                owner.binding.viewPager.adapter = owner.backpackAdapter
                // The tab switch is posted 100 ms after the new adapter is attached, and it uses
                // the posTab computed above.
                ThreadExecutor.runOnUIDelay(Runnable { owner.binding.viewPager.currentItem = posTab }, 100)
            }

            else -> {
                owner as LiveEditInfoActivity
                val data = value as PreStartLiveData?
                if (null == data) {
                    // A null value finishes the screen and returns before preStartData is set.
                    owner.finish()
                    return
                }
                owner.preStartData = data
                // applySkillCategory runs only after preStartData holds the new value.
                owner.applySkillCategory()
            }


        }
    }
}
