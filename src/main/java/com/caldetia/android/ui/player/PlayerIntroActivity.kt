/*
 * Declares an empty class with no members, body or supertype.
 */
package com.caldetia.android.ui.player

class PlayerIntroActivity
