/*
 * Opens a RecordDialog on dialogManager, with the caller's save listener attached, once the
 * permission request reports its grants.
 */
package com.caldetia.android.ui.voice

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.utils.PermissionCallback

class RecordPermissionCallback(
    activity: FragmentActivity,
    val dialogManager: FragmentManager,
    val onSaveRecordListener: (dialog: RecordDialog, bean: VoiceBean) -> Unit,
    fragmentManager: FragmentManager) : PermissionCallback(
    activity, fragmentManager) {
        override fun onGranted(granted: List<String>) {
            // The dialog opens only when two or more permissions come back granted; a partial
            // grant shows nothing.
            if (granted.size >= 2) {
                // 权限都通过时，显示录音弹窗
                val dialog = RecordDialog()
                dialog.saveListener = onSaveRecordListener
                dialog.tryShow(dialogManager)
            }
        }
}
