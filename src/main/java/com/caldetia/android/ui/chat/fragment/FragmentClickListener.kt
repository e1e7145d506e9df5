package com.caldetia.android.ui.chat.fragment

import android.view.View

/**
 * The shared click listener of several screens taken as (target, kind): the same branches as
 * ViewClickDispatcher, which takes them the other way round.
 */
class FragmentClickListener(target: Any, kind: Int) : View.OnClickListener by ViewClickDispatcher(kind, target)
