package events

/** A follow (or unfollow) of the user made from a voice room. */
class FollowEvent(val userId: Long?, val follow: Boolean)
