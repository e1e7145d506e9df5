package com.caldetia.android.ui.moment

import autoplay.PlayerViewAdministrator

/**
 * What a moment list hands to its item views as the adapter's additional data: the handler that
 * runs the moment actions (like, follow, hi, open) and the administrator of the list's video
 * players.
 */
class MomentActionBundle(
    val handler: MomentActionHandler,
    val playerViewAdministrator: PlayerViewAdministrator
)
