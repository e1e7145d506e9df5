/*
 * Builds the six deletion reasons from string resources and lists them with a header row and a
 * hidden free-text footer, keeping a single selection. Tapping a row marks only that reason as
 * selected and remembers it. It also shows the footer just for the last reason and enables submit.
 * Submit copies the typed text into the reason when it is the "other" one, then passes the reason
 * to onSelectionChanged.
 */
package com.caldetia.android.ui.deleteAccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.DeleteAccountReason
import com.caldetia.android.databinding.FragmentDeleteAccountReasonBinding
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonHeaderView
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonInputView
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonItemView
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import tracking.ClickTracker

/**
 * Step 2 of deleting the account: one reason is picked from the list; the last one, "other",
 * opens a text field for the user's own words. Submit hands the picked reason on.
 */
class DeleteAccountReasonFragment : BaseFragment() {

    lateinit var binding: FragmentDeleteAccountReasonBinding
    lateinit var adapter: SingleTypeRecyclerAdapter<DeleteAccountReason>
    lateinit var reasonInputView: DeleteAccountReasonInputView

    val reasons = arrayListOf<DeleteAccountReason>()
    /**
     * This stays null until the first row tap, and that same tap is what enables submit.
     */
    var selectedReason: DeleteAccountReason? = null

    /**
     * Set by DeleteAccountActivity: the reason to send, then the next step.
     */
    var onSelectionChanged: ((DeleteAccountReason) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = ResourceUtil.getString(R.string.delete_account_reason_title)
        // names and ids are paired by index, so both lists must keep the same length and order:
        // names[i] goes into the reason alongside the resolved text of ids[i].
        val names = listOf(
            "delete_account_Item1", "delete_account_Item2", "delete_account_Item3",
            "delete_account_Item4", "delete_account_Item5", "delete_account_Item6"
        )
        val ids = listOf(
            R.string.delete_account_Item1, R.string.delete_account_Item2, R.string.delete_account_Item3,
            R.string.delete_account_Item4, R.string.delete_account_Item5, R.string.delete_account_Item6
        )
        // The list is cleared first because onViewCreated runs again whenever the view is
        // recreated. Without this, the six reasons would be added a second time.
        reasons.clear()
        // isOther is true only at the last index: with 6 names, only i == 5 qualifies.
        names.forEachIndexed { i, name ->
            reasons.add(DeleteAccountReason(ResourceUtil.getString(ids[i]), name, isOther = i == names.size - 1))
        }

        reasonInputView = DeleteAccountReasonInputView(requireContext())
        reasonInputView.setVisible(false)
        adapter = SingleTypeRecyclerAdapter(requireContext(), DeleteAccountReasonItemView::class.java)
        adapter.addHeaderView(DeleteAccountReasonHeaderView(requireContext()))
        adapter.addFooterView(reasonInputView)
        adapter.setOnItemClickListener(BaseTypeRecyclerAdapter.OnItemClickListener<DeleteAccountReason> { _, _, item ->
            reasons.forEach { it.isSelected = it === item }
            selectedReason = item
            // Picking another reason after "other" hides the field but keeps its text. That text
            // is only read at submit, and only when "other" is the picked reason.
            reasonInputView.setVisible(item.isOther)
            binding.submitButton.isEnabled = true
            // The whole list is redrawn because both the previously selected row and the new one
            // change.
            adapter.notifyDataSetChanged()
        })
        adapter.addData(reasons, false)
        binding.reasonList.layoutManager = LinearLayoutManager(requireContext())
        binding.reasonList.adapter = adapter

        // Submit starts disabled and nothing here disables it again, so after one pick it stays
        // enabled.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // With no reason picked nothing happens; the typed words count only for "other".
            selectedReason?.run {
                // otherReason is written just before the callback, so the receiver always sees the
                // text as it stands at the moment of submit.
                if (isOther) otherReason = reasonInputView.getInputString()
                onSelectionChanged?.invoke(this)
            }
        }
    }
}
