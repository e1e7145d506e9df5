package com.caldetia.android.ui.order.fragment

/**
 * The order tabs' host (OrderItemFragment), handed to each tab's OrderListFragment.
 */
interface OrderTabSwitchController
