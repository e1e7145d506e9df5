/*
 * Subclass that captures the nullable LitaTeamAction type as a TypeToken.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.LitaTeamAction
import com.caldetia.android.ui.utils.TypeToken

class LitaTeamActionTypeTokenAlt : TypeToken<LitaTeamAction?>()
