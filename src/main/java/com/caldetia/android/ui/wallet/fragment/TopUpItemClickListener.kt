/*
 * Starts a purchase when a top-up item is tapped. The item's skuId is looked up in the view
 * model's SKU details map. A match launches the billing flow from the fragment's activity with its
 * entry source, then sends a usual_area click statistic.
 */
package com.caldetia.android.ui.wallet.fragment

import android.view.View

import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils
import analytics.AnalyticsProvider
import billing.sku.SkuInfo

class TopUpItemClickListener(private val fragment: NewTopUpFragment) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val skuDetailsMap = fragment.viewModel.skuDetails.value
        // Taps do nothing before the SKU details are loaded, on items that are not SkuInfo, or on
        // SKUs missing from the map.
        if (skuDetailsMap != null) {
            var skuId: String? = null
            if (item is SkuInfo) {
                skuId = item.skuId
            }
            val productInfo = skuId?.let { skuDetailsMap[it] }
            if (productInfo != null) {
                AnalyticsProvider.getBillingRepository(fragment).launchBillingFlow(
                    fragment.requireActivity(),
                    productInfo,
                    fragment.entrySource
                )

                // The statistic is sent only after the billing flow has been launched, and it uses
                // the product's productId.
                val statistic = StatisticUtils("TOP_UP_PAGE_CLICK")
                statistic.addParam("action", "usual_area")
                statistic.addParam("sku_id", productInfo.productId)
                statistic.send()
            }
        }
    }
}
