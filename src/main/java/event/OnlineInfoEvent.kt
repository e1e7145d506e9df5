package event

import com.caldetia.android.data.model.OnlineInfo

/** A player's online state as a profile page loaded it. */
class OnlineInfoEvent(val userId: Long?, val onlineInfo: OnlineInfo?)
