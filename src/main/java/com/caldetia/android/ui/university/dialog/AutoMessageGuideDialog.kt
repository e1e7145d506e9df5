/*
 * Shows a full-screen, two-page guide whose image sizes and text offsets scale with the screen
 * width. The width used is the screen width less 40dp on each side. Text padding is set as
 * fractions of that width and of the image heights, so the text sits over fixed spots in the
 * artwork. The next button hides page one and shows page two, and the close button dismisses the
 * dialog.
 */
package com.caldetia.android.ui.university.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.databinding.DialogAutoMessageGuideBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class AutoMessageGuideDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in getRootView, which has to run before onViewCreated reads it.
     */
    lateinit var binding: DialogAutoMessageGuideBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogAutoMessageGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Taps outside the dialog do not close it, so closeTv is the way out.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // scale both guide pages to the screen width
        // info1
        val info1ViewWidth = screenWidthPx() - DimenUtils.dip2px(40F) * 2
        var lp = binding.firstPageLayout.layoutParams
        // For example, a 1000px content width gives a 964px page and a 792px top image.
        lp.height = (info1ViewWidth * 0.9642857142857143).toInt()

        var topHeight = (info1ViewWidth * 0.7928571428571428).toInt()
        var topImageView = binding.firstPageIv
        topImageView.layoutParams.width = info1ViewWidth
        topImageView.layoutParams.height = topHeight
        // With those sizes, the link starts 40px from the left and 47px down.
        var paddingStart = (info1ViewWidth * 0.04).toInt()
        var paddingTop = (topHeight * 0.06).toInt()
        binding.firstPageLinkTv.setPadding(paddingStart, paddingTop, 0, 0)
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be turned back on in the next line.
        binding.firstPageLinkTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.firstPageLinkTv.paint.isAntiAlias = true

        paddingStart = (info1ViewWidth * 0.18).toInt()
        var paddingTop2 = (topHeight * 0.65).toInt()
        binding.firstPageDescTv.setPadding(paddingStart, paddingTop2, 0, 0)

        // info2
        var lpInfo2 = binding.secondPageLayout.layoutParams
        lpInfo2.height = (info1ViewWidth * 0.9642857142857143).toInt()

        // This image fills the whole page height, unlike the page one image.
        var bottomHeight = (info1ViewWidth * 0.9642857142857143).toInt()
        var bottomImageView = binding.secondPageIv
        bottomImageView.layoutParams.width = info1ViewWidth
        bottomImageView.layoutParams.height = bottomHeight
        paddingStart = (info1ViewWidth * 0.04).toInt()
        // These offsets still come from topHeight, so this link and description sit where page
        // one's do.
        paddingTop = (topHeight * 0.06).toInt()
        binding.secondPageLinkTv.setPadding(paddingStart, paddingTop, 0, 0)
        binding.secondPageLinkTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.secondPageLinkTv.paint.isAntiAlias = true
        paddingStart = (info1ViewWidth * 0.18).toInt()
        paddingTop2 = (topHeight * 0.65).toInt()
        binding.secondPageDescTv.setPadding(paddingStart, paddingTop2, 0, 0)

        paddingStart = (info1ViewWidth * 0.08).toInt()
        // For a 964px page, the tip starts 80px in and 684px down.
        paddingTop2 = (bottomHeight * 0.71).toInt()
        binding.secondPageTipTv.setPadding(paddingStart, paddingTop2, 0, 0)

        // Navigation only goes forward, and nothing returns to page one.
        binding.nextTv.setOnClickListener {
            binding.secondPageLayout.visibility = View.VISIBLE
            binding.firstPageLayout.visibility = View.GONE
        }
        binding.closeTv.setOnClickListener {
            dismiss()
        }
    }



    /**
     * Both dimensions fill the window, so the guide covers the screen.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
