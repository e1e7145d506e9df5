/*
 * Captures LitaTeamAction as the generic type argument for the TypeToken helper.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.utils.TypeToken

class LitaTeamActionTypeToken : TypeToken<LitaTeamAction>() {
}
