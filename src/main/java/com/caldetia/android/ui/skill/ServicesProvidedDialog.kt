/*
 * Bottom sheet that lists skills from a HttpListResponse passed under the "data" argument and
 * hands the tapped one back to the caller. The full-screen style is set in onCreate and the
 * binding is inflated in onCreateView. onViewCreated then wires the close button, a vertical list
 * with spacing, and the item click. The caller must assign skillCallback before a tap for the
 * choice to be delivered, and the dialog dismisses itself after the tap either way.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.databinding.DialogServicesProvidedBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class ServicesProvidedDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogServicesProvidedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogServicesProvidedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set by the caller; when null, a tap only dismisses the dialog.
     */
    var skillCallback: ((Skill) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no response under "data", the close button and list are never set
        // up, leaving an empty sheet.
        arguments?.let { bundle ->
            val skillList = bundle.getParcelable<HttpListResponse<Skill>>("data")
            skillList?.let { response ->
                binding.closeButton.setOnClickListener {
                    dismiss()
                }
                // The 12dp value is converted to pixels before it is given to the decoration.
                val spacing = SpaceItemDecoration(0, 0, 0, 0, 0, DimenUtils.dip2px(12f), 0, 1)
                binding.serviceList.addItemDecoration(spacing)
                val layoutManager = LinearLayoutManager(requireContext())
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.serviceList.layoutManager = layoutManager
                val adapter = SingleTypeRecyclerAdapter<Skill>(requireContext(), LinkSkillItemView::class.java)
                binding.serviceList.adapter = adapter
                adapter.addData(response.data)
                adapter.setOnItemClickListener { _: View, _: Int, data: Any? ->
                    val skill = data as Skill
                    skillCallback?.invoke(skill)
                    dismiss()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

    }
}
