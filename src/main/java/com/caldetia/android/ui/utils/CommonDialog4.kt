/*
 * Shows a confirm-style dialog with an optional title, optional content and up to two buttons,
 * sized to 80% of the screen width with a height that wraps its content. The caller uses show(),
 * which keeps the click callbacks in fields, puts every other setting into the fragment arguments
 * and then calls tryShow. Later, onCreateView reads the outside-touch flag and onViewCreated reads
 * the rest to set visibility, text, gravity and backgrounds. A button click records the click,
 * runs the caller's callback and then calls tryHide.
 */
package com.caldetia.android.ui.utils

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogCommon4Binding
import com.caldetia.android.ui.view.BaseDialogFragment
import tracking.ClickTracker

class CommonDialog4: BaseDialogFragment() {

    companion object {

        private const val PARAM_TITLE = "param_title"
        private const val PARAM_CONTENT = "param_content"
        private const val PARAM_CONTENT_CENTER = "PARAM_CONTENT_CENTER"
        private const val PARAM_POSITIVE_TEXT = "param_positive_text"
        private const val PARAM_NEGATIVE_TEXT = "param_negative_text"
        private const val PARAM_POSITIVE_BACKGROUND_RESOURCE = "param_positive_background_resource"
        private const val PARAM_NEGATIVE_BACKGROUND_RESOURCE = "param_negative_background_resource"
        private const val PARAM_IS_CANCELED_ONTOUCH_OUTSIDE = "param_is_canceled_ontouch_outside"

        /**
         * An empty or null button text hides that button, so passing null for negativeText gives a
         * single-button dialog; the defaults read strings through MyApplication.appContext and become
         * null if that context is null.
         */
        fun show(
            fm: FragmentManager,
            title: String? = null,
            content: String? = null,
            isCenterContent: Boolean = true,
            isCanceledOnTouchOutside: Boolean = false,
            positiveText: String? = MyApplication.appContext?.getString(R.string.all_ok),
            positiveBackgroundResource: Int = R.drawable.bg_event_red_selector,
            negativeText: String? = MyApplication.appContext?.getString(R.string.all_cancel),
            negativeBackgroundResource: Int = R.drawable.bg_event_gray4_selector,
            onClickPositive: (() -> Unit)? = null,
            onClickNegative: (() -> Unit)? = null
        ): CommonDialog4 = CommonDialog4().apply {
            // The callbacks are kept in fields, not in the arguments Bundle, so only the text,
            // flag and resource values pass through arguments.
            this.onClickPositive = onClickPositive
            this.onClickNegative = onClickNegative

            // Every key is written even when its value is null, so onViewCreated reads exactly
            // what the caller passed.
            val bundle = Bundle().apply {
                putString(PARAM_TITLE, title)
                putString(PARAM_CONTENT, content)
                putBoolean(PARAM_CONTENT_CENTER, isCenterContent)
                putBoolean(PARAM_IS_CANCELED_ONTOUCH_OUTSIDE, isCanceledOnTouchOutside)
                putString(PARAM_POSITIVE_TEXT, positiveText)
                putString(PARAM_NEGATIVE_TEXT, negativeText)
                putInt(PARAM_POSITIVE_BACKGROUND_RESOURCE, positiveBackgroundResource)
                putInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE, negativeBackgroundResource)
            }
            arguments = bundle

            // Arguments are assigned before tryShow, so they are in place when the view callbacks
            // read them.
            tryShow(fm)
        }

    }

    private lateinit var binding: DialogCommon4Binding
    private var onClickPositive: (() -> Unit)? = null
    private var onClickNegative: (() -> Unit)? = null

    /**
     * Holds the argument value for the isCanceledOnTouchOutside() override; it stays false until
     * onCreateView reads the arguments.
     */
    private var isCanceledOnTouchOutside = false

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * For example, a 1080 px wide screen gives 1080 * 0.8 = 864 px, truncated by toInt().
     */
    override fun getDialogWidth(): Int {
        return (screenWidthPx() * 0.8f).toInt()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.dialog_common4, container, false)
        // binding is lateinit, so onViewCreated may touch it only after this method has inflated
        // and bound the layout.
        binding = DialogCommon4Binding.bind(root)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return isCanceledOnTouchOutside
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is read before super.onCreateView, so the field already holds the caller's value
        // when the base class builds the view. Missing arguments leave it false.
        isCanceledOnTouchOutside = arguments?.getBoolean(PARAM_IS_CANCELED_ONTOUCH_OUTSIDE, false) ?: false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the layout keeps its inflated defaults and no click listeners are
        // attached.
        val bundle = arguments ?: return
        val title = bundle.getString(PARAM_TITLE)
        val content = bundle.getString(PARAM_CONTENT)
        // getBoolean and getInt fall back to false and 0 when a key is missing, but show() always
        // writes every key.
        val isCenterContent = bundle.getBoolean(PARAM_CONTENT_CENTER)
        val positiveText = bundle.getString(PARAM_POSITIVE_TEXT)
        val negativeText = bundle.getString(PARAM_NEGATIVE_TEXT)
        val positiveBackgroundResource = bundle.getInt(PARAM_POSITIVE_BACKGROUND_RESOURCE)
        val negativeBackgroundResource = bundle.getInt(PARAM_NEGATIVE_BACKGROUND_RESOURCE)

        // TextUtils.isEmpty is true for both null and "". The centring flag sets the gravity of
        // the title as well as the content.
        if (TextUtils.isEmpty(title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
            binding.dialogTitle.gravity = if (isCenterContent) Gravity.CENTER else Gravity.START
        }

        // With no content, the title gets padding of dip(10) on top and dip(30) at the bottom.
        // This padding is set even when the title itself is hidden.
        if (TextUtils.isEmpty(content)) {
            binding.dialogContent.visibility = View.GONE
            binding.dialogTitle.setPadding(0, dip(10), 0, dip(30))
        } else {
            binding.dialogContent.visibility = View.VISIBLE
            binding.dialogContent.text = content
            binding.dialogContent.gravity = if (isCenterContent) Gravity.CENTER else Gravity.START
        }

        // The result is kept so the negative branch can decide whether the spacer shows.
        val positiveEmpty = TextUtils.isEmpty(positiveText)
        if (!positiveEmpty) {
            binding.dialogConfirm.visibility = View.VISIBLE
            binding.dialogConfirm.setBackgroundResource(positiveBackgroundResource)
            binding.dialogConfirm.text = positiveText
            binding.dialogConfirm.setOnClickListener { onPositiveClick(it) }
        } else {
            binding.dialogConfirm.visibility = View.GONE
        }

        // Cases: "OK" and "Cancel" show both buttons and the space; "OK" with null shows only
        // confirm; null with "Cancel" shows only cancel with the space gone; both empty show no
        // buttons.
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
     * The click is tracked first, the callback runs while the dialog is still showing, and only
     * then is the dialog hidden.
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
