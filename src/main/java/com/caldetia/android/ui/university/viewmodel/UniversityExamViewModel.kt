/*
 * Collects the selected item ids for each question of a course, sends them as one answer body
 * through the API service on a background coroutine, and publishes the outcome through examResult.
 * Observers receive the result data when the server status is 0, and null for any other status or
 * any thrown error, so null stands for every kind of failure.
 */
package com.caldetia.android.ui.university.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.ExamAnswerBody
import com.caldetia.android.data.model.ExamAnswerItem
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UniversityExamViewModel : ViewModel() {
    /**
     * Updated with postValue because the coroutine runs on Dispatchers.IO, off the main thread.
     */
    val examResult: MutableLiveData<ExamResult> = MutableLiveData()

    fun postCourseAnswer(course: Course?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val answerList = arrayListOf<ExamAnswerItem>()
                // A null course or null question list gives an empty answer list, which is still
                // sent with a null issueItemId.
                course?.questionList?.forEach {
                    val subAnswerList = arrayListOf<String>()
                    it.items?.forEach { item ->
                        if (item.isSelected == true) {
                            // A selected item with a null id throws here; the catch below turns
                            // that into a posted null.
                            subAnswerList.add(item.id!!)
                        }
                    }
                    // Every question gets an entry even when nothing is selected, e.g. a question
                    // with no selected items is sent with an empty selectKeys list.
                    answerList.add(ExamAnswerItem(questionKey = it.questionKey, selectKeys = subAnswerList))
                }
                val data = ExamAnswerBody(
                    issueItemId = course?.issueItemId,
                    questions = answerList
                )
                val result = ApiClient.apiService.postCourseAnswer(data).await()
                if (result.status == 0) {
                    examResult.postValue(result.data)
                } else {
                    examResult.postValue(null)
                }
            } catch (e: Exception) {
                examResult.postValue(null)
            } catch (e: Throwable) {
                examResult.postValue(null)
            }
        }
    }
}
