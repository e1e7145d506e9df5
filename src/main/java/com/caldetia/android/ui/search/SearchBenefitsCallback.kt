package com.caldetia.android.ui.search

import com.caldetia.android.data.model.LotteryBenefitsSearch
import com.caldetia.android.ui.view.web.WebActivity

/**
 * The hidden-benefits dialog of the search screen was confirmed: the benefit's page opens to claim
 * it.
 */
class SearchBenefitsCallback(private val activity: SearchActivity) : (LotteryBenefitsSearch) -> Unit {
    override fun invoke(benefits: LotteryBenefitsSearch) {
        val url = benefits.linkUrl
        if (!url.isNullOrEmpty()) {
            WebActivity.start(activity, url)
        }
    }
}
