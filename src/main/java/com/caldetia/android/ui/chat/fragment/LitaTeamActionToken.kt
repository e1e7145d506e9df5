/*
 * Captures the full LitaTeamAction type for generic lookups through the project's TypeToken.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.utils.TypeToken

class LitaTeamActionToken : TypeToken<LitaTeamAction>()
