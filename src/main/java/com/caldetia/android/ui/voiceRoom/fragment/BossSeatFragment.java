/*
 * Lists room members vertically for picking the boss seat, or shows an empty view when there are
 * none. The list can be given through setRoomMembers before or after the view exists. Before, it
 * is only stored, and onViewCreated hands it to the adapter. After, the adapter and visibility are
 * updated at once. Each onResume applies the stored list again. A tapped member goes to the row
 * wheat dialog's seat select listener with false as the second argument.
 */
package com.caldetia.android.ui.voiceRoom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.voiceRoom.BossPickerAdapter;
import com.caldetia.android.ui.voiceRoom.RowWheatDialog;
import com.caldetia.android.ui.voiceRoom.RowWheatDialogBossSeatListener;

import autotrack.AutoTrackHelper;
import pagetrack.FragmentPauseResumeTracker;

import java.util.ArrayList;
import java.util.List;

public class BossSeatFragment extends Fragment {

    public static final CaldetiaLog LOG = new CaldetiaLog("BossSeatFragment");

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public BossPickerAdapter adapter;
    public BossSeatCallback callback;
    /**
     * Starts empty, so a fragment shown before setRoomMembers is called displays the empty view.
     * setRoomMembers may later set it to null, which every visibility check treats as empty.
     */
    public List<VoiceRoomInfo> roomMembers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boss_seat, container, false);
        LOG.d("onCreateView()");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LOG.d("onViewCreated() mRoomMemberList " + roomMembers);

        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new BossPickerAdapter(getContext());
        // The initial list is given to the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setDataSilently(roomMembers);
        recyclerView.setAdapter(adapter);

        // The handler reaches the dialog by casting callback to RowWheatDialogBossSeatListener, so
        // callback must be that type. A null callback or a null seatSelectListener makes the tap
        // do nothing.
        adapter.itemClickListener = new BossPickerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(VoiceRoomInfo roomMember, int position) {
                if (callback != null) {
                    RowWheatDialog.SeatSelectListener listener = ((RowWheatDialogBossSeatListener) callback).dialog.seatSelectListener;
                    if (listener != null) {
                        // Passing false sets this list apart from RegularSeatFragment, which
                        // passes true for the same call.
                        listener.onSeatSelected(roomMember, false);
                    }
                }
            }
        };

        // Only visibility is set here, because the adapter already holds the list from
        // setDataSilently.
        if (roomMembers == null || roomMembers.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        List<String> trackedPages = AutoTrackHelper.trackedPages;
        FragmentPauseResumeTracker.trackResume(this);
        super.onResume();
        LOG.d("onResume() mRoomMemberList " + roomMembers);
        // The refresh is skipped while emptyView is unassigned, which is the case until
        // onViewCreated has run.
        if (emptyView == null) {
            return;
        }
        if (roomMembers == null || roomMembers.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (adapter != null) {
                // Each resume sends the stored list to the adapter again, even if it has not
                // changed.
                adapter.setData(roomMembers);
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        List<String> trackedPages = AutoTrackHelper.trackedPages;
        FragmentPauseResumeTracker.trackPause(this);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AutoTrackHelper.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AutoTrackHelper.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG.d("onDestroy()");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LOG.d("onDestroyView()");
    }

    /**
     * The list is always stored first, so a call made before the view exists still takes effect.
     * For example, passing three members before onViewCreated shows those three rows once the view
     * is built.
     */
    public void setRoomMembers(List<VoiceRoomInfo> roomMembers) {
        this.roomMembers = roomMembers;

        if (emptyView == null) {
            return;
        }
        if (roomMembers == null || roomMembers.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (adapter != null) {
                adapter.setData(BossSeatFragment.this.roomMembers);
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has no methods. The click handler casts the instance to a concrete listener type to reach
     * the dialog.
     */
    public interface BossSeatCallback {
    }
}
