/*
 * Inflates the tip layout in getRootView, then in onViewCreated copies the title and content
 * arguments into their views and attaches one click listener to each. onViewCreated reads the
 * binding that getRootView sets, so the two must run in that order, as the fragment lifecycle
 * does.
 */
package com.caldetia.android.ui.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.billing.ActionClickListener
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.databinding.DialogFinishOrderTipBinding
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * A tip shown about finishing an order: a title and a text from the arguments "title" and
 * "content"; tapping either closes it.
 */
class FinishOrderTipDialog : BaseDialogFragment() {

    lateinit var binding: DialogFinishOrderTipBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogFinishOrderTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the text from the layout in place rather than clearing it.
        arguments?.getString("title")?.let { binding.titleText.text = it }
        arguments?.getString("content")?.let { binding.contentText.text = it }
        // Each listener is built with this dialog and a number, and the two views use different
        // listener classes.
        binding.titleText.setOnClickListener(DispatchingClickListener(this, 7))
        binding.contentText.setOnClickListener(ActionClickListener(this, 5))
    }
}
