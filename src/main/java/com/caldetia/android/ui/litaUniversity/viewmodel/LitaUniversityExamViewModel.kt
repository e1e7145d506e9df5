/*
 * Loads a course exam from the v2 API into examInfo, then builds the user's answers from that
 * loaded exam and submits them, posting the result to examResult. Both calls run on the IO
 * dispatcher and post null for a nonzero status or any thrown error, so observers read null as
 * failure. postCourseAnswer reads examInfo.value, so it relies on an earlier fetch having
 * delivered its posted value.
 */
package com.caldetia.android.ui.litaUniversity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.UniversityExamAnswerBody
import com.caldetia.android.data.model.UniversityExamAnswerItem
import com.caldetia.android.data.model.UniversityExamInfo
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LitaUniversityExamViewModel : ViewModel() {
    val examInfo = MutableLiveData<UniversityExamInfo?>()
    val examResult = MutableLiveData<UniversityExamResult?>()

    fun fetchUniversityExamInfo(courseId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.getApiServiceV2().fetchUniversityExamInfo(courseId).await()
                if (resp.status != 0) {
                    examInfo.postValue(null)
                } else {
                    examInfo.postValue(resp.data)
                }
            } catch (ignored: Exception) {
                examInfo.postValue(null)
            } catch (e2: Throwable) {
                examInfo.postValue(null)
            }
        }
    }

    fun postCourseAnswer() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Read at submit time, so the isSelected flags the UI changed since loading become
                // the answers; with nothing loaded, the body carries a null course id and an empty
                // list.
                val examData = examInfo.value
                val answers = mutableListOf<UniversityExamAnswerItem>()
                examData?.questions?.forEach { q ->
                    val selected = mutableListOf<String>()
                    q.items?.forEach {
                        // Only options flagged true count, and a selected option with a null id
                        // throws, which the catch turns into a null result.
                        if (it.isSelected == true) selected.add(it.id!!)
                    }
                    // A question with no selected options still adds an entry, with an empty list.
                    answers.add(UniversityExamAnswerItem(q.questionKey, selected))
                }
                val body = UniversityExamAnswerBody(examData?.courseId, answers)
                val resp = ApiClient.getApiServiceV2().postUniversityCourseAnswer(body).await()
                if (resp.status != 0) {
                    examResult.postValue(null)
                } else {
                    examResult.postValue(resp.data)
                }
            } catch (ignored: Exception) {
                examResult.postValue(null)
            } catch (e: Throwable) {
                examResult.postValue(null)
            }
        }
    }
}
