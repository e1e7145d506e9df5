package app.main.core.ui.gift

import app.common.ui.gift.group.GiftGroupData

/** The gift panel as its group pages see its state (see [GiftGroupData]). */
interface GiftPanelCallback : GiftGroupData
