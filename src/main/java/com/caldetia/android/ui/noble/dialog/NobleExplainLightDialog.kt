/*
 * Shows an explanation text in a dialog that is 80% of the screen width and wraps its height,
 * reading the text from the "param_content" argument. It has no factory, so callers must put that
 * string into the arguments themselves before the view is created. Clicks on the image view are
 * handed to a DeveloperClickListener that receives this dialog.
 */
package com.caldetia.android.ui.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogNobleExplainLightBinding
import com.caldetia.android.test.developer.DeveloperClickListener2
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NobleExplainLightDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNobleExplainLightBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNobleExplainLightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth(): Int = (screenWidthPx() * 0.8f).toInt()

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog without arguments shows no text and gets no click listener on its image.
        val data = arguments ?: return

        val contentStr = data.getString("param_content")
        binding.textView.text = contentStr

        binding.imageView.setOnClickListener(DeveloperClickListener2(this, 7))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0

    }
}
