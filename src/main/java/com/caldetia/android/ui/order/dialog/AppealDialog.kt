package com.caldetia.android.ui.order.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogAppealBinding
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Tells the user that the review of a completed order was deleted after an appeal; tapping the
 * notice closes it.
 */
class AppealDialog : BaseDialogFragment() {

    lateinit var binding: DialogAppealBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogAppealBinding.inflate(inflater, container, false)
        binding.appealText.setOnClickListener(ClickDispatchListener(this, 8))
        return binding.root
    }

    companion object {
        fun show(fm: FragmentManager?) {
            AppealDialog().tryShow(fm)
        }
    }
}
