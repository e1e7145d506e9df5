package app.main.core.ui.gift

import app.common.ui.gift.group.GiftGroupListener

/** The gift panel as its group pages report to it (see [GiftGroupListener]). */
interface SendGiftCallback : GiftGroupListener
