package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.utils.TypeToken

/**
 * Concrete subclass that keeps the LitaTeamAction type argument available at runtime.
 */
class LitaTeamActionTypeToken : TypeToken<LitaTeamAction>()
