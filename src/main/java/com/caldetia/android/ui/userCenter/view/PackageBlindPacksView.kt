/*
 * A list row for one blind pack. It inflates the shared package item layout into itself. Each
 * update copies the pack's picture into the border image, its name into priceView, its count into
 * nameView and its invalidTimeShow text into countView.
 */
package com.caldetia.android.ui.userCenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.PackageBlindPacksWrapper
import com.caldetia.android.databinding.ItemPackageGiftBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class PackageBlindPacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<PackageBlindPacksWrapper, Any?> {

    private val binding = ItemPackageGiftBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override fun update(data: PackageBlindPacksWrapper, position: Int, additional: Any?) {
        // If the wrapper holds no data, nothing is written, so a reused row keeps what it showed
        // before.
        data.data?.run {
            binding.abvProfilePicBorder.loadImageWithPlaceholder(packPic, 0)
            binding.priceView.text = packName
            // A null count is passed as 0, and the result is prefixed with "x".
            binding.nameView.text = "x${CommonUtils.transformTimes(packCount ?: 0)}"
            binding.countView.text = invalidTimeShow
        }
    }
}
