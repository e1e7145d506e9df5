/*
 * Lists the current user's voice rooms and lets each row enter, stop or close its room. onCreate
 * wires the binding, an activity-scoped view model, the list and pull-to-refresh, then registers
 * the list observer and calls autoRefresh to trigger the first load. Rows call back through
 * actionListener, which the adapter passes on as additional data. Stop and close both post a new
 * open state for the room and show progress. A separate observer receives the result together with
 * the flag and the row's item. Close first asks for confirmation.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.databinding.ActivityMyVoiceRoomsBinding
import com.caldetia.android.ui.dashboard.DashboardDataObserver
import com.caldetia.android.ui.follow.fragment.FollowFragmentListener
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.MyVoiceRoomsViewModel
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyVoiceRoomsActivity : Hilt_MyVoiceRoomsActivity() {

    lateinit var mViewBinding: ActivityMyVoiceRoomsBinding
    lateinit var viewModel: MyVoiceRoomsViewModel
    lateinit var adapter: SingleTypeRecyclerAdapter<MyVoiceRoomItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMyVoiceRoomsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MyVoiceRoomsViewModel::class.java)

        initImmersionBar()
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.recyclerView.layoutManager = layoutManager
        adapter = SingleTypeRecyclerAdapter(this, MyVoiceRoomsItemView::class.java)
        // actionListener is a property initializer, so it already exists here even though it is
        // declared below onCreate.
        adapter.setAdditionalData(actionListener)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener(FollowFragmentListener(this))
        // The observer is registered before autoRefresh so the first result is delivered to it.
        viewModel.myVoiceRooms.observe(this, DashboardDataObserver(this, 3))
        mViewBinding.refreshLayout.autoRefresh()
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.actList)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    private val actionListener = object : ActionListener {

        override fun onEnterRoom(data: MyVoiceRoomItem) {
            // Uses the row's roomId, tags the entry as "my_voice_room" and lets this activity act
            // as the loading controller while the room opens.
            VoiceRoomHelper.getInstance().startVoiceRoomWithShare(
                this@MyVoiceRoomsActivity, this@MyVoiceRoomsActivity,
                supportFragmentManager, data.roomId, "my_voice_room", null,
                loadingController = this@MyVoiceRoomsActivity
            )

        }

        override fun onStopRoom(data: MyVoiceRoomItem) {
            val roomId = data.roomId
            // Progress is shown before the request; the request's LiveData is observed for this
            // activity's lifecycle.
            showProgress()
            // Passes true, and the observer is given the same flag and the item along with the
            // result.
            viewModel.postMyVoiceRoomOpenState(roomId, true).observe(this@MyVoiceRoomsActivity, MyVoiceRoomStateObserver(this@MyVoiceRoomsActivity, true, data))
        }

        override fun onCloseRoom(data: MyVoiceRoomItem) {
            // Only the confirm button posts anything; the cancel path and dismissal pass null and
            // do nothing.
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.text_are_you_sure),
                getString(R.string.text_close_room_confirm),
                null,
                false,
                getString(R.string.text_close),
                getString(R.string.text_cancel),
                {
                    val roomId = data.roomId
                    showProgress()
                    // Same request as stop, but with false, and with false handed to the observer
                    // as well.
                    viewModel.postMyVoiceRoomOpenState(roomId, false).observe(this@MyVoiceRoomsActivity, MyVoiceRoomStateObserver(this@MyVoiceRoomsActivity, false, data))
                },
                null
            )
        }
    }

    /**
     * The contract row views call; each method gets the row's MyVoiceRoomItem.
     */
    interface ActionListener {

        fun onEnterRoom(data: MyVoiceRoomItem)
        fun onStopRoom(data: MyVoiceRoomItem)
        fun onCloseRoom(data: MyVoiceRoomItem)
    }

}
