/*
 * Shows one page of the create-room pager. It reads its RoomType and room list from the arguments
 * bundle, preselects the first room, and lists every room in a RecyclerView that allows one
 * selection at a time. The action button's label and background depend on the room type. A tap
 * passes the type and the selected room to tabCallback, which the pager adapter sets from outside
 * because a lambda is not put in the bundle.
 */
package com.caldetia.android.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.room.RoomType
import com.caldetia.android.ui.room.view.CreateRoomItemView
import com.caldetia.android.ui.room.viewmodel.GameRoomModelFactory
import com.caldetia.android.ui.room.viewmodel.GameRoomViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class CreateRoomFragment : Hilt_CreateRoomFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Stays null until the pager adapter assigns it; while it is null, button taps do nothing.
     */
    var tabCallback: ((roomType: RoomType,room : SkillRoom) -> Unit)? = null


    companion object {
        /**
         * The key names are shared with RoomPagerAdapter, which writes the arguments that
         * onViewCreated reads back.
         */
        var roomTabKey = "param_room_tab"
        var roomDataKey = "param_data"
    }

    /**
     * Starts as the first room in the list and is replaced by the room in each tapped row.
     */
    private var selectedRoom: SkillRoom? = null


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_create_room, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the layout stays inflated but nothing is wired up: no list, no button
        // label, no click handler.
        arguments?.let {
            val roomType = it.getSerializable(roomTabKey) as RoomType
            // Both the !! and the [0] assume a non-empty list. The activity only creates the pager
            // when the list has at least one room.
            val roomList = it.getParcelableArrayList<SkillRoom>(roomDataKey)!!
            selectedRoom = roomList[0]
            selectedRoom?.let {

                it.isSelected = true
            }


            val gameRoomViewModelFactory =
                GameRoomModelFactory(requireActivity().application, sessionManager)
            val gameRoomViewModel = ViewModelProvider(
                this, gameRoomViewModelFactory
            ).get(GameRoomViewModel::class.java)

            val itemDecoration = SpaceItemDecoration(
                0, 0,
                DimenUtils.dip2px(15f),
                0,
                DimenUtils.dip2px(15f),
                DimenUtils.dip2px(12f),
                0
                , 1
            )

            requireView().findViewById<RecyclerView>(R.id.createRoomRecyclerView)
                .addItemDecoration(itemDecoration)
            val layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.createRoomRecyclerView)
                .layoutManager = layoutManager
            val adapter = SingleTypeRecyclerAdpater<SkillRoom>(
                requireContext(), CreateRoomItemView::class.java
            )
            adapter.setAdditionalData(roomType)
            requireView().findViewById<RecyclerView>(R.id.createRoomRecyclerView).adapter =
                adapter
            // Clears isSelected on every row except the tapped one, then rebinds them all. For
            // example, tapping position 2 in a list of three leaves only row 2 selected and makes
            // it selectedRoom.
            adapter.setOnItemClickListener { v, position, o ->
                o as SkillRoom
                adapter.datas.forEachIndexed { index, room ->
                    room.isSelected = index == position
                }
                adapter.notifyDataSetChanged()
                selectedRoom = o
            }
            // The data is added last, after the layout manager, adapter, additional data and click
            // listener are already in place.
            adapter.addData(roomList)


            // The when covers both RoomType values, so every page gets a label and a background.
            when (roomType) {
                RoomType.PUBLIC_ROOM -> {
                    requireView().findViewById<TextView>(R.id.createRoomTv).text =
                        getString(R.string.keybaord)
                    requireView().findViewById<TextView>(R.id.createRoomTv)
                        .setBackgroundResource(R.drawable.btn_dark_selector)
                }
                RoomType.PRIVATE_ROOM -> {
                    requireView().findViewById<TextView>(R.id.createRoomTv).text =
                        getString(R.string.create)
                    requireView().findViewById<TextView>(R.id.createRoomTv)
                        .setBackgroundResource(R.drawable.btn_blue_selector)
                }
            }
            requireView().findViewById<TextView>(R.id.createRoomTv).setOnClickListener {
                // The !! holds because selectedRoom starts as roomList[0] and is only ever
                // replaced by a room from a clicked row.
                tabCallback?.invoke(roomType,selectedRoom!!)
            }

        } ?: run {
            return
        }

    }

}
