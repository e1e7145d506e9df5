/*
 * Shows the courses of one course topic, taken from saved state or else from the launching intent
 * under the key "data". onCreate sets up the header, list and empty view, then calls
 * fetchUniversityCourseInfo. That method loads the data on an IO coroutine and posts it to the
 * courseInfo LiveData. The observer of courseInfo picks an error view, a placeholder or the filled
 * list. While registered with EventBus, exam-completed events update the matching course inside
 * courseInfo and redraw that row.
 */
package com.caldetia.android.ui.litaUniversity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.CourseTopic
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.databinding.ActivityLitaUniversityCourseBinding
import com.caldetia.android.event.UniversityExamCompletedEvent
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityCourseItemView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.EmptyView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import density.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class LitaUniversityCourseActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getStateBarSpaceView(): View = viewBinding.stateBarSpaceView

    lateinit var viewBinding: ActivityLitaUniversityCourseBinding

    /**
     * May stay null if neither source holds a topic; the header texts and the request's topic id
     * are then null.
     */
    private var courseTopic: CourseTopic? = null

    /**
     * A null value means the request failed; otherwise it holds the loaded course info shown by
     * the observer.
     */
    private val courseInfo = MutableLiveData<UniversityCourseInfo>()
    private lateinit var courseAdapter: SingleTypeRecyclerAdapter<UniversityCourse>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read first, so a recreated activity uses the topic it stored in
        // onSaveInstanceState.
        courseTopic = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.getParcelable("data")
        }
        viewBinding = ActivityLitaUniversityCourseBinding.inflate(layoutInflater)
        setContentViewCustom(viewBinding.root)
        // Must be paired with the unregister in onDestroy, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this)

        viewBinding.textThird.text = courseTopic?.title
        viewBinding.textSecond.text = courseTopic?.des
        viewBinding.toolbar.setNavigationOnClickListener {
            this.finish()
        }

        viewBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        viewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(top = DensityUtils.dpToPx(this, 6), orientation = RecyclerView.VERTICAL)
        )

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recyclerView.layoutManager = layoutManager
        // Change animations are turned off so notifyItemChanged from the exam event redraws the
        // row in place.
        with(viewBinding.recyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        courseAdapter = SingleTypeRecyclerAdapter(this, LitaUniversityCourseItemView::class.java)
        viewBinding.recyclerView.adapter = courseAdapter
        courseAdapter.setOnItemClickListener(LitaUniversityItemClickListener())


        // postValue from the IO coroutine delivers here on the main thread. A null value shows the
        // network error, an empty or null course list shows the placeholder, and anything else
        // fills the list.
        courseInfo.observe(this, Observer { result ->
            if (result == null) {
                viewBinding.emptyView.showNetworkError()
            } else {
                val courses = result.courses
                if (courses.isNullOrEmpty()) {
                    viewBinding.emptyView.showPlaceholder(R.drawable.icon_placeholder)
                } else {
                    viewBinding.emptyView.setVisible(false)
                    viewBinding.textFirst.text =
                        getLitaString(R.string.lita_university_course_count, "${result.videoCount}")
                    // Appends the courses to the adapter; the count text uses videoCount, not the
                    // list size.
                    courseAdapter.addData(result.courses)
                }
            }
        })

        // Reloads only when the network check passes; the empty view is hidden first and
        // fetchUniversityCourseInfo then shows loading.
        viewBinding.emptyView.setOnClickReloadListener {
            if (viewBinding.emptyView.checkNetwork()) {
                viewBinding.emptyView.setVisible(false)
                fetchUniversityCourseInfo()
            }
        }
        setEmptyBehavior(viewBinding.emptyView)
        fetchUniversityCourseInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        courseTopic?.let { outState.putParcelable("data", it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUniversityExamCompletedEvent(event: UniversityExamCompletedEvent) {
        // Returns without changes if the event has no result, nothing has loaded yet, or the
        // course list is null.
        val examResult = event.examResult ?: return
        val courseInfo = courseInfo.value ?: return

        for ((index, course) in (courseInfo.courses ?: return).withIndex()) {
            if (course.courseId != examResult.courseId) continue

            // Only the first course with the same courseId is changed. A question course's pass
            // state follows questionsPass, with null counting as not passed. A video course is
            // only ever set to passed.
            when {
                examResult.isQuestionCourse() -> course.coursePass = examResult.questionsPass == true
                examResult.isVideoCourse() -> course.videoPass = true
            }
            // The index comes from courseInfo's list and is used as the adapter position, so both
            // lists must keep the same order.
            courseAdapter.notifyItemChanged(index)
            break
        }
    }

    private fun fetchUniversityCourseInfo() {
        if (!viewBinding.emptyView.checkNetwork()) return

        viewBinding.emptyView.showLoading()

        // For example, status 0 posts result.data, and status 1 posts null, which shows the
        // network error.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getApiService().fetchUniversityCourseInfo(courseTopic?.topicId).await()
                // a non-zero status is treated as a failed request
                if (result.status == 0) {
                    courseInfo.postValue(result.data)
                } else {
                    courseInfo.postValue(null)
                }
            } catch (e: Throwable) {
                // Any failure, including a parse or network error, ends in the same network error
                // view.
                courseInfo.postValue(null)
            }
        }
    }

}
