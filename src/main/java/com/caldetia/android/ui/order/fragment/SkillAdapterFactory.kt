/*
 * A singleton factory returning a new SimpleSkillAdapter on every invocation.
 */
package com.caldetia.android.ui.order.fragment

import com.caldetia.android.ui.user.adapter.SimpleSkillAdapter

internal object SkillAdapterFactory : () -> SimpleSkillAdapter {
    override fun invoke() = SimpleSkillAdapter()
}
