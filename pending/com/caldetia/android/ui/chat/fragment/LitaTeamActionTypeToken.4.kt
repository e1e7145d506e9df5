package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.utils.TypeToken

/**
 * Keeps the LitaTeamAction generic type for parsing.
 */
class LitaTeamActionTypeToken : TypeToken<LitaTeamAction>()
