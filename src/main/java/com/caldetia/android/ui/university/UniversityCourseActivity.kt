/*
 * Shows a pull-to-refresh list of courses fetched for the apiType in Params, with a header above
 * the rows. onCreate reads Params, builds the list and starts a refresh. The refresh calls
 * fetchCourse, which posts its result to courseInfoData, and that observer fills the adapter and
 * stops the spinner. Exam-completed events arrive over EventBus between onCreate and onDestroy,
 * and they update the matching course's pass flags in place and redraw that row.
 */
package com.caldetia.android.ui.university

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.data.model.Course
import com.caldetia.android.data.model.CourseInfo
import com.caldetia.android.data.model.CourseType
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.databinding.ActivityUniversityCourseBinding
import com.caldetia.android.event.PlayerExamCompletedEvent
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.university.view.UniversityCourseHeaderView
import com.caldetia.android.ui.university.view.UniversityCourseItemView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.ui.listeners.RoomCourseClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UniversityCourseActivity : BaseActivity() {
    private lateinit var binding: ActivityUniversityCourseBinding
    override fun getStateBarSpaceView(): View = binding.statebarSpaceView

    /**
     * Stays null when neither saved state nor the intent carries it; the title is then empty and
     * fetchCourseList receives a null apiType.
     */
    private var params: Params? = null
    /**
     * Holds the last fetch result or null, and it is also read by the exam event handler to find
     * courses; null is posted for any failed fetch.
     */
    private val courseInfoData = MutableLiveData<CourseInfo>()

    private lateinit var adapter: SingleTypeRecyclerAdapter<Course>
    private lateinit var headerView: UniversityCourseHeaderView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the launching intent, so a recreated activity reuses
        // the Params written in onSaveInstanceState.
        if (null != savedInstanceState) {
            params = savedInstanceState.getParcelable<Params?>(DATA_KEY)
        } else {
            val extras = this.intent.extras
            if (null != extras) {
                params = extras.getParcelable<Params?>(DATA_KEY)
            }
        }
        binding = ActivityUniversityCourseBinding.inflate(
            this.layoutInflater
        )
        setContentViewCustom(binding.getRoot())
        // Paired with the unregister in onDestroy so events are only delivered while this activity
        // exists.
        EventBus.getDefault().register(this)

        binding.titleText.setText(params?.title)
        binding.toolbar.setNavigationOnClickListener(
            DispatchClickListener(
                this,
                7
            )
        )
        binding.courseRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this
            ).also { it.setOrientation(RecyclerView.VERTICAL) })
        (binding.courseRecyclerView.getItemAnimator() as SimpleItemAnimator)
            .setSupportsChangeAnimations(false)

        this.adapter =
            SingleTypeRecyclerAdapter<Course>(
                this,
                UniversityCourseItemView::class.java
            )
        headerView =
            UniversityCourseHeaderView(this, null)
        headerView.setVisible(false)
        this.adapter.addHeaderView(headerView)

        binding.courseRecyclerView.setAdapter(adapter)

        val courseClickListener =
            RoomCourseClickListener(this, 1)
        this.adapter.setOnItemClickListener(courseClickListener)
        this.courseInfoData.observe(this) { courseInfo ->
            if (courseInfo != null) {
                headerView.setTip(courseInfo.title)
                // The one-argument addData clears first, so each successful refresh replaces the
                // courses with the returned ones.
                adapter.addData(courseInfo.learnInfos)
            }

            // Also runs for a null value, so a failed fetch still ends the refresh indicator while
            // the previous rows stay in place.
            binding.refreshLayout.finishRefresh()
        }

        binding.refreshLayout.setOnRefreshListener(
            OnRefreshListener { fetchCourse() })
        // autoRefresh invokes the listener above, so the first load goes through fetchCourse just
        // like a user pull.
        binding.refreshLayout.autoRefresh()
    }


    public override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerExamCompletedEvent(event: PlayerExamCompletedEvent) {
        // Results without an exam result carry nothing to apply and are dropped.
        if (null == event.examResult) {
            return
        }
        val examResult: ExamResult? = event.examResult
        val courseInfo = this.courseInfoData.getValue()
        if (courseInfo != null) {
            val courses = courseInfo.learnInfos
            if (courses != null) {
                val iterator: Iterator<Course> = courses.iterator()
                // adapter position 0 is taken by the header view
                var index = 0
                while (iterator.hasNext()) {
                    // Incremented before the match check, so the first course maps to position 1
                    // and, for example, the third course to position 3.
                    ++index
                    val it = iterator.next()
                    // Only the first course with a matching issueItemId is updated, because the
                    // loop breaks after it.
                    if (it.issueItemId == examResult?.issueItemId
                    ) {
                        // A passed question result sets questionPass, while a failed one clears
                        // videoPass; a VIDEO result sets videoPass and other types change no flag
                        // but still redraw the row.
                        if (examResult?.courseTypeLocal === CourseType.QUESTION) {
                            if (examResult?.questionsPass == true) {
                                it.questionPass = true
                            } else {
                                it.videoPass = false
                            }
                        } else if (examResult?.courseTypeLocal === CourseType.VIDEO) {
                            it.videoPass = true
                        }
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when Params is null, so a restore falls back to the intent extras.
        if (null != this.params) {
            outState.putParcelable(DATA_KEY, this.params)
        }
    }

    @Parcelize
    data class Params(val apiType: String? = null, val title: String? = null) : Parcelable

    private fun fetchCourse() {
        // Runs off the main thread; postValue hands the result to the observer on the main thread,
        // and lifecycleScope ties the request to this activity.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiClient.getApiService().fetchCourseList(
                    params?.apiType
                ).await()
                // Any status other than DEFAULT_VALUE (0) counts as failure and posts null instead
                // of the response data.
                if (response.getStatus() != DEFAULT_VALUE) {
                    courseInfoData.postValue(null)
                    return@runCatching
                }

                courseInfoData.postValue(response.getData())
            }.getOrElse {
                courseInfoData.postValue(null)
            }
        }
    }

    companion object {
        private const val DATA_KEY = "data"
        private const val DEFAULT_VALUE = 0

        /** Opens the course list that unlocks what requireParams names. */
        fun startWithEntrance(requireParams: Params, context: Context) {
            // The Params travel under DATA_KEY, the same key onCreate reads from the extras.
            context.startActivity(Intent(context, UniversityCourseActivity::class.java).putExtra(DATA_KEY, requireParams))
        }
    }
}
