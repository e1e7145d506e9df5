/*
 * Shows a campaign popup for one ActiveAdvertising item passed in through the fragment arguments,
 * reports a show event, sizes and loads its background image, and routes taps on it. The companion
 * show stores the item under the "data" key, and onViewCreated reads it back before wiring the
 * image and close listeners. The image height is scaled to the fixed dialog width, first from
 * width and height query parameters in the image url and otherwise from the decoded bitmap. When
 * the item's source is HOME, both a failed show and a dismiss call dismissCurrent on the shared
 * DialogOrderlyTask.
 */
package com.caldetia.android.ui.advertising

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.isValidUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.data.model.ActiveAdvertisingSourceType
import com.caldetia.android.databinding.DialogActiveAdvertisingBinding
import com.caldetia.android.event.ActiveAdvertisingLoginEvent
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.StatisticUtils
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.greenrobot.eventbus.EventBus
import tracking.ClickTracker

class ActiveAdvertisingDialog : BaseDialogFragment() {

    private lateinit var binding: DialogActiveAdvertisingBinding

    private var data: ActiveAdvertising? = null

    override fun getDialogWidth(): Int {
        // The dialog spans the screen less 80 dip; on a 1080 px screen at density 3 that is 1080 -
        // 240 = 840 px, the width every height calculation below scales against.
        return screenWidthPx() - 80.dip()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Taps outside the dialog do not cancel it.
        return false
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogActiveAdvertisingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before any setup, including the close listener, when the dialog was created
        // without arguments.
        arguments ?: return

        // The image view is forced to the dialog width so that the heights computed in showImage
        // and showImageAsBitmap keep the image's aspect ratio.
        binding.activeAdvertisingIv.layoutParams.width = getDialogWidth()

        // The "data" key matches the one written by show, and the item is also kept in the field
        // so that onDismiss can check its source type.
        val data = arguments?.getParcelable<ActiveAdvertising>("data")
        this.data = data
        if (data != null) {
            // The show event carries the same id, title and label fields that the click event in
            // onAdvertisingClick reports.
            val statistic = StatisticUtils("ACTIVITY_POPUP_SHOW")
            statistic.put("activity_id", data.id.toString())
            statistic.put("activity_name", data.title)
            statistic.put("activity_label", data.activeSign)
            statistic.report()
            val bgurl = data.bgurl
            // Without a background url no image is loaded, but the click listener is still
            // attached.
            if (null != bgurl) {
                showImage(bgurl)
            }
            binding.activeAdvertisingIv.setOnClickListener {
                onAdvertisingClick(data, this, it)
            }
        }

        binding.closeImage.setOnClickListener {
            onCloseClick(this, it)
        }
    }

    // Sizes the image from the url's width/height query when present, otherwise from the loaded bitmap
    private fun showImage(url: String) {
        try {
            val uri = Uri.parse(url)
            // A missing parameter becomes 0, which sends the load to the bitmap path; a
            // non-numeric one throws NumberFormatException and is caught below.
            val width = uri.getQueryParameter("width")?.toFloat() ?: 0F
            val height = uri.getQueryParameter("height")?.toFloat() ?: 0F
            if (width > 0 && height > 0) {
                // Example: width=750&height=1000 with an 840 px dialog gives 840 * (1000 / 750) =
                // 1120 px, set before the load starts.
                binding.activeAdvertisingIv.layoutParams.height =
                    (getDialogWidth() * (height / width)).toInt()
                binding.activeAdvertisingIv.loadImageWithPlaceholder(url, 0)
            } else {
                showImageAsBitmap(url)
            }
        } catch (e: Exception) {
            // Any parse failure, including getQueryParameter on a non-hierarchical uri, falls back
            // to measuring the decoded bitmap.
            showImageAsBitmap(url)
        }
    }

    private fun showImageAsBitmap(url: String) {
        // DATA caches the original downloaded bytes on disk rather than the transformed output.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
        val builder = Glide.with(requireContext()).asBitmap().load(url).apply(options)
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The load finishes asynchronously, so the result is dropped when isFinishing
                // reports this dialog as finishing.
                if (isFinishing(this@ActiveAdvertisingDialog)) {
                    return
                }
                val bitmapWidth = resource.width
                val bitmapHeight = resource.height
                // Example: a 600 x 300 bitmap in an 840 px dialog gives 840 * (300 / 600) = 420
                // px.
                binding.activeAdvertisingIv.layoutParams.height =
                    (getDialogWidth() * (bitmapHeight.toFloat() / bitmapWidth)).toInt()
                binding.activeAdvertisingIv.setImageBitmap(resource)
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // For HOME popups the shared DialogOrderlyTask is told the current dialog is gone before
        // super handles the dismiss.
        if (data?.sourceType == ActiveAdvertisingSourceType.HOME) {
            DialogOrderlyTask.getInstance().dismissCurrent()
        }
        super.onDismiss(dialog)
    }

    companion object {
        fun onAdvertisingClick(data: ActiveAdvertising, dialog: ActiveAdvertisingDialog, view: View) {
            ClickTracker.trackViewOnClick(view)
            val statistic = StatisticUtils("ACTIVITY_POPUP_CLICK")
            statistic.put("activity_id", data.id.toString())
            statistic.put("activity_name", data.title)
            statistic.put("activity_label", data.activeSign)
            statistic.report()
            // The branches run in priority order: a login-required item posts
            // ActiveAdvertisingLoginEvent while the user is logged out, otherwise a valid jmpurl
            // opens a web page, otherwise a non-null action runs; a null login flag counts as not
            // required.
            if (data.login == true && !CurrentUserHelper.isLogin()) {
                EventBus.getDefault().post(ActiveAdvertisingLoginEvent(data))
            } else if (data.jmpurl.isValidUrl()) {
                WebActivity.startWithTitleDefaults(dialog.requireContext(), data.jmpurl, null)
            } else if (data.action != null) {
                val context = dialog.requireContext()
                val action = data.action
                // Hilt wraps the fragment context; prefer the hosting activity when it is available
                if (context is FragmentContextWrapper && context.baseContext is Activity) {
                    ActionUtils.doAction(context.baseContext, action)
                } else {
                    ActionUtils.doAction(context, action)
                }
            }
            // Runs after whichever branch was taken, including when none applied.
            dialog.tryHide()
        }

        fun onCloseClick(dialog: ActiveAdvertisingDialog, view: View) {
            ClickTracker.trackViewOnClick(view)
            dialog.tryHide()
        }

        fun show(fm: FragmentManager?, data: ActiveAdvertising) {
            val dialog = ActiveAdvertisingDialog()
            val args = Bundle()
            args.putParcelable("data", data)
            dialog.arguments = args
            try {
                // If showing throws, the exception is only printed, and a HOME item still calls
                // dismissCurrent on the DialogOrderlyTask.
                dialog.tryShowException(fm)
            } catch (e: Exception) {
                e.printStackTrace()
                if (data.sourceType == ActiveAdvertisingSourceType.HOME) {
                    DialogOrderlyTask.getInstance().dismissCurrent()
                }
            }
        }
    }
}
