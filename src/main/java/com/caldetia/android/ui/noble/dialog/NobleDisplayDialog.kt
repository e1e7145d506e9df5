/*
 * Shows a horizontal pager with one page per NoblePrivilegeInfo in the NoblePrivilege passed under
 * the "data" argument. NobleDisplayItemView draws the pages through a single-type adapter. The
 * pages are spaced by a 16 dp margin and moved by NoblePageTransformer. The pager opens on the
 * page whose level equals the privilege's current local level. The dialog fills the screen width,
 * wraps its height and is not cancelled by touches outside it.
 */
package com.caldetia.android.ui.noble.dialog

import com.caldetia.android.data.model.NoblePrivilegeInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.NoblePrivilege
import com.caldetia.android.databinding.DialogNobleDisplayBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.noble.view.NobleDisplayItemView
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import noble.NoblePageTransformer

class NobleDisplayDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNobleDisplayBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNobleDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments ?: return

        val privilege = requireNotNull(data.getParcelable<NoblePrivilege>("data"))

        binding.pagerView.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        val compositePageTransform = CompositePageTransformer()
        compositePageTransform.addTransformer(MarginPageTransformer(DimenUtils.dip2px(16f)))
        compositePageTransform.addTransformer(NoblePageTransformer())
        binding.pagerView.setPageTransformer(compositePageTransform)
        // Three pages on each side of the current one stay built and laid out, so they already
        // exist when the transformer is applied during a swipe.
        binding.pagerView.offscreenPageLimit = 3

        val displayAdapter = SingleTypeRecyclerAdapter<NoblePrivilegeInfo>(requireContext(), NobleDisplayItemView::class.java)
        // Items are made to fill the pager, because ViewPager2 rejects pages whose layout params
        // are not match_parent.
        displayAdapter.isItemMatchParent = true
        displayAdapter.addData(privilege.contentInfos)

        binding.pagerView.adapter = displayAdapter

        // Start on the last page matching the current noble level
        var pagerIndex = 0
        // Each match overwrites pagerIndex, so the last match wins: with levels [1, 2, 2, 3] and a
        // current level of 2 the result is 2. No match, or a null or empty list, leaves it at 0.
        privilege.contentInfos?.apply {
            if (isEmpty()) {
                return@apply
            }

            val lastIndex = size - 1
            for (index in 0..lastIndex) {
                if (get(index).nobleLevel == privilege.currentNobleLevelLocal) {
                    pagerIndex = index
                }
                if (index == lastIndex) {
                    break
                }
            }
        }

        // Index 0 is already the pager's first page, so a jump is only needed beyond it; passing
        // false skips the scroll animation.
        if (pagerIndex > 0) {
            binding.pagerView.setCurrentItem(pagerIndex, false)
        }

        binding.imageView.setOnClickListener(ViewClickListener(this, 7))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0

    }
}
