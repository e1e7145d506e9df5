package events

/** Asks the gift lists to reload. */
class RefreshEvent
