/*
 * Holds the state of one skill's service page and loads its comments and featured moments on the
 * IO dispatcher, posting the results to LiveData. Callers assign `userDetail` and `skillId` before
 * fetching. The static `fetchSkillComments` reads `currentPage`, `isCollapsed` and `comments` from
 * the instance it is given. In collapsed mode each successful fetch posts the whole page and
 * advances `currentPage`. Otherwise page 1 is cached in `comments` and only a preview of up to
 * three comments is posted.
 */
package com.caldetia.android.ui.user.viewmodel

import app.telemetry.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserServiceViewModel : ViewModel() {

    var userDetail: UserDetailViewModel? = null
    @JvmField
    var skillId: Int? = null
    @JvmField
    var skill: UserDetail.Skill? = null
    /**
     * Set only from page 1 on the preview path; collapsed fetches and later pages leave it
     * unchanged.
     */
    var comments: SkillComments? = null
    val skillCommentsLiveData = MutableLiveData<SkillComments>()
    val featuredMomentLiveData = MutableLiveData<MomentData>()

    /**
     * A 1-based page number, sent with a page size of 20; only the collapsed branch increments it.
     */
    var currentPage = 1

    // Full comment pages are shown when comments are collapsed or the comment list is not enabled.
    var isCollapsed: Boolean =
        AnalyticsTracker.getValue(0, "collapse_comments") == 1 || AnalyticsTracker.getValue(
            0, "comment_list_show"
        ) != 1

    companion object {
        /**
         * Exposed as a static method for Java callers, so the view model is passed in explicitly
         * instead of being the receiver.
         */
        @JvmStatic
        fun fetchSkillComments(userServiceViewModel: UserServiceViewModel) {
            // Snapshot taken before launching, so the request and the page-1 check both use this
            // value even though the collapsed branch later increments the field.
            val currentPage = userServiceViewModel.currentPage
            userServiceViewModel.viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    // Read again on every call to choose the endpoint, whereas `isCollapsed` was
                    // computed once at construction. For example, with `collapse_comments` 0 and
                    // `comment_list_show` 0, the regular endpoint is used but the full-page branch
                    // is still taken.
                    val value = AnalyticsTracker.getValue(0, "collapse_comments")
                    val response = if (value == 1) {
                        ApiClient.apiServiceV2.fetchCollapseSkillComments(
                            userServiceViewModel.requireSkillId(),
                            userServiceViewModel.userDetail?.userId!!,
                            currentPage,
                            20
                        ).await()
                    } else {
                        ApiClient.apiService.fetchSkillComments(
                            userServiceViewModel.requireSkillId(),
                            userServiceViewModel.userDetail?.userId!!,
                            currentPage,
                            20
                        ).await()
                    }
                    if (response.status == 0) {
                        // `return@launch` skips the preview building, so the full page is posted
                        // as received.
                        if (userServiceViewModel.isCollapsed) {
                            userServiceViewModel.skillCommentsLiveData.postValue(response.comments)
                            userServiceViewModel.currentPage++
                            return@launch
                        }
                        if (currentPage == 1) {
                            userServiceViewModel.comments = response.comments
                        }
                        // Only the first three comments are kept as a preview.
                        val arrayList = arrayListOf<SkillComment>()
                        response.comments.rows?.let {
                            // With 5 rows, `size` is 4, and indices 0, 1 and 2 are added before
                            // the `i == 2` break. With 2 rows, `size` is 1, and the `i == size`
                            // break ends the loop after index 1. With no rows, the range 0..-1 is
                            // empty.
                            val size = it.size - 1
                            for (i in 0..size) {
                                val skillComment = it[i]
                                if (i < 3) {
                                    arrayList.add(skillComment)
                                }
                                if (i == 2) {
                                    break
                                }
                                if (i == size) {
                                    break
                                }
                            }
                        }
                        // The preview keeps the server's `total`, so the count can exceed the
                        // three rows posted.
                        userServiceViewModel.skillCommentsLiveData.postValue(
                            SkillComments(
                                total = response.comments.total,
                                rows = arrayList
                            )
                        )
                    } else {
                        userServiceViewModel.skillCommentsLiveData.postValue(null)
                    }
                }.onFailure {
                    userServiceViewModel.skillCommentsLiveData.postValue(null)
                }
            }

        }
    }

    /**
     * `requireNotNull` throws `IllegalArgumentException` when `skillId` is unset; inside
     * `fetchSkillComments` this is caught, and null is posted.
     */
    fun requireSkillId(): Int {
        return requireNotNull(skillId)
    }

    /**
     * Throws `IllegalArgumentException` if `skill` has not been assigned.
     */
    fun requireSkill(): UserDetail.Skill {
        return requireNotNull(skill)
    }

    /**
     * Posts to the shared `featuredMomentLiveData`: the data when status is 0, and null for any
     * other status or a thrown error.
     */
    fun fetchFeaturedMoment() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiClient.apiServiceV2.fetchFeaturedMoments(userDetail?.userId!!).await()
                if (response.status == 0) {
                    featuredMomentLiveData.postValue(response.data)
                } else {
                    featuredMomentLiveData.postValue(null)
                }
            }.onFailure {
                featuredMomentLiveData.postValue(null)
            }
        }
    }
}
