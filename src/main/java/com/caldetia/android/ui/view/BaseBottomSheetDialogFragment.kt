/*
 * Gives bottom sheets a base that applies the theme from getCustomTheme on create and an
 * outside-touch cancel rule once the view exists. isShowing is set on each resume and cleared on
 * dismiss, and both moments are reported to a single DismissListener, which the callback overload
 * adapts. A lazily built loading dialog is shown and hidden on request and released on destroy.
 */
package com.caldetia.android.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.utils.LoadingDialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var mProgressDialog: Dialog? = null
    var isShowing = false
        private set

    interface DismissListener {
        fun onResumed()
        fun onDismiss()
    }

    /**
     * Told when the sheet shows and when it is dismissed.
     */
    interface BottomSheetDismissCallback {
        fun onShow()
        fun onDismiss()
    }

    private var mDismissListener: DismissListener? = null

    open fun setOnDismissListener(listener: DismissListener?) {
        mDismissListener = listener
    }

    /**
     * Wraps the callback so onShow fires on every onResume, not only on the first display.
     */
    fun setOnDismissListener(callback: BottomSheetDismissCallback) {
        setOnDismissListener(object : DismissListener {
            override fun onResumed() = callback.onShow()
            override fun onDismiss() = callback.onDismiss()
        })
    }

    /**
     * If dismiss throws, for example after state is saved, the sheet is dismissed allowing state
     * loss instead.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            super.dismissAllowingStateLoss()
        }
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun isFinishingDialog(): Boolean {
        return isDetached || isRemoving || isHidden || isFinishing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        mDismissListener?.onResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mProgressDialog?.let {
            it.dismiss()
            mProgressDialog = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        // Notifies once and then clears the listener, so a later dismissal reports nothing unless
        // a listener is set again.
        mDismissListener?.apply {
            onDismiss()
            mDismissListener = null
        }
    }

    open fun getCustomTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, getCustomTheme())
    }

    /**
     * Failures while creating or showing are ignored, and the same dialog is reused across calls.
     */
    fun showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
            }
            mProgressDialog?.show()
        } catch (e: Exception) {
        }
    }

    fun hideProgressDialog() {
        try {
            // Dismisses only while ActivityUtil reports the activity running; the reference is
            // kept for the next show.
            if (mProgressDialog != null && ActivityUtil.isActivityRunning(activity)) {
                mProgressDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

}
