/*
 * Shows a vertically scrolling, paged list of comments for one skill, with a header built from
 * that skill. Params arrive under the key "data", from saved state or the intent, and carry the
 * skill, any comments already loaded and the player id. The first page either comes from those
 * preloaded comments or is fetched by fetchSkillComments, which posts the result, or null on any
 * failure, to commentsData. The observer on commentsData appends the rows and turns load-more on
 * or off, and page moves forward after each successful load.
 */
package com.caldetia.android.ui.user

import android.content.Intent
import android.content.Context
import kotlinx.parcelize.parcelableCreator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ActivityAllServiceCommentsBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.view.AllServiceCommentsHeaderView
import com.caldetia.android.ui.user.view.NewCommentItemView
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllServiceCommentsActivity : BaseActivity() {

    companion object {

        const val defaultCode = 0

        /** Opens the comment list with the skill, the comments loaded so far and the player id. */
        fun launch(context: Context, params: Params) {
            context.startActivity(Intent(context, AllServiceCommentsActivity::class.java).putExtra("data", params))
        }

        @JvmStatic
        fun fetchSkillComments(activity: AllServiceCommentsActivity) {
            // The page number is read before the coroutine starts. Page is raised only after a
            // successful response, so a failed request leaves it unchanged and the next load asks
            // for the same page again.
            val currPage = activity.page

            // The request runs on the IO dispatcher, off the main thread, which is why every
            // result goes out with postValue.
            activity.lifecycleScope.launch(context = Dispatchers.IO) {
                try {
                    // If params, the skill or its id is null, the !! throws and the catch below
                    // posts null. The observer then only ends the load-more.
                    val skillId = activity.params?.skill?.id!!
                    val playerId = activity.params?.playerId!!
                    val response = ApiClient.apiService.fetchSkillComments(
                        skillId = skillId,
                        playerId = playerId,
                        page = currPage,
                        rows = 20
                    ).await()

                    // Any nonzero status is handled the same way as an exception.
                    if (response.status != 0) {
                        activity.commentsData.postValue(null)
                    } else {
                        activity.commentsData.postValue(response.comments)
                        activity.page++
                    }
                } catch (e: Throwable) {
                    activity.commentsData.postValue(null)
                }
            }
        }

    }

    data class Params(
        val skill: UserDetail.Skill?,
        val skillComments: SkillComments?,
        val playerId: Long?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable field is written as an int marker, 0 for null or 1 for present, followed
         * by its value when present. For a null skill, present comments and playerId 5, the parcel
         * holds 0, 1, the comments, 1, 5.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (skill == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                skill.writeToParcel(out, flags)
            }

            if (skillComments == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                skillComments.writeToParcel(out, flags)
            }

            if (playerId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(playerId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Params> {

            /**
             * Reads the markers and values in exactly the order writeToParcel wrote them. Changing
             * the order on only one side would misread every field after the change.
             */
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    skill = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<UserDetail.Skill>().createFromParcel(parcel)
                    },
                    skillComments = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<SkillComments>().createFromParcel(parcel)
                    },
                    playerId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }

        }

    }

    var params: Params? = null

    lateinit var mViewBinding: ActivityAllServiceCommentsBinding

    lateinit var adapter: SingleTypeRecyclerAdapter<SkillComment>

    val commentsData = MutableLiveData<SkillComments?>()

    /**
     * The next page to request, starting at 1. It becomes 2 without any request when preloaded
     * comments fill the first page.
     */
    var page = 1

    override fun getStateBarSpaceView(): View = mViewBinding.topSpaceView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is preferred over the intent, so a recreated activity keeps the params it
        // last stored.
        params = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.getParcelable("data")
        }

        mViewBinding = ActivityAllServiceCommentsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener { this.finish() }

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        adapter = SingleTypeRecyclerAdapter(this, NewCommentItemView::class.java)

        val headerView = AllServiceCommentsHeaderView(this, null)
        headerView.setData(params?.skill)
        adapter.addHeaderView(headerView)

        mViewBinding.recyclerView.adapter = adapter

        mViewBinding.refreshLayout.setOnLoadMoreListener(CommentsRefreshListener(this))

        // Null means failure: the list stays as it is and the load-more ends, so the user can pull again.
        commentsData.observe(this) { data ->
            if (data == null) {
                mViewBinding.refreshLayout.finishLoadMore()
                return@observe
            }

            // The argument listCount > 0 is false only for the first batch added to an empty list.
            adapter.addData(
                data.rows,
                adapter.listCount > 0,
                true,
                false
            )

            // Load-more stays available while fewer items are listed than the server's total. With
            // a total of 45, a listCount of 40 keeps it on, and 45 ends it.
            if (adapter.listCount < data.total) {
                mViewBinding.refreshLayout.finishLoadMore()
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                // No more data
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        val currentSkillComments = params?.skillComments

        // Preloaded rows are shown at once through value, on the main thread, instead of being
        // fetched again. An empty or missing list falls back to a request.
        if (currentSkillComments?.rows?.isNotEmpty() == true) {
            commentsData.value = currentSkillComments
            page++
        } else {
            fetchSkillComments(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // When params is null nothing is stored, so a recreated activity also gets null params.
        params?.let { outState.putParcelable("data", it) }
    }

}
