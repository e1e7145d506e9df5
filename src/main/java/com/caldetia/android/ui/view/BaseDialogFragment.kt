package com.caldetia.android.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.isFinishing

/**
 * The app's dialogs: a subclass gives its view (getRootView) and may change the window's size,
 * gravity, dim, animations and whether touches outside or the back key close it. Shows and
 * dismissals are reported to one listener.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Told when the dialog shows and when it is dismissed.
     */
    interface DialogDismissListener {
        fun onShow() {}
        fun onDismiss()
    }

    interface DialogDismissCallback : DialogDismissListener

    interface OnDialogDismissListener : DialogDismissListener

    var isShowing = false
        private set

    private var mDismissListener: DialogDismissListener? = null

    open fun setOnDismissListener(listener: DialogDismissListener?) {
        mDismissListener = listener
    }

    private var mShowListener: (() -> Unit)? = null

    /** Runs [listener] when the dialog shows, as DialogDismissListener.onShow is run. */
    fun setOnShowListener(listener: () -> Unit) {
        mShowListener = listener
    }

    /**
     * A dialog that is going away: detached, removed, hidden, or its activity finishing.
     */
    open fun isFinishingDialog(): Boolean =
        isDetached || isRemoving || isHidden || isFinishing

    abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View?

    /**
     * Whether a touch outside closes the dialog; may be set before or after it shows.
     */
    var canceledOnTouchOutside: Boolean = true
        set(value) {
            field = value
            dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }

    open fun isCanceledOnTouchOutside(): Boolean = canceledOnTouchOutside

    /**
     * Whether the dialog's window hides the status and navigation bars (full-screen screens).
     */
    open fun isHideSystemBar(): Boolean = false

    open fun isDisableBackPress(): Boolean = false

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogDim(): Float = 0.5f

    /**
     * A style with the window's enter and exit animations; 0 keeps the theme's.
     */
    open fun getWindowAnimations(): Int = 0

    /**
     * The back key while isDisableBackPress holds; does nothing unless a subclass handles it.
     */
    open fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getRootView(inflater, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        if (isDisableBackPress()) {
            // The back key does not close the dialog: it goes to onBackPressed once (on key up),
            // and only the dialog's own handling closes it.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener false
                }
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    onBackPressed()
                }
                true
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        updateDialogAttributes()
    }

    /**
     * Applies the window's size, gravity, dim and animations; subclasses call it again once their
     * layout has changed.
     */
    fun updateDialogAttributes() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getGravity())
            window.setDimAmount(getDialogDim())
            if (getWindowAnimations() != 0) {
                window.setWindowAnimations(getWindowAnimations())
            }
            if (isHideSystemBar()) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isShowing) {
            isShowing = true
            mDismissListener?.onShow()
            mShowListener?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        mDismissListener?.onDismiss()
    }

    /**
     * Shows the dialog unless it is already added or fm has saved its state.
     */
    open fun tryShow(fm: FragmentManager?) {
        if (fm == null || isAdded || fm.isStateSaved || fm.isDestroyed) {
            return
        }
        try {
            show(fm, javaClass.simpleName)
        } catch (e: IllegalStateException) {
            // The host went away between the check and the show.
        }
    }

    /**
     * tryShow's form that lets a failure out: shows the dialog on fm and throws what show throws.
     */
    fun tryShowException(fm: FragmentManager?) {
        if (fm == null) return
        show(fm, javaClass.simpleName)
    }

    /**
     * Dismisses the dialog if it is showing, even after the host saved its state.
     */
    open fun tryHide() {
        if (!isAdded) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
            super.dismissAllowingStateLoss()
        }
    }
}
