/*
 * Shows camera, microphone and gallery permission rows, each drawn as granted or not, and tells
 * permissionListener when streaming can start. Tapping a row opens the settings screen via
 * PermissionHelper, and onResume re-reads all three grants on return and redraws them. When all
 * three are granted, onResume notifies the listener and hides the dialog, so it closes at once if
 * nothing is missing.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogLivePermissionBinding
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * 开播设备权限弹窗
 */
class LivePermissionDialog : BaseDialogFragment() {

    /**
     * Set in getRootView; the click handlers and onResume read it, so they must not run before
     * inflation.
     */
    lateinit var binding: DialogLivePermissionBinding

    /**
     * When null, both the start row and the all-granted check only hide the dialog.
     */
    @JvmField
    var permissionListener: OnAllPermissionsGrantedListener? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getDialogWidth(): Int {
        // The dialog is made dip(80) narrower than the screen width.
        return screenWidthPx() - dip(80)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLivePermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //开播
        binding.llStartLive.setOnClickListener {
            // Notifies without checking permissions, so the user can start with some grants
            // missing.
            permissionListener?.onAllPermissionsGranted()
            tryHide()
        }

        //选择摄像头权限
        binding.llCamera.setOnClickListener {
            // All three permission rows open the same settings screen; the new state shows when
            // onResume runs on return.
            PermissionHelper.gotoPermissionSetting(this)
        }

        //选择麦克风权限
        binding.llRecording.setOnClickListener {
            PermissionHelper.gotoPermissionSetting(this)
        }

        //选择相册权限
        binding.tvGallery.setOnClickListener {
            PermissionHelper.gotoPermissionSetting(this)
        }

        //关闭
        binding.ivClose.setOnClickListener {
            tryHide()
        }
    }

    override fun onResume() {
        super.onResume()

        //相机
        if (PermissionHelper.hasCameraPermission()) {
            // Each block shows the colored icon, highlighted text and check mark when granted, or
            // the grey icon, dimmed text and hidden check mark when not.
            binding.ivCamera.setImageResource(R.drawable.icon_permission_camera)
            binding.tvCamera.setTextColor(ResourceUtil.getColor(R.color._00ecfe))
            binding.ivHaveCameraPermission.setVisible(true)
        } else {
            binding.ivCamera.setImageResource(R.drawable.icon_permission_camera_grey)
            binding.tvCamera.setTextColor(ResourceUtil.getColor(R.color.white_50))
            binding.ivHaveCameraPermission.setVisible(false)
        }

        //麦克风
        if (PermissionHelper.hasRecordAudioPermission()) {
            binding.ivRecording.setImageResource(R.drawable.icon_permission_record)
            binding.tvRecording.setTextColor(ResourceUtil.getColor(R.color._00ecfe))
            binding.ivHaveRecordingPermission.setVisible(true)
        } else {
            binding.ivRecording.setImageResource(R.drawable.icon_permission_record_grey)
            binding.tvRecording.setTextColor(ResourceUtil.getColor(R.color.white_50))
            binding.ivHaveRecordingPermission.setVisible(false)
        }

        //相册
        if (PermissionHelper.hasGalleryPermission()) {
            binding.ivWrite.setImageResource(R.drawable.icon_permission_write)
            binding.tvWrite.setTextColor(ResourceUtil.getColor(R.color._00ecfe))
            binding.ivHaveWritePermission.setVisible(true)
        } else {
            binding.ivWrite.setImageResource(R.drawable.icon_permission_write_grey)
            binding.tvWrite.setTextColor(ResourceUtil.getColor(R.color.white_50))
            binding.ivHaveWritePermission.setVisible(false)
        }

        //如果权限都满足，直接开播
        if (PermissionHelper.hasCameraPermission() &&
            PermissionHelper.hasRecordAudioPermission() &&
            PermissionHelper.hasGalleryPermission()) {
            // Runs on any resume where all three checks pass, including resumes forced by the
            // refresh callbacks.
            permissionListener?.onAllPermissionsGranted()
            tryHide()
        }
    }

    /**
     * Fired from the start row, or from onResume once all grants are present.
     */
    interface OnAllPermissionsGrantedListener {
        fun onAllPermissionsGranted()
    }
}
