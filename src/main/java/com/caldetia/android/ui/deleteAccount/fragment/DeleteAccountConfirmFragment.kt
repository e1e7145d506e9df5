/*
 * Shows the last screen before the account is deleted: the title comes from a string resource,
 * confirm records the click and calls onConfirmCallback, and cancel finishes the hosting activity.
 * No deletion runs inside this fragment; it only hands the tap to whatever the host set.
 */
package com.caldetia.android.ui.deleteAccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentDeleteAccountConfirmBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseFragment
import tracking.ClickTracker

/**
 * Step 3 of deleting the account: the last confirmation. Confirm runs the deletion that
 * DeleteAccountActivity set; cancel leaves the screen.
 */
class DeleteAccountConfirmFragment : BaseFragment() {

    lateinit var binding: FragmentDeleteAccountConfirmBinding

    /**
     * While this is null, confirm only records the click. Each tap calls it again, so repeated
     * taps reach the host repeatedly.
     */
    var onConfirmCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = ResourceUtil.getString(R.string.delete_account_check_des)
        binding.confirmButton.setOnClickListener {
            ClickTracker.trackClick(it)
            onConfirmCallback?.invoke()
        }
        binding.cancelButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // This finishes the whole activity rather than popping this fragment, so every step of
            // the flow closes at once.
            requireActivity().finish()
        }
    }
}
