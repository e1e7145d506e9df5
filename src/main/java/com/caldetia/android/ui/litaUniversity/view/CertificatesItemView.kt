/*
 * Renders a certificate card from a UniversityCertificate and can save a PNG snapshot of itself to
 * the photo album. setUniversityCertificate fills in the date, nickname and course title.
 * downloadCertificate finds the hosting AppCompatActivity and asks for gallery permission through
 * PermissionHelper. Only after the grant does it capture the view as a bitmap and write it to the
 * album on the IO dispatcher. The snapshot shows whatever data was last bound, so binding must
 * come before a download.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCertificate
import com.caldetia.android.databinding.ItemCertificatesViewBinding
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CertificatesItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout as children of this FrameLayout; the binding is
     * public so outer views can reach those children.
     */
    val binding =
        ItemCertificatesViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Inside init no measure pass has run yet, so width would read 0; post defers the
        // assignment until after the view is attached and laid out.
        val titleTv = binding.titleTv
        // Limit the title to this view's width once it is laid out
        titleTv.post { titleTv.maxWidth = width }
    }

    fun downloadCertificate() {
        // The context is either the activity itself or a ContextWrapper whose base context must be
        // an AppCompatActivity; any other context returns without requesting permission.
        var activity = when (context) {
            is AppCompatActivity -> {
                context as AppCompatActivity
            }
            is ContextWrapper -> {
                (context as ContextWrapper).baseContext as AppCompatActivity
            }
            else -> {
                null
            }
        } ?: return
        val permissionUtils = PermissionHelper.requestReadGallery()
        // Whenever a rationale is needed, the request is simply repeated with no explanation
        // shown.
        permissionUtils.rationale(PermissionUtils.OnRationaleListener { _, shouldRequest -> shouldRequest.again(true) })
        permissionUtils.callback(object : PermissionCallback(activity, activity.supportFragmentManager) {
            override fun onGranted(granted: MutableList<String>) {
                // The snapshot is taken before the coroutine starts, so the IO thread touches only
                // the bitmap and never the view; if rendering fails, the method logs and stops
                // without a toast.
                val bitmap = try {
                    ImageUtils.view2Bitmap(this@CertificatesItemView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // A fresh scope is created on each call and is not tied to the view, so the save
                // keeps running after detach; the toast appears only when save2Album returns
                // non-null.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)?.let {
                            AppToast.showResource(R.string.talent_show_download_success)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        permissionUtils.request()
    }

    fun setUniversityCertificate(data: UniversityCertificate?) {
        // Null data or a missing successTime falls back to 0L, and null data clears both text
        // fields.
        DateBindingAdapters.setDate(binding.dateTv, data?.successTime ?: 0L, "yyyy.MM.dd")
        binding.nickTv.text = data?.nick
        binding.courseTitleTv.text = data?.title
    }
}
