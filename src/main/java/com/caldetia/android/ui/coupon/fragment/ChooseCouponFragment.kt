/*
 * Lists either the available or the unavailable coupons of an OrderCoupon passed in the arguments.
 * In available mode it copies each coupon's selected flag into selectedFake and shows the confirm
 * button. It also wires item clicks and confirm clicks to listeners that receive this fragment and
 * the adapter. In unavailable mode the rows only display. When the chosen list is null or empty,
 * an empty state is shown instead.
 */
package com.caldetia.android.ui.coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.databinding.FragmentChooseCouponBinding
import com.caldetia.android.ui.chat.adapter.ChatRowClickListener
import com.caldetia.android.ui.coupon.view.CouponSource
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import app.ui.coupon.CouponSelectListener

/**
 * @Description 选择优惠券页面
 */
class ChooseCouponFragment: BaseFragment() {

    lateinit var binding: FragmentChooseCouponBinding

    companion object {
        const val DEFAULT_INT = 0



    }

    /**
     * Holds whichever list the arguments chose; null when the OrderCoupon or its list is missing.
     */
    var coupons:List<CouponItem>? = null

    /**
     * Set from the arguments to the last coupon flagged selected; stays null when none is.
     */
    var selectedCoupon : CouponItem? = null

    //用户点击选择优惠券
    var onCouponSelected :((CouponItem)-> Unit)? = null

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater.inflate(R.layout.fragment_choose_coupon, container, false).also {
            binding = FragmentChooseCouponBinding.bind(it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is set up: no layout manager, adapter or empty state.
        val arguments = arguments ?: return
        val couponData = arguments.getParcelable<OrderCoupon>("param_coupon_data")
        val isAvailable = arguments.getBoolean("param_choose_coupon_is_available")

        binding.couponList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val adapter = SingleTypeRecyclerAdapter<CouponItem>(requireContext(), ItemCouponView::class.java)
        binding.couponList.adapter = adapter

        if (isAvailable){

            coupons = couponData?.available

            // ItemCouponView reads selectedFake for the check icon, so it starts equal to
            // selected, with null counted as false.
            coupons?.forEach {
                if(it.selected==true){
                    selectedCoupon = it
                    it.selectedFake = true
                }else{
                    it.selectedFake = false
                }

            }

            binding.chooseCouponConfirmTv.setVisible(true)

            // Tells ItemCouponView to draw rows with the selectable check icon.
            adapter.setAdditionalData(CouponSource.AVAILABLE)

            //监听用户选择
            adapter.setOnItemClickListener(CouponSelectListener(this,adapter))

            binding.chooseCouponConfirmTv.setOnClickListener(ChatRowClickListener(1, this, adapter))
        }else{
            coupons = couponData?.unAvailable
            // ItemCouponView draws UNAVAILABLE rows at half opacity.
            adapter.setAdditionalData(CouponSource.UNAVAILABLE)
        }

        if (coupons.isNullOrEmpty()){
            binding.chooseCouponEmptyView.setVisible(true)
            binding.chooseCouponEmptyView.showEmptyState()
        }else{
            binding.chooseCouponEmptyView.setVisible(false)
            adapter.addData(coupons)
        }
    }



}
