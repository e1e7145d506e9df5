/*
 * Reports the course video as completed in a suspend call. It posts the response data when the
 * status is 0, and null when the status is non-zero or anything is thrown.
 */
package com.caldetia.android.ui.litaUniversity

import com.caldetia.android.ui.network.ApiClient

internal suspend fun LitaUniversityVideoLearnActivity.postCourseVideoCompleted() {
    try {
        val resp = ApiClient.apiServiceV2.postVideoCourseCompleted(course?.courseId).await()
        if (resp.status == 0) {
            examResult.postValue(resp.data)
        } else {
            examResult.postValue(null)
        }
    } catch (e: Exception) {
        examResult.postValue(null)
    } catch (t: Throwable) {
        examResult.postValue(null)
    }
}
