package com.caldetia.android.ui.player.view

/**
 * Helper slot of PlayerIntroHeader (its viewHelper field). Nothing in the app sets or calls it, so it
 * has no members.
 */
class PlayerIntroHelper
