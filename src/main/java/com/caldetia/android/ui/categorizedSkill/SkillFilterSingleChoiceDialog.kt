/*
 * Shows a bottom-sheet list of skill filter items for a single choice. Launcher.show packs the
 * SkillFilterParams into the arguments under "data" and sets the selection callback directly on
 * the new instance. onViewCreated reads those arguments back, fills the list and records the
 * preselected item. A tap passes the tapped item to the callback and then closes the sheet.
 */
package com.caldetia.android.ui.categorizedSkill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.databinding.DialogSkillFilterSingleChoiceBinding
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterSingleChoiceView
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

@Suppress("DEPRECATION")
class SkillFilterSingleChoiceDialog : BaseBottomSheetDialogFragment() {

    /**
     * The first item in params.list whose isSelected is true, or null if none is. It is set only
     * in onViewCreated, and taps do not change it.
     */
    var selectedItem: SkillFilterItem? = null
    private lateinit var binding: DialogSkillFilterSingleChoiceBinding

    /**
     * Set by Launcher.show on the instance itself, not through the arguments bundle.
     */
    var onItemSelected: ((SkillFilterItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for
        // CustomBottomSheetDialogTheme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSkillFilterSingleChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no "data" parcel, the method returns early and leaves the title and
        // list empty.
        val bundle = arguments ?: return
        val params = bundle.getParcelable<SkillFilterParams>("data") ?: return
        binding.titleText.text = params.title
        // remember the item that arrives preselected
        for (datum in params.list) {
            // A null isSelected counts as unselected. Only the first match is kept because of the
            // break.
            if (datum.isSelected == true) {
                selectedItem = datum
                break
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.skillList.layoutManager = layoutManager
        val adapter = SingleTypeRecyclerAdapter<SkillFilterItem>(
            requireContext(),
            SkillFilterSingleChoiceView::class.java
        )
        binding.skillList.adapter = adapter
        adapter.addData(params.list)

        // The item argument is ignored and params.list is indexed by pos. This works because the
        // adapter was filled from that same list in the same order.
        adapter.setOnItemClickListener(BaseTypeRecyclerAdapter.OnItemClickListener<Any> { itemView, pos, item ->
            onItemSelected?.invoke(params.list[pos])
            // The dialog is dismissed after the callback runs, so the callback still sees a live
            // dialog.
            dismiss()
        })
    }

    object Launcher {
        @JvmStatic
        fun show(
            fm: FragmentManager,
            params: SkillFilterParams,
            onItemSelected: ((SkillFilterItem) -> Unit)?
        ) {
            val skillFilterDialog = SkillFilterSingleChoiceDialog().apply {
                this.onItemSelected = onItemSelected
            }
            val bundle = Bundle()
            // This key must match the getParcelable("data") call in onViewCreated.
            bundle.putParcelable("data", params)
            skillFilterDialog.arguments = bundle
            skillFilterDialog.show(
                fm,
                "SkillFilterSingleChoiceDialog"
            )
        }
    }

}
