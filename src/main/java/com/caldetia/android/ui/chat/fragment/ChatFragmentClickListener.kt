package com.caldetia.android.ui.chat.fragment

/**
 * The shared (action, target, argument) click listener under the name some screens use for it.
 */
typealias ChatFragmentClickListener = ChatActionClickListener
