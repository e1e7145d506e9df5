/*
 * Applies a chosen filter item: logs it, sets the country code (null for the "all" item), resets
 * paging, and reloads the first page behind a loading dialog.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.ui.common.LoggerUtils

internal class SkillFilterSelectAction(private val fragment: RecommendPlayerFragment): (SkillFilterItem)->Unit {
    override fun invoke(filterItem: SkillFilterItem) {
        LoggerUtils.logFilterClickSuccess(null, "language", filterItem.enName)
         fragment.homeViewModel.countryIsoCode =  if  ( filterItem.isAll()) null else filterItem.id

         // Clearing the no-more-data flag lets load-more run again on the new list.
         fragment.binding.refreshLayout.setNoMoreData(false)
         fragment.pageNumber = 1

        fragment.homeViewModel.loadFirstPagePlayer(false)
        fragment.showDialogLoading()
    }


}
