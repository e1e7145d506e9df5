package app.core.base.ui.moment

import autoplay.PlayerViewAdministrator
import com.caldetia.android.ui.moment.MomentActionHandler

/** What the moment rows of a list share: the handler of their actions and the list's video players. */
class MomentAdditionalData(
    val momentActionHandler: MomentActionHandler,
    val playerViewAdministrator: PlayerViewAdministrator,
)
