/*
 * Shows one language filter chip in a recycler row and opens a single-choice dialog when it is
 * tapped. update hides the chip unless the component's data is a ComponentFilter with a non-empty
 * filters list. Otherwise it shows the selected item and reports the selection to the listener.
 * The selection state lives in the filter objects themselves: the dialog receives the same list,
 * and a choice rewrites each item's isSelected flag. Later binds therefore see the user's last
 * choice.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentFilter
import com.caldetia.android.databinding.ViewComponentFilterBinding
import com.caldetia.android.ui.categorizedSkill.SkillFilterSingleChoiceDialog
import com.caldetia.android.ui.common.AnimationThrottler
import com.caldetia.android.ui.home.fragment.ComponentEventListener
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import tracking.ClickTracker

class ComponentFilterView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<Component, ComponentEventListener> {

    private val binding: ViewComponentFilterBinding = ViewComponentFilterBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * Every dialog launch from the click listener goes through this instance's throttle.
     */
    private val throttleManager = AnimationThrottler()

    override fun update(component: Component, position: Int, listener: ComponentEventListener?) {
        if (component.data == null || component.data !is ComponentFilter) {
            setVisible(binding.languageFilterView, false)
            return
        }

        val componentFilter = component.data as ComponentFilter
        val filters = componentFilter.filters
        if (filters.isNullOrEmpty()) {
            setVisible(binding.languageFilterView, false)
            return
        }
        setVisible(binding.languageFilterView, true)

        // This defaults to the first filter. Each item flagged selected that is not the "all" item
        // is reported to the listener, and the last one wins. For example, if items 1 and 3 are
        // flagged, the listener hears item 1 then item 3, and item 3 is shown.
        var currentItem = filters[0]
        filters.forEach {
            if (it.isSelected == true && !it.isAll()) {
                listener?.onFilterItemSelected(it)
                currentItem = it
            }
        }
        binding.languageFilterView.setSkillFilterItemFormNewHome(currentItem)

        // The listener is replaced on every bind and captures this bind's filters and listener.
        binding.languageFilterView.setOnClickListener {
            ClickTracker.trackClick(it)
            throttleManager.throttle {
                // The cast throws if the chip's context is not a BaseActivity.
                SkillFilterSingleChoiceDialog.Launcher.show(
                    (binding.languageFilterView.context as BaseActivity).supportFragmentManager,
                    SkillFilterParams(
                        binding.languageFilterView.context.getString(com.caldetia.android.R.string.language_filter_title),
                        filters
                    )
                ) { selectItem ->
                    binding.languageFilterView.setSkillFilterItemFormNewHome(selectItem)

                    filters.forEach {
                        // Only the item with the chosen id stays flagged. So a later update
                        // reports it again through the loop above, unless it is the "all" item.
                        it.isSelected = it.id == selectItem.id
                    }

                    listener?.onFilterItemSelected(selectItem)
                }
            }
        }
    }
}
