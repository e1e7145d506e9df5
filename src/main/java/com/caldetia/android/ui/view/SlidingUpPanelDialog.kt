package com.caldetia.android.ui.view

/**
 * The bottom sheet on a sliding-up panel (binding.slidingPanel), under the name the chat's click
 * handlers use for it.
 */
typealias SlidingUpPanelDialog = com.caldetia.android.ui.view.web.WebBottomSheetDialog
