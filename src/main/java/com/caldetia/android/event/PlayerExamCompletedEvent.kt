/*
 * Carries a nullable, mutable ExamResult for a completed player exam.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.ExamResult

class PlayerExamCompletedEvent(var examResult:ExamResult?)
