/*
 * Shows a dialog with a content message and up to two buttons, at 80% of the screen width with
 * wrapping height, and it can never be cancelled by touching outside. show() stores the callbacks
 * in fields, writes the content, button texts and backgrounds into the fragment arguments, and
 * calls tryShow. onViewCreated then reads those arguments to fill the content and to show or hide
 * each button and the spacer. Each button click records the click, runs its callback and calls
 * tryHide.
 */
package com.caldetia.android.ui.utils

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogCommon5Binding
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

class CommonDialog5: BaseDialogFragment() {

    companion object {

        /**
         * These key strings match those in CommonDialog4, but each set is private to its own
         * companion object.
         */
        private const val PARAM_CONTENT = "param_content"
        private const val PARAM_POSITIVE_TEXT = "param_positive_text"
        private const val PARAM_NEGATIVE_TEXT = "param_negative_text"
        private const val PARAM_POSITIVE_BACKGROUND_RESOURCE = "param_positive_background_resource"
        private const val PARAM_NEGATIVE_BACKGROUND_RESOURCE = "param_negative_background_resource"

        /**
         * As in CommonDialog4, empty or null button text hides that button, and the defaults
         * become null when MyApplication.appContext is null.
         */
        fun show(
            fm: FragmentManager,
            content: String? = null,
            positiveText: String? = MyApplication.appContext?.getString(R.string.all_ok),
            positiveBackgroundResource: Int = R.drawable.btn_blue_1,
            negativeText: String? = MyApplication.appContext?.getString(R.string.all_cancel),
            negativeBackgroundResource: Int = R.drawable.bg_event_gray3_selector,
            onClickPositive: (() -> Unit)? = null,
            onClickNegative: (() -> Unit)? = null
        ): CommonDialog5 = CommonDialog5().apply {
            this.onClickPositive = onClickPositive
            this.onClickNegative = onClickNegative

            // Only values the Bundle can hold are written here. The callbacks were set on the
            // fields just above.
            val bundle = Bundle().apply {
                putString(PARAM_CONTENT, content)
                putString(PARAM_POSITIVE_TEXT, positiveText)
                putString(PARAM_NEGATIVE_TEXT, negativeText)
                putInt(PARAM_POSITIVE_BACKGROUND_RESOURCE, positiveBackgroundResource)
                putInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE, negativeBackgroundResource)
            }
            arguments = bundle

            tryShow(fm)
        }

    }

    private lateinit var binding: DialogCommon5Binding
    private var onClickPositive: (() -> Unit)? = null
    private var onClickNegative: (() -> Unit)? = null

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Same sizing as CommonDialog4: 1080 px of screen width gives 864 px.
     */
    override fun getDialogWidth(): Int {
        return (screenWidthPx() * 0.8f).toInt()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.dialog_common5, container, false)
        binding = DialogCommon5Binding.bind(root)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Fixed to false, unlike CommonDialog4, which takes this flag from its arguments.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are missing, the content and buttons keep their layout defaults and no
        // listeners are set.
        val bundle = arguments ?: return

        val content = bundle.getString(PARAM_CONTENT)
        val positiveText = bundle.getString(PARAM_POSITIVE_TEXT)
        val negativeText = bundle.getString(PARAM_NEGATIVE_TEXT)
        val positiveBackgroundResource = bundle.getInt(PARAM_POSITIVE_BACKGROUND_RESOURCE)
        val negativeBackgroundResource = bundle.getInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE)

        // Content is assigned without an empty check, so the content view stays visible even for
        // null, which TextView shows as empty text.
        binding.dialogContent.text = content

        // Kept so the negative branch can show the spacer only when the confirm button is visible.
        val positiveEmpty = TextUtils.isEmpty(positiveText)
        if (!positiveEmpty) {
            binding.dialogConfirm.visibility = View.VISIBLE
            binding.dialogConfirm.setBackgroundResource(positiveBackgroundResource)
            binding.dialogConfirm.text = positiveText
            binding.dialogConfirm.setOnClickListener { onPositiveClick(it) }
        } else {
            binding.dialogConfirm.visibility = View.GONE
        }

        // If negativeText is null, the spacer and cancel button are gone; if both texts are
        // present, both buttons and the spacer show.
        if (TextUtils.isEmpty(negativeText)) {
            binding.space.visibility = View.GONE
            binding.dialogCancel.visibility = View.GONE
        } else {
            // The gap between the buttons is only needed when both buttons show
            binding.space.setVisible(!positiveEmpty)
            binding.dialogCancel.visibility = View.VISIBLE
            binding.dialogCancel.setBackgroundResource(negativeBackgroundResource)
            binding.dialogCancel.text = negativeText
            binding.dialogCancel.setOnClickListener { onNegativeClick(it) }
        }
    }

    /**
     * The callback runs before tryHide, while the dialog is still on screen.
     */
    private fun onPositiveClick(view: View) {
        ClickTracker.trackClick(view)
        onClickPositive?.invoke()
        tryHide()
    }

    private fun onNegativeClick(view: View) {
        ClickTracker.trackClick(view)
        onClickNegative?.invoke()
        tryHide()
    }


}
