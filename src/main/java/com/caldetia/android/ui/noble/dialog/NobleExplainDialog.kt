/*
 * Shows a rule explanation in a dialog that is 80% of the screen width and as tall as its text.
 * newInstance packs the text under "param_content", and onViewCreated reads it back into the text
 * view. Clicks on the image view go to a MultiClickListener that receives this dialog. Touches
 * outside the dialog do not cancel it.
 */
package com.caldetia.android.ui.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogNobleExplainBinding
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NobleExplainDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNobleExplainBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNobleExplainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * For a 1080 px wide screen this is (1080 * 0.8f).toInt() = 864 px.
     */
    override fun getDialogWidth(): Int = (screenWidthPx() * 0.8f).toInt()

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the text stays as inflated and no click listener is set.
        val data = arguments ?: return

        val contentStr = data.getString("param_content")

        binding.textView.text = contentStr

        binding.imageView.setOnClickListener(MultiClickListener(this, 9))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0

        /** The explanation dialog with the given rule text. */
        fun newInstance(content: String?) = NobleExplainDialog().apply {
            arguments = Bundle().apply { putString("param_content", content) }
        }

    }
}
