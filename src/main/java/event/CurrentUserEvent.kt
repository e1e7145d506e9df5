package event

import com.caldetia.android.data.model.CurrentUser

/** The signed-in user after a login finished. */
class CurrentUserEvent(val user: CurrentUser)
