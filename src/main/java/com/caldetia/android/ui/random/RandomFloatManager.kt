package com.caldetia.android.ui.random

/**
 * The main screen's manager of the random-match floating view (RandomMatchManager).
 */
typealias RandomFloatManager = RandomMatchManager
