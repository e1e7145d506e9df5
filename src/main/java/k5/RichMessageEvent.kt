package k5

import com.caldetia.android.data.model.User

/** A rich user's banner message for the voice room: who sent it and its text. */
class RichMessageEvent(val user: User?, val text: String?)
