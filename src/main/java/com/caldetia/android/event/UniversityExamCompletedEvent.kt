/*
 * Wraps a mutable, nullable UniversityExamResult that readers must null-check before use.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.UniversityExamResult

class UniversityExamCompletedEvent (
    /**考试结果*/
    var examResult: UniversityExamResult?
)
