/*
 * A dialog fragment that shows text passed in its arguments. It spans 90% of the screen width,
 * wraps its content's height and closes on an outside tap. Launcher puts the text into the
 * argument bundle and shows the dialog. Tapping the title calls Launcher again with CONTENT_2, so
 * repeated taps stack more dialogs on top.
 */
package com.caldetia.android.test.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogDeveloperContentBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class DeveloperContentDialog : BaseDialogFragment() {
    private lateinit var binding: DialogDeveloperContentBinding
    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getDialogWidth(): Int {
        // On a 1080 px wide screen this gives 972 px, and toInt drops any fraction.
        val w = screenWidthPx() * 0.9f
        return w.toInt()
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DialogDeveloperContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the text stays unset and the title gets no click listener.
        val arguments = arguments ?: return
        // A missing PARAM_CONTENT key gives null, which leaves the text view empty.
        binding.contentText.text = arguments.getString(PARAM_CONTENT)
        binding.titleText.setOnClickListener {
            // parentFragmentManager is used so the new dialog is shown beside this one rather than
            // inside it.
            Launcher.show(
                parentFragmentManager,
                CONTENT_2
            )
        }
    }

    companion object {
        const val PARAM_CONTENT = "param_content"
        const val CONTENT_2 = "content_2"

        object Launcher {
            fun show(
                supportFragmentManager: FragmentManager,
                content: String
            ) {
                val dialog = DeveloperContentDialog()
                dialog.arguments = bundleOf(Pair(PARAM_CONTENT, content))
                // Every instance shares this tag, so stacked dialogs can't be told apart by it.
                dialog.show(supportFragmentManager, "DeveloperContentDialog")
            }

        }
    }
}
