/*
 * Shows an order's coupons in a bottom sheet with two pages, available and unavailable, each a
 * ChooseCouponFragment built by the nested pager adapter from the same OrderCoupon. show() stores
 * the data in the arguments and the callback on the instance. onViewCreated then wires the
 * adapter, replaces the TabLayout's tabs with custom views, and restyles them on selection.
 * Picking a coupon in either page runs onCouponSelectedListener and dismisses the dialog. Fonts
 * are loaded in onCreate and the binding in onCreateView, both before onViewCreated reads them.
 */
package com.caldetia.android.ui.coupon.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.databinding.DialogChooseCouponBinding
import com.caldetia.android.test.developer.SwitchClickListener2
import com.caldetia.android.ui.coupon.fragment.ChooseCouponFragment
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class ChooseCouponDialog: BaseBottomSheetDialogFragment() {

    private var selectedTypeface: Typeface? = null
    private var unselectedTypeface: Typeface? = null
    /**
     * Assigned in onCreateView; onViewCreated and createTab read it, so they only work after that
     * call.
     */
    private lateinit var binding: DialogChooseCouponBinding
    var onCouponSelectedListener: ((CouponItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme_ClearBackground)
        selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.bebas_neue_bold)
        unselectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.bebas_neue_regular)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the dialog shows an empty pager: no adapter, tabs or tab listener are
        // set.
        val args = arguments ?: return
        val data = args.getParcelable<OrderCoupon>(ARG_DATA)
        binding.run {
            chooseCouponTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, false)
                }
            })
            // Any coupon picked in either page first goes to the dialog's listener, which may be
            // null, and then closes the dialog.
            val couponAdapter = ChooseCouponPagerAdapter(childFragmentManager, data) {
                onCouponSelectedListener?.invoke(it)
                dismiss()
            }
            binding.couponPager.run {
                adapter = couponAdapter
                // With only two pages this keeps both page views attached, which the loop in
                // setPrimaryItem relies on.
                offscreenPageLimit = 2
                binding.chooseCouponTablayout.setupWithViewPager(this)
                // setupWithViewPager fills the tabs from the adapter, so they are removed and
                // replaced by custom-view tabs in page order: position 0 available, position 1
                // unavailable.
                binding.chooseCouponTablayout.removeAllTabs()
                // Counts fall back to 0 when the data or its list is null.
                binding.chooseCouponTablayout.addTab(createTab(getString(R.string.available_coupons, "${data?.available?.size ?: 0}")))
                binding.chooseCouponTablayout.addTab(createTab(getString(R.string.unavailable_coupons, "${data?.unAvailable?.size ?: 0}")))
            }

            // 添加点击事件监听器
            closeImage.setOnClickListener(SwitchClickListener2(this@ChooseCouponDialog, 2))

            // 确保TabLayout初始化完成
            chooseCouponTablayout.run {
                // post defers the task to the UI thread's queue, so it runs after the current
                // layout pass.
                if (tabCount >= 0) post( TabSelectTask(INITIAL_TAB, 0, binding))
            }
        }
    }

    /**
     * Tabs without a custom view are left as they are; reselection is styled the same as
     * selection.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (tab.customView != null) {
            val tabTextView = tab.customView!!.findViewById<TextView>(R.id.tabTextView)
            val tabIndicator = tab.customView!!.findViewById<View>(R.id.tabIndicator)

            if (isSelected) {
                tabTextView.typeface = selectedTypeface
                tabTextView.setTextColor(Color.parseColor("#7733FF")) // 选中状态颜色
                tabIndicator.visibility = View.VISIBLE
            } else {
                tabTextView.typeface = unselectedTypeface
                tabTextView.setTextColor(Color.parseColor("#242633")) // 未选中状态颜色
                tabIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The text is set on the view inflated from item_tab_layout; styling is applied later by
     * updateTabStyle.
     */
    private fun createTab(title: String): TabLayout.Tab {
        val tab = binding.chooseCouponTablayout.newTab()
        tab.setCustomView(R.layout.item_tab_layout)
        tab.customView?.findViewById<TextView>(R.id.tabTextView)?.text = title
        return tab
    }

    class ChooseCouponPagerAdapter(
        fm: FragmentManager,
        private val coupon: OrderCoupon?,
        private val listener: (CouponItem) -> Unit
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Fixed at two pages, matching the two tabs added in onViewCreated.
         */
        override fun getCount(): Int = 2  // 可用&不可用

        override fun getItem(position: Int): Fragment {
            // Only position 0 is the available list; every other position is treated as
            // unavailable.
            val isAvailable = position == 0

            return ChooseCouponFragment().also {
                it.onCouponSelected = listener
                val bundle = Bundle().apply {
                    putBoolean("param_choose_coupon_is_available", isAvailable)
                    // Both pages get the whole OrderCoupon and use the boolean to choose which
                    // list to show.
                    putParcelable("param_coupon_data", coupon)
                }
                it.arguments = bundle
            }
        }

        /**
         * Turns nested scrolling off on both page lists and back on for the current one, so only
         * the visible RecyclerView drives the sheet's scrolling.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, anyItem: Any) {
            super.setPrimaryItem(container, position, anyItem)
            // remove nested scrolling

            val f = anyItem as Fragment

            if (f.view?.findViewById<RecyclerView>(R.id.couponRecyclerView) != null) {
                // Expects the container to hold two page views that each contain
                // couponRecyclerView.
                for (i in 0 until 2) {
                    container.getChildAt(i)
                        .findViewById<RecyclerView>(R.id.couponRecyclerView)
                        .setNestedScrollingEnabled(false)
                }

                (f.view?.findViewById<RecyclerView>(R.id.couponRecyclerView) as RecyclerView).setNestedScrollingEnabled(true)
                container.requestLayout()
            }
        }

    }

    companion object {
        internal const val INITIAL_TAB = 0
        private const val ARG_DATA = "data"

        /** Shows the coupons of an order; the picked coupon goes to listener. */
        fun show(fm: FragmentManager, data: OrderCoupon?, listener: (CouponItem) -> Unit) {
            ChooseCouponDialog().apply {
                arguments = Bundle().apply { putParcelable(ARG_DATA, data) }
                onCouponSelectedListener = listener
            }.show(fm, "ChooseCouponDialog")
        }
    }
}
