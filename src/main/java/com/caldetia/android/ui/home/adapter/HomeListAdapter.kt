/*
 * Home-feed adapter that picks a view for each Component from its typeEnum. getChildItemViewType
 * returns 100 plus the enum ordinal. For example, a type with ordinal 3 gives 103. A null item or
 * null type gives 100, the same value as the first constant. Positions that fail the bounds check
 * get 100000. getItemView makes the matching component view for the same position. Any type it
 * does not list, and any rejected position, gets a plain empty View.
 */
package com.caldetia.android.ui.home.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentEnum
import com.caldetia.android.ui.home.view.component.ComponentBannerView
import com.caldetia.android.ui.home.view.component.ComponentBrickView
import com.caldetia.android.ui.home.view.component.ComponentFilterView
import com.caldetia.android.ui.home.view.component.ComponentListAView
import com.caldetia.android.ui.home.view.component.ComponentListBView
import com.caldetia.android.ui.home.view.component.ComponentListCView
import com.caldetia.android.ui.home.view.component.ComponentRecommendView
import com.caldetia.android.ui.home.view.component.ComponentTitleView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class HomeListAdapter(val context: Context)
    : BaseTypeRecyclerAdapter<Component>() {

    override fun getChildItemViewType(position: Int): Int {
        // The size check keeps an empty list from being indexed.
        return if (position <= datas.size && datas.size != 0) {
            val temp = datas[position]
            return 100 + (temp?.typeEnum?.ordinal ?: 0)
        } else {
            return 100000
        }
    }

    override fun getItemView(position: Int): View {
        return if (position <= datas.size && datas.size != 0) {
            val data = datas[position]
            // Each listed enum constant gets its own component view class, built fresh from the
            // adapter's context.
            when (data?.typeEnum) {
                ComponentEnum.BANNER -> {
                    ComponentBannerView(context)
                }
                ComponentEnum.BRICK -> {
                    ComponentBrickView(context)
                }
                ComponentEnum.LIST_A -> {
                    ComponentListAView(context)
                }
                ComponentEnum.LIST_B -> {
                    ComponentListBView(context)
                }
                ComponentEnum.LIST_C -> {
                    ComponentListCView(context)
                }
                ComponentEnum.NATIVE_TITLE -> {
                    ComponentTitleView(context)
                }
                ComponentEnum.NATIVE_RECOMMEND -> {
                    ComponentRecommendView(context)
                }
                ComponentEnum.NATIVE_FILTER -> {
                    ComponentFilterView(context)
                }
                else -> {
                    // An empty View is the fallback for a null item, a null type or a type that
                    // has no component view.
                    View(context)
                }
            }
        } else {
            View(context)
        }
    }
}
