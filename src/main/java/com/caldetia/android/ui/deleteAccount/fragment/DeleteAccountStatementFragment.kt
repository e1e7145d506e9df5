/*
 * Shows the first screen of account deletion: the statement text comes from a string resource. The
 * next button only records the click and calls onConfirmCallback. The fragment keeps no other
 * state, so while no callback is set, next does nothing visible.
 */
package com.caldetia.android.ui.deleteAccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentDeleteAccountStatementBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseFragment
import tracking.ClickTracker

/**
 * Step 1 of deleting the account: what deleting means; next goes on to the reasons.
 */
class DeleteAccountStatementFragment : BaseFragment() {

    lateinit var binding: FragmentDeleteAccountStatementBinding

    /**
     * Set by DeleteAccountActivity: moves on to the next step.
     */
    var onConfirmCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statementText.text = ResourceUtil.getString(R.string.delete_account_des)
        binding.nextButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // This is called on every tap; nothing here stops a quick second tap from moving on
            // twice.
            onConfirmCallback?.invoke()
        }
    }
}
