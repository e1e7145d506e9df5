/*
 * Holds one nullable skill id, fixed at construction and read-only.
 */
package com.caldetia.android.event

class AddSkillSucceedEvent(val skillId: Int?)
