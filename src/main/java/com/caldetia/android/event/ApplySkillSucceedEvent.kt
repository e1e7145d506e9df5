/*
 * A field-less class whose only information is the type itself.
 */
package com.caldetia.android.event

class ApplySkillSucceedEvent
