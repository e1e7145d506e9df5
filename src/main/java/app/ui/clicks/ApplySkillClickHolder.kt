/*
 * Holds the callback that ClickDispatcher opcode 0 calls with the clicked ApplySkill.
 */
package app.ui.clicks

import com.caldetia.android.data.model.ApplySkill

class ApplySkillClickHolder(val clickListener: (ApplySkill) -> Unit)
