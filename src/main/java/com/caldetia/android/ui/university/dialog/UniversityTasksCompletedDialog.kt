/*
 * Shows a dialog that cannot be dismissed by touching outside it and is three quarters of the
 * screen wide. The URL passed under the "data" argument is loaded into the frame image, and both
 * the close image and the accept text hide the dialog.
 */
package com.caldetia.android.ui.university.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.binding.loadUrl

class UniversityTasksCompletedDialog : BaseDialogFragment() {

    companion object {}

    override fun isCanceledOnTouchOutside(): Boolean = false

    /**
     * The width follows the current screen width, so a 1080 px wide screen gives (1080 ×
     * 0.75).toInt() = 810 px. The height wraps the content.
     */
    override fun getDialogWidth(): Int = (screenWidthPx() * 0.75f).toInt()

    override fun getDialogHeight(): Int = WRAP_CONTENT

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_university_tasks_completed, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments set, the method returns here, so neither the close view nor the accept
        // view gets a click listener.
        val arguments = arguments ?: return
        val content = arguments.getString("data")

        // A missing "data" string leaves the frame image as the layout defines it.
        if (content != null) {
            requireView().findViewById<ImageView>(R.id.tasksCompletedFrameIv)
                .loadUrl(content, -1)
        }

        requireView().findViewById<ImageView>(R.id.tasksCompletedCloseIv)
            .setOnClickListener { tryHide() }

        requireView().findViewById<TextView>(R.id.tasksCompletedAcceptIv)
            .setOnClickListener { tryHide() }
    }
}
