package videoroom

/**
 * Actions that the video room's vertical fragment dispatches to its view model. [SelectGiftTab]
 * is sent after the user taps the gift tab and the fragment has restyled both tabs.
 */
sealed class VideoRoomAction {
    object SelectGiftTab : VideoRoomAction() {
        override fun toString(): String = "SelectGiftTab"
    }
}
