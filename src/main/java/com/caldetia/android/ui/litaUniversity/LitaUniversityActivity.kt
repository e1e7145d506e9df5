/*
 * Shows a screen of course topics, loaded on an IO coroutine from the API and posted to a LiveData
 * as topic info, or as null on any failure. An observer on that LiveData fills the header and the
 * list, or shows a network error or an empty placeholder. An exam-completed event only sets a
 * flag, and the next onResume then fetches again without the loading view. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.caldetia.android.ui.litaUniversity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.CourseTopic
import com.caldetia.android.data.model.CourseTopicInfo
import com.caldetia.android.databinding.ActivityLitaUniversityBinding
import com.caldetia.android.event.UniversityExamCompletedEvent
import com.caldetia.android.ui.dashboard.ChangeDispatchObserver
import com.caldetia.android.ui.litaUniversity.dialog.UniversityCertificatesDialog
import com.caldetia.android.ui.litaUniversity.view.UniversityItemView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.PlaceholderView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import density.DensityUtils

class LitaUniversityActivity : BaseActivity() {
    override fun getStateBarSpaceView(): View {
        return mViewBinding.stateBarSpaceView
    }

    companion object {
        const val initialCode = 0
    }

    lateinit var mViewBinding: ActivityLitaUniversityBinding
    lateinit var adapter: SingleTypeRecyclerAdapter<CourseTopic>

    var refreshOnResume = false
    val courseTopicInfo = MutableLiveData<CourseTopicInfo>()
    /**
     * The header height is a fixed fraction of the screen width. For example, 1080 px gives
     * 731.52, which onCreate truncates to 731 for the frame layout; the divider gets 0.88 of it,
     * which truncates to 643.
     */
    val headerHeight: Double = screenWidthPx() * 0.6773333333333333

    /**
     * When the flag is true, the network is checked first and nothing is fetched without it, then
     * the loading view is shown. When it is false, both steps are skipped, as in the quiet refetch
     * from onResume.
     */
    fun fetchCourseTopicInfo(within2SecondsRefresh: Boolean) {
        if (within2SecondsRefresh) {
            if (!mViewBinding.emptyView.checkNetwork()) return
            mViewBinding.emptyView.showLoading()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val fetchCourseTopicInfoDeferred =
                    ApiClient.getApiServiceV2().fetchCourseTopicInfo()
                val fetchCourseTopicInfoResponse = fetchCourseTopicInfoDeferred.await()
                // A non-zero status counts as a failure. The null posted here makes the observer
                // show the network error view.
                if (fetchCourseTopicInfoResponse.status != 0) {
                    courseTopicInfo.postValue(null)
                    return@launch
                }
                // postValue is used because this runs on an IO thread, not the main thread.
                courseTopicInfo.postValue(fetchCourseTopicInfoResponse.data)

            } catch (e: Exception) {
                courseTopicInfo.postValue(null)
            } catch (e: Throwable) {
                courseTopicInfo.postValue(null)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityLitaUniversityBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        EventBus.getDefault().register(this)
        mViewBinding.frameLayout.layoutParams.height = headerHeight.toInt()
        mViewBinding.divider.layoutParams.height = (headerHeight * 0.88).toInt()

        mViewBinding.toolBar.onClickBack = {
            finish()
        }
        mViewBinding.headerView.onClickCertificateDetail = {
            UniversityCertificatesDialog().tryShow(supportFragmentManager)
        }
        mViewBinding.appBar.addOnOffsetChangedListener(LitaUniversityAppBarListener(this))
        mViewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                bottom = DensityUtils.dpToPx(this, 6)
            )
        )
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = SingleTypeRecyclerAdapter(this, UniversityItemView::class.java)
        mViewBinding.recyclerView.adapter = adapter
        // The observer has three outcomes. A null value shows the network error. A null or empty
        // topic list shows the placeholder. Otherwise it hides the empty view, binds the header
        // and adds the topics to the adapter.
        courseTopicInfo.observe(
            this,
            ChangeDispatchObserver(1, { value: Any? ->
                val info = value as CourseTopicInfo?
                if (info == null) {
                    mViewBinding.emptyView.showNetworkError()
                } else {
                    if (info.topics.isNullOrEmpty()) {
                        PlaceholderView.showPlaceholder(mViewBinding.emptyView, R.drawable.ic_empty_placeholder)
                    } else {
                        mViewBinding.emptyView.setVisible(false)
                        mViewBinding.headerView.setCourseTopicInfo(info)
                        adapter.addData(info.topics)
                    }
                }
            })
        )
        // The retry only runs when the network check passes. fetchCourseTopicInfo(true) then
        // checks again and shows the loading view.
        mViewBinding.emptyView.setOnClickReloadListener {
            if (mViewBinding.emptyView.checkNetwork()) {
                mViewBinding.emptyView.setVisible(false)
                fetchCourseTopicInfo(true)
            }
        }
        setEmptyBehavior(mViewBinding.emptyView)
        fetchCourseTopicInfo(true)
    }

    override fun onDestroy() {
        // This pairs with the register in onCreate, so EventBus stops holding and calling this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the fetch starts, so each completed exam leads to one
        // refresh at most.
        if (refreshOnResume) {
            fetchCourseTopicInfo(false)
            refreshOnResume = false
        }
    }

    /**
     * The MAIN thread mode means the flag is written on the same thread that onResume reads it
     * from. A null exam result, or a course that is neither kind, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUniversityExamCompletedEvent(event: UniversityExamCompletedEvent) {
        val examResult = event.examResult ?: return
        when {
            examResult.isQuestionCourse() -> {
                // A question course triggers a refresh only when questionsPass is exactly true;
                // false or null leave the flag as it was.
                if (examResult.questionsPass == true) {
                    refreshOnResume = true
                }
            }

            examResult.isVideoCourse() -> {
                refreshOnResume = true
            }
        }
    }

}
